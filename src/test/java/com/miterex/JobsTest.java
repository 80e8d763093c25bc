/*
 * Serves as the base for the application's integration tests. It starts the full Spring Boot
 * context with a MockMvc client and a JdbcTemplate on the same database. Its helpers perform a
 * request, check the status through the overridable success matcher and answer the body as text or
 * as a Jackson tree. Subclasses open a fresh case through openCase before saving sections against
 * it. They can share assertFailedEditsKeepTheSavedRows to check that a failing edit leaves the
 * saved rows in place.
 */
package com.miterex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultMatcher;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * What the tests of the program's jobs share: the started program, its database, and the helpers that perform a
 * request, expect it to succeed and read its answer, as JSON or as text.
 */
@SpringBootTest
@AutoConfigureMockMvc
abstract class JobsTest {

	/**
	 * Injected by Spring; requests go through the dispatcher without a network server.
	 */
	@Autowired
	protected MockMvc mvc;

	/**
	 * Lets tests read and write tables directly, beside the HTTP calls.
	 */
	@Autowired
	protected JdbcTemplate jdbc;

	/**
	 * A default mapper, used only to parse answers into trees.
	 */
	protected final ObjectMapper json = new ObjectMapper();

	/** What a call expects of the answer: any 2xx status. A class whose endpoints must answer 200 narrows it. */
	protected ResultMatcher success() {
		return status().is2xxSuccessful();
	}

	/** Performs the request, expects success, answers the body as text. */
	protected String callText(MockHttpServletRequestBuilder request) throws Exception {
		// Every helper goes through here, so a subclass's override of success changes the status
		// check for all of its calls.
		return mvc.perform(request).andExpect(success()).andReturn().getResponse().getContentAsString();
	}

	/** Performs the request, expects success, answers the JSON body (null where the body is empty). */
	protected JsonNode call(MockHttpServletRequestBuilder request) throws Exception {
		String body = callText(request);
		// An empty body yields null rather than a parse error, so callers reading a field of the
		// answer must expect an empty answer to fail there.
		return body.isEmpty() ? null : json.readTree(body);
	}

	/** POSTs the JSON body, expects success, answers the body as text. */
	protected String sendText(String url, String body) throws Exception {
		return callText(post(url).contentType(MediaType.APPLICATION_JSON).content(body));
	}

	/** POSTs the JSON body, expects success, answers the JSON body (null where the body is empty). */
	protected JsonNode send(String url, String body) throws Exception {
		return call(post(url).contentType(MediaType.APPLICATION_JSON).content(body));
	}

	/** Opens a case of Acme Ltd (CBS customer C77, Acme Trading), proposed 2026-12-01; answers the saved general info. */
	protected JsonNode openCase(String branch, String user) throws Exception {
		// The body is built by concatenation, so branch and user must hold no quotes; all other
		// values are fixed, so every case opened here carries the same account and CBS customer.
		return send("/api/corporate/generalinfo/save", "{\"branchId\":\"" + branch + "\",\"createdBy\":\"" + user
				+ "\",\"mainAccountName\":\"Acme Ltd\",\"proposalDate\":\"2026-12-01\","
				+ "\"customerIDCBS\":\"C77\",\"customerNameCBS\":\"Acme Trading\"}");
	}

	/** Opens that case at branch 0101 by u1; answers its corporate id. */
	protected int openCase() throws Exception {
		// The corporate id is what later bodies put under generalInfo.corporateId or send as gid
		// or cid.
		return openCase("0101", "u1").get("corporateId").asInt();
	}

	/**
	 * Sections that replace a case's rows by a delete, each {save url, view url, JSON body} (single quotes for double,
	 * GI: the case, A: the value): a saved row stays when the edit sent back from the view, with the value made
	 * {@code length} characters long, fails.
	 */
	protected void assertFailedEditsKeepTheSavedRows(String[][] sections, int length) throws Exception {
		// One case serves every section in the list, since each section keeps its own rows.
		String gi = String.valueOf(openCase());
		List<String> failures = new ArrayList<>();
		for (String[] s : sections) {
			try {
				// A random first value ensures the contains check below can only match this save.
				String first = "A-" + UUID.randomUUID(), body = s[2].replace('\'', '"').replace("GI", gi);
				sendText(s[0], body.replace("\"A\"", "\"" + first + "\""));
				String view = callText(get(s[1].replace("GI", gi)));
				try {
					// Performed on mvc directly, not through callText, so neither a failing status
					// nor a thrown exception ends the check; the view goes back with the first
					// value replaced by length x's.
					mvc.perform(post(s[0]).contentType(MediaType.APPLICATION_JSON).content(view.replace(first, "x".repeat(length))));
				} catch (Exception failed) {
					// the failed edit may end in an error
				}
				// The view read again must still hold the first value, so the failed edit removed
				// nothing.
				assertTrue(callText(get(s[1].replace("GI", gi))).contains(first), s[0]);
			} catch (Throwable e) {
				// Failures gather per section so every failing save url is reported at once.
				failures.add(s[0] + ": " + e);
			}
		}
		assertEquals(List.of(), failures);
	}
}
