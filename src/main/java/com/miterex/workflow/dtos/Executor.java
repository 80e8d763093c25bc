package com.miterex.workflow.dtos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Data;

/**
 * 
 *Model object for holding defination info for task executor .  
 */
@Data
@JsonIgnoreProperties(ignoreUnknown =true)
public class Executor {
	/**
	 * Pairs a task code with the candidate names for that task.
	 */
	private String taskCode;
	private List<String> candidates;
}
