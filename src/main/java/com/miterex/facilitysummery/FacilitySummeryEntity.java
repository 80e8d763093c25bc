/*
 * Maps one facility line with its existing and proposed limits, rates, expiry dates and remarks,
 * and Lombok generates its accessors, equals, hashCode and toString. Amounts and rates are kept as
 * text, so any arithmetic must parse them first.
 */
package com.miterex.facilitysummery;

import com.miterex.Settings.facilitytype.FacilityType;
import com.miterex.base.BaseInfo;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Entity
@Data
public class FacilitySummeryEntity extends BaseInfo {

  /**
   * The Java field is facilitySummeryId, but the column is named id.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO)
  @Column(name = "id")
  private Long facilitySummeryId;
  /**
   * Only refresh cascades to the FacilityType; saving or deleting this row does not save or delete
   * the facility type.
   */
  @ManyToOne(cascade = CascadeType.REFRESH)
  private FacilityType facilityType;

  private String existingLimit;

  private String proposedLimit;

  private String outstanding;

  private String overdue;

  private String interestExist;

  private String marginExist;

  private String commissionExist;

  private String interestPropose;

  private String marginPropose;

  private String commissionPropose;

  /**
   * The pattern governs how Spring binds request text to this Date.
   */
  @DateTimeFormat(pattern = "yyyy-MM-dd")
  private Date dateOfExpiryExist;

  @DateTimeFormat(pattern = "yyyy-MM-dd")
  private Date dateOfExpiryProposed;

  private String purpose;

  private String fetch_type;

  private String remarks;
  /**
   * OUTER is an SQL keyword, so the column name is quoted with backticks.
   */
  @Column(name = "`outer`")
  private String outer;
  private boolean innerLimit;
}
