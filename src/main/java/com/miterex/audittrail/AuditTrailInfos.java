/*
 * Callers build an empty instance, call one of forSave, forUpdate or forDelete, and then persist
 * it. Each of these sets the action label, turns the snapshots into JSON through JsonHandler, and
 * stamps the matching BaseInfo user and date fields.
 */
package com.miterex.audittrail;

import com.miterex.base.BaseInfo;
import com.miterex.base.JsonHandler;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.ExcludeSuperclassListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One audited change of a settings row: the data before and after as JSON, who made it, from
 * where, and in which module. Its dates come from forSave/forUpdate/forDelete and the audit
 * service (which keeps the audited row's creation date), so BaseInfo's auditing listener is left out.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Entity
@Table(name = "audit_trail_infos")
@ExcludeSuperclassListeners
public class AuditTrailInfos extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private String action;

	@Lob
	private String previousData;

	@Lob
	private String presentData;

	private Long userId;

	private String userName;

	private String moduleName;

	private String ip;

	/**
	 * Only the after snapshot exists; createdBy becomes the user id as text, so 42 gives "42".
	 */
	public void forSave(Object presentData, long userId, String userName, String moduleName, String ip) {
		fill("SAVE", null, presentData, userId, userName, moduleName, ip);
		setCreatedBy(String.valueOf(userId));
		setCreatedDate(new Date());
	}

	/**
	 * Keeps both snapshots and stamps modifiedBy and modifiedDate, leaving the created fields
	 * untouched.
	 */
	public void forUpdate(Object previousData, Object presentData, long userId, String userName, String moduleName,
			String ip) {
		fill("UPDATE", previousData, presentData, userId, userName, moduleName, ip);
		setModifiedBy(String.valueOf(userId));
		setModifiedDate(new Date());
	}

	/**
	 * Keeps only the before snapshot, so presentData stays null; it records the deletion but does
	 * not touch isDeleted.
	 */
	public void forDelete(Object previousData, long userId, String userName, String moduleName, String ip) {
		fill("DELETE", previousData, null, userId, userName, moduleName, ip);
		setModifiedBy(String.valueOf(userId));
		setModifiedDate(new Date());
	}

	/**
	 * Shared by all three entry points. A null snapshot stays null instead of becoming the JSON
	 * text null, and a snapshot that cannot be serialised throws IllegalArgumentException partway
	 * through, with action already set.
	 */
	private void fill(String action, Object previousData, Object presentData, long userId, String userName,
			String moduleName, String ip) {
		this.action = action;
		this.previousData = previousData == null ? null : JsonHandler.convertToJSON(previousData);
		this.presentData = presentData == null ? null : JsonHandler.convertToJSON(presentData);
		this.userId = userId;
		this.userName = userName;
		this.moduleName = moduleName;
		this.ip = ip;
	}
}
