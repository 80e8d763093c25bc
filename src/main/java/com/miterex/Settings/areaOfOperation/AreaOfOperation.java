/*
 * Maps rows of the area_of_operation table to objects that hold a Long key and a name, with Lombok
 * accessors and equals/hashCode limited to these fields.
 */
package com.miterex.Settings.areaOfOperation;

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
@Table(name = "area_of_operation")
public class AreaOfOperation extends BaseInfo {

	/**
	 * IDENTITY lets the database assign this key on insert, so it stays null until the row is
	 * saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long areaOfOperationId;

	private String name;
}
