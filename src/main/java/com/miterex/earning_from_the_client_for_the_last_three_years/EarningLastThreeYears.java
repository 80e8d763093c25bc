/*
 * JPA entity for one year of client earnings linked to a GeneralInfo. Interest, commission, others
 * and total are stored as text, so no arithmetic or check ties total to the other figures.
 * BaseInfo supplies shared fields and Lombok the accessors.
 */
package com.miterex.earning_from_the_client_for_the_last_three_years;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;

@Entity
@Data
public class EarningLastThreeYears extends BaseInfo {

	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private Integer earning_id;
	private String year;
	private String interest;
	private String commission;
	private String others;
	private String total;
	private String remarks;
	private String fetch_type;
	/**
	 * Only REFRESH cascades, so saving or merging this row never writes the linked GeneralInfo.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
