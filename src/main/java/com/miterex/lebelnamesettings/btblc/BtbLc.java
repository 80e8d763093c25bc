/*
 * JPA entity with a generated integer key and seven plain-text fields, dates and amounts among
 * them; Lombok @Data adds accessors, equals, hashCode and toString.
 */
package com.miterex.lebelnamesettings.btblc;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;

@Data
@Entity
public class BtbLc {
  /**
   * Stays null until first save, so saveOrUpdate inserts it.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO)
  private Integer id;
  private String abpNumber;
  private String lcNumber;
  private String dateOfOpening;
  private String lcValue;
  private String value;
  private String expiryDate;
  private String reasonOfOverdue;
}
