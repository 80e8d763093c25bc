/*
 * Subject line row holding customer name, subject, details and key person, all String.
 */
package com.miterex.report.branchProposalReport.projection;

public interface SubjectLineProection {




    public String getCUSTOMER_NAME();
    public String getSUBJECT();
    public String getDETAILS();
    public String getCOMPANY_KEY_PERSON();
}
