/*
 * Entity for one row of a corporate's BLC list: number, opening and expiry dates, value and
 * outstanding amount stored as text, overdue reason and remarks. Each row links to a GeneralInfo,
 * and the DAO replaces all rows of one corporate together.
 */
package com.miterex.blc;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.springframework.format.annotation.DateTimeFormat;

@Entity
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class BlcEntity extends BaseInfo {
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO)
  private Integer blcId;

  private String lcNumber;

  @DateTimeFormat(pattern = "yyyy-MM-dd")
  private Date openingDate;

  private String lcValue;
  private String lcOutstanding;

  @DateTimeFormat(pattern = "yyyy-MM-dd")
  private Date expiryDate;

  private String reasonOverdue;
  private String blcRemarks;
  private String fetch_type;

  /**
   * The DAO deletes rows through this link's column, general_info_corporate_id, before saving a
   * new list.
   */
  @ManyToOne(cascade = CascadeType.REFRESH)
  private GeneralInfo generalInfo;

}
