/*
 * Response body of the FDR, share and bonds count endpoint holding two totals as strings.
 */
package com.miterex.total_fdr_share_bonds;

import lombok.Data;

@Data
public class TotalFDRShareBondsCount {

    private String existing;
    private String further;
}
