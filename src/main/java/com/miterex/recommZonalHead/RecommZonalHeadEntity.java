/*
 * Zonal head's recommendation text in zonal_head_recommendation. The general-info link has no
 * cascade and uses JPA's default join column name.
 */
package com.miterex.recommZonalHead;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity
@Data
@EqualsAndHashCode(callSuper = false)
@Table(name = "zonal_head_recommendation")
public class RecommZonalHeadEntity extends BaseInfo {
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	@Lob
	private String details;
	@ManyToOne
	private GeneralInfo generalInfo;
}
