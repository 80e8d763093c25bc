/*
 * Persists one account line for a corporate: amounts, an interest rate, creation and expiry dates
 * and remarks, linked many-to-one to a GeneralInfo owner. Lombok generates the accessors, equals,
 * hashCode and toString, and equality ignores the inherited BaseInfo fields.
 */
package com.miterex.detailsfdbp;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.format.annotation.DateTimeFormat;

@Entity
@Data
@EqualsAndHashCode(callSuper = false)
public class DetailsFDBP extends BaseInfo{

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long details_fdbp_id;
	private String account_no;
	private double certain_amount;
	private double interest_rate;
	private double outstanding;
	/**
	 * This pattern applies to Spring's conversion of text values such as request parameters.
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date creation_date;
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date expiry_date;
	private String overdue_reason;
	private String fdbplRemarks;
	private String fetch_type;

	/**
	 * Only REFRESH cascades, so saving this row does not insert or update the GeneralInfo it
	 * points to.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	private GeneralInfo generalInfo;
	
}
