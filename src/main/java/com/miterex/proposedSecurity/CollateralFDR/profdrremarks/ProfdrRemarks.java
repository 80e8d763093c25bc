/*
 * JPA entity holding one free-text remark per GeneralInfo record, which the service keeps unique
 * by deleting the old row before saving.
 */
package com.miterex.proposedSecurity.CollateralFDR.profdrremarks;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@Entity
public class ProfdrRemarks extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	private String pfdrRemarks;

	/**
	 * REFRESH cascade only, so saving a remark never inserts or updates the GeneralInfo.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	private GeneralInfo generalInfo;
}
