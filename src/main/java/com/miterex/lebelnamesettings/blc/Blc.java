/*
 * JPA entity with a generated integer key and six plain-text fields, dates and amounts included;
 * Lombok @Data adds accessors, equals, hashCode and toString.
 */
package com.miterex.lebelnamesettings.blc;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;

@Data
@Entity
public class Blc {
  /**
   * Null until first saved, which makes saveOrUpdate insert rather than update.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO)
  private Integer id;
  private String lcNumber;
  private String openingDate;
  private String lcValue;
  private String lcOutstanding;
  private String expirydate;
  private String reasonForOverdue;
}
