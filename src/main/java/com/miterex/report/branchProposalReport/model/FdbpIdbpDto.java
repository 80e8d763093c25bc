/*
 * Groups FdbIdbp projection rows under a name. The two summary values are held as strings rather
 * than numbers.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.FdbIdbpProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class FdbpIdbpDto {
    String name;
    String finalSumCreationAmount;
    String finalSumOs;
    /**
     * Starts empty, so rows can be appended right after construction.
     */
    List<FdbIdbpProjection> fdbIdbpProjectionList = new ArrayList<>();
}
