/*
 * Maps rows of the corporate_classification table to a generated Long id, a name and an isEnabled
 * flag; because the field is a Boolean wrapper, Lombok names its accessors getIsEnabled and
 * setIsEnabled.
 */
package com.miterex.Settings.corporateClassification;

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
@Table(name = "corporate_classification")
public class CorporateClassification extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private String name;

	private Boolean isEnabled;
}
