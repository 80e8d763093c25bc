/*
 * Maps a customer fetch setting (fetch identifier, branch name, status flag) to a JPA entity that
 * is also read from JSON.
 */
package com.miterex.Settings.customerfetch;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * Equality and hash code use only fields declared here, not inherited ones.
 */
@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
@EntityListeners(AuditingEntityListener.class)
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class CustomerFetch extends BaseInfo {
	/**
	 * Null until first persisted; the JPA provider picks the generation strategy.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer id;

	private String customerIdFetch;
	private String branchName;
	/**
	 * Primitive, so it is false when absent from JSON.
	 */
	private boolean status;

}
