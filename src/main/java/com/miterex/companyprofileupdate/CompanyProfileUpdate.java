/*
 * JPA entity for one company profile update of a customer, tied to a corporate record through
 * CORPORATE_ID. It inherits from BaseInfo the created date and creator that the service copies
 * into the audit log.
 */
package com.miterex.companyprofileupdate;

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

import lombok.Data;

@Entity
@Data
public class CompanyProfileUpdate extends BaseInfo {

	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private Integer id;
	private String customerName;
	private String customerId;

	/**
	 * This entity owns its child rows: saving or deleting it cascades to them, and a child dropped
	 * from the list is removed as an orphan. The join column lives on the child table, so the
	 * parent id is written into each child row.
	 */
	@OneToMany(cascade=CascadeType.ALL,fetch= FetchType.LAZY,orphanRemoval = true)
	@JoinColumn(name = "company_pro_update_id")
	private List<CompanyProfileChild> companyProfileChildList;
	
	private String fetchType;

	@ManyToOne
	@JoinColumn(name="CORPORATE_ID")
	private GeneralInfo generalInfo;
}
