/*
 * Stores one remarks text for a GeneralInfo record, looked up by that record's corporate id rather
 * than by this row's generated id.
 */
package com.miterex.remarksall.remarksexportperfomance;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;

@Data
@Entity
public class RemarksExport extends BaseInfo{
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String remarksPerformance;
	/**
	 * Only refresh cascades, so saving this entity does not save changes to the linked
	 * GeneralInfo.
	 */
	@ManyToOne (cascade = CascadeType.REFRESH)
	private GeneralInfo generalInfo;
	
}
