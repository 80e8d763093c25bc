/*
 * JPA entity for an account turnover remark tied to a GeneralInfo, with common fields inherited
 * from BaseInfo. Lombok equality leaves out those inherited fields.
 */
package com.miterex.remarksall.remarksaccountturnover;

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
@EqualsAndHashCode(callSuper = false)
public class RemarksTurnOver extends BaseInfo {
	
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private Long id;
	
	private String remarksAccTurnOver;
	
	/**
	 * Only refresh cascades, so the GeneralInfo must already be persisted when this entity is
	 * saved.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	private GeneralInfo generalInfo;

}
