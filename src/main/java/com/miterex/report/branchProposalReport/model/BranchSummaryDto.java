/*
 * Flat summary of one branch proposal. After the descriptive fields come pairs of values suffixed
 * Curt and Pre, all held as strings, so any number formatting is done before they are set.
 */
package com.miterex.report.branchProposalReport.model;

import lombok.Data;

@Data
public class BranchSummaryDto {
    String mainAccountName;
    String caseNo;
    String receivedDate;
    String querySentOnDate;
    String ratingStatus;
    String proposalTypeNew;
    String companySize;
    String branchName;
    String clpctCurt;
    String clpctPre;
    String depCurt;
    String depPre;
    String loanAdvCurt;
    String loanAdvPre;
    String loandepRaCurt;
    String loanDepRaPre;
    String openEndCurt;
    String openEndPre;
    String postDateCurt;
    String postDatePre;
    String tCLCurt;
    String tCLPre;
    String tDeCliCurt;
    String tDeCliPre;
    String tDepAcCurt;
    String tDepAcPre;
    String tInvAcCurt;
    String tInvAcPre;
    String tInvCliCurt;
    String tInvCliPre;
}
