/*
 * JPA entity holding one declaration text per corporate record, with BaseInfo's inherited fields
 * and a link to the GeneralInfo it belongs to.
 */
package com.miterex.declaration;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;

import lombok.Data;

@Entity
@Data
public class Declaration extends BaseInfo{
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long dec_id;
	/**
	 * Mapped as a large object, so the text is not held to an ordinary column length.
	 */
	@Lob
	private String dec_laration;
	/**
	 * REFRESH is the only cascade, so saving a declaration never persists or updates the linked
	 * GeneralInfo.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	private GeneralInfo generalInfo;

}
