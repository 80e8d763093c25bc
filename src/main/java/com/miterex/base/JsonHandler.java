/*
 * JSON helper built on one shared Jackson ObjectMapper: convertToJSON writes objects out, and
 * exposeJsonDataContaines pulls chosen top-level values from a JSON text.
 */
package com.miterex.base;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

@Component
public class JsonHandler {

	/**
	 * An empty bean is written as {} instead of failing serialisation.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper().disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);

	public static String convertToJSON(Object obj) {
		try {
			return MAPPER.writeValueAsString(obj);
		} catch (JsonProcessingException e) {
			// Wraps the checked exception so callers need no throws clause.
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Reads, for each key, its value from the JSON object in response.
	 */
	public Map<String, String> exposeJsonDataContaines(List<String> keys, String response) throws IOException {
		JsonNode node = MAPPER.readTree(response);
		Map<String, String> values = new HashMap<>();
		for (String key : keys) {
			// Keys that are absent or null are left out, so {"a":1,"b":null} with keys a and b
			// gives only a mapped to "1".
			if (node.hasNonNull(key)) {
				values.put(key, node.get(key).asText());
			}
		}
		return values;
	}
}
