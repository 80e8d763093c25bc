/*
 * Despite its name this is an entity, mapped to annexure_3: one record of applicant, telephone and
 * physical-visit fields, linked to a GeneralInfo record through corporate_id. Every answer is a
 * plain String, including dates, years and counts, so no format or range is enforced here.
 */
package com.miterex.annexure3;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@Entity
@Table(name = "annexure_3")
public class Annexure3Dto extends BaseInfo {
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO)
  private Long id;

  /**
   * These identify the applicant and the record.
   */
  private String applicantName;
  private String cpvAgentName;
  private String applicationId;
  private String sln;
  /**
   * Residence telephone group: the numbers, who was contacted, their relation to the applicant,
   * and when.
   */
  private String telephoneResidenceTelephoneNo;
  private String telephoneResidenceMobileNo;
  private String telephoneResidenceReqTelNo;
  private String telephoneResidencePersonContacted;
  private String telephoneResidenceRelWithApplicant;
  private String telephoneResidenceResidenceDateAndTime;
  /**
   * The same six telephone fields repeated for the office under the telephoneOffice prefix.
   */
  private String telephoneOfficeTelephoneNo;
  private String telephoneOfficeMobileNo;
  private String telephoneOfficeReqTelNo;
  private String telephoneOfficePersonContacted;
  private String telephoneOfficeRelWithApplicant;
  private String telephoneOfficeOfficeDateAndTime;
  /**
   * Residence visit fields; the years and the date are free text, not numbers or dates.
   */
  private String physicalResidenceResidenceAddress;
  private String physicalResidencePersonContacted;
  private String physicalResidenceRelWithApplicant;
  private String physicalResidenceYearsAtCurrentAddress;
  private String physicalResidenceResidenceStatus;
  private String physicalResidenceResidenceSize;
  private String physicalResidenceResidenceType;
  private String physicalResidenceResidenceProfile;
  private String physicalResidenceResidenceDate;
  /**
   * Office visit fields; the employee count and the existence-since value are also free text.
   */
  private String physicalOfficeCompanyNameAddress;
  private String physicalOfficeDesignation;
  private String physicalOfficeNatureOfBusiness;
  private String physicalOfficeApplicantDesignation;
  private String physicalOfficeYearsAtCurrentOrg;
  private String physicalOfficeCompanyExistanceSince;
  private String physicalOfficeNoOfEmployees;
  private String physicalOfficeOfficeSize;
  private String physicalOfficeCompanyProfile;
  private String physicalOfficeOfficeDate;
  private String physicalOfficePersonContacted;
  /**
   * Stored separately from cpvAgentName above; the two are not tied together.
   */
  private String nameOfCpvFieldAgent;

  /**
   * No cascade, so the GeneralInfo row must exist before this one is saved.
   */
  @ManyToOne
  @JoinColumn(name = "corporate_id")
  private GeneralInfo generalInfo;
}
