/*
 * JPA entity holding one free-text net remark linked to a GeneralInfo record, with a
 * provider-generated id and the inherited BaseInfo fields; the REFRESH-only cascade means saving a
 * remark never persists or updates that GeneralInfo.
 */
package com.miterex.netexposure.netremarks;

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
@EqualsAndHashCode(callSuper = false)
@Entity
public class NetRemarks extends BaseInfo {
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String netRemarks;
	@ManyToOne(cascade = CascadeType.REFRESH)
	private GeneralInfo generalInfo;
}
