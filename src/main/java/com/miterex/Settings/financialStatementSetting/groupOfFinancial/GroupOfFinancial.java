/*
 * Maps rows of the group_of_financial table to a generated Integer key and a name; BalanceLabel
 * rows point to these groups through a many-to-one link.
 */
package com.miterex.Settings.financialStatementSetting.groupOfFinancial;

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
@Table(name = "group_of_financial")
public class GroupOfFinancial extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer groupOfFinancialId;

	private String name;
}
