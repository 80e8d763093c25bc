/*
 * Stores free-text work-order details for one corporate id as a JPA entity with inherited BaseInfo
 * audit fields. The controller, service and DAO in this package read and write it. The service
 * parses the string corporateId to an Integer when it builds audit entries.
 */
package com.miterex.workOrderInformation;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;

@Entity
public class WorkOrderInformation extends BaseInfo {
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	/**
	 * details maps to a large-object column for long text.
	 */
	@Lob
	private String details;
	/**
	 * Stored as text. Saving through the service fails unless it parses as an integer.
	 */
	private String corporateId;
	
	public Long getId() {
		return id;
	}
	public String getDetails() {
		return details;
	}
	
	public String getCorporateId() {
		return corporateId;
	}
	
	public void setId(final Long id) {
		this.id = id;
	}
	
	public void setDetails(final String details) {
		this.details = details;
	}
	
	public void setCorporateId(final String corporateId) {
		this.corporateId = corporateId;
	}
	
	public WorkOrderInformation(final Long id, final String details, final String corporateId) {
		this.id = id;
		this.details = details;
		this.corporateId = corporateId;
	}
	/**
	 * JPA and the JSON body binding both need this no-argument constructor.
	 */
	public WorkOrderInformation() {
		
	}

}
