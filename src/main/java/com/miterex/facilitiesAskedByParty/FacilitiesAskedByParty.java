/*
 * Stores one party's request for credit facilities, linked to a corporate record through
 * generalInfo and owning a list of FacilitiesAskedByPartyChild rows. Saving this entity also saves
 * its children, and removing a child from childList deletes that row because orphan removal is on.
 * FacilitiesAskedByPartyService saves these entities in bulk, and FacilitiesAskedByPartyDao reads
 * them back by corporate id.
 */
package com.miterex.facilitiesAskedByParty;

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
public class FacilitiesAskedByParty extends BaseInfo{

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	private String customerName;

	private String customerId;

	private String fetchType;
	
	/**
	 * The foreign key lives in the child table as facilities_asked_by_party_child_id and holds
	 * this parent's id. FacilitiesAskedByPartyChildDao deletes children by that column. Children
	 * load newest first, using the createdDate that BaseInfo supplies.
	 */
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
	@JoinColumn(name = "facilities_asked_by_party_child_id")
	@OrderBy("createdDate DESC")
	private List<FacilitiesAskedByPartyChild> childList;

	/**
	 * corporate_id is the column that FacilitiesAskedByPartyDao.findAllByCorporateId filters on,
	 * through generalInfo.corporateId.
	 */
	@ManyToOne
	@JoinColumn(name = "corporate_id")
	private GeneralInfo generalInfo;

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

	public List<FacilitiesAskedByPartyChild> getChildList() {
		return childList;
	}

	public GeneralInfo getGeneralInfo() {
		return generalInfo;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public void setFetchType(String fetchType) {
		this.fetchType = fetchType;
	}

	public void setChildList(List<FacilitiesAskedByPartyChild> childList) {
		this.childList = childList;
	}

	public void setGeneralInfo(GeneralInfo generalInfo) {
		this.generalInfo = generalInfo;
	}

	public FacilitiesAskedByParty(Long id, String customerName, String customerId, String fetchType,
			List<FacilitiesAskedByPartyChild> childList, GeneralInfo generalInfo) {
		super();
		this.id = id;
		this.customerName = customerName;
		this.customerId = customerId;
		this.fetchType = fetchType;
		this.childList = childList;
		this.generalInfo = generalInfo;
	}

	/**
	 * JPA needs this no-argument constructor to build instances when it loads rows.
	 */
	public FacilitiesAskedByParty() {
		super();
	}
	
	

}
