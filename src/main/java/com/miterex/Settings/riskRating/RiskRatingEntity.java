/*
 * Maps the risk_rating table: a named band bounded by minScore and maxScore, with a
 * database-assigned Integer key and BaseInfo's columns.
 */
package com.miterex.Settings.riskRating;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@Entity
@Table(name = "risk_rating")
public class RiskRatingEntity extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;

	private String name;

	/**
	 * Both bounds are nullable Integers, and the entity itself does not require minScore to be at
	 * most maxScore.
	 */
	private Integer minScore;

	private Integer maxScore;
}
