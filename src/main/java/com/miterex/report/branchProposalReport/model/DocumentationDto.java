/*
 * Lombok @Data bean wrapping a single docName string with generated accessors.
 */
package com.miterex.report.branchProposalReport.model;

import lombok.Data;

@Data
public class DocumentationDto {
    String docName;
}
