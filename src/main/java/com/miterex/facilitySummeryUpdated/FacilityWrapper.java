/*
 * Carries a list of facility summary rows. The list starts empty, so getRows yields null only
 * after setRows(null).
 */
package com.miterex.facilitySummeryUpdated;

import java.util.ArrayList;
import java.util.List;

public class FacilityWrapper {
  private List<FacilitySummeryUpdated> rows=new ArrayList<>();

  public List<FacilitySummeryUpdated> getRows() {
    return rows;
  }

  public void setRows(final List<FacilitySummeryUpdated> rows) {
    this.rows = rows;
  }
}
