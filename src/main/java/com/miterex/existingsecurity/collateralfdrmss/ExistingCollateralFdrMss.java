/*
 * Persistent collateral record that belongs to one GeneralInfo row through the gen_info_id foreign
 * key; Lombok generates the accessors and an equality check that ignores BaseInfo's fields, and
 * unknown JSON properties are skipped on input.
 */
package com.miterex.existingsecurity.collateralfdrmss;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.data.jpa.domain.support.AuditingEntityListener;
import org.springframework.format.annotation.DateTimeFormat;

@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
@EntityListeners(AuditingEntityListener.class)
@Data
@EqualsAndHashCode(callSuper=false)
public class ExistingCollateralFdrMss extends BaseInfo{
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer ex_fdr_mss_id;
	/**
	 * Stored in a column named deposit rather than after the field, and allowed up to 1000
	 * characters.
	 */
	@Column(name="deposit", length=1000)
	private String deposite_type;
	@DateTimeFormat(pattern="yyyy-MM-dd")
	private Date issue_date;
	/**
	 * Amounts and the rate are kept as free text, so nothing here enforces a numeric format.
	 */
	private String face_value;
	private String rate_interest;
	private String present_value;
	@DateTimeFormat(pattern="yyyy-MM-dd")
	private Date maturity_date;
	private String issuing_authoruty;
	@Column(length=1000)
	private String name_of_benefidary;
	private String fetch_type;
	/**
	 * Only refreshes cascade, so saving this record never persists its GeneralInfo, which must
	 * already exist.
	 */
	@ManyToOne(cascade=CascadeType.REFRESH)
	@JoinColumn(name = "gen_info_id")
	private GeneralInfo generalInfo;
}
