/*
 * Holds one row of the particulars_back_to_back_lc table as a JPA entity, with every business
 * value kept as a String and further columns inherited from BaseInfo. The service saves lists of
 * these through the repository, deletes them by id and reads them back by corporateId. The
 * controller receives and returns them inside a wrapper in the request and response bodies.
 * Request binding builds instances through the no-argument constructor and the setters. The
 * getters drive what is written out in responses and also feed the audit-log entry made for each
 * saved row.
 */
package com.miterex.partiBackToBackLC;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * getCreatedDate and getCreatedBy, which the service's audit step calls, are not declared here and
 * so come from BaseInfo; the all-argument constructor below leaves those inherited values
 * untouched.
 */
@Entity
@Table(name = "particulars_back_to_back_lc")
public class PartiBackToBackLC extends BaseInfo {
	/**
	 * Leave this null on a new object so a value is generated on insert. saveAll persists a row
	 * whose id is null and merges one whose id is set, so the client chooses between insert and
	 * update by omitting or sending this value.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	/**
	 * Stored as free text; nothing in this class enforces a format or uniqueness, so two rows may
	 * carry the same lcNo.
	 */
	private String lcNo;
	/**
	 * All dates and amounts here are Strings, so no parsing, range check or currency rounding
	 * happens on save. A value such as "1,250.00", "" or "next week" is stored exactly as sent,
	 * and any code that sums or compares these must parse them first and handle failures.
	 */
	private String issueDate;
	private String amountFC;
	private String amountTk;
	private String modiAmouFC;
	private String shipmentDate;

	/**
	 * expiryDate is compared with nothing in this class, so a value earlier than issueDate or
	 * shipmentDate is accepted as it stands.
	 */
	private String expiryDate;
	/**
	 * outsBalaTk is never derived from amountTk or any other field here; the client must keep it
	 * consistent, because saving overwrites it with whatever arrives.
	 */
	private String outsBalaTk;
	/**
	 * Free text with no fixed set of values, so readers must not assume it holds only a yes/no
	 * marker.
	 */
	private String cancelUtilized;

	//accept bill
	private String acceBillIfbcNo;
	/**
	 * The acceBill fields repeat the number, date, amount, maturity and balance shape of the
	 * fields above for a separate record stored on the same row. acceBillSettled is a plain
	 * String, so no boolean meaning is enforced.
	 */
	private String acceBillIfbcDate;
	private String acceBillAmountFC;
	private String acceBillAmountTk;
	private String acceBillMatuDate;
	private String acceBillOutsBalaTk;
	private String acceBillSettled;

	//od against export
	private String odExpoPcNo;
	/**
	 * Unlike the other groups, this one has only Tk amounts and no FC or Fc counterpart.
	 */
	private String odExpoDateDis;
	private String odExpoAmountDisTk;
	private String odExpoOutsBalTk;

	//edf
	private String edfNo;
	/**
	 * These names use Fc while the top group uses FC. Property names come from the getters and
	 * setters, so renaming either spelling changes the keys clients must send and will read back.
	 */
	private String edfDate;
	private String edfAmountFc;
	private String edfAmountTk;
	private String edfDueDatePayment;
	private String edfOutsBalTk;

	//re Imbu
	private String reImbuAmouFc;
	/**
	 * Amounts and date are independent Strings; nothing links them to the edf or acceBill values.
	 */
	private String reImbuAmouTk;
	private String reImbuDate;

	// FBPAR
	private String modeOfPayment;
	/**
	 * modeOfPayment sits just before this group but is stored and returned like any other field,
	 * with no rule tying it to the fbpar values.
	 */
	private String fbparAcNo;
	private String fbparEntryDate;
	private String fbparAmountFc;
	private String fbparAmountTk;

	//dl
	private String dlNo;
	/**
	 * dlOutsBalaTk, like the other balance fields, is not recomputed from dlAmountDisbTk.
	 */
	private String dlDateDisbur;
	private String dlAmountDisbTk;
	private String dlOutsBalaTk;
	private String remarks;
	/**
	 * Persisted and returned like the rest, but the service and repository in this package never
	 * read it.
	 */
	private String fetchType;
	/**
	 * get selects rows by this value, and the audit step parses it with Integer.valueOf. "12"
	 * works, but null or "12a" throws during save, and the whole batch is rolled back, deletes
	 * included.
	 */
	private String corporateId;

	/**
	 * The accessors return the stored references as they are, without defaults or copies. Their
	 * names fix the property keys written out in responses.
	 */
	public Long getId() {
		return id;
	}

	public String getLcNo() {
		return lcNo;
	}

	public String getIssueDate() {
		return issueDate;
	}

	public String getAmountFC() {
		return amountFC;
	}

	public String getAmountTk() {
		return amountTk;
	}

	public String getModiAmouFC() {
		return modiAmouFC;
	}

	public String getShipmentDate() {
		return shipmentDate;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public String getOutsBalaTk() {
		return outsBalaTk;
	}

	public String getCancelUtilized() {
		return cancelUtilized;
	}

	public String getAcceBillIfbcNo() {
		return acceBillIfbcNo;
	}

	public String getAcceBillIfbcDate() {
		return acceBillIfbcDate;
	}

	public String getAcceBillAmountFC() {
		return acceBillAmountFC;
	}

	public String getAcceBillAmountTk() {
		return acceBillAmountTk;
	}

	public String getAcceBillMatuDate() {
		return acceBillMatuDate;
	}

	public String getAcceBillOutsBalaTk() {
		return acceBillOutsBalaTk;
	}

	public String getAcceBillSettled() {
		return acceBillSettled;
	}

	public String getOdExpoPcNo() {
		return odExpoPcNo;
	}

	public String getOdExpoDateDis() {
		return odExpoDateDis;
	}

	public String getOdExpoAmountDisTk() {
		return odExpoAmountDisTk;
	}

	public String getOdExpoOutsBalTk() {
		return odExpoOutsBalTk;
	}

	public String getEdfNo() {
		return edfNo;
	}

	public String getEdfDate() {
		return edfDate;
	}

	public String getEdfAmountFc() {
		return edfAmountFc;
	}

	public String getEdfAmountTk() {
		return edfAmountTk;
	}

	public String getEdfDueDatePayment() {
		return edfDueDatePayment;
	}

	public String getEdfOutsBalTk() {
		return edfOutsBalTk;
	}

	public String getReImbuAmouFc() {
		return reImbuAmouFc;
	}

	public String getReImbuAmouTk() {
		return reImbuAmouTk;
	}

	public String getReImbuDate() {
		return reImbuDate;
	}

	public String getModeOfPayment() {
		return modeOfPayment;
	}

	public String getFbparAcNo() {
		return fbparAcNo;
	}

	public String getFbparEntryDate() {
		return fbparEntryDate;
	}

	public String getFbparAmountFc() {
		return fbparAmountFc;
	}

	public String getFbparAmountTk() {
		return fbparAmountTk;
	}

	public String getDlNo() {
		return dlNo;
	}

	public String getDlDateDisbur() {
		return dlDateDisbur;
	}

	public String getDlAmountDisbTk() {
		return dlAmountDisbTk;
	}

	public String getDlOutsBalaTk() {
		return dlOutsBalaTk;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getFetchType() {
		return fetchType;
	}

	public String getCorporateId() {
		return corporateId;
	}

	/**
	 * The setters are how request binding fills a new object, one per getter. A setter call given
	 * null simply clears that column on the next save.
	 */
	public void setId(final Long id) {
		this.id = id;
	}

	public void setLcNo(final String lcNo) {
		this.lcNo = lcNo;
	}

	public void setIssueDate(final String issueDate) {
		this.issueDate = issueDate;
	}

	public void setAmountFC(final String amountFC) {
		this.amountFC = amountFC;
	}

	public void setAmountTk(final String amountTk) {
		this.amountTk = amountTk;
	}

	public void setModiAmouFC(final String modiAmouFC) {
		this.modiAmouFC = modiAmouFC;
	}

	public void setShipmentDate(final String shipmentDate) {
		this.shipmentDate = shipmentDate;
	}

	public void setExpiryDate(final String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public void setOutsBalaTk(final String outsBalaTk) {
		this.outsBalaTk = outsBalaTk;
	}

	public void setCancelUtilized(final String cancelUtilized) {
		this.cancelUtilized = cancelUtilized;
	}

	public void setAcceBillIfbcNo(final String acceBillIfbcNo) {
		this.acceBillIfbcNo = acceBillIfbcNo;
	}

	public void setAcceBillIfbcDate(final String acceBillIfbcDate) {
		this.acceBillIfbcDate = acceBillIfbcDate;
	}

	public void setAcceBillAmountFC(final String acceBillAmountFC) {
		this.acceBillAmountFC = acceBillAmountFC;
	}

	public void setAcceBillAmountTk(final String acceBillAmountTk) {
		this.acceBillAmountTk = acceBillAmountTk;
	}

	public void setAcceBillMatuDate(final String acceBillMatuDate) {
		this.acceBillMatuDate = acceBillMatuDate;
	}

	public void setAcceBillOutsBalaTk(final String acceBillOutsBalaTk) {
		this.acceBillOutsBalaTk = acceBillOutsBalaTk;
	}

	public void setAcceBillSettled(final String acceBillSettled) {
		this.acceBillSettled = acceBillSettled;
	}

	public void setOdExpoPcNo(final String odExpoPcNo) {
		this.odExpoPcNo = odExpoPcNo;
	}

	public void setOdExpoDateDis(final String odExpoDateDis) {
		this.odExpoDateDis = odExpoDateDis;
	}

	public void setOdExpoAmountDisTk(final String odExpoAmountDisTk) {
		this.odExpoAmountDisTk = odExpoAmountDisTk;
	}

	public void setOdExpoOutsBalTk(final String odExpoOutsBalTk) {
		this.odExpoOutsBalTk = odExpoOutsBalTk;
	}

	public void setEdfNo(final String edfNo) {
		this.edfNo = edfNo;
	}

	public void setEdfDate(final String edfDate) {
		this.edfDate = edfDate;
	}

	public void setEdfAmountFc(final String edfAmountFc) {
		this.edfAmountFc = edfAmountFc;
	}

	public void setEdfAmountTk(final String edfAmountTk) {
		this.edfAmountTk = edfAmountTk;
	}

	public void setEdfDueDatePayment(final String edfDueDatePayment) {
		this.edfDueDatePayment = edfDueDatePayment;
	}

	public void setEdfOutsBalTk(final String edfOutsBalTk) {
		this.edfOutsBalTk = edfOutsBalTk;
	}

	public void setReImbuAmouFc(final String reImbuAmouFc) {
		this.reImbuAmouFc = reImbuAmouFc;
	}

	public void setReImbuAmouTk(final String reImbuAmouTk) {
		this.reImbuAmouTk = reImbuAmouTk;
	}

	public void setReImbuDate(final String reImbuDate) {
		this.reImbuDate = reImbuDate;
	}

	public void setModeOfPayment(final String modeOfPayment) {
		this.modeOfPayment = modeOfPayment;
	}

	public void setFbparAcNo(final String fbparAcNo) {
		this.fbparAcNo = fbparAcNo;
	}

	public void setFbparEntryDate(final String fbparEntryDate) {
		this.fbparEntryDate = fbparEntryDate;
	}

	public void setFbparAmountFc(final String fbparAmountFc) {
		this.fbparAmountFc = fbparAmountFc;
	}

	public void setFbparAmountTk(final String fbparAmountTk) {
		this.fbparAmountTk = fbparAmountTk;
	}

	public void setDlNo(final String dlNo) {
		this.dlNo = dlNo;
	}

	public void setDlDateDisbur(final String dlDateDisbur) {
		this.dlDateDisbur = dlDateDisbur;
	}

	public void setDlAmountDisbTk(final String dlAmountDisbTk) {
		this.dlAmountDisbTk = dlAmountDisbTk;
	}

	public void setDlOutsBalaTk(final String dlOutsBalaTk) {
		this.dlOutsBalaTk = dlOutsBalaTk;
	}

	public void setRemarks(final String remarks) {
		this.remarks = remarks;
	}

	public void setFetchType(final String fetchType) {
		this.fetchType = fetchType;
	}

	public void setCorporateId(final String corporateId) {
		this.corporateId = corporateId;
	}

	/**
	 * Takes all 42 values positionally, in declaration order. Because every argument except id is
	 * a String, swapping two of them still compiles, so callers must match this order exactly.
	 */
	public PartiBackToBackLC(final Long id, final String lcNo, final String issueDate, final String amountFC, final String amountTk, final String modiAmouFC, final String shipmentDate, final String expiryDate, final String outsBalaTk, final String cancelUtilized, final String acceBillIfbcNo, final String acceBillIfbcDate, final String acceBillAmountFC, final String acceBillAmountTk, final String acceBillMatuDate, final String acceBillOutsBalaTk, final String acceBillSettled, final String odExpoPcNo, final String odExpoDateDis, final String odExpoAmountDisTk, final String odExpoOutsBalTk, final String edfNo, final String edfDate, final String edfAmountFc, final String edfAmountTk, final String edfDueDatePayment, final String edfOutsBalTk, final String reImbuAmouFc, final String reImbuAmouTk, final String reImbuDate, final String modeOfPayment, final String fbparAcNo, final String fbparEntryDate, final String fbparAmountFc, final String fbparAmountTk, final String dlNo, final String dlDateDisbur, final String dlAmountDisbTk, final String dlOutsBalaTk, final String remarks, final String fetchType, final String corporateId) {
		this.id = id;
		this.lcNo = lcNo;
		this.issueDate = issueDate;
		this.amountFC = amountFC;
		this.amountTk = amountTk;
		this.modiAmouFC = modiAmouFC;
		this.shipmentDate = shipmentDate;
		this.expiryDate = expiryDate;
		this.outsBalaTk = outsBalaTk;
		this.cancelUtilized = cancelUtilized;
		this.acceBillIfbcNo = acceBillIfbcNo;
		this.acceBillIfbcDate = acceBillIfbcDate;
		this.acceBillAmountFC = acceBillAmountFC;
		this.acceBillAmountTk = acceBillAmountTk;
		this.acceBillMatuDate = acceBillMatuDate;
		this.acceBillOutsBalaTk = acceBillOutsBalaTk;
		this.acceBillSettled = acceBillSettled;
		this.odExpoPcNo = odExpoPcNo;
		this.odExpoDateDis = odExpoDateDis;
		this.odExpoAmountDisTk = odExpoAmountDisTk;
		this.odExpoOutsBalTk = odExpoOutsBalTk;
		this.edfNo = edfNo;
		this.edfDate = edfDate;
		this.edfAmountFc = edfAmountFc;
		this.edfAmountTk = edfAmountTk;
		this.edfDueDatePayment = edfDueDatePayment;
		this.edfOutsBalTk = edfOutsBalTk;
		this.reImbuAmouFc = reImbuAmouFc;
		this.reImbuAmouTk = reImbuAmouTk;
		this.reImbuDate = reImbuDate;
		this.modeOfPayment = modeOfPayment;
		this.fbparAcNo = fbparAcNo;
		this.fbparEntryDate = fbparEntryDate;
		this.fbparAmountFc = fbparAmountFc;
		this.fbparAmountTk = fbparAmountTk;
		this.dlNo = dlNo;
		this.dlDateDisbur = dlDateDisbur;
		this.dlAmountDisbTk = dlAmountDisbTk;
		this.dlOutsBalaTk = dlOutsBalaTk;
		this.remarks = remarks;
		this.fetchType = fetchType;
		this.corporateId = corporateId;
	}

	/**
	 * Needed by JPA to create rows loaded from the table and by request binding before it calls
	 * the setters; every field starts as null.
	 */
	public PartiBackToBackLC() {

	}

}
