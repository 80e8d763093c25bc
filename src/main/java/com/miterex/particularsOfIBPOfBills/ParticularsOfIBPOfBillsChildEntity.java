/*
 * JPA entity for one bill row; each row belongs to a GeneralInfo through the corporate_id column,
 * which the DAO uses both to wipe and to reload a corporate's rows.
 */
package com.miterex.particularsOfIBPOfBills;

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
import lombok.EqualsAndHashCode;

@Entity
@Table(name = "particulars_of_ibp_of_bills")
@Data
@EqualsAndHashCode(callSuper = false)
public class ParticularsOfIBPOfBillsChildEntity extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	private String billNoDate;

	/**
	 * Amounts, margin and maturity are plain strings, so no numeric or date checks happen here.
	 */
	private String billAmountFc;

	private String billAmountTk;

	private String margin;

	private String ibpAmount;

	private String maturity;

	@ManyToOne
	@JoinColumn(name = "corporate_id")
	private GeneralInfo generalInfo;

}
