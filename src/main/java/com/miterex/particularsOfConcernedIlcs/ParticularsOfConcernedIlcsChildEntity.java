/*
 * Maps one row of the PARTICULARS_OF_CONCERNED_ILCS table: a single ILC record stored as free-text
 * fields and tied to a corporate's GeneralInfo, with audit fields inherited from BaseInfo.
 */
package com.miterex.particularsOfConcernedIlcs;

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

@Entity
@Table(name = "PARTICULARS_OF_CONCERNED_ILCS")
@Data
public class ParticularsOfConcernedIlcsChildEntity extends BaseInfo {
	

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String ilcNoDate;
	private String lcAmount;
	private String beneficiary;
	private String applicant;
	private String issuingBankBranch ;
	/**
	 * The corporate_id join column is the same column the DAO's save deletes by, so all rows for
	 * one corporate are replaced together.
	 */
	@ManyToOne
	@JoinColumn(name = "corporate_id")
	private GeneralInfo generalInfo;
}
