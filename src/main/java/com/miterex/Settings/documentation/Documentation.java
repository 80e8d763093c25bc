/*
 * Maps rows of the documentation table, storing the id field in the doc_id column; each row also
 * carries a name, a description, a type string and a Boolean status.
 */
package com.miterex.Settings.documentation;

import com.miterex.base.BaseInfo;

import javax.persistence.Column;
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
@Table(name = "documentation")
public class Documentation extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "doc_id")
	private Integer id;

	private String name;

	private String description;

	private String type;

	private Boolean status;
}
