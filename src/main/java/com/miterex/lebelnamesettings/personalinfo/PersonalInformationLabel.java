/*
 * JPA entity holding one set of personal-information label texts as plain strings, persisted by
 * the repository in this package and carried as JSON by the controller.
 */
package com.miterex.lebelnamesettings.personalinfo;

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
@JsonIgnoreProperties(ignoreUnknown = true)
@EntityListeners(AuditingEntityListener.class)
@Data
public class PersonalInformationLabel extends BaseInfo {

	/**
	 * Null marks a new entity, which makes the service persist it instead of merging it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer per_label_id;

	private String name;
	private String address;
	private String ocupation;
	private String contact_no;
	private String nid;
	private String net_worth;
	private String relation;
}
