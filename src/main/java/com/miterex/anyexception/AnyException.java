/*
 * Persistent record holding one large exception text for a corporate record, with a generated key,
 * a link to its GeneralInfo, and the BaseInfo fields (deleted flag, creator, date) that the
 * repository reads.
 */
package com.miterex.anyexception;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;

import lombok.Data;

@Data
@Entity
public class AnyException extends BaseInfo {
	
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
	private Long anyex_id;
	
	@Lob
    private String any_exception;
	
	/**
	 * Only refresh cascades, so persisting this entity never inserts or updates the linked
	 * GeneralInfo.
	 */
	@ManyToOne(cascade = { CascadeType.REFRESH})
    private GeneralInfo generalInfo;
	
}
