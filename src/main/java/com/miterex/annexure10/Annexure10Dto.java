/*
 * Persists one annexure 10 record per row in table annexure_10: free-text details about a party,
 * its premises, a visit, its assets and liabilities, and the security offered. Each record links
 * to one GeneralInfo row, and Lombok @Data generates the accessors.
 */
package com.miterex.annexure10;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;
import lombok.Data;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Data
@Entity
@Table(name = "annexure_10")
public class Annexure10Dto extends BaseInfo {
  /**
   * Under the AUTO strategy the persistence provider assigns the id on save, so it stays null
   * until the record is persisted.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO)
  private Long id;

  private String nameOfTheParty;
  private String businessAddress;
  private String officeAddress;
  private String factoryAddress;
  private String contactPerson;
  /**
   * The visit date is kept as free text, so nothing here parses or validates it.
   */
  private String dateOfVisit;
  private String visitingOfficers;
  private String purposeOfVisit;
  private String particularsOfTheFactory;
  private String areaOfTheFactory;
  private String factoryPremisesStatus;
  private String productionTradingItems;
  private String productionCapacity;
  private String detailsOfMachinery;
  private String detailsOfManpower;
  private String totalAssets;
  private String totalLiability;
  private String securityOffered;
  private String comments;

  /**
   * Several records may reference the same GeneralInfo through the corporate_id foreign-key
   * column.
   */
  @ManyToOne
  @JoinColumn(name = "corporate_id")
  private GeneralInfo generalInfo;
}
