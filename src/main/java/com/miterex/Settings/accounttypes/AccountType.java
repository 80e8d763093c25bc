/*
 * Maps rows of the account_type table to objects with a database-generated Integer key and a name;
 * Lombok builds the accessors, and equals/hashCode skip the fields inherited from BaseInfo.
 */
package com.miterex.Settings.accounttypes;

import com.miterex.base.BaseInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@Entity
@Table(name = "account_type")
public class AccountType extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer accTypeId;

	private String name;
}
