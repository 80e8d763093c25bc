/*
 * Request and response body for supplier particulars: the list of rows and the GeneralInfo they
 * belong to, plus audit fields from BaseInfo that save copies onto each row.
 */
package com.miterex.particularsSupplier;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.List;

public class ParticularsSupplierDto extends BaseInfo {

	/**
	 * Save iterates this list, so a null list throws inside save's try block and save returns
	 * false; on read it holds the rows found for the corporate id.
	 */
	private List<ParticularsSupplierChildEntity> childList;
	private GeneralInfo generalInfo;

	public List<ParticularsSupplierChildEntity> getChildList() {
		return childList;
	}

	public GeneralInfo getGeneralInfo() {
		return generalInfo;
	}

	public void setChildList(final List<ParticularsSupplierChildEntity> childList) {
		this.childList = childList;
	}

	public void setGeneralInfo(final GeneralInfo generalInfo) {
		this.generalInfo = generalInfo;
	}

	/**
	 * Equality covers only the list and the GeneralInfo; inherited audit fields are ignored, and
	 * list equality compares the child rows in order using their own equals.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ParticularsSupplierDto))
			return false;
		final ParticularsSupplierDto other = (ParticularsSupplierDto) o;
		if (!other.canEqual(this))
			return false;
		final Object this$childList = this.getChildList();
		final Object other$childList = other.getChildList();
		childListCheck: {
			if (this$childList == null) {
				if (other$childList == null) {
					break childListCheck;
				}
			} else if (this$childList.equals(other$childList)) {
				break childListCheck;
			}
			return false;
		}
		final Object this$generalInfo = this.getGeneralInfo();
		final Object other$generalInfo = other.getGeneralInfo();
		if (this$generalInfo == null) {
			if (other$generalInfo == null) {
				return true;
			}
		} else if (this$generalInfo.equals(other$generalInfo)) {
			return true;
		}
		return false;
	}

	@Override
	protected boolean canEqual(final Object other) {
		return other instanceof ParticularsSupplierDto;
	}

	/**
	 * Same 59 and 43 scheme as the child entity: with both fields null the hash is (1*59+43)*59+43
	 * = 6061.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $childList = this.getChildList();
		result = result * 59 + (($childList == null) ? 43 : $childList.hashCode());
		final Object $generalInfo = this.getGeneralInfo();
		result = result * 59 + (($generalInfo == null) ? 43 : $generalInfo.hashCode());
		return result;
	}

	/**
	 * Used verbatim as the audit log detail, so its length grows with the number of rows.
	 */
	@Override
	public String toString() {
		return "ParticularsSupplierDto(childList=" + this.getChildList() + ", generalInfo=" + this.getGeneralInfo()
				+ ")";
	}
}
