/*
 * JPA entity for a single-borrower setting: a whole-number amount, a date kept as text and an
 * enabled flag, on top of the shared fields inherited from BaseInfo.
 */
package com.miterex.Settings.singleBorrower;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class SingleBorrower extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	private int borrowerAmount;

	/**
	 * Stored as text. SingleBorrowerDao orders rows by parsing this value as year-month-day, so it
	 * must be in that format to sort by date.
	 */
	private String borrowerDate;

	private boolean isEnabled;

	public Long getId() {
		return id;
	}

	public int getBorrowerAmount() {
		return borrowerAmount;
	}

	public String getBorrowerDate() {
		return borrowerDate;
	}

	public boolean isEnabled() {
		return isEnabled;
	}


	public void setId(final Long id) {
		this.id = id;
	}

	public void setBorrowerAmount(final int borrowerAmount) {
		this.borrowerAmount = borrowerAmount;
	}

	public void setBorrowerDate(final String borrowerDate) {
		this.borrowerDate = borrowerDate;
	}

	public void setEnabled(final boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

	/**
	 * Sets every own field, the id included; JPA itself uses the no-argument constructor below.
	 */
	public SingleBorrower(final Long id,
						  final int borrowerAmount,
						  final String borrowerDate,
						  final boolean isEnabled
	) {
		super();
		this.id = id;
		this.borrowerAmount = borrowerAmount;
		this.borrowerDate = borrowerDate;
		this.isEnabled = isEnabled;
	}

	public SingleBorrower() {
	}
}
