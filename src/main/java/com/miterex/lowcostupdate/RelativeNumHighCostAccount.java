package com.miterex.lowcostupdate;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * The Class RelativeNumHighCostAccount.
 */
@Entity
@Data
@Table(name="LOW_RELATIVE_ACCOUNT")
public class RelativeNumHighCostAccount {

	/** The id. */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer id;
	
	/** The relative num high cost acc. */
	private String relativeNumHighCostAcc;
	
	/** The relative high total amt. */
	private double relativeHighTotalAmt;
}
