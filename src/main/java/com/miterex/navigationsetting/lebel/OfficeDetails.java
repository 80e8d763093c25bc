/*
 * JPA entity for one configurable field definition, a lebel row extending BaseInfo. Rows are
 * grouped by infoSettingId, and the repository lists them ordered by serialNo.
 */
package com.miterex.navigationsetting.lebel;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Entity
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class OfficeDetails extends BaseInfo {
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer lebelId;
	
	/**
	 * Foreign grouping key; OfficeDetailsRepository.list filters on exactly this attribute.
	 */
	private int infoSettingId;
	private String lebel;
	private Boolean isRequired;
	private Boolean isShow;
	private String inputType;
	private String inputName;
	/**
	 * Held as a String, so ordering by it is lexical: "10" sorts before "2".
	 */
	private String serialNo;
}
