/*
 * JPA entity holding one row of a corporate's total-exposure table, with every amount column
 * stored as text. Each row belongs to one GeneralInfo through the corporate_id column. The
 * createdDate and createdBy values that the service and DAO read are not declared here, so they
 * come from BaseInfo.
 */
package com.miterex.totalExposure;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class TotalExposure extends BaseInfo {

  @Id
  @GeneratedValue(strategy = GenerationType.AUTO)
  private Long id;
  private String typeOfFacilityCategory;
  private String typeOfFacility;
  /**
   * Amount columns are strings: generated rows hold String.valueOf of the facility amounts, or "0"
   * when a proposal column does not apply.
   */
  private String existingLimit;
  private String existingOutstanding;
  private String proposedFreshOrNew;
  private String proposedRenew;
  private String proposedEnhancement;
  private String proposedReduction;
  private String totalLimit;
  /**
   * Generated rows always set this column and singleBorrowerExposure to "0.0".
   */
  private String totalExposure;
  private String singleBorrowerExposure;

  /**
   * The corporate_id foreign key is matched against GeneralInfo.corporateId in queries. The
   * ignored properties are Hibernate proxy internals, which lets a proxied GeneralInfo be written
   * as JSON.
   */
  @ManyToOne
  @JoinColumn(name = "corporate_id")
  @JsonIgnoreProperties({"hibernateLazyInitializer", "handler"})
  private GeneralInfo generalInfo;

}
