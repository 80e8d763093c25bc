/*
 * Large free-text details for a proposed security that matches an existing one. The owner is
 * joined through corporate_id with a refresh-only cascade, so that record must exist before
 * saving.
 */
package com.miterex.proposedSecuritySameExist;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@Entity
@EqualsAndHashCode(callSuper = false)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProposedSecuritySameExist extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	@Lob
	private String details;

	@ManyToOne(cascade = CascadeType.REFRESH)
	@JoinColumn(name = "corporate_id")
	private GeneralInfo generalInfo;
}
