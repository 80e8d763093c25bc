/*
 * JPA entity for one bank-history header of a corporate, owning a list of
 * NameOfPreviousPresentBanksChild rows. The service saves and deletes these headers. Children
 * follow through the cascade on save, and through a native delete keyed on
 * previous_present_bank_id when headers are deleted.
 */
package com.miterex.nameOfPreviousPresentBanks;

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

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class NameOfPreviousPresentBanks extends BaseInfo{
	@Id  @GeneratedValue(strategy =GenerationType.AUTO)
	private Long id;
	private String customerName;
	private String customerId;
	private String fetchType;
	
	/**
	 * This one-to-many is unidirectional: the child table holds previous_present_bank_id. Children
	 * dropped from this list are deleted on save because of orphanRemoval. The list loads lazily,
	 * newest createdDate first.
	 */
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY ,orphanRemoval = true)
	@JoinColumn(name = "previous_present_bank_id")
	@OrderBy("createdDate DESC")
	private List<NameOfPreviousPresentBanksChild> childList;
	
	/**
	 * Links the header to GeneralInfo through corporate_id. The DAO lookup filters on this
	 * GeneralInfo's corporateId.
	 */
	@ManyToOne
	@JoinColumn(name = "corporate_id")
	private GeneralInfo generalInfo;

}
