/*
 * JPA entity for one term-and-condition line in table other_term_conditions_new, owned by a
 * corporate through GeneralInfo; the service replaces a corporate's lines as a set.
 */
package com.miterex.otherTermCondi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;

import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Data
@Entity
@JsonIgnoreProperties(ignoreUnknown = false)
@EntityListeners(AuditingEntityListener.class)
@Table(name = "other_term_conditions_new")
public class OtherTermCondiEntity extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE)
	private Long id;

	private String termConditions;

	@ManyToOne
	@JoinColumn(name = "corporate_id")
	private GeneralInfo generalInfo;
}
