/*
 * JPA entity for one customer's sanction history record, tied to a GeneralInfo through
 * corporate_id and owning a list of SanctionHistoryChild rows. The parent is the unit of
 * persistence: saving it through the repository cascades to its children. The service writes one
 * audit entry per saved record, using the createdDate and createdBy inherited from BaseInfo.
 */
package com.miterex.sanctionHistory;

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
public class SanctionHistory extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	private String customerName;

	private String customerId;

	private String fetchType;

	/**
	 * A one-way link: the sanction_history_child_id column lives in the child table and holds this
	 * record's id. With cascade and orphan removal, children dropped from the list are deleted on
	 * save. The list loads on first access, newest first.
	 */
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
	@JoinColumn(name = "sanction_history_child_id")
	@OrderBy("createdDate DESC")
	private List<SanctionHistoryChild> childList;

	@ManyToOne
	@JoinColumn(name = "corporate_id")
	private GeneralInfo generalInfo;

	public Long getId() {
		return this.id;
	}

	public String getCustomerName() {
		return this.customerName;
	}

	public String getCustomerId() {
		return this.customerId;
	}

	public String getFetchType() {
		return this.fetchType;
	}

	public List<SanctionHistoryChild> getChildList() {
		return this.childList;
	}

	public GeneralInfo getGeneralInfo() {
		return this.generalInfo;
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

	public void setChildList(final List<SanctionHistoryChild> childList) {
		this.childList = childList;
	}

	public void setGeneralInfo(final GeneralInfo generalInfo) {
		this.generalInfo = generalInfo;
	}

	public SanctionHistory(final Long id, final String customerName, final String customerId, final String fetchType,
			final List<SanctionHistoryChild> childList, final GeneralInfo generalInfo) {
		super();
		this.id = id;
		this.customerName = customerName;
		this.customerId = customerId;
		this.fetchType = fetchType;
		this.childList = childList;
		this.generalInfo = generalInfo;
	}

	public SanctionHistory() {
		super();
	}

}
