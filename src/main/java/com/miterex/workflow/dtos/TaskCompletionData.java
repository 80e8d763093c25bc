/*
 * Holds the input for completing a workflow task, with procId and loanId marked @NotNull for bean
 * validation.
 */
package com.miterex.workflow.dtos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 
 * Model the completion paramters for a custom Workflow task. 
 *
 */
@Data
@JsonIgnoreProperties(ignoreUnknown =true)
public class TaskCompletionData {
	
	@NotNull
	private String procId;
	@NotNull 
	private String loanId;
	private String decisionCode;
	private String userId;
	private List<Executor> executors;

}
