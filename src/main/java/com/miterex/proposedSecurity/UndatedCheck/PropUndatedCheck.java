/*
 * A proposed undated cheque under a general-info record; unknown JSON properties are skipped when
 * binding.
 */
package com.miterex.proposedSecurity.UndatedCheck;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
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
@Entity
@EqualsAndHashCode(callSuper = false)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PropUndatedCheck extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	/**
	 * Leaf count kept as text, so it is neither parsed nor checked here; amount, by contrast, is a
	 * nullable Double.
	 */
	private String noOfleaf;
	private Double amount;
	private String purpose;
	private String remarks;

	@ManyToOne(cascade = CascadeType.REFRESH)
	private GeneralInfo generalInfo;
}
