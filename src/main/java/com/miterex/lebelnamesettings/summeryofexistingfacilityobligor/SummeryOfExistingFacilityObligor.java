/*
 * JPA entity mapped to table summery_ext_fac_ob, holding one row of an obligor's facility figures,
 * such as limits, subtotals and funded and non-funded amounts, all stored as strings.
 */
package com.miterex.lebelnamesettings.summeryofexistingfacilityobligor;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Entity
@Table(name = "summery_ext_fac_ob")
public class SummeryOfExistingFacilityObligor {
	/**
	 * Generated key; the DAO's fetch sorts on it to pick the latest row.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer obligorId;
	
	private String accountTitle;
	private String facility;
	private String limits;
	private String os;
	private String overDueEOL;
	private String interest;
	private String dateOfExpiry;
	private String purpose;
	private String subTotalExcludingFDBPIDBP;
	private String subTotal;
	private String totalExcludingFDBPIDBP;
	private String funded;
	private String nonFunded;
}
