/*
 * JPA entity that stores one corporate proposal's general record in the general_information table.
 * Plain columns hold case, branch, customer, date and loan-status text, and six many-to-one links
 * point at settings rows such as proposal type and legal status. Lombok generates the accessors,
 * equals and hashCode, while the hand-written toString replaces the generated one.
 */
package com.miterex.general;

import com.miterex.Settings.accounttypes.AccountType;
import com.miterex.Settings.companyIndustryType.CompanyIndustryType;
import com.miterex.Settings.industrysector.IndustrySector;
import com.miterex.Settings.legalStatus.LegalStatus;
import com.miterex.Settings.loanproduct.LoanProduct;
import com.miterex.Settings.proposaltypes.ProposalType;
import com.miterex.base.BaseInfo;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Without callSuper, equals and hashCode compare only the fields declared here, so BaseInfo's
 * fields never affect equality; static counter is left out, but transient procId is included.
 */
@Data
@EqualsAndHashCode
@Entity
@Table(name = "general_information")
public class GeneralInfo extends BaseInfo {

  /**
   * No generator is declared, so the caller must assign corporate_id before the entity is
   * persisted.
   */
  @Id
  @Column(name = "corporate_id")
  private Integer corporateId;
  private String caseNo;
  private String branchId;
  private String customerIDCBS;
  private String customerIDLOS;

  /**
   * Spring binds request text in yyyy-MM-dd form, with no time part.
   */
  @DateTimeFormat(pattern = "yyyy-MM-dd")
  private Date proposalDate;

  /**
   * Only REFRESH cascades, and all six links work this way: persisting or merging does not save
   * the referenced row, so it must already exist.
   */
  @ManyToOne(cascade = CascadeType.REFRESH)
  @JoinColumn(name = "proposalType_id")
  private ProposalType proposalType;
  private String mainAccountName;

  @ManyToOne(cascade = CascadeType.REFRESH)
  @JoinColumn(name = "industrySector_id")
  private IndustrySector industrySector;
  private String accountNumber;

  @ManyToOne(cascade = CascadeType.REFRESH)
  @JoinColumn(name = "accountType_id")
  private AccountType accountType;
  private String companyKeyPerson;
  private String comKPDesig;
  private String companySize;

  @ManyToOne(cascade = CascadeType.REFRESH)
  @JoinColumn(name = "loanProduct_id")
  private LoanProduct loanProduct;

  @ManyToOne(cascade = CascadeType.REFRESH)
  @JoinColumn(name = "comIndustryTypeId")
  private CompanyIndustryType companyIndustryType;

  @ManyToOne(cascade = CascadeType.REFRESH)
  @JoinColumn(name = "legalStatusId")
  private LegalStatus legalStatus;
  private Long serialNo;
  private String customerID;
  private String customerNameCBS;
  private String proposalTypeNew;

  @DateTimeFormat(pattern = "yyyy-MM-dd")
  private Date receivedDate;

  @DateTimeFormat(pattern = "yyyy-MM-dd")
  private Date querySentOnDate;
  private String ratingStatus;
  private String loanTypeName;
  private String loanStatus;

  /**
   * Not stored in the table; it lives only on the loaded object.
   */
  @Transient
  private String procId;

  @Transient
  private static int counter = 0;

  // Only the identifying fields are printed
  @Override
  public String toString() {
    return "GeneralInfo{corporateId=" + corporateId + ", caseNo='" + caseNo + '\'' + '}';
  }
}
