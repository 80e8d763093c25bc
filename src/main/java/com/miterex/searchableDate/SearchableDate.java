/*
 * JPA entity storing a set of dates as plain strings, one row per record, each row tied to a
 * GeneralInfo through the corporate_id column; Lombok @Data supplies the accessors, equals,
 * hashCode and toString.
 */
package com.miterex.searchableDate;

import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Data;

@Data
@Entity
public class SearchableDate {
	/**
	 * Assigned by the persistence provider under the AUTO strategy, so it stays null until the
	 * entity is first persisted.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private Integer id;
	/**
	 * Stored as text, so this class neither parses nor checks any date format.
	 */
	private String trOutstandingDate;
	private String termLoanLiabilityDate;
	private String bgOutstandingDate;
	private String odOutstandingDate;
	private String facilitySummaryDate;
	private String earningFromDate;
	private String earningToDate;
	private String blcDate;
	private String packingCreditDT;
	private String btboutStandingDT;
	private String lcOutstandingDT;
	private String acceptDT;
	private String fdbpDT;
	private String fundDT;
	private String impmFromDate;
	private String impmToDate;
	private String timeloanDate;
	/**
	 * Many-to-one, so several rows may reference the same GeneralInfo.
	 */
	@ManyToOne
	@JoinColumn(name = "corporate_id")
	private GeneralInfo generalInfo;
}
