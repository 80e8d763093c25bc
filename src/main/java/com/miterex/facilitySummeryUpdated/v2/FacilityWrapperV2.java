/*
 * Carries a list of FacilitySummaryV2 rows as a single body; the list starts empty, but the setter
 * and constructor accept null.
 */
package com.miterex.facilitySummeryUpdated.v2;

import java.util.ArrayList;
import java.util.List;

public class FacilityWrapperV2 {
  private List<FacilitySummaryV2> rows=new ArrayList<>();

  public List<FacilitySummaryV2> getRows() {
    return rows;
  }

  public void setRows(final List<FacilitySummaryV2> rows) {
    this.rows = rows;
  }

  public FacilityWrapperV2() {
  }

  public FacilityWrapperV2(final List<FacilitySummaryV2> rows) {
    this.rows = rows;
  }
}
