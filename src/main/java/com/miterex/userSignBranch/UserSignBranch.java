/*
 * JPA entity recording a user's role, name, designation and branch against a GeneralInfo, with
 * many rows allowed per GeneralInfo. The user and branch values are plain columns, not relations.
 */
package com.miterex.userSignBranch;

import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;

@Entity
@Data
public class UserSignBranch {
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String role;
	private Long userId;
	private String userFullName;
	private String userDesignation;
	private Integer branchId;
	private String branchName;
	@ManyToOne
	private GeneralInfo generalInfo;
}
