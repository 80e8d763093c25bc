/*
 * Lombok-generated data holder pairing a loan id and reference with a creation date, status text
 * and process id.
 */
package com.miterex.workflow.task;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TaskViewer {

    private long loanId;
    private String loanRef;
    private Date createDate;
    private String status;
    private String procId;

}
