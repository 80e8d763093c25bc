/*
 * JPA entity for one company profile row, holding capital and establishment details as strings and
 * linked to a GeneralInfo record. The repository deletes and re-saves these rows per corporate id.
 */
package com.miterex.companyprofile;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Data;

@Entity
@Data
public class CompanyProfile extends BaseInfo {
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	@Column(name="id")
	private Integer comnany_profile_id;
	
	private String type_of_company;
	private String authorized_capital;
	private String paidup_capital;
	private String year_of_establishment;
	private String equity;
	private String fetch_type;
	
	/**
	 * The REFRESH cascade means saving a profile never inserts or updates the linked GeneralInfo.
	 * The join column general_info_corporate_id is the column the repository's native delete
	 * filters on.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	@JoinColumn(name = "GENERAL_INFO_CORPORATE_ID")
	private GeneralInfo generalInfo;
	
	
}
