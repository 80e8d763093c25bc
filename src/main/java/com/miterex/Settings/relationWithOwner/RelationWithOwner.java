/*
 * Maps the relation_with_owner table as a named lookup row keyed by a database-assigned Long, with
 * BaseInfo's audit and soft-delete columns.
 */
package com.miterex.Settings.relationWithOwner;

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
@Table(name = "relation_with_owner")
public class RelationWithOwner extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private String name;
}
