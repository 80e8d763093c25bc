/*
 * Shared REST steps that come before completing a task: fetching the task for a user and process,
 * merging candidate wrappers and logic decisions into one variable map, and reading the target
 * task codes for a decision. The class is not a Spring component itself, so its @Autowired fields
 * are filled only when a bean subclass such as TaskExecutionService is created.
 */
package com.miterex.workflow.task;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class PreTaskExecutor {

	private final Logger logger=LoggerFactory.getLogger(getClass());
	
	@Autowired private RestTemplate restTemplate;
	@Autowired private AsyncTaskExecutionResolver async;

	
	/**
	 * Passes userId and procId as the uid and pid URI variables. Any exception is printed and ends
	 * in a null result, the same as an empty reply.
	 */
	public Task getUniqueTask(String userId,String procId) {

		Task uniqueTask=null;
		String endPoint=""; 
		
		try {
			
			Map<String,String> vars=new HashMap<>();
			vars.put("uid",userId);
			vars.put("pid",procId);
			
			uniqueTask=(Task)restTemplate.getForObject(endPoint,Task.class,vars);
			
			if(uniqueTask != null)
				return uniqueTask;
			
		}catch(Exception ex) {
			ex.printStackTrace();
		}
		
		return null;
	}
	
	/**
	 * Keys are candidate variable names: a non-group wrapper maps to its first name as a String,
	 * and a group maps to the whole name list. Logic decisions are written after the parallel
	 * stream ends, so a decision sharing a candidate variable's name replaces it. Among duplicate
	 * candidate variables, which value stays depends on thread timing.
	 */
	public Map<String,Object>getVariables(List<TaskCandVarWraper> wraper,List<LogicDto> logicList){
		
		// filled from a parallel stream, so access must be synchronized
		Map<String,Object> map=Collections.synchronizedMap(new HashMap<>());
		
		wraper.parallelStream().forEach(candidate->{
			logger.debug("Task candidate size : "+candidate.getNames().size());
			if(!candidate.isGroup()) {
				logger.debug("candidadte User Id : "+candidate.getNames().get(0));
				logger.debug("Task Candidate variable : "+candidate.getCandVar());
				map.put(candidate.getCandVar(), candidate.getNames().get(0));
			}else {
				logger.debug("Task Candidate variable : "+candidate.getCandVar());
				map.put(candidate.getCandVar(), candidate.getNames());
			}
		});
		
		if(logicList.size()!=0) {
			
			for(LogicDto logic:logicList) {
				logger.debug("LOGIC VARIABLE : "+logic.getVariable());
				map.put(logic.getVariable(), logic.isDecision());
			}		
			
		}
		return map;
	}
	
	/**
	 * The two values fill the dc and tc placeholders by name, and the body is read as a JSON array
	 * of strings.
	 */
	protected List<String> getTargetTaskList(String decisionCode,String category) throws JsonParseException, JsonMappingException, IOException{
		
		String endPoint="/?dc={decisionCode}&tc={category}";
		Map<String,String> map=new HashMap<>();
		map.put("decisionCode",decisionCode);
		map.put("category",category);
		
		ResponseEntity<String> response=restTemplate.exchange(endPoint,HttpMethod.GET,null,String.class,map);
		
		ObjectMapper om=new ObjectMapper();
		List<String>tasks=om.readValue(response.getBody(), new TypeReference<List<String>>() {
		});
		return tasks;
	}	

}
