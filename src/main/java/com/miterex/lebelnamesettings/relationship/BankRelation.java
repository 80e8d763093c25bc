/*
 * JPA entity for one set of bank-relationship label texts as plain strings, persisted by this
 * package's repository and carried as JSON by its controller, with Spring Data auditing callbacks
 * registered.
 */
package com.miterex.lebelnamesettings.relationship;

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
public class BankRelation extends BaseInfo {

	/**
	 * Null marks a new entity, which makes the service persist it rather than merge it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer relation_id;
	private String name;
	private String address;
	private String no_of_business;
	private String year_of_establishment;
	private String name_of_shareholder;
	private String present_banker;
	private String sales_volume;
}
