/*
 * JPA entity for a mortgage formality: a security type, a long description and an enabled flag.
 * Creation data and the isDeleted soft-delete flag come from BaseInfo, since getCreatedBy and
 * getIsDeleted are used on this type but not declared here.
 */
package com.miterex.Settings.mortgageFormalities;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;

@Entity
public class MortgageFormalitiesSetup extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	private String securityType;
	
	/**
	 * Mapped as a large object so descriptions are not held to the default column length.
	 */
	@Lob
	private String description;

	/**
	 * The persistent attribute is named isEnabled, which
	 * MortgageFormalitiesSetupDao.findAllByIsEnabled queries by.
	 */
	private boolean isEnabled;

	public Long getId() {
		return id;
	}

	public String getSecurityType() {
		return securityType;
	}

	public String getDescription() {
		return description;
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setSecurityType(final String securityType) {
		this.securityType = securityType;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setEnabled(final boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

	public MortgageFormalitiesSetup(final Long id, final String securityType, final String description,
			final boolean isEnabled) {
		super();
		this.id = id;
		this.securityType = securityType;
		this.description = description;
		this.isEnabled = isEnabled;
	}

	/**
	 * JPA needs this no-argument constructor to build instances when loading rows.
	 */
	public MortgageFormalitiesSetup() {
		super();
	}

}
