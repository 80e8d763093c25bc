/*
 * Maps audit_trail_log rows, each tied to a GeneralInfo case through general_info_corporate_id; it
 * does not extend BaseInfo.
 */
package com.miterex.auditTrailLog;

import com.miterex.general.GeneralInfo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;

/**
 * One entry of a case's audit trail: which tab (section) a user saved and what it held.
 */
@Data
@Entity
@Table(name = "audit_trail_log")
public class AuditTrailLog {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	/**
	 * Stored as a String here, unlike the Long user ids used elsewhere.
	 */
	private String userId;

	private String tapName;

	/**
	 * A large-object column for the saved content.
	 */
	@Lob
	private String detailDoc;

	/**
	 * No auditing listener applies, so whoever creates the log must set this.
	 */
	private Date createdDate;

	@ManyToOne
	@JoinColumn(name = "general_info_corporate_id")
	private GeneralInfo generalInfo;
}
