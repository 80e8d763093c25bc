package com.miterex.lowcostupdate;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * The Class StakeHolderNumHighCostAccount.
 */
@Entity
@Table(name = "LOW_STAKE_HOLDER_ACCOUNT")
@Data
public class StakeHolderNumHighCostAccount {

	/** The id. */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer id;
	
	/** The stake holder num high cost acc. */
	private String stakeHolderNumHighCostAcc;
	
	/** The stake holder high total amt. */
	private double stakeHolderHighTotalAmt;
}
