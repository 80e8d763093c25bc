/*
 * Persists one FDR header record for a corporate, linked to GeneralInfo through corporate_id, and
 * owns a list of DetailsOfFdrChild rows. The service saves headers in bulk, and the cascade on
 * childList carries each header's children into the same save, while orphanRemoval deletes
 * children dropped from the list.
 */
package com.miterex.detailsOfFdr;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;

@Entity
public class DetailsOfFdr extends BaseInfo {
	public Long getId() {
		return id;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getCustomerId() {
		return customerId;
	}

	public String getFetchType() {
		return fetchType;
	}

	public List<DetailsOfFdrChild> getChildList() {
		return childList;
	}

	public GeneralInfo getGeneralInfo() {
		return generalInfo;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setCustomerName(final String customerName) {
		this.customerName = customerName;
	}

	public void setCustomerId(final String customerId) {
		this.customerId = customerId;
	}

	public void setFetchType(final String fetchType) {
		this.fetchType = fetchType;
	}

	public void setChildList(final List<DetailsOfFdrChild> childList) {
		this.childList = childList;
	}

	public void setGeneralInfo(final GeneralInfo generalInfo) {
		this.generalInfo = generalInfo;
	}

	/**
	 * Assigns every field directly with no checks; the no-argument form below is the one JPA uses
	 * when loading rows.
	 */
	public DetailsOfFdr(final Long id, final String customerName, final String customerId, final String fetchType,
			final List<DetailsOfFdrChild> childList, final GeneralInfo generalInfo) {
		super();
		this.id = id;
		this.customerName = customerName;
		this.customerId = customerId;
		this.fetchType = fetchType;
		this.childList = childList;
		this.generalInfo = generalInfo;
	}

	public DetailsOfFdr() {
		super();
	}

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	private String customerName;

	private String customerId;

	/**
	 * Stored as an ordinary text column; it has no effect on how childList is loaded.
	 */
	private String fetchType;

	/**
	 * The join column lives in the details_of_fdr_child table and holds this header's id, which is
	 * why the child DAO deletes by that column using header ids. Children are loaded newest first
	 * by the inherited createdDate.
	 */
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
	@JoinColumn(name = "details_of_fdr_child_id")
	@OrderBy("createdDate DESC")
	private List<DetailsOfFdrChild> childList;

	/**
	 * Uses the same corporate_id column name as DetailsOfFdrChild, so both link to GeneralInfo the
	 * same way.
	 */
	@ManyToOne
	@JoinColumn(name = "corporate_id")
	private GeneralInfo generalInfo;
}
