/*
 * Persistent row of the particulars_supplier table: one supplier entry with a name and address, a
 * reference, a validity date and three price figures, all kept as free text, linked to a
 * GeneralInfo record through the corporate_id column. The DAO fills these from a request body,
 * stamps the audit fields inherited from BaseInfo and saves one row per list item. Reading back
 * selects every row whose GeneralInfo has a given corporate id. Equality, hashing and the text
 * form all cover the same eight fields, and the text form ends up in the audit log through the
 * DTO's text form.
 */
package com.miterex.particularsSupplier;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * The DAO's native delete names this table directly, so renaming it means changing that query too.
 */
@Entity
@Table(name = "particulars_supplier")
public class ParticularsSupplierChildEntity extends BaseInfo {
	
	/**
	 * Null until the row is first saved; the persistence provider picks how AUTO generates it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String nameAndAddress;
	private String reference;
	/**
	 * Kept as plain text with no parsing or format check here, so any string the client sends is
	 * stored as is; the three price fields below are likewise never converted to numbers.
	 */
	private String validityDate;
	private String priceAccepted;
	private String priceAlternativeOne;
	private String priceAlternativeTwo;

	/**
	 * Owning side of the link: the corporate_id foreign key sits in this table, and the DAO sets
	 * it before saving and filters on it when listing.
	 */
	@ManyToOne
	@JoinColumn(name ="corporate_id")
	private GeneralInfo generalInfo;

	public Long getId() {
		return id;
	}

	public String getNameAndAddress() {
		return nameAndAddress;
	}

	public String getReference() {
		return reference;
	}

	public String getValidityDate() {
		return validityDate;
	}

	public String getPriceAccepted() {
		return priceAccepted;
	}

	public String getPriceAlternativeOne() {
		return priceAlternativeOne;
	}

	public String getPriceAlternativeTwo() {
		return priceAlternativeTwo;
	}

	public GeneralInfo getGeneralInfo() {
		return generalInfo;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setNameAndAddress(final String nameAndAddress) {
		this.nameAndAddress = nameAndAddress;
	}

	public void setReference(final String reference) {
		this.reference = reference;
	}

	public void setValidityDate(final String validityDate) {
		this.validityDate = validityDate;
	}

	public void setPriceAccepted(final String priceAccepted) {
		this.priceAccepted = priceAccepted;
	}

	public void setPriceAlternativeOne(final String priceAlternativeOne) {
		this.priceAlternativeOne = priceAlternativeOne;
	}

	public void setPriceAlternativeTwo(final String priceAlternativeTwo) {
		this.priceAlternativeTwo = priceAlternativeTwo;
	}

	public void setGeneralInfo(final GeneralInfo generalInfo) {
		this.generalInfo = generalInfo;
	}

	/**
	 * Compares all eight fields, the id and linked GeneralInfo included, and treats two nulls as
	 * equal; the inherited audit stamps are not compared.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ParticularsSupplierChildEntity))
			return false;
		final ParticularsSupplierChildEntity other = (ParticularsSupplierChildEntity) o;
		// Asking the other object too keeps the result symmetric: if a subclass narrows canEqual
		// to refuse this type, both directions return false.
		if (!other.canEqual(this))
			return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		// Each labelled block breaks out when the pair matches, both null or equal, and otherwise
		// falls through to return false, so the first differing field ends the comparison.
		idCheck: {
			if (this$id == null) {
				if (other$id == null) {
					break idCheck;
				}
			} else if (this$id.equals(other$id)) {
				break idCheck;
			}
			return false;
		}
		final Object this$nameAndAddress = this.getNameAndAddress();
		final Object other$nameAndAddress = other.getNameAndAddress();
		nameAndAddressCheck: {
			if (this$nameAndAddress == null) {
				if (other$nameAndAddress == null) {
					break nameAndAddressCheck;
				}
			} else if (this$nameAndAddress.equals(other$nameAndAddress)) {
				break nameAndAddressCheck;
			}
			return false;
		}
		final Object this$reference = this.getReference();
		final Object other$reference = other.getReference();
		referenceCheck: {
			if (this$reference == null) {
				if (other$reference == null) {
					break referenceCheck;
				}
			} else if (this$reference.equals(other$reference)) {
				break referenceCheck;
			}
			return false;
		}
		final Object this$validityDate = this.getValidityDate();
		final Object other$validityDate = other.getValidityDate();
		validityDateCheck: {
			if (this$validityDate == null) {
				if (other$validityDate == null) {
					break validityDateCheck;
				}
			} else if (this$validityDate.equals(other$validityDate)) {
				break validityDateCheck;
			}
			return false;
		}
		final Object this$priceAccepted = this.getPriceAccepted();
		final Object other$priceAccepted = other.getPriceAccepted();
		priceAcceptedCheck: {
			if (this$priceAccepted == null) {
				if (other$priceAccepted == null) {
					break priceAcceptedCheck;
				}
			} else if (this$priceAccepted.equals(other$priceAccepted)) {
				break priceAcceptedCheck;
			}
			return false;
		}
		final Object this$priceAlternativeOne = this.getPriceAlternativeOne();
		final Object other$priceAlternativeOne = other.getPriceAlternativeOne();
		priceAlternativeOneCheck: {
			if (this$priceAlternativeOne == null) {
				if (other$priceAlternativeOne == null) {
					break priceAlternativeOneCheck;
				}
			} else if (this$priceAlternativeOne.equals(other$priceAlternativeOne)) {
				break priceAlternativeOneCheck;
			}
			return false;
		}
		final Object this$priceAlternativeTwo = this.getPriceAlternativeTwo();
		final Object other$priceAlternativeTwo = other.getPriceAlternativeTwo();
		priceAlternativeTwoCheck: {
			if (this$priceAlternativeTwo == null) {
				if (other$priceAlternativeTwo == null) {
					break priceAlternativeTwoCheck;
				}
			} else if (this$priceAlternativeTwo.equals(other$priceAlternativeTwo)) {
				break priceAlternativeTwoCheck;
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

	/**
	 * Any instance of this type or a subclass qualifies; a subclass that adds fields would
	 * override this to reject plain instances.
	 */
	@Override
	protected boolean canEqual(final Object other) {
		return other instanceof ParticularsSupplierChildEntity;
	}

	/**
	 * Mixes the same eight fields as equals, so equal objects hash alike. Because the id is
	 * included, the hash changes once a save assigns it, so an instance kept in a hash set across
	 * a save is looked up under a different hash.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.getId();
		// Each step multiplies by 59 and adds the field's hash, or 43 for null: a null id gives
		// 1*59+43 = 102, and a null name next gives 102*59+43 = 6061; int overflow simply wraps.
		result = result * 59 + (($id == null) ? 43 : $id.hashCode());
		final Object $nameAndAddress = this.getNameAndAddress();
		result = result * 59 + (($nameAndAddress == null) ? 43 : $nameAndAddress.hashCode());
		final Object $reference = this.getReference();
		result = result * 59 + (($reference == null) ? 43 : $reference.hashCode());
		final Object $validityDate = this.getValidityDate();
		result = result * 59 + (($validityDate == null) ? 43 : $validityDate.hashCode());
		final Object $priceAccepted = this.getPriceAccepted();
		result = result * 59 + (($priceAccepted == null) ? 43 : $priceAccepted.hashCode());
		final Object $priceAlternativeOne = this.getPriceAlternativeOne();
		result = result * 59 + (($priceAlternativeOne == null) ? 43 : $priceAlternativeOne.hashCode());
		final Object $priceAlternativeTwo = this.getPriceAlternativeTwo();
		result = result * 59 + (($priceAlternativeTwo == null) ? 43 : $priceAlternativeTwo.hashCode());
		final Object $generalInfo = this.getGeneralInfo();
		result = result * 59 + (($generalInfo == null) ? 43 : $generalInfo.hashCode());
		return result;
	}

	/**
	 * Includes the linked GeneralInfo's text form, and this whole string appears inside each audit
	 * entry built from the DTO.
	 */
	@Override
	public String toString() {
		return "ParticularsSupplierChildEntity(id=" + this.getId() + ", nameAndAddress=" + this.getNameAndAddress()
				+ ", reference=" + this.getReference() + ", validityDate=" + this.getValidityDate()
				+ ", priceAccepted=" + this.getPriceAccepted() + ", priceAlternativeOne="
				+ this.getPriceAlternativeOne() + ", priceAlternativeTwo=" + this.getPriceAlternativeTwo()
				+ ", generalInfo=" + this.getGeneralInfo() + ")";
	}
}
