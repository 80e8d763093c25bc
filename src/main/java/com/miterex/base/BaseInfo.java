/*
 * A mapped superclass, so its fields become columns in each subclass's table instead of a table of
 * their own.
 */
package com.miterex.base;

import java.util.Date;

import javax.persistence.EntityListeners;
import javax.persistence.MappedSuperclass;

import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedDate;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

import lombok.Data;

/**
 * Columns every entity shares. The users come from the request; the dates are filled by the
 * auditing listener, and isDeleted marks a soft delete.
 */
@Data
@MappedSuperclass
@EntityListeners(AuditingEntityListener.class)
public abstract class BaseInfo {

	private String createdBy;

	/**
	 * Filled on the first insert by AuditingEntityListener when Spring Data JPA auditing is
	 * enabled.
	 */
	@CreatedDate
	private Date createdDate;

	private String modifiedBy;

	/**
	 * The same listener refreshes it on every update.
	 */
	@LastModifiedDate
	private Date modifiedDate;

	/**
	 * Set in the field initialiser, so a new object starts as not deleted.
	 */
	private Boolean isDeleted = false;
}
