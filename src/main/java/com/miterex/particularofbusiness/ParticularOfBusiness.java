/*
 * JPA entity holding one corporate's business particulars as free-text columns, linked to its
 * GeneralInfo row. The DAO keeps at most one such row per corporate id by deleting the old row
 * before each save.
 */
package com.miterex.particularofbusiness;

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

/**
 * This class will persist all info of particular business
 * page in Corporate Label.
 *
 */

@Data
@EqualsAndHashCode(callSuper=false)
@Entity
public class ParticularOfBusiness extends BaseInfo{

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	
	private String land;
	private String natureOfBusiness;
	private String building;
	private String other;
	/**
	 * Totals and employee counts are plain strings, so the database does no numeric checking on
	 * them.
	 */
	private String total;
	private String noOfEmp;
	
	/**
	 * DAO save copies this value onto the linked GeneralInfo.
	 */
	private String companySize;
	private String fetch_type;
	private String turnOver;
	private String remarks;
	
	/**
	 * The DAO's native delete filters on this join column. REFRESH cascade only reloads the linked
	 * GeneralInfo; it does not cascade saving.
	 */
	@ManyToOne(cascade=CascadeType.REFRESH)
	@JoinColumn(name="GENERAL_INFO_CORPORATE_ID")
	private GeneralInfo generalInfo;	
	
}
