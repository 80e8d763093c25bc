/*
 * Holds one row of the monthly loans-and-advances statement. Every column is a String, and
 * Lombok's @Data generates getters, setters, equals, hashCode and toString.
 */
package com.miterex.report.monthlyStatLoanAdv;

import lombok.Data;

@Data
public class MonthlyStatLoanAdv {
    private String slNo;
    private String corporateId;
    private String branch;
    private String nameOfParty;
    private String sanctionAuthority;
    private String dateOfSanction;
    private String sanctionType;
    private String natureOfFacility;
    private String sactionAmt;
    private String enhAmount;
    private String dateOfExpiry;
    private String financialCat;
    private String businessCat;
    private String crg;
    private String remarks;
    private String mv;
    private String fsv;
}
