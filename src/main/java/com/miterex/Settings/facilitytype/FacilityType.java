/*
 * Maps rows of the facility_type table: each row has a name, code, description and status, and
 * points to one FacilityCategory and one FCTGroup through many-to-one links.
 */
package com.miterex.Settings.facilitytype;

import com.miterex.Settings.facilityGroup.FCTGroup;
import com.miterex.Settings.facilitycategory.FacilityCategory;
import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@Entity
@Table(name = "facility_type")
public class FacilityType extends BaseInfo {

	/**
	 * This field is public, unlike the others, yet Lombok still generates getId and setId for it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	public Integer id;

	private String name;

	private String code;

	private String description;

	private Boolean status;

	/**
	 * Many-to-one links are fetched eagerly by JPA default, and Lombok includes both links in
	 * equals, hashCode and toString.
	 */
	@ManyToOne
	private FacilityCategory facilityCategory;

	@ManyToOne
	private FCTGroup fctGroup;
}
