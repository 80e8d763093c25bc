/*
 * JPA entity for a guarantor business belonging to one corporate, with its set of BusinessInfo
 * facility records. BusinessInfoDao replaces these rows per corporate, so deletes of this table
 * depend on the foreign-key cascade declared here.
 */
package com.miterex.businessinfo;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

import lombok.Data;

@Entity
@Data
public class GuarantorBusiness extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "gr_business_id")
	private Long id;
	
	@Column(name = "gr_business_name")
	private String businessName;
	
	/**
	 * Only REFRESH cascades, so saving never inserts or updates the GeneralInfo. The corporate
	 * must already exist.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	@JoinColumn(name = "corporate_id")
	private GeneralInfo generalInfo;
	
	@OneToMany(cascade = CascadeType.ALL)
	@JoinColumn(name = "gr_business_id")
	@OnDelete(action = OnDeleteAction.CASCADE)
	private Set<BusinessInfo> business_info_list;
	
}
