/*
 * Lombok supplies getters, setters and toString but not @Data, so equality comes only from the
 * explicit annotation over this class's own fields. Unknown JSON properties are ignored when
 * binding.
 */
package com.miterex.navigationsetting.head;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * A head of the navigation menu; its sub-heads point back to it by headid.
 */
@Entity
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode(callSuper = false)
public class Head extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer headid;

	private String name;

	private String description;

	/**
	 * Only rows with true are returned by /list/active.
	 */
	private boolean status;

	/**
	 * Nullable ordering value, whereas status is a primitive boolean that defaults to false, so a
	 * head saved without it is inactive.
	 */
	private Integer levelSet;
}
