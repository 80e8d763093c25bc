/*
 * Profile of a management successor under a general-info record. Every detail, mobileNo and nid
 * included, is stored as a string, so no format checks happen here.
 */
package com.miterex.managementsuccssor;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity
@Data
@EqualsAndHashCode(callSuper = false)
public class ManagementSuccssor extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer id;

	private String name;
	private String designation;
	private String educationalQualification;
	private String experience;
	private String responsibility;
	private String mobileNo;
	private String nid;

	/**
	 * Uses the same GENERAL_INFO_CORPORATE_ID join column as InspectionEntity; refresh-only
	 * cascade, so the owner must already exist.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	@JoinColumn(name = "GENERAL_INFO_CORPORATE_ID")
	private GeneralInfo generalInfo;
}
