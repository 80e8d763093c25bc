/*
 * Unknown JSON properties are ignored when reading; all three identifiers are kept as strings,
 * whatever their form.
 */
package com.miterex.workflow.dtos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * What the rules service decides on: the task of a case's process instance.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TRParameters {

	private String procId;
	private String loanId;
	private String taskCode;
}
