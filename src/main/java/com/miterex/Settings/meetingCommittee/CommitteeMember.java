/*
 * Maps one committee_member row that links a user, by id and name, to its Committee; unlike most
 * entities here it has no BaseInfo audit columns.
 */
package com.miterex.Settings.meetingCommittee;

import com.fasterxml.jackson.annotation.JsonBackReference;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@Entity
@Table(name = "committee_member")
public class CommitteeMember {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private Long userId;

	private String username;

	@ManyToOne
	@JsonBackReference
	@ToString.Exclude
	@EqualsAndHashCode.Exclude
	private Committee committee;
}
