/*
 * One yearly row of an earning record. Every figure, total included, is free text, so nothing here
 * sums the figures or checks their format.
 */
package com.miterex.earningClientUpdated;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;

@Data
@Entity
public class EarningClientUpdatedChild {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;

	private String year;

	private String interest;

	private String commission;

	private String others;

	private String total;

	private String remarks;
}
