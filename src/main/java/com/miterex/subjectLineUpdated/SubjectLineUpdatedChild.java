/*
 * JPA entity pairing a subject with its details; details is declared as LONGTEXT, a MySQL/MariaDB
 * type, whenever the schema is generated from this class.
 */
package com.miterex.subjectLineUpdated;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;

@Entity
@Data
public class SubjectLineUpdatedChild {
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer id;
	private String subject;
	@Column(columnDefinition = "LONGTEXT")
	private String details;
}
