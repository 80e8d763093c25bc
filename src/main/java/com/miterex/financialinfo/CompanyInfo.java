/*
 * Places a customer, by name and id, at a numbered position under a general-info record; the
 * refresh-only cascade leaves that record untouched on save.
 */
package com.miterex.financialinfo;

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
public class CompanyInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer id;

	private String customerName;
	private String customerId;
	private Integer position;

	@ManyToOne(cascade = CascadeType.REFRESH)
	private GeneralInfo generalInfo;
}
