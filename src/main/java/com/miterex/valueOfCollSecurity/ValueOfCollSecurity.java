/*
 * Stores one collateral-security valuation as a JPA entity: four free-text valuation figures and a
 * many-to-one link to a GeneralInfo record. Audit fields such as createdDate and createdBy come
 * from BaseInfo. The controller binds this type from JSON and the service saves it through the
 * DAO. Lookups go through the linked record's corporateId, not through this entity's own id.
 */
package com.miterex.valueOfCollSecurity;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Entity
public class ValueOfCollSecurity extends BaseInfo{
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	/**
	 * All four valuation figures are plain strings, and nothing in this type parses or
	 * range-checks them as numbers.
	 */
	private String marketValue;
	private String mv;
	private String fsvByBank;
	private String fsvBySurveyor;
	/**
	 * Only refresh cascades. Saving this entity therefore writes the foreign key into
	 * general_info_corporate_id but never inserts or updates the GeneralInfo row, so that row must
	 * already exist.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	@JoinColumn(name = "general_info_corporate_id")
	private GeneralInfo generalInfo;
	
	public Long getId() {
		return id;
	}
	public String getMarketValue() {
		return marketValue;
	}
	public String getMv() {
		return mv;
	}
	
	public String getFsvByBank() {
		return fsvByBank;
	}
	
	public String getFsvBySurveyor() {
		return fsvBySurveyor;
	}
	
	public GeneralInfo getGeneralInfo() {
		return generalInfo;
	}
	
	public void setId(final Long id) {
		this.id = id;
	}
	
	public void setMarketValue(final String marketValue) {
		this.marketValue = marketValue;
	}
	
	public void setMv(final String mv) {
		this.mv = mv;
	}
	
	public void setFsvByBank(final String fsvByBank) {
		this.fsvByBank = fsvByBank;
	}
	
	public void setFsvBySurveyor(final String fsvBySurveyor) {
		this.fsvBySurveyor = fsvBySurveyor;
	}
	
	public void setGeneralInfo(final GeneralInfo generalInfo) {
		this.generalInfo = generalInfo;
	}
	public ValueOfCollSecurity(final Long id, final String marketValue, final String mv, final String fsvByBank,
			final String fsvBySurveyor, final GeneralInfo generalInfo) {
		this.id = id;
		this.marketValue = marketValue;
		this.mv = mv;
		this.fsvByBank = fsvByBank;
		this.fsvBySurveyor = fsvBySurveyor;
		this.generalInfo = generalInfo;
	}
	/**
	 * JPA uses this no-argument constructor when it loads rows. JSON binding in the controller
	 * also fills a fresh instance through the setters.
	 */
	public ValueOfCollSecurity() {
		
	}
	
}
