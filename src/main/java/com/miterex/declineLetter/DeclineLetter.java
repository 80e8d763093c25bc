/*
 * Holds three large text fields, toDestined, proposalFor and body, for one record referenced by
 * generalInfoId, with BaseInfo's audit columns.
 */
package com.miterex.declineLetter;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@Entity
public class DeclineLetter extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	@Lob
	private String toDestined;

	@Lob
	private String proposalFor;

	@Lob
	private String body;

	/**
	 * The id is kept as a String, not a relation, so nothing checks it.
	 */
	private String generalInfoId;
}
