/*
 * Client contact row with name, address, web, phone, email, fax and TIN, each returned as String.
 */
package com.miterex.report.branchProposalReport.projection;

public interface ParticularOfClientProjection {

    public String getCUSTOMER_NAME();

    public String getADDRESS();

    public String getWEB();

    public String getPHONE();


    public String getEMAIL();

    public String getNAME();

    public String getFAX();

    public String getTIN();

}
