/*
 * JPA entity for the NGO table holding per-sector limits (crops, fisheries, animal, others) on
 * farmer count, average loan size and duration, all kept as free text.
 */
package com.miterex.ngo;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity
@Table(name = "NGO")
@Data
@EqualsAndHashCode(callSuper = false)
public class NgoEntity extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE)
	private Long id;

	private String cropsMaxNoOfFarmers;
	private String cropsAverageLoanFarmerSize;
	private String cropsMaximumDuration;
	private String serviceChargeInterestRate;

	private String fisheriesMaxNoOfFarmers;
	private String fisheriesAverageLoanFarmerSize;
	private String fisheriesMaximumDuration;

	private String animalMaxNoOfFarmers;
	private String animalAverageLoanFarmerSize;
	private String animalMaximumDuration;

	private String othersMaxNoOfFarmers;
	private String othersAverageLoanFarmerSize;
	private String othersMaximumDuration;

	/**
	 * Corporate id stored as a string, not a relation; NgoService parses it with Integer.valueOf
	 * and queries it via String.valueOf.
	 */
	private String generalInfo;

}
