/*
 * JPA entity holding one free-text remark, remarksErClient, tied to a GeneralInfo record. Lombok
 * generates the accessors, and equals and hashCode skip BaseInfo fields.
 */
package com.miterex.remarksall.remarksearningofclient;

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
public class RemarksEarningClient extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	private String remarksErClient;

	/**
	 * Only refresh cascades, so saving a remark never writes the linked GeneralInfo.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	private GeneralInfo generalInfo;
}
