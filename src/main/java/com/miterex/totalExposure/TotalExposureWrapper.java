/*
 * Carries total-exposure rows between the client and the service. Requests also bring ids to
 * delete, and responses bring the latest single-borrower capital info and whether the rows were
 * generated.
 */
package com.miterex.totalExposure;

import com.miterex.Settings.singleBorrower.SingleBorrower;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class TotalExposureWrapper {

  private List<TotalExposure> totalExposures;
  /**
   * Only read on save; the three-argument constructor leaves it null.
   */
  private List<Long> toBeDeletedIds;
  private SingleBorrower bankEligibleCapital;
  /**
   * True when the rows come from the facility summary rather than from saved data.
   */
  private boolean generatedFlag;

  public TotalExposureWrapper(List<TotalExposure> entities,
      SingleBorrower bankEligibleCapital, boolean generatedFlag) {
    this.totalExposures = entities;
    this.bankEligibleCapital = bankEligibleCapital;
    this.generatedFlag = generatedFlag;
  }
}
