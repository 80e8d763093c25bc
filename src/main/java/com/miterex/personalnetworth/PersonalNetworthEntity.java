/*
 * A person's net-worth statement under a general-info record, with one child row per net-worth
 * particular.
 */
package com.miterex.personalnetworth;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity
@Data
@EqualsAndHashCode(callSuper = false)
public class PersonalNetworthEntity extends BaseInfo {
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long personalNetworthEntityId;
	private String name;
	private String designation;
	/**
	 * Kept as text as supplied; it is not computed here from the amounts in childList.
	 */
	private String subTotalAmt;
	/**
	 * personal_networth_entity_id is a column of the child table written from this side. Children
	 * are saved with the parent, and rows dropped from the list are deleted.
	 */
	@OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
	@JoinColumn(name = "personal_networth_entity_id")
	private List<PersonalNetworthParticular> childList;
	@ManyToOne(cascade = CascadeType.REFRESH)
	@JoinColumn(name = "general_info_id")
	private GeneralInfo generalInfo;
}
