/*
 * Maps the propose_security table: a named row with a status flag and a database-assigned Integer
 * key, without BaseInfo's audit columns.
 */
package com.miterex.Settings.proposeSecurity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Entity
@Table(name = "propose_security")
public class ProposeSecurity {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;

	private String name;

	private Boolean status;
}
