/*
 * JPA entity for one general document setting: a legal status label, a long description and an
 * enabled flag, plus the creator, creation date and deleted flag it inherits from BaseInfo that
 * the controller and service rely on.
 */
package com.miterex.Settings.generalDocument;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;

@Entity
public class GeneralDocumentSetup extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	private String legalStatus;
	

	@Lob
	private String description;

	/**
	 * Read by the repository's findAllByIsEnabled when the service builds the active list.
	 */
	private boolean isEnabled;

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}
    
	

	/**
	 * @return the legalStatus
	 */
	public String getLegalStatus() {
		return legalStatus;
	}



	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return the isEnabled
	 */
	public boolean isEnabled() {
		return isEnabled;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(final Long id) {
		this.id = id;
	}

	/**
	 * @param legalStatus the legalStatus to set
	 */
	public void setLegalStatus(final String legalStatus) {
		this.legalStatus = legalStatus;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(final String description) {
		this.description = description;
	}

	/**
	 * @param isEnabled the isEnabled to set
	 */
	public void setEnabled(final boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

	public GeneralDocumentSetup(final Long id, final String legalStatus,
			final String description, final boolean isEnabled) {
		this.id = id;
		this.legalStatus = legalStatus;
		this.description = description;
		this.isEnabled = isEnabled;
	}

	/**
	 * JPA needs this no-argument constructor to build instances from rows.
	 */
	public GeneralDocumentSetup() {
	}

}
