/*
 * JPA entity holding one low-cost update linked to a GeneralInfo record. It groups related,
 * stakeholder and relative figures, and each group has a count, a total and a child list of
 * high-cost accounts.
 */
package com.miterex.lowcostupdate;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
@Entity
public class LowCostUpdate extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer id;

	/**
	 * The count is kept as a String. The totals are primitive doubles, so they default to 0.0 when
	 * absent from the request.
	 */
	private String  relatedNumLowCostAccount;
	
	private double relatedLowTotalAmt;
	
	/**
	 * The foreign key low_cost_updated_id lives in the child table and is managed from this side.
	 * With ALL and orphanRemoval, saving this entity saves its children, and dropping a child from
	 * the list deletes that child's row.
	 */
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "low_cost_updated_id") 
	private List<RelatedNumHighCostAccount> relatedNumHighCostAccounts;
	
	
	private String stakeHolderNumLowCostAccount;
	
	private double stakeHolderLowTotalAmt;
	
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "low_cost_updated_id")  
	private List<StakeHolderNumHighCostAccount> stakeHolderNumHighCostAccounts;

	
	private String relativeNumLowCostAccount;
	
	private double relativeLowTotalAmt;
	
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "low_cost_updated_id")  
	private List<RelativeNumHighCostAccount> relativeNumHighCostAccounts;
	
	/**
	 * There is no cascade here, so the linked GeneralInfo is only referenced and not written.
	 */
	@ManyToOne
	private GeneralInfo generalInfo;

}
