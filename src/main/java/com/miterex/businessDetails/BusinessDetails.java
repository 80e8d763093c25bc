/*
 * JPA entity for one corporate's business profile: long free-text answers (nature of business,
 * competitors, location, ownership, marketing network), a successor-plan flag, an owned list of
 * BusinessDetailsRelations and a link to the corporate's GeneralInfo. BusinessDetailsController
 * receives it as JSON, and BusinessDetailsService saves it through BusinessDetailsDao and then
 * writes an audit entry from its inherited creation date and creator. Reads go through the
 * corporate id held by generalInfo, not through id.
 */
package com.miterex.businessDetails;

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
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

@Entity
public class BusinessDetails extends BaseInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	@Lob
	private String natureOfBusiness;

	@Lob
	private String numberOfCompetitors;

	/**
	 * A Boolean wrapper, so the column can stay null when the flag was never given, unlike a
	 * primitive that would default to false.
	 */
	private Boolean successorPlan;

	@Lob
	private String locationOfBusiness;

	@Lob
	private String detailsOfOwnership;

	@Lob
	private String marketingDistributingNetwork;

	/**
	 * Saving this entity also saves every relation in the list, and orphanRemoval deletes a
	 * relation's row once it leaves the list. The business_details_relation_id foreign key is
	 * written into the BusinessDetailsRelations table. Hibernate tracks this collection instance,
	 * so on a managed entity the list is edited in place. The list is lazy and loads only on first
	 * access while a session is open.
	 */
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
	@JoinColumn(name = "business_details_relation_id")
	private List<BusinessDetailsRelations> successorRelation;

	/**
	 * The corporate_id foreign key is what BusinessDetailsDao.findAllByCorporateId filters on
	 * through generalInfo.corporateId.
	 */
	@ManyToOne
	@JoinColumn(name = "corporate_id")
	private GeneralInfo generalInfo;

	public Long getId() {
		return id;
	}

	public String getNatureOfBusiness() {
		return natureOfBusiness;
	}

	public String getNumberOfCompetitors() {
		return numberOfCompetitors;
	}

	public Boolean getSuccessorPlan() {
		return successorPlan;
	}

	public String getLocationOfBusiness() {
		return locationOfBusiness;
	}

	public String getDetailsOfOwnership() {
		return detailsOfOwnership;
	}

	public String getMarketingDistributingNetwork() {
		return marketingDistributingNetwork;
	}

	public List<BusinessDetailsRelations> getSuccessorRelation() {
		return successorRelation;
	}

	public GeneralInfo getGeneralInfo() {
		return generalInfo;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setNatureOfBusiness(final String natureOfBusiness) {
		this.natureOfBusiness = natureOfBusiness;
	}

	public void setNumberOfCompetitors(final String numberOfCompetitors) {
		this.numberOfCompetitors = numberOfCompetitors;
	}

	public void setSuccessorPlan(final Boolean successorPlan) {
		this.successorPlan = successorPlan;
	}

	public void setLocationOfBusiness(final String locationOfBusiness) {
		this.locationOfBusiness = locationOfBusiness;
	}

	public void setDetailsOfOwnership(final String detailsOfOwnership) {
		this.detailsOfOwnership = detailsOfOwnership;
	}

	public void setMarketingDistributingNetwork(final String marketingDistributingNetwork) {
		this.marketingDistributingNetwork = marketingDistributingNetwork;
	}

	public void setSuccessorRelation(final List<BusinessDetailsRelations> successorRelation) {
		this.successorRelation = successorRelation;
	}

	public void setGeneralInfo(final GeneralInfo generalInfo) {
		this.generalInfo = generalInfo;
	}

	/**
	 * Stores the caller's list object itself, not a copy, so later changes to that list show up in
	 * this entity.
	 */
	public BusinessDetails(final Long id, final String natureOfBusiness, final String numberOfCompetitors,
			final Boolean successorPlan, final String locationOfBusiness, final String detailsOfOwnership,
			final String marketingDistributingNetwork, final List<BusinessDetailsRelations> successorRelation,
			final GeneralInfo generalInfo) {
		super();
		this.id = id;
		this.natureOfBusiness = natureOfBusiness;
		this.numberOfCompetitors = numberOfCompetitors;
		this.successorPlan = successorPlan;
		this.locationOfBusiness = locationOfBusiness;
		this.detailsOfOwnership = detailsOfOwnership;
		this.marketingDistributingNetwork = marketingDistributingNetwork;
		this.successorRelation = successorRelation;
		this.generalInfo = generalInfo;
	}

	/**
	 * JPA needs this no-argument constructor to build loaded rows, and JSON binding uses it for
	 * request bodies.
	 */
	public BusinessDetails() {
		super();
	}
	
	

	
}
