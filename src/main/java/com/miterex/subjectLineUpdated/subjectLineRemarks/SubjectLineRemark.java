/*
 * JPA entity holding one remark of at most 1000 characters; many remarks can point at the same
 * GeneralInfo through a foreign key column.
 */
package com.miterex.subjectLineUpdated.subjectLineRemarks;

import com.miterex.general.GeneralInfo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;

@Entity
@Data
public class SubjectLineRemark {
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	@Column(length = 1000)
	private String remarks;
	@ManyToOne
	private GeneralInfo generalInfo;
}
