/*
 * JPA entity holding one manufacturing working-capital row, with cost, inventory, receivable and
 * payable figures and the required working capital. Each row links many-to-one to a GeneralInfo
 * record, whose corporate id the DAO uses to replace and look up rows.
 */
package com.miterex.assessmentcredit.manufacturing;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@Entity
@EqualsAndHashCode(callSuper=false)
public class ManufacturingEntity extends BaseInfo
{
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private Integer id;
	
	private double costConsumption;
	private double costYearlyMFG;
	private double costProduction;
	private double avgRawMaterials;//avg raw materials
	private double workProcess;//workInProcess
	private double finishedGoods;
	private double receivablePeriod;
	private double accPayable;
	private double wcRequired;
	
	/**
	 * Only REFRESH cascades, so saving a row never cascades a save or update to the linked
	 * GeneralInfo.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	private GeneralInfo generalInfo;

	
}
