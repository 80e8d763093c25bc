/*
 * Stores one set of company-profile label texts under a generated id. Lombok's @Data supplies the
 * accessors, and JSON keys with no matching field are ignored when a request body is bound.
 */
package com.miterex.lebelnamesettings.companyprofile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;

import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Entity
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@EntityListeners(AuditingEntityListener.class)
public class CompanyProfileLabel extends BaseInfo{

	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer comprofile_id;
	private String company_firm;
	private String authorized_capital;
	private String paidup_capital;
	private String yearstablishment;
	
	
	
}
