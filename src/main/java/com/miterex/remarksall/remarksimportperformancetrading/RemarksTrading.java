/*
 * Holds one import remarks text tied to a GeneralInfo record; the service finds it by that
 * record's corporate id instead of by its own id.
 */
package com.miterex.remarksall.remarksimportperformancetrading;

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
public class RemarksTrading extends BaseInfo{

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String remarksImport;
	/**
	 * Since only refresh cascades, saving this entity does not write changes to the linked
	 * GeneralInfo.
	 */
	@ManyToOne (cascade = CascadeType.REFRESH)
	private GeneralInfo generalInfo;
}
