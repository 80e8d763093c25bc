/*
 * Maps rows of the doe_category table to a generated Long id, a code and a description; Lombok
 * generates the accessors and an equals/hashCode over these fields, skipping BaseInfo.
 */
package com.miterex.Settings.doeCategory;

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
@Table(name = "doe_category")
public class DoeCategory extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private String code;

	private String description;
}
