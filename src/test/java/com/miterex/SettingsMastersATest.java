/*
 * Drives the settings masters' HTTP endpoints through MockMvc against a live database and checks
 * the results in the responses and in the tables. Most tests save a row, read its id back with a
 * JDBC query, then update, view, list and remove it. The shared MASTERS table lets one loop run
 * the same steps over every master. The audit helpers wrap the counted requests with user
 * parameters and compare the audit_trail_infos row count before and after. The mvc, jdbc and call
 * members come from JobsTest; call hands back the response body as a JsonNode.
 */
package com.miterex;

import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/** Settings masters, part A: each master's jobs through the started program, against MariaDB. */
class SettingsMastersATest extends JobsTest {

	/**
	 * Adds the user, module and client address parameters to a request. Every save, update and
	 * remove whose audit rows are counted goes through it.
	 */
	private MockHttpServletRequestBuilder audit(MockHttpServletRequestBuilder request) {
		return request.param("userName", "admin").param("userId", "6").param("moduleName", "settings")
				.param("system_ip", "127.0.0.1");
	}

	/**
	 * Counts the whole audit table rather than rows for one master, so tests read it just before
	 * and just after the calls they measure.
	 */
	private int audits() {
		return jdbc.queryForObject("select count(*) from audit_trail_infos", Integer.class);
	}

	/**
	 * One row a master. Columns: base path, JSON id field, table, id column, field read back, its
	 * column, save path, view path (a trailing / takes the id in the path), remove path, extra JSON
	 * for a save, filtered list path (or null), audit rows written by save, update and remove.
	 */
	private static final String[][] MASTERS = {
			{ "/api/companysize", "id", "company_size", "id", "name", "name", "/save", "/view", "/remove", "", null, "3" },
			{ "/api/corporate/setting/currency", "id", "currency", "currency_id", "name", "name", "/save", "/view", "/remove", "", null, "3" },
			{ "/api/corporate/setting/document", "id", "documentation", "doc_id", "name", "name", "/save", "/view", "/remove", "", null, "3" },
			{ "/api/debt/structure", "id", "debt_structure", "id", "name", "name", "/save", "/edit", "/delete", "", null, "3" },
			{ "/api/corporate/setting/areaOfOperation", "areaOfOperationId", "area_of_operation", "area_of_operation_id", "name", "name", "/save", "/view", "/remove", "", null, "3" },
			{ "/api/assetsliabilities", "id", "assets_liabilities", "id", "name", "name", "/save", "/view", "/remove", "", null, "3" },
			{ "/api/corporate/setting/bank-name", "id", "bank_names", "id", "name", "name", "/save", "/view", "/remove", ",\"status\":true", "/active/list", "3" },
			{ "/api/corporate/setting/borrowerCode", "id", "borrower_code", "id", "code", "code", "/save", "/view", "/remove", "", null, "3" },
			{ "/api/corporate/setting/cibSubjectCode", "id", "cib_subject_code", "id", "code", "code", "/save", "/view", "/remove", "", null, "3" },
			{ "/api/corporate/setting/clusterFinancing", "id", "cluster_financing", "id", "name", "name", "/save", "/view", "/remove", "", null, "3" },
			{ "/api/corporate/setting/concern-type", "id", "concern_type", "id", "name", "name", "/save", "/view", "/remove", "", null, "3" },
			{ "/api/corporate/settings/constitution", "id", "constitution_setting", "id", "name", "name", "/save", "/view", "/remove", ",\"status\":true", "/listActive", "0" },
			{ "/api/corporate/classification", "id", "corporate_classification", "id", "name", "name", "/create", "/get/", "/delete", ",\"isEnabled\":true", "/get/active", "3" },
			{ "/api/corporate/client", "id", "corporate_client", "id", "name", "name", "/create", "/get/", "/delete", ",\"isEnabled\":true", "/get/active", "3" },
			{ "/api/corporate/purpose", "id", "corporate_purpose", "id", "name", "name", "/create", "/get/", "/delete", ",\"isEnabled\":true", "/get/active", "3" },
			{ "/api/corporate/track/no", "id", "corporate_track_no", "id", "name", "name", "/create", "/get/", "/delete", ",\"isEnabled\":true", "/get/active", "3" },
			{ "/api/corporate/setting/economic/purpose", "id", "economic_purpose", "id", "name", "name", "/create", "/get/", "/delete", ",\"isEnabled\":true", "/get/active", "3" },
			{ "/api/corporate/setting/customer", "id", "customer_fetch", "id", "branchName", "branch_name", "/save", "/view", "/remove", ",\"status\":true", null, "3" },
			{ "/api/within/discretionary/power", "id", "discretiona_power", "id", "name", "name", "/save", "/view", "/remove", ",\"status\":true", "/active/list", "3" },
			{ "/api/corporate/setting/doeCategory", "id", "doe_category", "id", "code", "code", "/save", "/view", "/remove", "", null, "3" },
			{ "/api/corporate/setting/escalation-matrix", "id", "escalation_matrix", "id", "name", "name", "/save", "/view", "/remove", ",\"status\":true", "/list/active", "3" },
			{ "/api/corporate/setting/esrr", "id", "esrr", "id", "code", "code", "/save", "/view", "/remove", "", null, "3" },
			{ "/api/corporate/setting/exclusion", "id", "exclusion_list", "id", "name", "name", "/save", "/view", "/remove", "", null, "3" },
	};

	@Test
	void masters() throws Exception {
		// Each master gets a fresh UUID value, so the max-id lookup below finds only the row this
		// pass saved.
		for (String[] m : MASTERS) {
			String base = m[0], field = m[4], value = "N-" + UUID.randomUUID();
			int before = audits();
			// m[9] starts with a comma when it is not empty, so the object stays valid either way.
			// For bank-name the body is {"name":"N-…","createdBy":"5","status":true}.
			call(audit(post(base + m[6])).contentType(MediaType.APPLICATION_JSON)
					.content("{\"" + field + "\":\"" + value + "\",\"createdBy\":\"5\"" + m[9] + "}"));
			// The id comes from the table, not the save response. Table and column names are
			// spliced in from the constant and only the value is bound. max picks the newest row
			// if the value were ever saved twice.
			String id = jdbc.queryForObject("select max(" + m[3] + ") from " + m[2] + " where " + m[5] + "=?", String.class, value);
			// The update posts to the save path again, now with the id as an unquoted JSON number
			// under the master's own id field, for example areaOfOperationId.
			call(audit(post(base + m[6])).contentType(MediaType.APPLICATION_JSON).content("{\"" + m[1] + "\":" + id + ",\""
					+ field + "\":\"" + value + "-2\",\"modifiedBy\":\"6\"" + m[9] + "}"));
			// A view path ending in / takes the id in the path, for example
			// /api/corporate/classification/get/17; otherwise it is sent as ?id=17.
			JsonNode view = call(m[7].endsWith("/") ? get(base + m[7] + id) : get(base + m[7]).param("id", id));
			assertEquals(value + "-2", view.get(field).asText(), base);
			// a master without an audit trail replaces the whole row on update
			assertEquals(m[11].equals("0") ? "null" : "5", view.path("createdBy").asText(), base);
			mvc.perform(get(base + "/list")).andExpect(jsonPath("$[*]." + field, hasItem(value + "-2")));
			// Only masters with a filtered list path are checked here; their save bodies set
			// status or isEnabled to true through m[9].
			if (m[10] != null)
				mvc.perform(get(base + m[10])).andExpect(jsonPath("$[*]." + field, hasItem(value + "-2")));
			// Removal is a GET with the id as a parameter, and it is wrapped for auditing like the
			// save and update.
			call(audit(get(base + m[8])).param("id", id));
			// m[11] counts one audit row each for save, update and remove, giving 3. Constitution
			// gives 0.
			assertEquals(before + Integer.parseInt(m[11]), audits(), base);
			mvc.perform(get(base + "/list")).andExpect(jsonPath("$[*]." + field, not(hasItem(value + "-2"))));
		}
	}

	@Test
	void documentationActiveByType() throws Exception {
		String name = "D-" + UUID.randomUUID();
		// The document is saved as active with type LEGAL.
		call(audit(post("/api/corporate/setting/document/save")).contentType(MediaType.APPLICATION_JSON)
				.content("{\"name\":\"" + name + "\",\"createdBy\":\"5\",\"type\":\"LEGAL\",\"status\":true}"));
		// The endpoint is expected to list active documents whose type differs from the parameter:
		// saved as LEGAL, the document shows for OTHER and not for LEGAL.
		mvc.perform(get("/api/corporate/setting/document/active/type").param("type", "OTHER"))
				.andExpect(jsonPath("$[*].name", hasItem(name)));
		mvc.perform(get("/api/corporate/setting/document/active/type").param("type", "LEGAL"))
				.andExpect(jsonPath("$[*].name", not(hasItem(name))));
	}

	@Test
	void facilityGroups() throws Exception {
		String base = "/api/facility/type/group", name = "G-" + UUID.randomUUID();
		// This save answers the entity, so the id is read from the response rather than the table.
		// No audit parameters are sent and no audit count is checked.
		String id = call(post(base + "/save").contentType(MediaType.APPLICATION_JSON).content("{\"name\":\"" + name + "\"}"))
				.get("id").asText();
		call(post(base + "/save").contentType(MediaType.APPLICATION_JSON)
				.content("{\"id\":" + id + ",\"name\":\"" + name + "-2\"}"));
		mvc.perform(get(base + "/get").param("id", id)).andExpect(jsonPath("$.name").value(name + "-2"));
		mvc.perform(get(base + "/list")).andExpect(jsonPath("$[*].name", hasItem(name + "-2")));
		// Unlike the masters in MASTERS, deletion here is a POST.
		call(post(base + "/delete").param("id", id));
		mvc.perform(get(base + "/list")).andExpect(jsonPath("$[*].name", not(hasItem(name + "-2"))));
	}

	@Test
	void customerIdChangeableByBranch() throws Exception {
		String base = "/api/customer/id/changeable", branch = "B-" + UUID.randomUUID();
		// This save answers a bare true instead of the entity.
		mvc.perform(post(base + "/save").contentType(MediaType.APPLICATION_JSON)
				.content("{\"branchId\":\"" + branch + "\",\"status\":true}")).andExpect(jsonPath("$").value(true));
		// The row is found by its branch key through the bid parameter, since the save reveals no
		// id.
		String id = call(get(base + "/get").param("bid", branch)).get("id").asText();
		// The update reuses the id and branch and only flips status, which the next request reads
		// back as false.
		call(post(base + "/save").contentType(MediaType.APPLICATION_JSON)
				.content("{\"id\":" + id + ",\"branchId\":\"" + branch + "\",\"status\":false}"));
		mvc.perform(get(base + "/get").param("bid", branch)).andExpect(jsonPath("$.status").value(false));
		// Nothing is removed here, so rows from earlier runs stay in the list alongside this one.
		mvc.perform(get(base + "/list")).andExpect(jsonPath("$[*].branchId", hasItem(branch)));
	}

	/** The corporate masters' create answers the saved entity, its id included. */
	@Test
	void corporateCreateAnswersSavedEntity() throws Exception {
		for (String base : new String[] { "/api/corporate/classification", "/api/corporate/client", "/api/corporate/purpose",
				"/api/corporate/track/no", "/api/corporate/setting/economic/purpose", "/api/corporate/company/document" }) {
			String name = "C-" + UUID.randomUUID();
			mvc.perform(audit(post(base + "/create")).contentType(MediaType.APPLICATION_JSON).content("{\"name\":\"" + name
					+ "\",\"description\":\"" + name + "\",\"createdBy\":\"5\",\"isEnabled\":true,\"enabled\":true}"))
					.andExpect(status().isOk()).andExpect(jsonPath("$.id").isNumber());
		}
	}

	/** A classification update that the database refuses answers an error and leaves no audit entry. */
	@Test
	void refusedClassificationUpdateIsNotAudited() throws Exception {
		String name = "R-" + UUID.randomUUID(), base = "/api/corporate/classification/create";
		// For classification, the create path also performs updates when the body carries an id.
		call(audit(post(base)).contentType(MediaType.APPLICATION_JSON).content("{\"name\":\"" + name + "\",\"createdBy\":\"5\"}"));
		String id = jdbc.queryForObject("select max(id) from corporate_classification where name=?", String.class, name);
		int before = audits();
		// The 300-character name is the one the database refuses. The test expects status 500, and
		// the equal count that follows shows no audit row is kept for the failed update.
		mvc.perform(audit(post(base)).contentType(MediaType.APPLICATION_JSON).content("{\"id\":" + id + ",\"name\":\"" + "x".repeat(300)
				+ "\",\"modifiedBy\":\"6\"}")).andExpect(status().isInternalServerError());
		assertEquals(before, audits());
	}

	/** A deleted master leaves the active list. Columns: base path, table, name column, save, delete, active list path. */
	@Test
	void activeListsLeaveDeleted() throws Exception {
		// Company document is keyed by its description column, and escalation matrix uses save and
		// remove paths instead of create and delete.
		String[][] masters = { { "/api/corporate/classification", "corporate_classification", "name", "/create", "/delete", "/get/active" },
				{ "/api/corporate/client", "corporate_client", "name", "/create", "/delete", "/get/active" },
				{ "/api/corporate/purpose", "corporate_purpose", "name", "/create", "/delete", "/get/active" },
				{ "/api/corporate/track/no", "corporate_track_no", "name", "/create", "/delete", "/get/active" },
				{ "/api/corporate/setting/economic/purpose", "economic_purpose", "name", "/create", "/delete", "/get/active" },
				{ "/api/corporate/company/document", "company_document_setup", "description", "/create", "/delete", "/get/active" },
				{ "/api/corporate/setting/escalation-matrix", "escalation_matrix", "name", "/save", "/remove", "/list/active" } };
		for (String[] m : masters) {
			String name = "A-" + UUID.randomUUID();
			call(audit(post(m[0] + m[3])).contentType(MediaType.APPLICATION_JSON).content("{\"name\":\"" + name + "\",\"description\":\""
					+ name + "\",\"createdBy\":\"5\",\"status\":true,\"isEnabled\":true,\"enabled\":true}"));
			// The id is kept as an int so that hasItem compares it with the numbers JsonPath
			// reads. A String would never match, and the not(hasItem) check would pass without
			// testing anything.
			int id = jdbc.queryForObject("select max(id) from " + m[1] + " where " + m[2] + "=?", Integer.class, name);
			call(audit(get(m[0] + m[4])).param("id", String.valueOf(id)));
			// The active list must no longer carry the removed id.
			mvc.perform(get(m[0] + m[5])).andExpect(jsonPath("$[*].id", not(hasItem(id))));
		}
	}

	/** Updating a master that was removed meanwhile saves nothing, and says so. */
	@Test
	void updateOfRemovedMasterFails() throws Exception {
		// Selects the masters taking part by base path, so the loop below reuses their MASTERS
		// columns unchanged.
		List<String> bases = Arrays.asList("/api/companysize", "/api/corporate/setting/currency", "/api/corporate/setting/document",
				"/api/assetsliabilities", "/api/corporate/setting/bank-name", "/api/corporate/setting/borrowerCode",
				"/api/corporate/setting/cibSubjectCode", "/api/corporate/setting/customer", "/api/within/discretionary/power",
				"/api/corporate/setting/doeCategory", "/api/corporate/setting/esrr");
		for (String[] m : MASTERS) {
			if (!bases.contains(m[0]))
				continue;
			String value = "R-" + UUID.randomUUID();
			call(audit(post(m[0] + m[6])).contentType(MediaType.APPLICATION_JSON)
					.content("{\"" + m[4] + "\":\"" + value + "\",\"createdBy\":\"5\"" + m[9] + "}"));
			String id = jdbc.queryForObject("select max(" + m[3] + ") from " + m[2] + " where " + m[5] + "=?", String.class, value);
			// The row is removed before the update is sent.
			call(audit(get(m[0] + m[8])).param("id", id));
			// Updating the removed id with the master's own id field must answer status 500
			// instead of saving a new row.
			mvc.perform(audit(post(m[0] + m[6])).contentType(MediaType.APPLICATION_JSON).content("{\"" + m[1] + "\":" + id + ",\""
					+ m[4] + "\":\"" + value + "-2\",\"modifiedBy\":\"6\"" + m[9] + "}")).andExpect(status().isInternalServerError());
		}
	}
}
