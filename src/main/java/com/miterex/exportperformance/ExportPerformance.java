/*
 * Persists one export-performance row per bank and year: counts and USD and Taka amounts for
 * documents negotiated and for proceeds realized and unrealized, all held as text, plus remarks.
 */
package com.miterex.exportperformance;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;

@Data
@Entity
public class ExportPerformance extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long exportPerformanceID;
	private String bank;
	private String year;
	private String documentNegotiatedNo;
	private String documentNegotiatedUSD;
	private String documentNegotiatedTaka;
	private String proceedsRealizedNo;
	private String proceedsRealizedUSD;
	private String proceedsRealizedTaka;
	private String proceedsUnrealizedNo;
	private String proceedsUnrealizedUSD;
	private String proceedsUnrealizedTaka;
	private String remarks;
	
	/**
	 * Links the row to its owning GeneralInfo, whose corporate id the DAO uses to delete and list
	 * rows; the REFRESH cascade only re-reads the parent.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	private GeneralInfo generalInfo;

}
