/*
 * A plain Lombok bean: start and end times stay strings, so no parsing or time zone handling
 * happens here.
 */
package com.miterex.report.corpCaseLifeCycle;

import lombok.Data;

/**
 * One step of a case's process instance, as the workflow service reports it.
 */
@Data
public class CorporateCaseLifeCycle {
    private String taskCode;
    private String assignee;
    private String startTime;
    private String endTime;
}
