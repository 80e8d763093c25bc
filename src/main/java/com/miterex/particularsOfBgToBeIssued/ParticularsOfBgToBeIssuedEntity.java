/*
 * JPA entity for one Bg item of a corporate. Many items can point at the same GeneralInfo through
 * the corporate_id column, and every value, the amount included, is kept as text.
 */
package com.miterex.particularsOfBgToBeIssued;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Data
@Entity
@EqualsAndHashCode(callSuper=false)
@EntityListeners(AuditingEntityListener.class)
@JsonIgnoreProperties(ignoreUnknown = false)
public class ParticularsOfBgToBeIssuedEntity{
	
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE)
	private Long id;
	
	private String applicantOfTheBg;
	private String beneficaryOfTheBg;
	private String amountOfTheBg;
	private String validaty;
	private String margin;
	private String purpose;
	private String security;
	/**
	 * There is no cascade, so only the referenced GeneralInfo's id is written; that row must
	 * already exist.
	 */
	@ManyToOne
	@JoinColumn(name = "corporate_id")
	private GeneralInfo generalInfo;	
}
