/*
 * Lease procurement figures for a corporate record, all as strings; totalProcurement is stored as
 * supplied, with no arithmetic over the other amounts here.
 */
package com.miterex.procurementCostOfLeaseItem;

import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Data;

@Entity
@Data
public class ProcurementCostOfLeaseItem {
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String leaseAmount;
	private String leaseParticipation;
	private String totalProcurement;
	private String otherCharges;
	private String quotation;
	@ManyToOne
	@JoinColumn(name = "corporate_id")
	private GeneralInfo generalInfo;
}
