/*
 * JPA entity for one yearly line of a corporate's operating results, with year, sales, profits and
 * remarks all stored as text in operating_results_last_three_years.
 */
package com.miterex.operatingResults;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity
@Data
@EqualsAndHashCode(callSuper = false)
@Table(name ="operating_results_last_three_years")
public class  OperatingResultsChildEntity extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	
	private String year;
	private String sales;
	private String grossProfit;
	private String netProfit;
	private String remarks;
	
	/**
	 * corporate_id is the column the DAO's native delete and criteria lookup filter on.
	 */
	@ManyToOne
	@JoinColumn(name ="corporate_id")
	private GeneralInfo generalInfo;

}
