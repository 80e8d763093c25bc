/*
 * JPA entity for one checklist item, holding its documents text, its required, obtained,
 * not-obtained and remarks values as strings, and a default flag. It is linked to a parent through
 * a column declared on the parent's side, and for listing it is queried directly by corporate id.
 */
package com.miterex.dataCollecChkList;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Entity
@Table(name = "DATA_COLLECTION_CHECK_LIST_CHILD")
@Data
public class DataCollecChkListChild extends BaseInfo {
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	
	/**
	 * Stored as a TEXT large object, so long document lists are not cut to a default string column
	 * length.
	 */
	@Lob
	@Column(columnDefinition = "TEXT")
	private String documents;
	
	private String required;
	
	private String obtained;
	
	private String notObtained;
	
	private String remarks;
	
	private String fetchType;
	
	private boolean defaultCheck;
	
	@ManyToOne
	@JoinColumn(name="corporate_id")
	private GeneralInfo generalInfo;

}
