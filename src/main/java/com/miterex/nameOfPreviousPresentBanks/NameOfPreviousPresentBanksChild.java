/*
 * JPA entity for one previous/present bank name pair. It has no field pointing back to its header;
 * the header's join column previous_present_bank_id on this table links the two.
 */
package com.miterex.nameOfPreviousPresentBanks;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class NameOfPreviousPresentBanksChild extends BaseInfo{
	@Id  @GeneratedValue(strategy =GenerationType.AUTO)
	private Long id;
	private String nameOfPreviousBank;
	private String nameOfPresentBank;
	
	/**
	 * Holds its own corporate_id link to GeneralInfo, separate from the header's link.
	 */
	@ManyToOne
	@JoinColumn(name = "corporate_id")
	private GeneralInfo generalInfo;

}
