/*
 * JPA entity for a subject line entry of a corporate record: a customer name, a sanction proposal
 * and its body, and an owned list of SubjectLineUpdatedChild rows. The children point back through
 * a subject_line_id column on their table. They are saved, deleted and orphan-removed along with
 * the parent.
 */
package com.miterex.subjectLineUpdated;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Entity
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class SubjectLineUpdated extends BaseInfo{
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer id;
	private String customerName;
	@Column(columnDefinition = "LONGTEXT")
	private String sanctionProposal;
	@Column(columnDefinition = "LONGTEXT")
	private String sanctionProposalBody;
	
	/**
	 * With orphanRemoval, a child dropped from childList is deleted on save. The list loads
	 * lazily, sorted by child id in ascending order.
	 */
	@OneToMany(cascade = CascadeType.ALL,fetch = FetchType.LAZY, orphanRemoval = true)
	@JoinColumn(name = "subject_line_id")
	@OrderBy("id ASC")
	private List<SubjectLineUpdatedChild> childList;
	
	/**
	 * corporate_id is the column the service matches on to replace and list a corporate record's
	 * rows.
	 */
	@ManyToOne
	@JoinColumn(name = "corporate_id")
	private GeneralInfo generalInfo;

	
}
