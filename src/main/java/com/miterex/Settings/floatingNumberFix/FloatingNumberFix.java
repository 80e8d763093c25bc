/*
 * Maps rows of the floating_number_fix table to a generated id and an Integer point, which may be
 * null; this entity does not extend BaseInfo.
 */
package com.miterex.Settings.floatingNumberFix;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Entity
@Table(name = "floating_number_fix")
public class FloatingNumberFix {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;

	private Integer point;
}
