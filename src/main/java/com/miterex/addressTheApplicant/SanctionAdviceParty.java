/*
 * Persistent sanction-advice entry for one GeneralInfo, linked through corporate_id. The service
 * keeps at most one per corporate by deleting the existing ones before each save.
 */
package com.miterex.addressTheApplicant;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@Table(name = "Sanction_Advice_Party")
@Data
@NoArgsConstructor
@Setter
public class SanctionAdviceParty extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	/**
	 * Stored as free text, with no date parsing or checking here.
	 */
	private String partyApplicationDate;
	private String latterNo;
	
	@ManyToOne
	@JoinColumn(name = "corporate_id")
	private GeneralInfo generalInfo;
	
}
