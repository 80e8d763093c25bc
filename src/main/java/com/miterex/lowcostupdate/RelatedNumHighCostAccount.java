package com.miterex.lowcostupdate;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * The Class RelatedNumHighCostAccount.
 */
@Entity
@Table(name="LOW_RELATED_ACCOUNT")
@Data
public class RelatedNumHighCostAccount {

	/** The id. */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer id;
	
	/** The related num high cost acc. */
	private String relatedNumHighCostAcc;
	
	/** The related high total amt. */
	private double relatedHighTotalAmt;
}
