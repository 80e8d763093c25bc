/*
 * Maps rows of the company_industry_type table to a generated Integer key named comIndustryTypeId,
 * a name and a description, with equals/hashCode drawn from these fields only.
 */
package com.miterex.Settings.companyIndustryType;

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
@Table(name = "company_industry_type")
public class CompanyIndustryType extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer comIndustryTypeId;

	private String name;

	private String description;
}
