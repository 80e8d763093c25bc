/*
 * Lombok @Data row holder for loan listings; branchWiseLoan fills seven of its fields and leaves
 * the others null.
 */
package com.miterex.general;

import java.util.Date;

import lombok.Data;

@Data
public class LoanInfo {
    private String caseNo;
    private String reqNo;
    private String loanType;
    private String customerName;
    private String amount;
    private String procId;
    private String loanId;
    private String companySize;
    private String proposalType;
    private Date proposalDate;
    private String accountName;
    private Date receiveDate;
    private String loanTypeName;
    private String branchName;
    private String branchCode;
    private String zoneId;
}
