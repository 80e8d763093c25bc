/*
 * JPA entity for one outstanding funded facility record, with getters, setters, equals and
 * hashCode generated by Lombok @Data. Its id is assigned by the persistence provider when the row
 * is inserted.
 */
package com.miterex.lebelnamesettings.outstandingfundedfacility;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;

@Entity
@Data
public class OutStandingFundedFacility {
	
	@Id @GeneratedValue(strategy = GenerationType.AUTO)
	private Integer id;
	
	/**
	 * Every field is a String, so dates, amounts and progress values are kept as entered, with no
	 * parsing, ordering or numeric checks at this layer.
	 */
	private String issuingAuthority;
	private String dateOfIssuance;
	private String woio;
	private String typeOfWO;
	private String valueOfWO;
	private String expiry;
	private String progressSheduled;
	private String actualProgress;
	private String expectedDateOfCompletion;
	private String releventBGNo;
	private String disAmount;
	private String dateOfDisbursement;
	private String dateOfExpiry;
	private String totalBillSubmitted;
	private String netBillReceived;
	private String stipulatedDeduction;
	private String actualDeduction;
	private String netRemainingBill;
	private String expectedDateOfBillSettled;
	private String loanOS;

}
