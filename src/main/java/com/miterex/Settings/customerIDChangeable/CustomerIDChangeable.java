/*
 * Maps rows of the customer_id_changeable table to a generated id, a branchId string and a
 * primitive status that defaults to false and cannot hold null; it has no BaseInfo parent.
 */
package com.miterex.Settings.customerIDChangeable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Entity
@Table(name = "customer_id_changeable")
public class CustomerIDChangeable {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;

	private String branchId;

	private boolean status;
}
