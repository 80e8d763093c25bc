/*
 * Unknown JSON properties are ignored when reading, so extra fields in the service's reply don't
 * make deserialisation fail.
 */
package com.miterex.workflow.decision;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * A decision the rules service offers for a task.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Decision {

	private String decisionCode;
	private String decisionName;
}
