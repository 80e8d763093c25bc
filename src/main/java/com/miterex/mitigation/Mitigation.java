/*
 * JPA entity for one risk mitigation row linked to a GeneralInfo record. MitigationRepository
 * replaces all rows for one gen_info_id at once, so a saved list should share one GeneralInfo.
 */
package com.miterex.mitigation;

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

@Data
@Entity
public class Mitigation extends BaseInfo {
	
	@Id 
	@GeneratedValue(strategy =GenerationType.AUTO)
	private Long mitigation_id;
	
	private String natureRiskId;
	private String risk_name;
	private String mitigation;
	
	/**
	 * Cascade is REFRESH only, so saving a mitigation never saves the referenced GeneralInfo along
	 * with it.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	@JoinColumn(name="gen_info_id")
	public GeneralInfo generalInfo;
	
}
