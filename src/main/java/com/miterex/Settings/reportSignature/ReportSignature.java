/*
 * Maps the report_signature table: a row holding a branch name, keyed by resignID, which the
 * database assigns, plus BaseInfo's audit columns.
 */
package com.miterex.Settings.reportSignature;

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
@Table(name = "report_signature")
public class ReportSignature extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer resignID;

	private String branchName;
}
