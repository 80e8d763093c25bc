/*
 * JPA entity for one free-text remark tied to a GeneralInfo record; Lombok generates accessors,
 * toString, and equals/hashCode over this class's own fields only, ignoring BaseInfo's.
 */
package com.miterex.alliedconcern.alliedConRemarks;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Entity
@Data
@EqualsAndHashCode(callSuper=false)
@ToString
public class AlliedConRemarks extends BaseInfo {

	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private Long id;
	
	private String alliedRemarks;
	
	/**
	 * Only refresh cascades to the linked GeneralInfo, so saving a remark never inserts or updates
	 * the GeneralInfo it points to.
	 */
	@ManyToOne(cascade=CascadeType.REFRESH)
	private GeneralInfo generalInfo;
}
