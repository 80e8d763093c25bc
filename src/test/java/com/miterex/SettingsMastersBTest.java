/*
 * Tests drive the settings REST endpoints through MockMvc and check the results against the
 * database with JdbcTemplate, using the inherited fields mvc, jdbc and json. Each test builds
 * names from random UUIDs, so rows from earlier runs in the same database do not collide. A
 * typical pass saves a row, updates it through the same save endpoint with its id, reads it back
 * through view and list calls, removes it, and asserts on both the JSON responses and the table
 * contents. Requests that should write audit rows go through audited(), and audits() counts those
 * rows before and after.
 */
package com.miterex;

import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.miterex.Settings.singleBorrower.SingleBorrowerDao;

import java.time.LocalDate;
import java.util.UUID;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/** Settings masters (part B) through the started program, against MariaDB. */
class SettingsMastersBTest extends JobsTest {

	/**
	 * Used only in latestAndSingleRowSettings, to read the latest single borrower straight from
	 * the data layer instead of over HTTP.
	 */
	@Autowired
	private SingleBorrowerDao singleBorrowerDao;

	/**
	 * Builds a POST request whose body is the given JSON string, sent with a JSON content type;
	 * the request is not performed here.
	 */
	private MockHttpServletRequestBuilder json(String url, String body) {
		return post(url).contentType(MediaType.APPLICATION_JSON).content(body);
	}

	/**
	 * Adds the user, user id, module and IP request parameters. Tests that compare
	 * audit_trail_infos counts send their saves and removes through this.
	 */
	private MockHttpServletRequestBuilder audited(MockHttpServletRequestBuilder request) {
		return request.param("userName", "admin").param("userId", "6").param("moduleName", "settings")
				.param("system_ip", "127.0.0.1");
	}

	/**
	 * Counts all rows in audit_trail_infos. Tests take the count before a sequence of calls and
	 * compare the difference with the number of audited writes they expect.
	 */
	private int audits() {
		return jdbc.queryForObject("select count(*) from audit_trail_infos", Integer.class);
	}

	/**
	 * A row per controller: base, save, view ("{id}" in the path or an id parameter), list, remove (or null),
	 * filtered list (or null; "{n}" stands for the name, "{id}" for the id), id field, table, audit rows written by
	 * save + update + remove, update keeps the stored createdBy (false: takes the sent one; null: has none), field read back.
	 */
	@Test
	void mastersSaveUpdateViewListRemove() throws Exception {
		// Columns are read by index in the loop below. Index 8 is cast to Integer and index 9 to
		// Boolean, so each row must keep those types. The entry without a remove path still
		// expects 0 audit rows.
		Object[][] masters = {
				{ "/api/fundnonfund", "/save", "/findbyid", "/list", "/delete", "/list/active", "id", "facility_category", 3, true, "name" },
				{ "/api/corporate/setting/relation-with-owner", "/save", "/view", "/list", "/remove", null, "id", "relation_with_owner", 0, true, "name" },
				{ "/api/particular/client/addressType", "/save", "/get", "/list", "/delete", null, "id", "particular_of_client_address", 3, true, "name" },
				{ "/api/propose/settings/security", "/save", "/get", "/list", null, null, "id", "propose_security", 0, null, "name" },
				{ "/api/corporate/nature/risk", "/save", "/editView", "/naturerisks", "/remove", null, "id", "nature_risks", 3, true, "name" },
				{ "/api/corporate/reportSignature", "/save", "/view", "/list", "/remove", "/get/branch/wise?branchId={n}", "resignID", "report_signature", 0, false, "branchName" },
				{ "/api/corporate/settings/security", "/save", "/view", "/list", "/remove", "/listActive", "id", "security", 3, true, "name" },
				{ "/api/corporate/setting/financialCategory", "/save", "/view", "/list", "/remove", null, "id", "financial_category", 3, true, "name" },
				{ "/api/corporate/setting/lending-category", "/save", "/view", "/list", "/remove", null, "id", "lending_category", 3, true, "name" },
				{ "/api/corporate/setting/meetingType", "/save", "/view", "/list", "/remove", null, "id", "meeting_type", 3, true, "name" },
				{ "/api/corporate/setting/nature/of/facility", "/create", "/get/{id}", "/list", "/delete", "/get/active", "id", "nature_of_facility", 3, true, "name" },
				{ "/api/corporate/settings/bnature", "/save", "/view", "/list", "/remove", "/listActive", "id", "nature_of_business", 0, false, "name" },
				{ "/api/net/worth/particular", "/save", "/get", "/list", "/delete", null, "id", "net_worth_particular", 3, true, "name" },
				{ "/api/corporate/setting/numberformat", "/save", "/view", "/list", "/remove", null, "id", "number_format", 0, false, "formatType" },
				{ "/api/term/condition", "/save", "/view", "/list", "/remove", null, "id", "term_condition", 3, true, "name" },
				{ "/api/corporate/setting/purpose", "/create", "/get/{id}", "/list", "/delete", "/get/active", "id", "purpose", 3, true, "name" },
				{ "/api/corporate/setting/riskRating", "/save", "/view", "/list", "/remove", "/getByScore?totalScore=7", "id", "risk_rating", 3, true, "name" },
				{ "/api/corporate/setting/sector", "/save", "/view", "/list", "/remove", null, "id", "sector", 3, true, "name" },
				{ "/api/corporate/setting/sustainableProductType", "/save", "/view", "/list", "/remove", null, "id", "sustainable_product_type", 3, true, "name" },
				{ "/api/corporate/setting/women-entrepreneur-loan", "/save", "/view", "/list", "/remove", null, "id", "women_entrepreneur_loan", 3, true, "name" },
				{ "/api/corporate/setting/financial/group", "/save", "/view", "/list", "/remove", null, "groupOfFinancialId", "group_of_financial", 3, true, "name" },
				{ "/api/corporate/setting/financial/balanceLabel", "/save", "/view", "/list", "/remove", "/listByBalanceLabelId?id={id}", "balanceLabelId", "balance_label", 0, false, "name" },
				{ "/api/corporate/setting/financial/incomeLabel", "/save", "/view", "/list", "/remove", "/listByIncomeLabelId?id={id}", "incomeLabelId", "income_label", 3, true, "name" },
				{ "/api/corporate/sanction/letter", "/create", "/get/{id}", "/list", "/delete", "/get/active", "id", "sanction_letter_setup", 3, true, "description" },
				{ "/api/corporate/mortgage/formalities", "/create", "/get/{id}", "/list", "/delete", "/get/active", "id", "mortgage_formalities_setup", 3, true, "description" },
				{ "/api/corporate/general/document", "/create", "/get/{id}", "/list", "/delete", "/get/active", "id", "general_document_setup", 3, true, "description" },
				{ "/api/corporate/company/document", "/create", "/get/{id}", "/list", "/delete", "/get/active", "id", "company_document_setup", 3, true, "description" },
				{ "/api/corporate/others/terms/condition", "/create", "/get/{id}", "/list", "/delete", "/get/active", "id", "others_terms_condition_setup", 3, true, "description" },
				{ "/api/corporate/special/instruction", "/create", "/get/{id}", "/list", "/delete", "/get/active", "id", "special_instruction_setup", 3, true, "description" },
				{ "/api/corporate/setup/undertaking", "/create", "/get/{id}", "/list", "/delete", "/get/active", "id", "undertaking_setup", 3, true, "description" },
				{ "/api/corporate/single/borrower", "/create", "/get/{id}", "/list", "/delete", "/get/active", "id", "single_borrower", 3, true, "borrowerDate" },
		};
		// Rows are handled one after another, and each builds its own random name. A failing row
		// stops the loop, and the assertion message names its base path.
		for (Object[] m : masters) {
			String base = (String) m[0], idField = (String) m[6], field = (String) m[10];
			// n2 is the value sent by the update. Later checks look for n2, so they pass only if
			// the update took effect.
			String name = "N-" + UUID.randomUUID(), n2 = name + "-2", view = (String) m[2];
			// Template for the rest of each body. It starts with a comma, so callers prepend their
			// own leading fields such as createdBy or the id. The read-back field and "name" get
			// the same value, which fills both when they differ. minScore and maxScore of 7 let
			// the risk rating row be found by getByScore?totalScore=7.
			String body = ",\"name\":\"%s\",\"" + field + "\":\"%s\",\"status\":true,\"enabled\":true,\"minScore\":7,\"maxScore\":7}";
			int before = audits();
			// Creates the row with createdBy "5". The update below sends "6", so the view can tell
			// whether the stored creator survived.
			mvc.perform(audited(post(base + m[1])).contentType(MediaType.APPLICATION_JSON)
					.content("{\"createdBy\":\"5\"" + String.format(body, name, name))).andExpect(status().isOk());
			// Turns camelCase names into snake_case column names. The regex splits only a
			// lowercase letter followed by an uppercase one that is itself followed by a lowercase
			// letter. For example, "groupOfFinancialId" becomes group_of_financial_id and
			// "branchName" becomes branch_name. "resignID" is not split, because D follows I, so
			// it just becomes resignid. queryForObject fails unless exactly one row has this name.
			String id = jdbc.queryForObject("select " + idField.replaceAll("([a-z])([A-Z])(?=[a-z])", "$1_$2").toLowerCase() + " from " + m[7]
					+ " where " + field.replaceAll("([a-z])([A-Z])(?=[a-z])", "$1_$2").toLowerCase() + "=?", String.class, name);
			// The id is written unquoted, so it goes out as a JSON number. Posting to the save
			// path with an id present is how every master is updated.
			mvc.perform(audited(post(base + m[1])).contentType(MediaType.APPLICATION_JSON)
					.content("{\"" + idField + "\":" + id + ",\"createdBy\":\"6\",\"modifiedBy\":\"6\"" + String.format(body, n2, n2)))
					.andExpect(status().isOk());
			// Some controllers take the id as a path segment ("{id}") and others as a request
			// parameter; the view column decides which.
			MockHttpServletRequestBuilder viewCall = view.contains("{id}") ? get(base + view.replace("{id}", id))
					: get(base + view).param("id", id);
			// When column 9 is null, only the status is checked, because that master has no
			// createdBy to compare. Otherwise true expects the original "5" and false expects the
			// sent "6".
			mvc.perform(viewCall).andExpect(jsonPath("$." + field).value(n2)).andExpect(m[9] == null ? status().isOk()
					: jsonPath("$.createdBy").value((Boolean) m[9] ? "5" : "6"));
			mvc.perform(get(base + m[3])).andExpect(jsonPath("$[*]." + field, hasItem(n2)));
			// The deep-scan filter matches the entry with this id at any nesting depth, so both
			// plain arrays and wrapped responses are handled. "{n}" and "{id}" are replaced with
			// the updated name and the stored id.
			if (m[5] != null)
				mvc.perform(get(base + ((String) m[5]).replace("{n}", n2).replace("{id}", id)))
						.andExpect(jsonPath("$..[?(@." + idField + " == " + id + ")]." + field).value(n2));
			// Removal is an audited GET with an id parameter. The full list is read again to show
			// the entry is gone from it, not just deleted from the table.
			if (m[4] != null) {
				mvc.perform(audited(get(base + m[4])).param("id", id)).andExpect(status().isOk());
				mvc.perform(get(base + m[3])).andExpect(jsonPath("$[*]." + field, not(hasItem(n2))));
			}
			// Worked case: a row with 3 in column 8 expects the save, update and remove to each
			// add one audit row. A row with 0 expects the count to stay the same.
			assertEquals(before + (Integer) m[8], audits(), base);
		}
	}

	/** Net worth particulars, terms and conditions and client address types: a save answers true. */
	@Test
	void booleanSavesAnswerTrue() throws Exception {
		// The assertion is on the root value, so the whole response body must be the JSON literal
		// true, not an object.
		for (String base : new String[] { "/api/net/worth/particular", "/api/term/condition", "/api/particular/client/addressType" })
			mvc.perform(audited(json(base + "/save", "{\"name\":\"N-" + UUID.randomUUID() + "\",\"createdBy\":\"5\"}")))
					.andExpect(jsonPath("$").value(true));
	}

	/** A removed entry leaves the active list too. */
	@Test
	void removedLeavesActiveList() throws Exception {
		// Pairs of base path and table. Every pair shares the /create, /get/active and /delete
		// paths used below.
		String[][] masters = { { "/api/corporate/setting/purpose", "purpose" }, { "/api/corporate/setting/nature/of/facility", "nature_of_facility" },
				{ "/api/corporate/single/borrower", "single_borrower" }, { "/api/corporate/special/instruction", "special_instruction_setup" },
				{ "/api/corporate/general/document", "general_document_setup" }, { "/api/corporate/mortgage/formalities", "mortgage_formalities_setup" },
				{ "/api/corporate/sanction/letter", "sanction_letter_setup" }, { "/api/corporate/others/terms/condition", "others_terms_condition_setup" } };
		for (String[] m : masters) {
			String name = "A-" + UUID.randomUUID();
			// The same random value goes into name, description and borrowerDate, so the body fits
			// any of these masters whatever field it reads.
			mvc.perform(audited(json(m[0] + "/create", "{\"createdBy\":\"5\",\"name\":\"" + name + "\",\"description\":\"" + name
					+ "\",\"borrowerDate\":\"" + name + "\",\"status\":true,\"enabled\":true}"))).andExpect(status().isOk());
			// Takes the highest id in the table as the row just created, which holds as long as
			// nothing else inserts into that table during the test.
			String id = jdbc.queryForObject("select max(id) from " + m[1], String.class);
			// The id is parsed to an int because the JSON list holds ids as numbers, and hasItem
			// compares with equals.
			mvc.perform(get(m[0] + "/get/active")).andExpect(jsonPath("$[*].id", hasItem(Integer.parseInt(id))));
			mvc.perform(audited(get(m[0] + "/delete")).param("id", id)).andExpect(status().isOk());
			mvc.perform(get(m[0] + "/get/active")).andExpect(jsonPath("$[*].id", not(hasItem(Integer.parseInt(id)))));
		}
	}

	/** An update that leaves out modifiedBy fails and keeps the stored row and its creator. */
	@Test
	void updateWithoutModifiedByKeepsRow() throws Exception {
		// Triples of base path, id field name and table.
		for (String[] m : new String[][] { { "/api/corporate/settings/security", "id", "security" },
				{ "/api/corporate/setting/financial/incomeLabel", "incomeLabelId", "income_label" } }) {
			String name = "M-" + UUID.randomUUID();
			// The new id is read from the save response, under the field named in the second
			// column.
			String id = json.readTree(mvc.perform(audited(json(m[0] + "/save", "{\"name\":\"" + name + "\",\"createdBy\":\"5\",\"status\":true}")))
					.andReturn().getResponse().getContentAsString()).get(m[1]).asText();
			// The update sends neither createdBy nor modifiedBy and must end in a server error.
			mvc.perform(audited(json(m[0] + "/save", "{\"" + m[1] + "\":" + id + ",\"name\":\"" + name + "-2\",\"status\":true}")))
					.andExpect(status().is5xxServerError());
			// The lookup uses the original name. Finding the row at all shows the rename did not
			// happen, and the value shows the creator is still "5".
			assertEquals("5", jdbc.queryForObject("select created_by from " + m[2] + " where name=?", String.class, name), m[0]);
		}
	}

	/** Balance and income labels listed by their group's name; facility categories in the corporate list too. */
	@Test
	void labelsListedByGroup() throws Exception {
		String group = "G-" + UUID.randomUUID(), base = "/api/corporate/setting/financial";
		// The group's generated id comes from the save response and links both labels to this
		// group.
		int gid = json.readTree(mvc.perform(audited(json(base + "/group/save", "{\"name\":\"" + group + "\",\"createdBy\":\"5\"}")))
				.andReturn().getResponse().getContentAsString()).get("groupOfFinancialId").asInt();
		for (String label : new String[] { "/balanceLabel", "/incomeLabel" }) {
			// Label names are the group name plus the path, for example "G-…/balanceLabel". They
			// join the group through a nested object that carries only the id.
			mvc.perform(audited(json(base + label + "/save", "{\"name\":\"" + group + label + "\",\"createdBy\":\"5\","
					+ "\"groupOfFinancial\":{\"groupOfFinancialId\":" + gid + "}}"))).andExpect(status().isOk());
			// contains needs exactly one item in the list. The group name is unique, so only this
			// label should come back.
			mvc.perform(get(base + label + "/list/group").param("group", group))
					.andExpect(jsonPath("$[*].name", org.hamcrest.Matchers.contains(group + label)));
		}
		// No expectation is set here. The next call shows that a category saved through
		// fundnonfund appears in the facilitycategory list; the table above maps fundnonfund to
		// facility_category.
		mvc.perform(audited(json("/api/fundnonfund/save", "{\"name\":\"" + group + "\",\"createdBy\":\"5\"}")));
		mvc.perform(get("/api/facilitycategory/list/list")).andExpect(jsonPath("$[*].name", hasItem(group)));
	}

	/** Branch and zonal meetings: the latest entry; files passed kept from the stored row when 0 is sent. */
	@Test
	void meetingInformationLatestEntry() throws Exception {
		// "B" plus the first 8 UUID characters gives each run a fresh branch or zone code.
		String code = "B" + UUID.randomUUID().toString().substring(0, 8);
		// Each row gives the base path, the JSON key for the code, the table and that key's
		// column.
		for (String[] m : new String[][] { { "/api/branch/meeting", "branchCode", "meeting_information_branch", "branch_code" },
				{ "/api/zonal/meeting", "zoneId", "meeting_information_zone", "zone_id" } }) {
			// The first entry sets 4 files passed. The second entry, saved without a file count,
			// is then expected to read back "0", so a new entry does not copy the count from the
			// earlier one.
			mvc.perform(json(m[0] + "/saveMeeting", "{\"" + m[1] + "\":\"" + code + "\",\"meetingDate\":\"d1\",\"totalNoOfFilesPassed\":\"4\"}"))
					.andExpect(jsonPath("$").value(true));
			mvc.perform(json(m[0] + "/saveMeeting", "{\"" + m[1] + "\":\"" + code + "\",\"meetingDate\":\"d2\"}"));
			// The highest id for this code is the second entry, which the later calls update.
			String id = jdbc.queryForObject("select max(id) from " + m[2] + " where " + m[3] + "=?", String.class, code);
			mvc.perform(get(m[0] + "/getMeetingInfoByBranchCode/" + code)).andExpect(jsonPath("$.meetingDate").value("d2"))
					.andExpect(jsonPath("$.totalNoOfFilesPassed").value("0"));
			// Updates the stored row with date d3, 2 files and case numbers. The save that follows
			// omits both fields, and the lookup still shows 2 and "C1,C2" with date d4, so those
			// fields are kept from the stored row.
			mvc.perform(json(m[0] + "/saveMeeting", "{\"id\":" + id + ",\"" + m[1] + "\":\"" + code
					+ "\",\"meetingDate\":\"d3\",\"totalNoOfFilesPassed\":\"2\",\"totalNoOfFilesPassedCaseNumbers\":\"C1,C2\"}"));
			mvc.perform(json(m[0] + "/saveMeeting", "{\"id\":" + id + ",\"" + m[1] + "\":\"" + code + "\",\"meetingDate\":\"d4\"}"));
			mvc.perform(get(m[0] + "/getMeetingInfoByBranchCode/" + code)).andExpect(jsonPath("$.meetingDate").value("d4"))
					.andExpect(jsonPath("$.totalNoOfFilesPassed").value("2"))
					.andExpect(jsonPath("$.totalNoOfFilesPassedCaseNumbers").value("C1,C2"));
			// The full meeting list must start with the row just updated.
			mvc.perform(get(m[0] + "/getAllMeetingList")).andExpect(jsonPath("$[0].id").value(Long.parseLong(id)));
		}
		// A corporate meeting saved with only meetingId must head its list with a file count of
		// "0".
		mvc.perform(json("/api/corporate/meeting/saveMeeting", "{\"meetingId\":\"" + code + "\"}")).andExpect(jsonPath("$").value(true));
		mvc.perform(get("/api/corporate/meeting/getAllMeetingList")).andExpect(jsonPath("$[0].meetingId").value(code))
				.andExpect(jsonPath("$[0].totalNoOfFilesPassed").value("0"));
	}

	/** Single borrower: the latest enabled and not deleted by borrower date; config and floating number fix: the one stored row. */
	@Test
	void latestAndSingleRowSettings() throws Exception {
		// Picks the day after the latest enabled borrower date, or 2030-01-01 if there is none.
		// For example, a latest date of 2030-01-05 gives 2030-01-06, so the 900 row becomes the
		// newest enabled row.
		String next = jdbc.queryForObject("select coalesce(date_add(max(str_to_date(borrower_date, '%Y-%m-%d')), interval 1 day), "
				+ "'2030-01-01') from single_borrower where is_enabled = true", String.class);
		String single = "/api/corporate/single/borrower/create";
		mvc.perform(audited(json(single, "{\"borrowerAmount\":900,\"borrowerDate\":\"" + next + "\",\"enabled\":true,\"createdBy\":\"5\"}")));
		// This row has a later date but is disabled, so it must not be picked as the latest.
		mvc.perform(audited(json(single, "{\"borrowerAmount\":800,\"borrowerDate\":\"9999-01-01\",\"enabled\":false,\"createdBy\":\"5\"}")));
		// The 700 row is one day later still and enabled, but it is deleted next. That leaves the
		// 900 row as the expected result.
		String removed = mvc.perform(audited(json(single, "{\"borrowerAmount\":700,\"borrowerDate\":\"" + LocalDate.parse(next).plusDays(1)
				+ "\",\"enabled\":true,\"createdBy\":\"5\"}"))).andReturn().getResponse().getContentAsString();
		mvc.perform(audited(get(single.replace("create", "delete")).param("id", json.readTree(removed).get("id").asText())));
		assertEquals(900, singleBorrowerDao.findLatestSingleBorrowerInfo().getBorrowerAmount());

		String branch = "BR-" + UUID.randomUUID();
		JsonNode config = json.readTree(mvc.perform(get("/api/corporate/setting/config/list")).andReturn().getResponse().getContentAsString());
		// Adds configId only when the list returned a numeric one, so the save updates the
		// existing config row instead of creating a second one.
		String configId = config.path("configId").isNumber() ? "\"configId\":" + config.get("configId") + "," : "";
		mvc.perform(json("/api/corporate/setting/config/save", "{" + configId + "\"branch\":\"" + branch + "\"}")).andExpect(status().isOk());
		mvc.perform(get("/api/corporate/setting/config/list")).andExpect(jsonPath("$.branch").value(branch));

		// The mask keeps the value between 0 and 255. It changes with the random branch, so a
		// value left from an earlier run cannot pass the check.
		int point = branch.hashCode() & 0xff;
		String fix = mvc.perform(get("/api/floating/number/fix/get")).andReturn().getResponse().getContentAsString();
		// An empty response means no row is stored yet, so no id is sent and the save creates one.
		String fixId = fix.isEmpty() ? "" : "\"id\":" + json.readTree(fix).get("id") + ",";
		mvc.perform(json("/api/floating/number/fix/save", "{" + fixId + "\"point\":" + point + "}")).andExpect(jsonPath("$").value(true));
		mvc.perform(get("/api/floating/number/fix/get")).andExpect(jsonPath("$.point").value(point));
	}

	/** Committee: re-saving replaces its members. */
	@Test
	void committeeMembersReplacedOnResave() throws Exception {
		String type = "T-" + UUID.randomUUID();
		mvc.perform(json("/api/corporate/committee/saveCommittee", "{\"meetingType\":\"" + type
				+ "\",\"members\":[{\"userId\":1,\"username\":\"a\"},{\"userId\":2,\"username\":\"b\"}]}"))
				.andExpect(jsonPath("$").value(true));
		// queryForObject needs exactly one committee with this meeting type, which the unique type
		// makes sure of.
		String id = jdbc.queryForObject("select id from committee where meeting_type=?", String.class, type);
		mvc.perform(json("/api/corporate/committee/saveCommittee", "{\"id\":" + id + ",\"meetingType\":\"" + type
				+ "\",\"members\":[{\"userId\":3,\"username\":\"c\"}]}"));
		// After the re-save, the committee with this id must list only member "c", so the earlier
		// members "a" and "b" have been dropped.
		mvc.perform(get("/api/corporate/committee/getCommittee"))
				.andExpect(jsonPath("$[?(@.id == " + id + ")].members[*].username", org.hamcrest.Matchers.contains("c")));
	}

	/** Report signatures of a case: re-saving a category replaces it; the branch list keeps active rows. */
	@Test
	void reportSignatures() throws Exception {
		// Creates a case and reads back its corporateId, which ties the report signatures below to
		// this case.
		int gid = json.readTree(mvc.perform(json("/api/corporate/generalinfo/save", "{\"branchId\":\"0101\",\"createdBy\":\"u1\"}"))
				.andReturn().getResponse().getContentAsString()).get("corporateId").asInt();
		String base = "/report/signature/entity";
		// Saves the same category for the same case twice, with a different user each time. The
		// lookup must then return only the second user.
		for (String user : new String[] { "first", "second" })
			mvc.perform(json(base + "/save", "{\"reportCategory\":\"SANCTION\",\"generalInfo\":{\"corporateId\":" + gid
					+ "},\"reportUsers\":[{\"userFullName\":\"" + user + "\"}]}")).andExpect(status().isOk());
		mvc.perform(get(base + "/findBy/generalInfo").param("gid", String.valueOf(gid)).param("reportCategory", "SANCTION"))
				.andExpect(jsonPath("$.reportUsers[*].userFullName", org.hamcrest.Matchers.contains("second")));

		String upd = "/api/report/signature/updated", cat = "C-" + UUID.randomUUID();
		int id = json.readTree(mvc.perform(json(upd + "/save", "{\"branchId\":7,\"reportCategory\":\"" + cat + "\",\"status\":true}"))
				.andReturn().getResponse().getContentAsString()).get("id").asInt();
		// The unique category makes the branch 7 lookup return this row first. Removal is then
		// checked by its absence from the full list.
		mvc.perform(get(upd + "/findBy").param("branchId", "7").param("reportCategory", cat)).andExpect(jsonPath("$[0].id").value(id));
		mvc.perform(get(upd + "/findBy/id").param("id", String.valueOf(id))).andExpect(jsonPath("$.reportCategory").value(cat));
		mvc.perform(get(upd + "/delete").param("id", String.valueOf(id))).andExpect(jsonPath("$").value(true));
		mvc.perform(get(upd + "/list")).andExpect(jsonPath("$[*].id", not(hasItem(id))));
	}

	/** Facility type: save, update, view, the funded, by-group and active lists, remove; product-wise facility by size and product. */
	@Test
	void facilityTypesAndProductWiseFacility() throws Exception {
		String name = "FT-" + UUID.randomUUID(), base = "/api/facilitytype";
		mvc.perform(audited(json("/api/fundnonfund/save", "{\"name\":\"Funded\",\"status\":true,\"createdBy\":\"5\"}")));
		// Every run saves another "Funded" category, so the newest one is taken by highest id.
		String fc = jdbc.queryForObject("select max(id) from facility_category where name='Funded'", String.class);
		String group = json.readTree(mvc.perform(json("/api/facility/type/group/save", "{\"name\":\"" + name + "\"}"))
				.andReturn().getResponse().getContentAsString()).get("id").asText();
		// Template with the description first and the name second. The update passes name-2 as the
		// description but keeps the name, so the row can still be found by its original name.
		String body = "\"description\":\"%s\",\"name\":\"%s\",\"status\":true,\"facilityCategory\":{\"id\":" + fc
				+ "},\"fctGroup\":{\"id\":" + group + "}}";
		// Counted after the category save, so that audit row is not part of the +3 checked at the
		// end.
		int audits = audits();
		mvc.perform(audited(json(base + "/save", "{\"createdBy\":\"5\"," + String.format(body, name, name))));
		String id = jdbc.queryForObject("select id from facility_type where name=?", String.class, name);
		// The update sends modifiedBy but no createdBy, and the view then expects the stored "5".
		mvc.perform(audited(json(base + "/save", "{\"id\":" + id + ",\"modifiedBy\":\"6\"," + String.format(body, name + "-2", name))));
		mvc.perform(get(base + "/view").param("id", id)).andExpect(jsonPath("$.description").value(name + "-2"))
				.andExpect(jsonPath("$.createdBy").value("5")).andExpect(jsonPath("$.facilityCategory.name").value("Funded"));
		for (String list : new String[] { "/list", "/funded/list", "/list/by/group?fctGroupId=" + group })
			mvc.perform(get(base + list)).andExpect(jsonPath("$[*].name", hasItem(name)));
		// Linked to the "Funded" category, the type must appear in the funded part of the active
		// list and not in the non-funded part.
		mvc.perform(get(base + "/list/active")).andExpect(jsonPath("$.fundedFacilityList[*].name", hasItem(name)))
				.andExpect(jsonPath("$.nonFundedFacilityList[*].name", not(hasItem(name))));

		// Company size, loan product and currency rows are inserted straight into the tables,
		// since these tests call no endpoint that saves them. The currency key column is
		// currency_id.
		jdbc.update("insert into company_size(name, is_deleted) values(?, false)", name);
		jdbc.update("insert into loan_product(name, is_deleted) values(?, false)", name);
		jdbc.update("insert into currency(name, is_deleted) values(?, false)", name);
		String cs = jdbc.queryForObject("select id from company_size where name=?", String.class, name);
		String lp = jdbc.queryForObject("select id from loan_product where name=?", String.class, name);
		String cur = jdbc.queryForObject("select currency_id from currency where name=?", String.class, name);
		mvc.perform(json("/api/corporate/productwisefacility/save", "{\"companySize\":{\"id\":" + cs + "},\"loanProduct\":{\"id\":" + lp
				+ "},\"facilityType\":{\"id\":" + id + "},\"currency\":{\"id\":" + cur + "},\"amountMin\":5}"))
				.andExpect(jsonPath("$").value(true));
		// Each result row is read as facility type id, currency id and minimum amount. The amount
		// 5 sent in the save reads back as the string "5.0".
		mvc.perform(post("/api/corporate/productwisefacility/cslpwisefacility").param("csid", cs).param("lpid", lp))
				.andExpect(jsonPath("$[0][0]").value(id)).andExpect(jsonPath("$[0][1]").value(cur))
				.andExpect(jsonPath("$[0][2]").value("5.0"));
		mvc.perform(get("/api/corporate/productwisefacility/all")).andExpect(jsonPath("$[*].facilityType.name", hasItem(name)));

		mvc.perform(audited(get(base + "/remove")).param("id", id));
		mvc.perform(get(base + "/list")).andExpect(jsonPath("$[*].name", not(hasItem(name))));
		// Three audited writes are expected here: the type's save, update and remove.
		assertEquals(audits + 3, audits());
	}
}
