/*
 * Maps one account's facility summary to the facility_summary_v2 entity. It owns three child lists
 * (funded rows, non-funded rows and allied concerns), which are stored in their own tables and
 * linked back through a facility_summary_id column. Saving or deleting a summary carries over to
 * every child in those lists, and the lists load only when first read. The owning GeneralInfo is a
 * stored link, while generalInfoId lives only in memory.
 */
package com.miterex.facilitySummeryUpdated.v2;

import com.miterex.base.BaseInfo;
import com.miterex.facilitySummeryUpdated.AlliedConcernFacilitySummaryEntity;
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
import javax.persistence.Transient;

@Entity(name = "facility_summary_v2")
public class FacilitySummaryV2 extends BaseInfo {
  /**
   * Null until the summary is first persisted; the AUTO strategy lets the provider choose how the
   * key is generated.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO)
  private Integer id;
  private String accountTitle;
  /**
   * Cascade ALL with orphan removal means new rows here are inserted with the parent, and a row
   * dropped from this list is deleted on flush. The foreign key column sits in the child table.
   */
  @OneToMany(cascade = CascadeType.ALL,fetch = FetchType.LAZY,orphanRemoval = true)
  @JoinColumn(name = "facility_summary_id")
  public List<FacilitySummaryFundedV2> facilitySummeryFunded;
  @OneToMany(cascade = CascadeType.ALL,fetch = FetchType.LAZY,orphanRemoval = true)
  @JoinColumn(name = "facility_summary_id")
  public List<FacilitySummaryNonFundedV2> facilitySummaryNonFunded;
  /**
   * A to-one link fetches eagerly by default, so loading a summary also loads its GeneralInfo.
   */
  @ManyToOne
  private GeneralInfo generalInfo;
  /**
   * Not persisted, so it reads back as 0 on every loaded summary until set by hand.
   */
  @Transient
  private int generalInfoId;
  private String accountName;
  private String accountNumber;
  /**
   * Follows the same cascade and orphan rules as the funded lists, with the same join column name.
   */
  @OneToMany(cascade = CascadeType.ALL,fetch = FetchType.LAZY,orphanRemoval = true)
  @JoinColumn(name = "facility_summary_id")
  private List<AlliedConcernFacilitySummaryEntity> alliedConcerns;

  /**
   * Reads every lazy list and the GeneralInfo, so calling it after the session closes can raise
   * Hibernate's lazy-initialization error.
   */
  @Override
  public String toString() {
    return "FacilitySummaryV2{" +
           "id=" + id +
           ", accountTitle='" + accountTitle + '\'' +
           ", facilitySummeryFunded=" + facilitySummeryFunded +
           ", facilitySummeryNonFunded=" + facilitySummaryNonFunded +
           ", generalInfo=" + generalInfo +
           ", generalInfoId=" + generalInfoId +
           ", accountName='" + accountName + '\'' +
           ", accountNumber='" + accountNumber + '\'' +
           ", alliedConcerns=" + alliedConcerns +
           '}';
  }

  public Integer getId() {
    return id;
  }

  public String getAccountTitle() {
    return accountTitle;
  }

  public List<FacilitySummaryFundedV2> getFacilitySummeryFunded() {
    return facilitySummeryFunded;
  }

  public List<FacilitySummaryNonFundedV2> getFacilitySummaryNonFunded() {
    return facilitySummaryNonFunded;
  }

  public GeneralInfo getGeneralInfo() {
    return generalInfo;
  }

  public int getGeneralInfoId() {
    return generalInfoId;
  }

  public String getAccountName() {
    return accountName;
  }

  public String getAccountNumber() {
    return accountNumber;
  }

  public List<AlliedConcernFacilitySummaryEntity> getAlliedConcerns() {
    return alliedConcerns;
  }

  public void setId(final Integer id) {
    this.id = id;
  }

  public void setAccountTitle(final String accountTitle) {
    this.accountTitle = accountTitle;
  }

  public void setFacilitySummeryFunded(final List<FacilitySummaryFundedV2> facilitySummeryFunded) {
    this.facilitySummeryFunded = facilitySummeryFunded;
  }

  public void setFacilitySummaryNonFunded(final List<FacilitySummaryNonFundedV2> facilitySummaryNonFunded) {
    this.facilitySummaryNonFunded = facilitySummaryNonFunded;
  }

  public void setGeneralInfo(final GeneralInfo generalInfo) {
    this.generalInfo = generalInfo;
  }

  public void setGeneralInfoId(final int generalInfoId) {
    this.generalInfoId = generalInfoId;
  }

  public void setAccountName(final String accountName) {
    this.accountName = accountName;
  }

  public void setAccountNumber(final String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public void setAlliedConcerns(final List<AlliedConcernFacilitySummaryEntity> alliedConcerns) {
    this.alliedConcerns = alliedConcerns;
  }

  public FacilitySummaryV2() {
  }

  /**
   * Passing a null id leaves key assignment to the generator on persist.
   */
  public FacilitySummaryV2(final Integer id, final String accountTitle,
                           final List<FacilitySummaryFundedV2> facilitySummeryFunded,
                           final List<FacilitySummaryNonFundedV2> facilitySummaryNonFunded,
                           final GeneralInfo generalInfo, final int generalInfoId, final String accountName,
                           final String accountNumber,
                           final List<AlliedConcernFacilitySummaryEntity> alliedConcerns) {
    this.id = id;
    this.accountTitle = accountTitle;
    this.facilitySummeryFunded = facilitySummeryFunded;
    this.facilitySummaryNonFunded = facilitySummaryNonFunded;
    this.generalInfo = generalInfo;
    this.generalInfoId = generalInfoId;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.alliedConcerns = alliedConcerns;
  }
}
