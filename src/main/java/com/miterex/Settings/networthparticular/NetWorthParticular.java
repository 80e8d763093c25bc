/*
 * Maps the net_worth_particular table as a named lookup row with a database-assigned Long key and
 * the shared BaseInfo columns.
 */
package com.miterex.Settings.networthparticular;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@Entity
@Table(name = "net_worth_particular")
public class NetWorthParticular extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private String name;
}
