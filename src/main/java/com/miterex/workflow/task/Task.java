/*
 * Unknown JSON properties are ignored when reading, so the workflow service can return more fields
 * than these five.
 */
package com.miterex.workflow.task;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * A task of a process instance as the workflow service returns it.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Task {

	private String id;
	private String name;
	private String processInstanceId;
	private String category;
	private String assignee;
}
