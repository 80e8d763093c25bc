/*
 * JPA entity for a sub-heading under a heading, extending BaseInfo and registered with Spring
 * Data's auditing listener. Unknown JSON properties are ignored when a request body is bound.
 */
package com.miterex.navigationsetting.subhead;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.springframework.data.jpa.domain.support.AuditingEntityListener;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Entity
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@EntityListeners(AuditingEntityListener.class)
@EqualsAndHashCode(callSuper = false)
public class SubHead extends BaseInfo{

	@Id
	@GeneratedValue(strategy= GenerationType.AUTO)
	private Integer subheadid;

	private String name;
	
	private String description;
	
	/**
	 * True marks the row as active; only active rows appear in SubHeadRepository.list.
	 */
	private boolean status;

	/**
	 * Parent heading id that listbyId filters on.
	 */
	private Integer headid;

	/**
	 * Sort key for both the active and the non-deleted listings.
	 */
	private Integer levelSet;


}
