/*
 * Stores one set of constitution-section label texts under a generated id. @Data provides the
 * accessors, including getConstitution_id, which the service checks, and unknown JSON keys are
 * skipped during binding.
 */
package com.miterex.lebelnamesettings.constitution;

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
public class ConstitutionLebel extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer constitution_id;
	private String partner;
	private String designation;
	private String share_info;
	private String di_banking_company;
	
	
}
