/*
 * One row of net exposure figures tied to a GeneralInfo by its corporate id; Lombok's generated
 * toString is what the DAO writes as audit detail.
 */
package com.miterex.netexposure;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Data;

@Entity
@Data
public class NetExposureEntity extends BaseInfo{
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long netExposureId;
	
	/**
	 * Figures are stored as strings in funded and non-funded pairs for existing, proposed and
	 * total, and nothing here parses or sums them.
	 */
	private String existingFunded;
	private String existingNonFunded;
	private String existCashCashCollFunded;
	private String existCashCashCollNonFunded;
	private String existingNetExposureFunded;
	private String existingNetExposureNonFunded;
	private String proposedFunded;
	private String proposedNonFunded;
	private String proposedCashCashCollFunded;
	private String proposedCashCashCollNonFunded;
	private String proposedNetExposureFunded;
	private String proposedNetExposureNonFunded;
	private String totalNetExposureFunded;
	private String totalNetExposureNonFunded;
	
	private String fetch_type;
		
	/**
	 * Only REFRESH cascades, so saving does not persist the GeneralInfo, which must already hold
	 * the corporate id the DAO deletes by.
	 */
	@ManyToOne( cascade=CascadeType.REFRESH)
	@JoinColumn(name="GENERAL_INFO_CORPORATE_ID")
	private GeneralInfo generalInfo;

}
