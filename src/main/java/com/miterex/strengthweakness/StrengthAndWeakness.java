/*
 * JPA entity holding free-text strength and weakness notes for one GeneralInfo record. The
 * repository lists, finds and soft-deletes it through an isDeleted flag that comes from BaseInfo.
 */
package com.miterex.strengthweakness;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/***
 *
 *  Information of (Strength & Weakness) tab.
 *  Parent class : GeneralInfo
 *
 */

@Entity
@Data
@ToString
@EqualsAndHashCode(callSuper = false)

public class StrengthAndWeakness extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long st_wk_id; 
	
	@Lob
	private String strength;
	
	@Lob
	private String weakness;
	 
	/**
	 * The cascade is REFRESH only, so saving or merging this row never inserts or updates the
	 * linked GeneralInfo.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	private GeneralInfo generalInfo;
}
