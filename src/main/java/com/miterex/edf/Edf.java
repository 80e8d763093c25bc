/*
 * JPA entity for one EDF record of a GeneralInfo: lcNumber, opening and expiry dates, lcValueUSD
 * and lcValueBDT stored as text, and reasonOverdue. BaseInfo supplies shared fields and Lombok the
 * accessors.
 */
package com.miterex.edf;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import org.springframework.format.annotation.DateTimeFormat;

import lombok.Data;

@Entity
@Data
public class Edf extends BaseInfo {

	@Id
    @GeneratedValue(strategy=GenerationType.AUTO)
	private Integer edfId;
	private String lcNumber;
	/**
	 * Spring's formatting conversion reads this pattern when binding the date from text;
	 * expiryDate uses the same pattern.
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date openingDate;
	private String lcValueUSD;
	private String lcValueBDT;
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date expiryDate;
	private String reasonOverdue;
	/**
	 * Only REFRESH cascades, so merging an Edf never writes the linked GeneralInfo.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
