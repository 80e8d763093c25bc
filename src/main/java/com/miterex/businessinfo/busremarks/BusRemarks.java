/*
 * JPA entity holding one business remark text, linked many-to-one to a GeneralInfo; Lombok
 * generates accessors, equals and toString.
 */
package com.miterex.businessinfo.busremarks;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;

/**
 * This class defines entity objects to persist in a database
 * 
 *
 */
@Data
@Entity
public class BusRemarks extends BaseInfo{

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String buRemarks;
	
	/**
	 * Only REFRESH cascades, so the linked GeneralInfo is expected to be stored already when a
	 * remark is saved.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	private GeneralInfo generalInfo;
}
