/*
 * JPA entity linking a userId to a fileId; both are plain strings, and this class declares no
 * relation or uniqueness constraint.
 */
package com.miterex.user_signature;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;

@Entity
@Data
public class UserSignatureInfo {
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String userId;
	private String fileId;
}
