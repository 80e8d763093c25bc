/*
 * Maps one collateral land or building row, linked many-to-one to a general info record, with
 * survey and branch verification values. Audit and deletion fields come from BaseInfo, Lombok
 * generates the accessors the DAO uses, and unknown JSON properties are ignored on binding.
 */
package com.miterex.proposedSecurity.CollateralLandBuild;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@JsonIgnoreProperties(ignoreUnknown = true)
@Entity
@Data
public class PropColLandBuilding extends BaseInfo {
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	private String propertyDetail;
	private String location;
	private String owner;
	private String serveyor;

	/**
	 * This pattern drives Spring request-parameter binding; Jackson does not use it when reading
	 * JSON bodies.
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date serveyDate;
	private Double markByServeyor;
	private Double declValByServeyor;

	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date branchVerDt;
	/**
	 * Lombok keeps the capitals in accessor names, giving setMVBranch and setDVBranch.
	 */
	private String MVBranch;
	private String DVBranch;
	private String remarks;
	private String fetch_type;

	/**
	 * With only REFRESH cascaded, saving a row neither inserts nor updates its GeneralInfo.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	private GeneralInfo generalInfo;
}
