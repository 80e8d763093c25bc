/*
 * One row of a client's documentation status. Every field is a plain string with Lombok-generated
 * accessors.
 */
package com.miterex.report.branchProposalReport.model;

import lombok.Data;

@Data
public class DocumentationStatusOfClientDto {
    private String items;
    private String docComplete;
    private String inComplete;
    private String branchComment;
}
