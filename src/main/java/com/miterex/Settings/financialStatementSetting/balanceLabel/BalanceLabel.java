/*
 * Maps rows of the balance_label table to a generated Integer key, a name and a many-to-one link
 * to the GroupOfFinancial that each label belongs to.
 */
package com.miterex.Settings.financialStatementSetting.balanceLabel;

import com.miterex.Settings.financialStatementSetting.groupOfFinancial.GroupOfFinancial;
import com.miterex.base.BaseInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@Entity
@Table(name = "balance_label")
public class BalanceLabel extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer balanceLabelId;

	private String name;

	/**
	 * REFRESH cascades only refresh operations to the group, so saving or deleting a label never
	 * saves or deletes its group.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	private GroupOfFinancial groupOfFinancial;
}
