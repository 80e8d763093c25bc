/*
 * JPA entity for one LC outstanding record, with accessors, equals and hashCode generated by
 * Lombok @Data.
 */
package com.miterex.lebelnamesettings.lcoutstanding;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;

@Entity
@Data
public class LcOutStanding {
	
	@Id @GeneratedValue(strategy = GenerationType.AUTO)
	private Integer id;
	
	/**
	 * All values, dates and amounts included, are plain text with no format checks.
	 */
	private String lcNumber;
	private String openingDate;
	private String lcValue;
	private String lcOutstanding;
	private String margin;
	private String dateOfShipment;
	private String expiryDate;
	private String reasonForOverdue;

	

}
