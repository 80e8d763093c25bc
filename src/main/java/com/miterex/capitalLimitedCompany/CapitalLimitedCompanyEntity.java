/*
 * JPA entity mapped to capital_limited_company. It holds current and projected authorized and
 * paid-up capital plus totals, all as strings, and is found by corporateId rather than through an
 * association.
 */
package com.miterex.capitalLimitedCompany;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@Entity
@Table(name = "capital_limited_company")
public class CapitalLimitedCompanyEntity extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String authorizeCapCurrent;
	private String paidUpCapCurrent;
	private String authorizeCapProjected;
	private String paidUpCapProjected;
	private String totalCurrentYear;
	private String totalProjectedYear;
	/**
	 * Key the DAO uses to delete and fetch the row.
	 */
	private String corporateId;
}
