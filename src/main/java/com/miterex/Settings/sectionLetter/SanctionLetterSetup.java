/*
 * Persisted record pairing a loan product and title with a long letter text and an enabled flag.
 * Audit and soft-delete data such as created-by, created-date and the deleted flag come from
 * BaseInfo. The service filters on both the enabled and deleted flags when listing.
 */
package com.miterex.Settings.sectionLetter;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;

@Entity
public class SanctionLetterSetup extends BaseInfo{
	
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String loanProduct;
	private String loanTitle;
	
	/**
	 * Mapped as a large object, so the letter text is not held to a normal column length.
	 */
	@Lob
	private String description;
	
	/**
	 * The DAO's derived query findAllByIsEnabled reads this field by name, so renaming it changes
	 * that query.
	 */
	private boolean isEnabled;
		
	
	
	public Long getId() {
		return id;
	}
	public String getLoanProduct() {
		return loanProduct;
	}
	public String getLoanTitle() {
		return loanTitle;
	}
	public String getDescription() {
		return description;
	}
	public boolean isEnabled() {
		return isEnabled;
	}
	
	
	
	public void setId(Long id) {
		this.id = id;
	}
	public void setLoanProduct(String loanProduct) {
		this.loanProduct = loanProduct;
	}
	public void setLoanTitle(String loanTitle) {
		this.loanTitle = loanTitle;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
	}
	
	
	
	public SanctionLetterSetup(Long id, String loanProduct, String loanTitle, String description, boolean isEnabled) {
		super();
		this.id = id;
		this.loanProduct = loanProduct;
		this.loanTitle = loanTitle;
		this.description = description;
		this.isEnabled = isEnabled;
	}
	/**
	 * JPA uses this no-argument constructor when loading rows, and the JSON binding of request
	 * bodies uses it too.
	 */
	public SanctionLetterSetup() {
	
	}

}
