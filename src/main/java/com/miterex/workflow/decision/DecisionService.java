/*
 * Fetches decisions from the rules service: the parameters are serialized to a JSON string, POSTed
 * to the configured base URL plus a fixed path, and the response body is read back as a list of
 * Decision.
 */
package com.miterex.workflow.decision;

import com.miterex.base.JsonHandler;
import com.miterex.workflow.dtos.TRParameters;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * 
 * The service for fetching decisions from the rules service. 
 *
 */
@Service
public class DecisionService{
	/**
	 * Concatenated directly with a path that starts with a slash, so a base URL ending in a slash
	 * would produce a double slash.
	 */
	@Value("${lms.services.url.rules-service}")
	private String RULES_BASE_URL;
	@Autowired
	private RestTemplate template;
	public List<Decision> getDecisions(TRParameters parameters) {
		String endPoint="/cib_query/list";
		HttpEntity<String> req=new HttpEntity<>(JsonHandler.convertToJSON(parameters));
		// The anonymous ParameterizedTypeReference keeps the generic type, letting the converter
		// build Decision elements rather than untyped maps; getBody may be null for an empty
		// response.
		List<Decision> dl= template.exchange(RULES_BASE_URL+endPoint, HttpMethod.POST,req,
				new ParameterizedTypeReference<List<Decision>>() {}).getBody();
		return dl;
	}
	
	
}
