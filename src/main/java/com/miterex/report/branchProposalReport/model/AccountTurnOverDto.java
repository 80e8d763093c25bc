/*
 * Groups account turnover projections under a name; the list starts empty rather than null.
 */
package com.miterex.report.branchProposalReport.model;

import com.miterex.report.branchProposalReport.projection.AccountTurnOverProjection;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class AccountTurnOverDto {
    String name;
    List<AccountTurnOverProjection> accountTurnOverDetails = new ArrayList<>();
}
