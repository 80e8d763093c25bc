/*
 * JPA entity holding one free-text documentation remark tied to a GeneralInfo record. Lombok
 * generates the accessors, and equals and hashCode leave out BaseInfo fields.
 */
package com.miterex.remarksall.remarksdocumentation;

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
public class RemarksDocumentation extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	private String remarksDoc;

	/**
	 * Only refresh cascades. The repository's native lookup reads this link through the
	 * general_info_corporate_id column.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	private GeneralInfo generalInfo;

}
