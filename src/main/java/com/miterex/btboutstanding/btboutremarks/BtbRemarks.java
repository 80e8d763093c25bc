/*
 * JPA entity holding one remark text for a corporate, linked through generalInfo;
 * BtbRemarksService keeps at most one row per GeneralInfo by deleting before it saves.
 */
package com.miterex.btboutstanding.btboutremarks;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;

@Entity
@Data
public class BtbRemarks extends BaseInfo {
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String btbRemark;
	
	/**
	 * Only refresh cascades; saving a remark leaves GeneralInfo untouched.
	 */
	@ManyToOne(cascade = CascadeType.REFRESH)
	private GeneralInfo generalInfo;

}
