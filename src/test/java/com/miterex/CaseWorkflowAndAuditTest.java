/*
 * Each test opens its own case through the JobsTest helpers and uses UUID-based branch, user and
 * name values, so rows left by earlier runs or other tests don't change the counts and first
 * elements it checks. The HTTP surface is checked through mvc, and stored state through jdbc
 * queries straight against the tables.
 */
package com.miterex;

import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

/**
 * Opening a case, the inbox, the rules service's decisions, the audit trail and the audited masters, through the
 * started program, against MariaDB and the stand-ins in stubs/.
 */
class CaseWorkflowAndAuditTest extends JobsTest {

	@Test
	void openCaseAndItsFollowUps() throws Exception {
		// Gives a seven-character branch such as B3f9a1c; because it is unique, the branch-wise
		// list below can only hold this one case.
		String branch = "B" + UUID.randomUUID().toString().substring(0, 6);
		JsonNode opened = openCase(branch, "u1");
		int id = opened.get("corporateId").asInt();
		// The case number is the branch, then two six-digit groups separated by hyphens.
		assertTrue(opened.get("caseNo").asText().matches(branch + "-\\d{6}-\\d{6}"));
		// The last group is the corporate id, zero-padded: skipping the branch, a hyphen, six
		// digits and a hyphen means skipping branch.length() + 8 characters, so for branch Babc123
		// and id 42 the substring starts at 15 and yields 000042.
		assertEquals(String.format("%06d", id), opened.get("caseNo").asText().substring(branch.length() + 8));
		assertNotNull(opened.get("procId").textValue());
		// Exactly one task tracker row must link this case to the process id that openCase
		// returned.
		assertEquals(1, jdbc.queryForObject("select count(*) from los_tb_m_tsk_trkr where loan_corporate_id=? and proc_id=?",
				Integer.class, id, opened.get("procId").asText()));

		String gid = String.valueOf(id);
		mvc.perform(get("/api/corporate/generalinfo/findbyid").param("id", gid))
				.andExpect(jsonPath("$.caseNo").value(opened.get("caseNo").asText()));
		// Element 0 is safe to check because the unique branch leaves just this case in the list.
		mvc.perform(get("/api/corporate/generalinfo/branch/wise/loan").param("branchID", branch))
				.andExpect(jsonPath("$[0].loanId").value(gid))
				.andExpect(jsonPath("$[0].procId").value(opened.get("procId").asText()));
		// The update endpoints answer a bare JSON true, which is what jsonPath("$") matches.
		mvc.perform(post("/api/corporate/generalinfo/customer_id/update").param("gid", gid).param("cus_id", "X9"))
				.andExpect(jsonPath("$").value(true));
		mvc.perform(post("/api/corporate/generalinfo/receive/date/update").param("gid", gid))
				.andExpect(jsonPath("$").value(true));
		// Expects C77 and not the X9 just written, so this endpoint does not return the customerID
		// field that the read-back below checks.
		mvc.perform(get("/api/corporate/generalinfo/get/customer/id").param("gid", gid))
				.andExpect(org.springframework.test.web.servlet.result.MockMvcResultMatchers.content().string("C77"));
		mvc.perform(get("/api/corporate/generalinfo/get/customer/name").param("gid", gid))
				.andExpect(org.springframework.test.web.servlet.result.MockMvcResultMatchers.content().string("Acme Trading"));
		// Only three fields are sent; the read-back below shows the update keeps mainAccountName.
		mvc.perform(post("/api/corporate/generalinfo/update").contentType(MediaType.APPLICATION_JSON)
				.content("{\"corporateId\":" + id + ",\"mainAccountName\":\"Acme Holdings\",\"loanStatus\":\"NEW\"}"))
				.andExpect(jsonPath("$").value(true));
		// A GET request performs this update; companySize goes as a query parameter.
		mvc.perform(get("/api/corporate/generalinfo/update/genInfo/companySize").param("gid", gid)
				.param("companySize", "Large")).andExpect(jsonPath("$").value(true));

		// One read-back confirms every write above; receivedDate was sent no value, so only its
		// presence is checked.
		JsonNode stored = call(get("/api/corporate/generalinfo/findbyid").param("id", gid));
		assertEquals("X9", stored.get("customerID").asText());
		assertEquals("Acme Holdings", stored.get("mainAccountName").asText());
		assertEquals("Large", stored.get("companySize").asText());
		assertNotNull(stored.get("receivedDate").textValue());
	}

	@Test
	void inboxListsTheUsersOpenCases() throws Exception {
		// A unique user keeps this inbox to exactly the one case opened here, which makes the
		// length of 1 exact.
		String user = "inbox-" + UUID.randomUUID();
		JsonNode opened = openCase("0101", user);
		// A freshly opened case must show up under task code COFT001, with its case number as
		// refId.
		mvc.perform(get("/api/corporate/workflow/inbox/tasklist").param("uid", user).param("tc", "COFT001"))
				.andExpect(status().isOk())
				.andExpect(jsonPath("$[0].refId").value(opened.get("caseNo").asText()))
				.andExpect(jsonPath("$[0].accountName").value("Acme Ltd"))
				.andExpect(jsonPath("$.length()").value(1));
		// The same user has nothing under COFT002, so the inbox filters by task code as well as by
		// user.
		mvc.perform(get("/api/corporate/workflow/inbox/tasklist").param("uid", user).param("tc", "COFT002"))
				.andExpect(jsonPath("$.length()").value(0));
	}

	@Test
	void decisionsComeFromTheRulesService() throws Exception {
		// The task code travels as a JSON body on a GET, and the endpoint answers 202 Accepted
		// rather than 200.
		mvc.perform(get("/api/card/workflow/decision/list").contentType(MediaType.APPLICATION_JSON)
				.content("{\"taskCode\":\"COFT002\"}"))
				.andExpect(status().isAccepted())
				.andExpect(jsonPath("$[*].decisionCode", hasItem("RETURN")));
	}

	@Test
	void auditTrailLogQueries() throws Exception {
		int id = openCase("0101", "u2").get("corporateId").asInt();
		// The case number is read back rather than built, because the audit finders below filter
		// by it.
		String caseNo = call(get("/api/corporate/generalinfo/findbyid").param("id", String.valueOf(id))).get("caseNo")
				.asText();
		String user = "audit-" + UUID.randomUUID();
		// Saving one acceptance liability row with createdBy set to the unique user is what writes
		// the audit row the finders look for, under tapName Acceptance liability.
		call(post("/api/corporate/acceptLiUpdate/save").contentType(MediaType.APPLICATION_JSON).content(
				"[{\"customerName\":\"Acme\",\"createdBy\":\"" + user + "\",\"generalInfo\":{\"corporateId\":" + id + "}}]"));

		// Every query below is narrowed by this user or case, so a length of 1 means exactly the
		// one audit row written above.
		String log = "/api/audit/trail/log";
		mvc.perform(get(log + "/list")).andExpect(jsonPath("$[*].userId", hasItem(user)));
		mvc.perform(get(log + "/findBy/userId").param("usrId", user)).andExpect(jsonPath("$[0].tapName").value("Acceptance liability"));
		mvc.perform(get(log + "/findByCaseNo").param("caseNo", caseNo)).andExpect(jsonPath("$[0].userId").value(user));
		// The % in tapName shows a LIKE pattern: Acceptance% matches by prefix here, and
		// %liability by suffix further down.
		mvc.perform(get(log + "/findByTapName").param("tapName", "Acceptance%")).andExpect(jsonPath("$[*].userId", hasItem(user)));
		mvc.perform(get(log + "/findByCaseNoAndUserId").param("caseNo", caseNo).param("userId", user))
				.andExpect(jsonPath("$.length()").value(1));
		mvc.perform(get(log + "/findByCaseNoAndTapName").param("caseNo", caseNo).param("tapName", "Accept%"))
				.andExpect(jsonPath("$.length()").value(1));
		mvc.perform(get(log + "/userIdAndTapName").param("userId", user).param("tapName", "%liability"))
				.andExpect(jsonPath("$.length()").value(1));
		// findBy/all applies user, case and tap name together and returns the case with each row;
		// changing only the tap name to Other must empty the result.
		mvc.perform(get(log + "/findBy/all").param("u", user).param("caseNo", caseNo).param("tapName", "Acceptance liability"))
				.andExpect(jsonPath("$[0].generalInfo.caseNo").value(caseNo));
		mvc.perform(get(log + "/findBy/all").param("u", user).param("caseNo", caseNo).param("tapName", "Other"))
				.andExpect(jsonPath("$.length()").value(0));
	}

	/** The settings masters that write an audit trail row: save new, save as update, view, list, remove. */
	@Test
	void auditedSettingsMasters() throws Exception {
		// Each pair is a master's base URL and the name of the id field its save response carries.
		String[][] masters = { { "/api/corporate/setting/companyIndustryType", "comIndustryTypeId" },
				{ "/api/corporate/setting/industry-sector", "industrySectorId" },
				{ "/api/corporate/setting/legal", "legalStatusId" },
				{ "/api/corporate/setting/proposal", "proposalTypeId" } };
		for (String[] master : masters) {
			String base = master[0], idField = master[1], name = "N-" + UUID.randomUUID();
			// The audit row count is taken before any call, so the check below depends only on
			// this master's calls.
			int audits = jdbc.queryForObject("select count(*) from audit_trail_infos", Integer.class);
			// The first save carries no id field, so it creates the master, with createdBy 5.
			JsonNode saved = call(post(base + "/save").param("userName", "admin").param("moduleName", "settings")
					.param("system_ip", "127.0.0.1").contentType(MediaType.APPLICATION_JSON)
					.content("{\"name\":\"" + name + "\",\"createdBy\":\"5\"}"));
			String id = saved.get(idField).asText();
			// Sending the id back with a new name turns the save into an update; createdBy is left
			// out on purpose.
			call(post(base + "/save").param("userName", "admin").param("moduleName", "settings")
					.param("system_ip", "127.0.0.1").contentType(MediaType.APPLICATION_JSON)
					.content("{\"" + idField + "\":" + id + ",\"name\":\"" + name + "-2\",\"modifiedBy\":\"6\"}"));
			// createdBy is still 5 although the update sent only modifiedBy, so an update keeps
			// the creator.
			mvc.perform(get(base + "/view").param("id", id)).andExpect(jsonPath("$.name").value(name + "-2"))
					.andExpect(jsonPath("$.createdBy").value("5"));
			mvc.perform(get(base + "/list")).andExpect(jsonPath("$[*].name", hasItem(name + "-2")));
			// Remove, like save, carries userName, moduleName and system_ip as request parameters.
			call(get(base + "/remove").param("id", id).param("userName", "admin").param("userId", "6")
					.param("moduleName", "settings").param("system_ip", "127.0.0.1"));
			// Exactly three of the five calls add a row, so the count must rise by 3 for each
			// master; base names the failing master in the message.
			assertEquals(audits + 3, jdbc.queryForObject("select count(*) from audit_trail_infos", Integer.class), base);
			// the update's and the remove's rows both keep the master's own creation date
			assertEquals(1, jdbc.queryForObject("select count(distinct created_date) from (select created_date from"
					+ " audit_trail_infos order by id desc limit 2) last_two", Integer.class), base);
			// After remove, the renamed master no longer appears in the list.
			mvc.perform(get(base + "/list")).andExpect(jsonPath("$[*].name", not(hasItem(name + "-2"))));
		}
	}

	@Test
	void accountTypeAndLoanProductMasters() throws Exception {
		// Unlike the settings masters, these calls send no audit parameters.
		String base = "/api/corporate/lookup/accountType", name = "A-" + UUID.randomUUID();
		String id = call(post(base + "/save").contentType(MediaType.APPLICATION_JSON).content("{\"name\":\"" + name + "\"}"))
				.get("accTypeId").asText();
		call(post(base + "/save").contentType(MediaType.APPLICATION_JSON)
				.content("{\"accTypeId\":" + id + ",\"name\":\"" + name + "-2\"}"));
		mvc.perform(get(base + "/view").param("id", id)).andExpect(jsonPath("$.name").value(name + "-2"));
		// Removal is checked only through the list, not through the table itself.
		call(get(base + "/remove").param("id", id));
		mvc.perform(get(base + "/list")).andExpect(jsonPath("$[*].name", not(hasItem(name + "-2"))));

		String lp = "/api/corporate/settings/loanproduct";
		// The loan product save response is not used; the id is found by the unique name in
		// loan_product.
		mvc.perform(post(lp + "/save").contentType(MediaType.APPLICATION_JSON).content("{\"name\":\"" + name + "\"}"));
		Integer lpId = jdbc.queryForObject("select id from loan_product where name=?", Integer.class, name);
		mvc.perform(get(lp + "/loanproducts")).andExpect(jsonPath("$[*].name", hasItem(name)));
		mvc.perform(get(lp + "/loanproductbyid").param("id", lpId.toString())).andExpect(jsonPath("$.name").value(name));
		mvc.perform(get(lp + "/remove").param("id", lpId.toString()));
		// A count of 0 shows that loan product remove deletes the row from the table.
		assertEquals(0, jdbc.queryForObject("select count(*) from loan_product where id=?", Integer.class, lpId));
	}
}
