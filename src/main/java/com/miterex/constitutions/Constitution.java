/*
 * JPA entity holding one constitution row of free-text string fields, linked to a GeneralInfo
 * through the gen_info_id column. Lombok's @Data supplies its getters, setters, equals and
 * hashCode.
 */
package com.miterex.constitutions;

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
public class Constitution extends BaseInfo{

	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private Long constitution_id;
	
	private String name_of_propitor;
	
	private String designation;
	
	private String fiName;
	
	private String parcentage_of_share;
	
	private String no_of_share;
	
	private String director_of_company;
	
	private String fetch_type;
	
	/**
	 * Only REFRESH cascades, so saving a Constitution never inserts or updates its GeneralInfo.
	 * ConstitutionDao deletes old rows through the gen_info_id column named below.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	@JoinColumn(name = "gen_info_id")
	private GeneralInfo generalInfo;
}
