/*
 * JPA entity holding one service working-capital row, with goods cost, tied-up, receivable and
 * payable figures, other expenses and the resulting working capital. Each row links many-to-one to
 * a GeneralInfo record, whose corporate id the DAO uses for replace-on-save and lookup.
 */
package com.miterex.assessmentcredit.service;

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
public class ServiceEntity extends BaseInfo
{
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private Integer id;
	
	private double totalCostGoods;
	private double tiedUpPeriod;
	private double receivablePeriod;
	private double accPayable;
	private double totalOtherEx;
	private double serviceWC;
	
	@ManyToOne(cascade = CascadeType.REFRESH)
	private GeneralInfo generalInfo;
	
}
