/*
 * Persisted lease annexure for one corporate: scalar lease terms plus two child lists, lease items
 * and procurement cost, with created-by and created-date fields inherited from BaseInfo.
 * AnnexureOneLeaseDao writes it by wiping and reinserting every row for a corporateId and reads it
 * back by that same key.
 */
package com.miterex.annexureOneLease;

import com.miterex.base.BaseInfo;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.Data;

@Data
@Entity
@Table(name = "annexure_one_lease")
public class AnnexureOneLease extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	/**
	 * Every lease figure, amounts and percentages included, is held as free text, so this class
	 * enforces no numeric format.
	 */
	private String leaseTerm;

	private String leaseAmount;

	private String purpose;

	private String leaseRental;

	private String leaseDeposit;

	private String terminalValue;

	private String serviceCharge;

	private String commitmentCharges;

	private String riskFund;

	private String supervision;

	private String modeRepayment;

	private String modeProcurement;

	private String leaseEquity;

	private String leaseEquityPercentage;

	private String others;

	/**
	 * The foreign key lives in the child table; the cascade and orphan removal act only on
	 * children reached through this list, which the DAO's save leaves unset.
	 */
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
	@JoinColumn(name = "LEASE_ITEMS_ID")
	private List<AnnexureOneLeaseItemsChild> childListLeaseItems;

	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
	@JoinColumn(name = "PROCUREMENT_COST_ID")
	private List<AnnexureOneProCostChild> childListProCost;

	/**
	 * Text key matched by every delete and query in the DAO; list turns its integer id into this
	 * string form.
	 */
	private String corporateId;

}
