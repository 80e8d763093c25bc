/*
 * Carries one logic variable name with the boolean decision to bind to it.
 */
package com.miterex.workflow.task;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LogicDto {
	
	private String variable;
	private boolean decision;

}
