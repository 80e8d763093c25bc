/*
 * Runs the outbound lookups for task completion as Spring @Async methods. Each returns a
 * CompletableFuture, so callers such as TaskExecutionService can start several of them and join
 * them together. getCandidateAndVariable is the one that does real work. It posts the executors'
 * task codes to a remote service, pulls one variable name per task code out of the JSON reply, and
 * pairs that name with each executor's candidates. The injected RestTemplate and JsonHandler are
 * shared by all calls.
 */
package com.miterex.workflow.task;

import com.miterex.base.JsonHandler;
import com.miterex.workflow.dtos.Executor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class AsyncTaskExecutionResolver {
	
	private final Logger logger=LoggerFactory.getLogger(getClass());
	
	@Autowired private RestTemplate restTemplate;
	@Autowired private JsonHandler jsonHandler;
	
	@Async
	public CompletableFuture<Void> storeDecisionDetails(long userId,long loanId,int desisionId) {
		return null;	
	}
	
	@Async
	public CompletableFuture<List<LogicDto>> getLogicVariableByCurrentTaskCategoty(String category) {
		List<LogicDto> logicList=null;
		return CompletableFuture.completedFuture(logicList);
	}
	
	@Async
	public CompletableFuture<Void> updateLoanStatus(long loanId,String status) {
		return null;
	}
	
	/**
	 * Task codes are sent in executor order and the reply is looked up by code, so executors with
	 * duplicate codes share one variable. The group flag is true when an executor has more than
	 * one candidate: two candidates give true, one gives false.
	 */
	@Async  
	public CompletableFuture<List<TaskCandVarWraper>> getCandidateAndVariable(List<Executor> executors) throws IOException{

		String endPoint="";
		
		List<String> tcList=new ArrayList<>();
		List<TaskCandVarWraper> wrapers=new ArrayList<>();
		
		String response=null;

		for(Executor e:executors)
			tcList.add(e.getTaskCode());
		
		HttpEntity<String> req=new HttpEntity<>(JsonHandler.convertToJSON(tcList));

		response=restTemplate.exchange(endPoint, HttpMethod.POST, req, String.class).getBody();
		
		Map<String,String> vars=jsonHandler.exposeJsonDataContaines(tcList, response);
		
		for(Executor e:executors)
			wrapers.add(new TaskCandVarWraper(vars.get(e.getTaskCode()),e.getCandidates(),e.getCandidates().size()>1));

		return CompletableFuture.completedFuture(wrapers);
	}

}
