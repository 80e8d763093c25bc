/*
 * Pairs a candidate variable name with candidate user names. As AsyncTaskExecutionResolver sets
 * it, group is true when there is more than one name. Unknown JSON fields are skipped.
 */
package com.miterex.workflow.task;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@JsonIgnoreProperties(ignoreUnknown=true)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TaskCandVarWraper {
	
	private String candVar;
	private List<String> names;
	private boolean group;

}
