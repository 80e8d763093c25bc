/*
 * JPA entity with one facility's limit, outstanding and security amounts for a guarantor business,
 * plus a note and facility type.
 */
package com.miterex.businessinfo;

import com.miterex.base.BaseInfo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;

@Entity
@Data
public class BusinessInfo extends BaseInfo {

	/**
	 * id primary key for table
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "business_info_id")
	private Long id;
	/**
	 * limits of the Guarantor business
	 */
	private double limits;
	/**
	 * just outstanding of guarantor business
	 */
	private double outstanding;
	/**
	 * amount for guarantor business
	 */
	private double security_amount;
	/**
	 * some special notes or request
	 */
	private String note;
	/**
	 * facility type of guarntor business
	 */
	private String facilityType;

}
