/*
 * Proposed collateral FDR row with a face value, owned by a general-info record; unknown JSON
 * properties are ignored on binding.
 */
package com.miterex.proposedSecurity.CollateralFDR;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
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
@JsonIgnoreProperties(ignoreUnknown = true)
public class PropColFDR {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	private Double faceValue;

	@ManyToOne(cascade = CascadeType.REFRESH)
	private GeneralInfo generalInfo;
}
