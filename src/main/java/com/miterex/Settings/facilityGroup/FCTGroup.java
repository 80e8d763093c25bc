/*
 * Maps rows of the fctgroup table to an id, a name and a primitive deletedStatus that starts
 * false; FacilityType rows reference these groups.
 */
package com.miterex.Settings.facilityGroup;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Entity
@Table(name = "fctgroup")
public class FCTGroup {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;

	private String name;

	private boolean deletedStatus;
}
