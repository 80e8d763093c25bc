/*
 * Maps a customer's liability position header to PRESENT_PROPOSAL_LIABILITY_POSITION and owns its
 * facility lines. The one-to-many uses a join column on the child table with cascade ALL and
 * orphan removal. Saving or deleting a header therefore saves or deletes its lines, and a line
 * dropped from childList is deleted.
 */
package com.miterex.presentProposalLiabilityPosition;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.Data;
import lombok.Getter;

@Data
@Entity
@Table(name = "PRESENT_PROPOSAL_LIABILITY_POSITION")
public class PresentProposalLiabilityPositionEntity extends BaseInfo {

	@Id
	@Getter
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	@Getter
	private String customerName;
	@Getter
	private String customerId;
	@Getter
	private String  fetchType;
	@Getter
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY,orphanRemoval = true)
	@JoinColumn(name = "present_proposal_liability_position_id")
	private List<PresentProposalLiabilityPositionChildEntity> childList;
	@Getter
	@ManyToOne
	@JoinColumn(name = "corporate_id")
	private GeneralInfo  generalInfo;
}
