/*
 * JPA entity for one beneficiary row; every figure is kept as a string, so nothing checks that it
 * is numeric.
 */
package com.miterex.lebelnamesettings.sharebonding;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;

@Data
@Entity
public class ShareBond {
	/**
	 * Arrives null on new records, so the DAO's saveOrUpdate inserts them and gets a generated
	 * key.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer id;
	private String nameOfBeneficiary;
	private String numberOfShare;
	private String faceValue;
	private String mkvalSixMonthAvg;
}
