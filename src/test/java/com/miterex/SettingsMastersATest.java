package com.miterex;

import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/** Settings masters, part A: each master's jobs through the started program, against MariaDB. */
@SpringBootTest
@AutoConfigureMockMvc
class SettingsMastersATest {

	@Autowired
	private MockMvc mvc;

	@Autowired
	private JdbcTemplate jdbc;

	private final ObjectMapper json = new ObjectMapper();

	private JsonNode call(MockHttpServletRequestBuilder request) throws Exception {
		String body = mvc.perform(request).andExpect(status().is2xxSuccessful()).andReturn().getResponse()
				.getContentAsString();
		return body.isEmpty() ? null : json.readTree(body);
	}

	private MockHttpServletRequestBuilder audit(MockHttpServletRequestBuilder request) {
		return request.param("userName", "admin").param("userId", "6").param("moduleName", "settings")
				.param("system_ip", "127.0.0.1");
	}

	private int audits() {
		return jdbc.queryForObject("select count(*) from audit_trail_infos", Integer.class);
	}

	/**
	 * Masters that write an audit trail row on save, update and remove. Columns: base path, JSON id
	 * field, table, id column, view path, remove path, extra JSON for a save.
	 */
	private static final String[][] AUDITED = {
			{ "/api/companysize", "id", "company_size", "id", "/view", "/remove", "" },
			{ "/api/corporate/setting/currency", "id", "currency", "currency_id", "/view", "/remove", "" },
			{ "/api/corporate/setting/document", "id", "documentation", "doc_id", "/view", "/remove", "" },
			{ "/api/debt/structure", "id", "debt_structure", "id", "/edit", "/delete", "" },
	};

	@Test
	void auditedMasters() throws Exception {
		for (String[] m : AUDITED) {
			String base = m[0], name = "N-" + UUID.randomUUID();
			int before = audits();
			call(audit(post(base + "/save")).contentType(MediaType.APPLICATION_JSON)
					.content("{\"name\":\"" + name + "\",\"createdBy\":\"5\"" + m[6] + "}"));
			String id = jdbc.queryForObject("select max(" + m[3] + ") from " + m[2] + " where name=?", String.class, name);
			call(audit(post(base + "/save")).contentType(MediaType.APPLICATION_JSON).content(
					"{\"" + m[1] + "\":" + id + ",\"name\":\"" + name + "-2\",\"modifiedBy\":\"6\"" + m[6] + "}"));
			mvc.perform(get(base + m[4]).param("id", id)).andExpect(jsonPath("$.name").value(name + "-2"))
					.andExpect(jsonPath("$.createdBy").value("5"));
			mvc.perform(get(base + "/list")).andExpect(jsonPath("$[*].name", hasItem(name + "-2")));
			call(audit(get(base + m[5])).param("id", id));
			assertEquals(before + 3, audits(), base);
			mvc.perform(get(base + "/list")).andExpect(jsonPath("$[*].name", not(hasItem(name + "-2"))));
		}
	}

	@Test
	void documentationActiveByType() throws Exception {
		String name = "D-" + UUID.randomUUID();
		call(audit(post("/api/corporate/setting/document/save")).contentType(MediaType.APPLICATION_JSON)
				.content("{\"name\":\"" + name + "\",\"createdBy\":\"5\",\"type\":\"LEGAL\",\"status\":true}"));
		mvc.perform(get("/api/corporate/setting/document/active/type").param("type", "OTHER"))
				.andExpect(jsonPath("$[*].name", hasItem(name)));
		mvc.perform(get("/api/corporate/setting/document/active/type").param("type", "LEGAL"))
				.andExpect(jsonPath("$[*].name", not(hasItem(name))));
	}

	@Test
	void facilityGroups() throws Exception {
		String base = "/api/facility/type/group", name = "G-" + UUID.randomUUID();
		String id = call(post(base + "/save").contentType(MediaType.APPLICATION_JSON).content("{\"name\":\"" + name + "\"}"))
				.get("id").asText();
		call(post(base + "/save").contentType(MediaType.APPLICATION_JSON)
				.content("{\"id\":" + id + ",\"name\":\"" + name + "-2\"}"));
		mvc.perform(get(base + "/get").param("id", id)).andExpect(jsonPath("$.name").value(name + "-2"));
		mvc.perform(get(base + "/list")).andExpect(jsonPath("$[*].name", hasItem(name + "-2")));
		call(post(base + "/delete").param("id", id));
		mvc.perform(get(base + "/list")).andExpect(jsonPath("$[*].name", not(hasItem(name + "-2"))));
	}
}
