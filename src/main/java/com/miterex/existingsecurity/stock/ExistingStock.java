/*
 * Persists one stock entry of a corporate, with type, value and remarks all held as strings,
 * linked to a GeneralInfo record; equality skips BaseInfo's fields.
 */
package com.miterex.existingsecurity.stock;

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

@Entity
@Data
@EqualsAndHashCode(callSuper = false)
public class ExistingStock extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer exis_stock_id;

	private String stock_type;
	private String stock_value;
	private String stock_remarks;

	/**
	 * Only refresh cascades, so saving a stock entry never saves its GeneralInfo.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	private GeneralInfo generalInfo;


}
