/*
 * Maps one saved batch of outstanding entries for a customer as a JPA entity, owning a list of
 * BtbOSUpdateChild rows and pointing at the GeneralInfo it belongs to. The service deletes every
 * earlier row for that GeneralInfo and then saves the new list. Cascade and orphan removal keep
 * the child rows in step with the list. Its toString output becomes the audit trail detail.
 * Created date and creator come from the inherited BaseInfo, and the service reads them from the
 * first entry of a batch.
 */
package com.miterex.btboutstandingupdate;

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

@Entity


public class BtbOSUpdate extends BaseInfo {

	/**
	 * Stays null until the entity is persisted, so equality and hash values change once the
	 * provider assigns it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer id;

	private String customerName;
	private String customerId;

	/**
	 * The join column lives in the child table, and this side owns the link. Removing an element
	 * from the list deletes that child row, and deleting this row deletes all of its children.
	 */
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY,orphanRemoval = true)
	@JoinColumn(name = "btbos_update_id")
	private List<BtbOSUpdateChild> btbOSUpdateChildren;
	
	/**
	 * A plain string column that does not affect JPA loading; its values are not interpreted here.
	 */
	private String fetchType;
	
	/**
	 * The service deletes and looks up entries through this link.
	 */
	@ManyToOne
	@JoinColumn(name="CORPORATE_ID")
	private GeneralInfo generalInfo;

	@Override
	public String toString() {
		// Leaves out id and fetchType, so two rows that differ only in those fields print alike in
		// the audit detail. Reading the children list here loads the lazy collection.
		return "BtbOSUpdate{" +
				", customerName='" + customerName + '\'' +
				", customerId='" + customerId + '\'' +
				", btbOSUpdateChildren=" + btbOSUpdateChildren +
				", generalInfo=" + generalInfo +
				'}';
	}

	public Integer getId() {
		return id;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getCustomerId() {
		return customerId;
	}

	public List<BtbOSUpdateChild> getBtbOSUpdateChildren() {
		return btbOSUpdateChildren;
	}

	public String getFetchType() {
		return fetchType;
	}

	public GeneralInfo getGeneralInfo() {
		return generalInfo;
	}

	public void setId(final Integer id) {
		this.id = id;
	}

	public void setCustomerName(final String customerName) {
		this.customerName = customerName;
	}

	public void setCustomerId(final String customerId) {
		this.customerId = customerId;
	}

	public void setBtbOSUpdateChildren(final List<BtbOSUpdateChild> btbOSUpdateChildren) {
		this.btbOSUpdateChildren = btbOSUpdateChildren;
	}

	public void setFetchType(final String fetchType) {
		this.fetchType = fetchType;
	}

	public void setGeneralInfo(final GeneralInfo generalInfo) {
		this.generalInfo = generalInfo;
	}

	@Override
	public boolean equals(final Object o) {
		// canEqual on the other object keeps the comparison symmetric if a subclass narrows
		// equality. Every field takes part, including the lazily loaded children.
		if (o == this) return true;
		if (!(o instanceof BtbOSUpdate)) return false;
		final BtbOSUpdate other = (BtbOSUpdate) o;
		if (!other.canEqual(this)) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$customerName = this.getCustomerName();
		final Object other$customerName = other.getCustomerName();
		if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName))
			return false;
		final Object this$customerId = this.getCustomerId();
		final Object other$customerId = other.getCustomerId();
		if (this$customerId == null ? other$customerId != null : !this$customerId.equals(other$customerId))
			return false;
		final Object this$btbOSUpdateChildren = this.getBtbOSUpdateChildren();
		final Object other$btbOSUpdateChildren = other.getBtbOSUpdateChildren();
		if (this$btbOSUpdateChildren == null ? other$btbOSUpdateChildren != null : !this$btbOSUpdateChildren.equals(other$btbOSUpdateChildren))
			return false;
		final Object this$fetchType = this.getFetchType();
		final Object other$fetchType = other.getFetchType();
		if (this$fetchType == null ? other$fetchType != null : !this$fetchType.equals(other$fetchType)) return false;
		final Object this$generalInfo = this.getGeneralInfo();
		final Object other$generalInfo = other.getGeneralInfo();
		if (this$generalInfo == null ? other$generalInfo != null : !this$generalInfo.equals(other$generalInfo))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof BtbOSUpdate;
	}

	@Override
	public int hashCode() {
		// Each null field adds 43. A null id gives 1*59+43 = 102 after the first step, and
		// overflow simply wraps in int.
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $customerName = this.getCustomerName();
		result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
		final Object $customerId = this.getCustomerId();
		result = result * PRIME + ($customerId == null ? 43 : $customerId.hashCode());
		final Object $btbOSUpdateChildren = this.getBtbOSUpdateChildren();
		result = result * PRIME + ($btbOSUpdateChildren == null ? 43 : $btbOSUpdateChildren.hashCode());
		final Object $fetchType = this.getFetchType();
		result = result * PRIME + ($fetchType == null ? 43 : $fetchType.hashCode());
		final Object $generalInfo = this.getGeneralInfo();
		result = result * PRIME + ($generalInfo == null ? 43 : $generalInfo.hashCode());
		return result;
	}
}
