/*
 * Maps one row of branch-level figures as a JPA entity that is also serialized to JSON, with
 * Lombok generating the accessors and both constructors.
 */
package com.miterex.branch_summary;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * Equality and hash code use only the fields declared here, not the inherited ones, and unknown
 * JSON properties are skipped on input.
 */
@Data
@Entity
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
@JsonIgnoreProperties(ignoreUnknown = true)
@EntityListeners(AuditingEntityListener.class)
public class BranchSummary extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer branchId;
	private String branchName;
	/**
	 * The dates and every amount, ratio and percentage are free text, so no format or numeric
	 * range is enforced.
	 */
	private String brOpenDate;
	private String brPositionDt;
	private String depositAmount;
	private String loanAdvance;
	private String loanDepositRatio;
	private String totalInvestmentClient;
	private String totalDepositClient;
	private String totalInvestmentAccount;
	private String totalDepositAccount;
	private String totalCl;
	private String clPct;
}
