/*
 * Holds one financial instrument line under an FDR header: instrument name and number, issuing
 * bank and branch, favouring, dates, values and rate. It has no field pointing back to its header;
 * the link exists only in the details_of_fdr_child_id column that DetailsOfFdr maps, so a child is
 * written through its header's cascade rather than on its own.
 */
package com.miterex.detailsOfFdr;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Entity
public class DetailsOfFdrChild extends BaseInfo {
	/**
	 * Left null for new rows; a non-null id makes the cascaded save update that existing row
	 * instead of inserting one.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	private String nameOfFinancialInstrument;

	private String instrumentNoOrAccountNo;

	private String issuingBank;

	private String issuingBranch;

	private String favouring;

	/**
	 * Dates are kept as text exactly as received; no parsing or format check happens here, so
	 * ordering or comparing them is plain string work.
	 */
	private String issuingDate;

	private String maturityDate;

	/**
	 * Face value, book value and rate are also text, so any arithmetic needs conversion by the
	 * caller, and a malformed number is stored unchanged.
	 */
	private String faceValue;

	private String bookValue;

	private String rateOfInterest;

	/**
	 * Set independently of the header's generalInfo; nothing here copies the header's corporate
	 * into its children, so each row carries whatever the request gave it.
	 */
	@ManyToOne
	@JoinColumn(name = "corporate_id")
	private GeneralInfo generalInfo;

	public Long getId() {
		return id;
	}

	public String getNameOfFinancialInstrument() {
		return nameOfFinancialInstrument;
	}

	public String getInstrumentNoOrAccountNo() {
		return instrumentNoOrAccountNo;
	}

	public String getIssuingBank() {
		return issuingBank;
	}

	public String getIssuingBranch() {
		return issuingBranch;
	}

	public String getFavouring() {
		return favouring;
	}

	public String getIssuingDate() {
		return issuingDate;
	}

	public String getMaturityDate() {
		return maturityDate;
	}

	public String getFaceValue() {
		return faceValue;
	}

	public String getBookValue() {
		return bookValue;
	}

	public String getRateOfInterest() {
		return rateOfInterest;
	}

	public GeneralInfo getGeneralInfo() {
		return generalInfo;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setNameOfFinancialInstrument(final String nameOfFinancialInstrument) {
		this.nameOfFinancialInstrument = nameOfFinancialInstrument;
	}

	public void setInstrumentNoOrAccountNo(final String instrumentNoOrAccountNo) {
		this.instrumentNoOrAccountNo = instrumentNoOrAccountNo;
	}

	public void setIssuingBank(final String issuingBank) {
		this.issuingBank = issuingBank;
	}

	public void setIssuingBranch(final String issuingBranch) {
		this.issuingBranch = issuingBranch;
	}

	public void setFavouring(final String favouring) {
		this.favouring = favouring;
	}

	public void setIssuingDate(final String issuingDate) {
		this.issuingDate = issuingDate;
	}

	public void setMaturityDate(final String maturityDate) {
		this.maturityDate = maturityDate;
	}

	public void setFaceValue(final String faceValue) {
		this.faceValue = faceValue;
	}

	public void setBookValue(final String bookValue) {
		this.bookValue = bookValue;
	}

	public void setRateOfInterest(final String rateOfInterest) {
		this.rateOfInterest = rateOfInterest;
	}

	public void setGeneralInfo(final GeneralInfo generalInfo) {
		this.generalInfo = generalInfo;
	}

	/**
	 * Copies all twelve values as given, with no null or format checks.
	 */
	public DetailsOfFdrChild(final Long id, final String nameOfFinancialInstrument,
			final String instrumentNoOrAccountNo, final String issuingBank, final String issuingBranch,
			final String favouring, final String issuingDate, final String maturityDate, final String faceValue,
			final String bookValue, final String rateOfInterest, final GeneralInfo generalInfo) {
		super();
		this.id = id;
		this.nameOfFinancialInstrument = nameOfFinancialInstrument;
		this.instrumentNoOrAccountNo = instrumentNoOrAccountNo;
		this.issuingBank = issuingBank;
		this.issuingBranch = issuingBranch;
		this.favouring = favouring;
		this.issuingDate = issuingDate;
		this.maturityDate = maturityDate;
		this.faceValue = faceValue;
		this.bookValue = bookValue;
		this.rateOfInterest = rateOfInterest;
		this.generalInfo = generalInfo;
	}

	/**
	 * Needed by JPA and by JSON binding of incoming request bodies.
	 */
	public DetailsOfFdrChild() {
		super();
	}
}
