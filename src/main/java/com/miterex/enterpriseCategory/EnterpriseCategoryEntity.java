/*
 * Lookup entity holding a category name with a database-assigned id; equals and hashCode cover
 * only these fields, not inherited BaseInfo ones.
 */
package com.miterex.enterpriseCategory;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@Entity
public class EnterpriseCategoryEntity extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private String name;
}
