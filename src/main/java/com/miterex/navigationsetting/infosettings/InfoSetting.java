/*
 * Navigation entry entity that ignores unknown JSON properties. Because status is a primitive
 * boolean, a setting created or bound without it defaults to false and stays out of the active
 * lists.
 */
package com.miterex.navigationsetting.infosettings;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.miterex.base.BaseInfo;
import com.miterex.navigationsetting.head.Head;
import com.miterex.navigationsetting.subhead.SubHead;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * A page of the proposal (its url) placed under a head and a sub-head of the navigation menu.
 */
@Entity
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode(callSuper = false)
public class InfoSetting extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer infosetId;

	private String name;

	private String url;

	/**
	 * Only rows with true are returned by /list/active and by head and sub-head.
	 */
	private boolean status;

	/**
	 * The sort key of the active list.
	 */
	private Integer levelSet;

	/**
	 * Stored in the headid column; ManyToOne loads eagerly by default, and the generated toString
	 * prints the loaded head.
	 */
	@ManyToOne
	@JoinColumn(name = "headid")
	private Head head;

	/**
	 * Set independently of head; nothing here checks that the chosen sub-head belongs to the
	 * chosen head.
	 */
	@ManyToOne
	@JoinColumn(name = "subheadid")
	private SubHead subHead;
}
