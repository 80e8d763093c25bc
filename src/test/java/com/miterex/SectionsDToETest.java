/*
 * Exercises the proposal sections end to end over HTTP: each test opens a case, posts JSON to a
 * save endpoint, reads the result back from a view endpoint and checks it with JsonPath. Row
 * counts in audit_trail_log and audit_trail_infos are read through jdbc before and after, so rows
 * left by earlier tests do not matter. The SECTIONS table drives the broad save-twice check. The
 * other tests cover deletion through toBeDeletedIds, the proposal PIN, re-saves that carry ids,
 * the audited masters, debt structure lines, documents and navigation heads.
 */
package com.miterex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fasterxml.jackson.databind.JsonNode;
import com.jayway.jsonpath.JsonPath;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The proposal sections of folders d to e, through the started program against MariaDB.
 */
class SectionsDToETest extends JobsTest {

	/** Every request of these sections goes as user u1. */
	@Override
	protected String callText(MockHttpServletRequestBuilder request) throws Exception {
		// header returns the same builder, so the parent receives this request with the user-id
		// header already set.
		return super.callText(request.header("user-id", "u1"));
	}

	/**
	 * Counts the audit rows for one case and tab; callers take it before and after saving and
	 * compare the difference.
	 */
	private int audits(int id, String tap) {
		return jdbc.queryForObject("select count(*) from audit_trail_log where general_info_corporate_id=? and tap_name=?",
				Integer.class, id, tap);
	}

	/**
	 * Shared JSON fragment whose # is replaced by the case id before sending; with id 42 it reads
	 * "createdBy":"u1","generalInfo":{"corporateId":42}, a number rather than a string.
	 */
	private static final String G = "\"createdBy\":\"u1\",\"generalInfo\":{\"corporateId\":#}";

	/**
	 * Save URL, JSON body (# = corporate id), view URL, field read back, its value, audit trail tab (or null), and
	 * "resend" where the second save sends the body again instead of what the first save returned.
	 */
	private static final String[][] SECTIONS = {
			{ "/api/data/collection/check/save", "[{\"customerName\":\"C\"," + G + ",\"childList\":[{\"documents\":\"Doc\"," + G + "}]}]",
					"/api/data/collection/check/list?gid=#", "$[0].childList[0].documents", "Doc", "Data Collection Checklist" },
			{ "/api/corporate/dealingOfficerComment/save", "{\"dealingOfficerCommentText\":\"Fine\"," + G + "}",
					"/api/corporate/dealingOfficerComment/get?gid=#", "$[0].dealingOfficerCommentText", "Fine", "DEALING OFFICER COMMENT" },
			{ "/api/dbr/save", "{\"dbr\":0.5," + G + "}", "/api/dbr/get?cid=#", "$.dbr", "0.5", null },
			{ "/api/debt/burden/ratio/updated/save", "[{\"customerName\":\"C\"," + G + ",\"childList\":[{\"dbr\":0.4}]}]",
					"/api/debt/burden/ratio/updated/list?gid=#", "$[0].childList[0].dbr", "0.4", "DBR" },
			{ "/api/corporate/declaration/save", "{\"dec_laration\":\"We declare\"," + G + "}",
					"/api/corporate/declaration/get?gid=#", "$.dec_laration", "We declare", "Declaration", "resend" },
			{ "/api/declarationChecklist/save", "{\"allProcedures\":\"Yes\"," + G + "}", "/api/declarationChecklist/#",
					"$.allProcedures", "Yes", "Director Check List" },
			{ "/api/decline/letter/save", "{\"body\":\"Declined\",\"generalInfoId\":\"#\",\"createdBy\":\"u1\"}", "/api/decline/letter/#",
					"$.body", "Declined", "Decline Letter" },
			{ "/api/description/item/purchased/save", "{" + G + ",\"childList\":[{\"descriptionItem\":\"Lathe\"}]}",
					"/api/description/item/purchased/#", "$.childList[0].descriptionItem", "Lathe", "Description of items to be purchased" },
			{ "/api/corporate/detailsfdbp/save", "[{\"account_no\":\"A1\"," + G + "}]", "/api/corporate/detailsfdbp/list?cid=#",
					"$[0].account_no", "A1", null },
			{ "/api/corporate/label/detailsOfBusinessSupportingPapers/save", "{" + G + ",\"childList\":[{\"nameOfDocument\":\"TIN\"}]}",
					"/api/corporate/label/detailsOfBusinessSupportingPapers/list/#", "$.childList[0].nameOfDocument", "TIN",
					"Details of Business Supporting Papers" },
			{ "/api/details/of/fdr/save", "{\"detailsOfFdrs\":[{" + G + ",\"childList\":[{\"faceValue\":\"100\"}]}]}",
					"/api/details/of/fdr/#", "$.detailsOfFdrs[0].childList[0].faceValue", "100",
					"Details Of FDR(s)/ DPS(s)/ DBDS(s)/ Share securities/ Wage Earners Bond/ Any other Financial Securities" },
			{ "/api/details/of/management/save", "{\"detailsOfManagements\":[{" + G + ",\"childList\":[{\"name\":\"Ann\"}]}]}",
					"/api/details/of/management/#", "$.detailsOfManagements[0].childList[0].name", "Ann", "Details Of Management" },
			{ "/api/details/of/proposal/save", "{\"detailsOfProposalList\":[{\"name\":\"P\"," + G + ",\"childList\":[{\"details\":\"D1\",\"seq\":1}]}]}",
					"/api/details/of/proposal/#", "$.detailsOfProposalList[0].childList[0].details", "D1", "Details of Proposal" },
			{ "/api/details/of/committee/save", "{\"entityList\":[{\"name\":\"Bob\",\"corporateId\":\"#\",\"createdBy\":\"u1\"}]}",
					"/api/details/of/committee/#", "$.entityList[0].name", "Bob",
					"Details Of Proprietor/Partners/Directors/Trustees Of Company/Firm" },
			{ "/api/corporate/doc/save", "[{\"items\":\"Licence\"," + G + "}]", "/api/corporate/doc/list?cid=#", "$[0].items",
					"Licence", "Documentation status" },
			{ "/api/down/payment/save", "[{\"accNo\":\"A2\"," + G + "}]", "/api/down/payment/get/genInfoWise?cid=#", "$[0].accNo",
					"A2", "Down Payment" },
			{ "/api/corporate/earning/save", "[{\"year\":\"2025\"," + G + "}]", "/api/corporate/earning/list?cid=#", "$[0].year",
					"2025", null },
			{ "/api/earning/from/client/updated/save", "[{\"customerName\":\"C\"," + G + ",\"childList\":[{\"year\":\"2024\"}]}]",
					"/api/earning/from/client/updated/list?gid=#", "$[0].childList[0].year", "2024", "Earning from the client" },
			{ "/api/edf/save", "[{\"lcNumber\":\"LC1\"," + G + "}]", "/api/edf/list?cid=#", "$[0].lcNumber", "LC1", null },
			{ "/api/environment/and/social/save", "{\"escalationMatrix\":\"E\"," + G + "}", "/api/environment/and/social/#",
					"$.escalationMatrix", "E", "Track Record Of The Party" },
			{ "/api/environment/risk/save", "{\"riskGrade\":\"Low\"," + G + "}", "/api/environment/risk/get?cid=#", "$.riskGrade",
					"Low", "Environmental Risk Rating" },
			{ "/api/existing/liabilities/save", "{\"existingLiabilitiesOfParties\":[{" + G + ",\"childList\":[{\"limits\":\"9\"}]}]}",
					"/api/existing/liabilities/#", "$.existingLiabilitiesOfParties[0].childList[0].limits", "9",
					"Existing liabilities of Party/Party's Sister/Allied Concern" },
			{ "/api/existing/liabilities/other/banks/save",
					"{\"toBeDeletedIds\":[],\"existingLiabilitiesOfPartyOtherBanks\":[{" + G + ",\"childList\":[{\"limits\":\"8\"}]}]}",
					"/api/existing/liabilities/other/banks/#", "$.existingLiabilitiesOfPartyOtherBanks[0].childList[0].limits", "8",
					"Existing liabilities of Party/Party's Sister/Allied Concern/Group with other Banks" },
			{ "/api/existing/installed/capacity/save", "{\"corporateId\":\"#\",\"hrs\":\"8\",\"childList\":[{\"product\":\"Yarn\"}]}",
					"/api/existing/installed/capacity/#", "$.childList[0].product", "Yarn", null },
			{ "/api/experience/expertise/save", "{\"experienceAndExpertiseList\":[{" + G + ",\"childList\":[{\"training\":\"MBA\"}]}]}",
					"/api/experience/expertise/#", "$.experienceAndExpertiseList[0].childList[0].training", "MBA",
					"Experience and Expertise of Proprietor/ Partners/ Directors/ Trustees/ Others of the Company/ Firm" },
			{ "/api/corporate/label/experienceAndExpertiseOfProprietor/save", "{" + G + ",\"childList\":[{\"name\":\"Cy\"}]}",
					"/api/corporate/label/experienceAndExpertiseOfProprietor/list/#", "$.childList[0].name", "Cy",
					"Experience and Expertise of Proprietor" },
			{ "/api/export/performance/save", "[{\"bank\":\"B1\"," + G + "}]", "/api/export/performance/list?cid=#", "$[0].bank",
					"B1", "Export performance" } };

	/** Each section: save, save again (what the save returned, or the same body): one row read back, one audit row a save. */
	@Test
	void eachSectionSavesAndReadsBack() throws Exception {
		// All sections are saved against this one new case, so every view and audit count below is
		// scoped to its id.
		int id = openCase();
		String cid = String.valueOf(id);
		for (String[] s : SECTIONS) {
			// Every # is replaced, including quoted ones such as the decline letter's
			// "generalInfoId":"#", which therefore goes as a string.
			String body = s[1].replace("#", cid);
			// Sections with a null tab get no audit check, so no count is taken for them.
			int before = s[5] == null ? 0 : audits(id, s[5]);
			String saved = sendText(s[0], body);
			// The body is sent again when a seventh "resend" element is present, as for the
			// declaration, or when the reply is not a JSON object or array (a bare true, for
			// instance), since there is nothing to send back.
			boolean resend = s.length > 6 || !(saved.startsWith("{") || saved.startsWith("["));
			// Sending back what the first save returned, ids included, tests that a second save
			// replaces the rows instead of adding to them; a null toBeDeletedIds is turned into an
			// empty list first.
			sendText(s[0], resend ? body : saved.replace("\"toBeDeletedIds\":null", "\"toBeDeletedIds\":[]"));
			String view = callText(get(s[2].replace("#", cid)));
			// The cast to Object makes String.valueOf pick its Object overload rather than char[],
			// so a number such as 0.5 becomes "0.5".
			assertEquals(s[4].replace("#", cid), String.valueOf((Object) JsonPath.read(view, s[3])), s[0] + " -> " + view);
			// Walks every "[0]" in the read path; for "$.detailsOfFdrs[0].childList[0].faceValue"
			// it checks "$.detailsOfFdrs" and "$.detailsOfFdrs[0].childList", and for "$[0].dbr"
			// it checks "$". indexOf gives -1 when no more are found, which ends the loop.
			for (int i = s[3].indexOf("[0]"); i > 0; i = s[3].indexOf("[0]", i + 1)) {
				// Each list on the path must hold exactly one entry after two saves, which is what
				// shows the second save replaced the first.
				assertEquals(1, (int) JsonPath.read(view, s[3].substring(0, i) + ".length()"), s[0] + " keeps one row");
			}
			// Two saves must have written exactly two audit rows for this tab.
			if (s[5] != null) {
				assertEquals(before + 2, audits(id, s[5]), s[0]);
			}
		}
	}

	/** The sections that take a wrapper drop the rows named in toBeDeletedIds, children first. */
	@Test
	void wrappersDeleteTheNamedRows() throws Exception {
		String cid = String.valueOf(openCase());
		// Pairs of base URL and the wrapper's list field.
		String[][] wrappers = { { "/api/details/of/fdr", "detailsOfFdrs" }, { "/api/details/of/management", "detailsOfManagements" },
				{ "/api/details/of/proposal", "detailsOfProposalList" }, { "/api/existing/liabilities", "existingLiabilitiesOfParties" },
				{ "/api/existing/liabilities/other/banks", "existingLiabilitiesOfPartyOtherBanks" },
				{ "/api/experience/expertise", "experienceAndExpertiseList" }, { "/api/details/of/committee", "entityList" } };
		for (String[] w : wrappers) {
			// Committee rows name the case by a quoted corporateId; the others use the shared
			// generalInfo fragment with one empty child.
			String row = w[1].equals("entityList") ? "{\"corporateId\":\"" + cid + "\"}"
					: "{" + G.replace("#", cid) + ",\"childList\":[{}]}";
			// Two identical rows are saved; the reply must carry both rows with their ids for the
			// next steps.
			String saved = sendText(w[0] + "/save", "{\"toBeDeletedIds\":[],\"" + w[1] + "\":[" + row + "," + row + "]}");
			Object first = JsonPath.read(saved, "$." + w[1] + "[0].id");
			// The second save sends no rows and names only the first id for deletion.
			sendText(w[0] + "/save", "{\"toBeDeletedIds\":[" + first + "],\"" + w[1] + "\":[]}");
			String view = callText(get(w[0] + "/" + cid));
			// Only the second row may remain; JsonPath gives a list whose text is, for id 17,
			// "[17]".
			assertEquals("[" + JsonPath.read(saved, "$." + w[1] + "[1].id") + "]", JsonPath.read(view, "$." + w[1] + "[*].id").toString(), w[0]);
		}
	}

	/** Details of proposal also reads the proposal PIN: the branch code, the year and the case's count in its branch. */
	@Test
	void proposalPinCountsTheBranchsCases() throws Exception {
		// A random branch code, such as P followed by six hex characters, starts the branch with
		// no cases, so the count in the PIN is known.
		String branch = "P" + UUID.randomUUID().toString().substring(0, 6);
		jdbc.update("insert into los_gateway_uttara.los_tb_s_branch (bank_branch_code) values (?)", branch);
		// The first case of the branch is opened only so that the next one is its second.
		openCase(branch, "u1");
		// The second case is the one whose PIN is read.
		int id = openCase(branch, "u1").get("corporateId").asInt();
		String view = callText(get("/api/details/of/proposal/" + id));
		// Expected PIN is the branch code, the current year and 2, joined by hyphens.
		assertEquals(branch + "-" + java.time.Year.now() + "-2", JsonPath.read(view, "$.commonProposalPin"));
	}

	/** The existing installed capacity is replaced on a save that sends back the id it was read with. */
	@Test
	void installedCapacitySavedAgainWithItsId() throws Exception {
		String cid = String.valueOf(openCase()), url = "/api/existing/installed/capacity/";
		sendText(url + "save", "{\"corporateId\":\"" + cid + "\",\"hrs\":\"8\",\"childList\":[{\"product\":\"Yarn\"}]}");
		// The view is read as a tree so one field can be changed and the rest, including its id,
		// sent back as read.
		JsonNode view = call(get(url + cid));
		((com.fasterxml.jackson.databind.node.ObjectNode) view).put("hrs", "12");
		// The re-save of the whole read object must answer true.
		assertEquals("true", sendText(url + "save", view.toString()));
		assertEquals("12", JsonPath.read(callText(get(url + cid)), "$.hrs"));
	}

	/** A declaration and the items to be purchased, saved again with what was read back (ids included), keep the new values. */
	@Test
	void sectionsSavedAgainWithTheirIds() throws Exception {
		String cid = String.valueOf(openCase());
		// Each section is saved first with the value Lathe.
		String[][] sections = { { "/api/corporate/declaration/save", "{\"dec_laration\":\"Lathe\"," + G + "}", "/api/corporate/declaration/get?gid=#" },
				{ "/api/description/item/purchased/save", "{" + G + ",\"childList\":[{\"descriptionItem\":\"Lathe\"}]}", "/api/description/item/purchased/#" } };
		for (String[] s : sections) {
			sendText(s[0], s[1].replace("#", cid));
			// The read view, ids included, goes back with every Lathe turned into Drill.
			sendText(s[0], callText(get(s[2].replace("#", cid))).replace("Lathe", "Drill"));
			String view = callText(get(s[2].replace("#", cid)));
			// No Lathe anywhere means the old row was replaced, not kept beside the new one.
			assertEquals(true, view.contains("Drill") && !view.contains("Lathe"), s[0] + " -> " + view);
		}
	}

	/** The installed capacity keeps the account it was saved for. */
	@Test
	void installedCapacityKeepsItsAccount() throws Exception {
		String cid = String.valueOf(openCase()), url = "/api/existing/installed/capacity/";
		// Only the account fields and an empty childList are sent.
		sendText(url + "save", "{\"corporateId\":\"" + cid + "\",\"accountName\":\"Acme Ltd\",\"customerId\":\"C77\",\"fetchType\":\"CBS\",\"childList\":[]}");
		String view = callText(get(url + cid));
		// The three account fields are joined with spaces so one assertion checks all of them.
		assertEquals("Acme Ltd C77 CBS", JsonPath.read(view, "$.accountName") + " " + JsonPath.read(view, "$.customerId") + " " + JsonPath.read(view, "$.fetchType"));
	}

	/** The list sections replace the case's rows also when the rows come back with the ids they were read with. */
	@Test
	void listSectionsSavedAgainAsRead() throws Exception {
		String cid = String.valueOf(openCase());
		// Pairs of list endpoint and the field written as First and then Second.
		String[][] lists = { { "/api/corporate/earning", "year" }, { "/api/edf", "lcNumber" }, { "/api/corporate/doc", "items" },
				{ "/api/export/performance", "bank" }, { "/api/corporate/detailsfdbp", "account_no" } };
		for (String[] l : lists) {
			sendText(l[0] + "/save", "[{\"" + l[1] + "\":\"First\"," + G.replace("#", cid) + "}]");
			String view = callText(get(l[0] + "/list?cid=" + cid));
			// The list read back, ids included, is saved with Second and must answer true.
			assertEquals("true", sendText(l[0] + "/save", view.replace("\"First\"", "\"Second\"")), l[0]);
			// Exactly one Second and no First may remain in the case's list.
			assertEquals("[\"Second\"]", JsonPath.read(callText(get(l[0] + "/list?cid=" + cid)), "$[*]." + l[1]).toString(), l[0]);
		}
	}

	/** Director loan and enterprise category masters: save, save as update, view, list, soft remove; an audit row each. */
	@Test
	void auditedMasters() throws Exception {
		for (String base : new String[] { "/api/corporate/setting/director-loan", "/api/corporate/setting/enterpriseCategory" }) {
			// A unique name lets the list filters find only this test's row; q carries the user,
			// module and ip query parameters.
			String name = "N-" + UUID.randomUUID(), q = "?userName=admin&moduleName=settings&system_ip=127.0.0.1";
			// The count is taken over the whole table, so each loop compares against its own
			// starting total.
			int audits = jdbc.queryForObject("select count(*) from audit_trail_infos", Integer.class);
			// The new row's id comes from the save reply and drives the update, view and removal.
			Object id = JsonPath.read(sendText(base + "/save" + q, "{\"name\":\"" + name + "\",\"createdBy\":\"5\"}"), "$.id");
			// Sending an id makes this save an update; createdBy is not sent.
			sendText(base + "/save" + q, "{\"id\":" + id + ",\"name\":\"" + name + "-2\",\"modifiedBy\":\"6\"}");
			String view = callText(get(base + "/view?id=" + id));
			assertEquals(name + "-2", JsonPath.read(view, "$.name"));
			// createdBy must still be 5 after the update, which sent only modifiedBy.
			assertEquals("5", JsonPath.read(view, "$.createdBy"));
			assertEquals(1, ((java.util.List<?>) JsonPath.read(callText(get(base + "/list")), "$[?(@.name=='" + name + "-2')]")).size());
			// Removal is a GET with the id and userId added to the same audit parameters.
			callText(get(base + "/remove" + q + "&id=" + id + "&userId=6"));
			// After removal the list no longer shows the row.
			assertEquals(0, ((java.util.List<?>) JsonPath.read(callText(get(base + "/list")), "$[?(@.name=='" + name + "-2')]")).size());
			// Save, update and remove each add one audit row, three in all.
			assertEquals(audits + 3, jdbc.queryForObject("select count(*) from audit_trail_infos", Integer.class), base);
		}
	}

	/** Debt structure lines point at a debt structure master and replace the case's lines on each save. */
	@Test
	void debtStructureReplacesTheCasesLines() throws Exception {
		int id = openCase();
		String name = "D-" + UUID.randomUUID();
		sendText("/api/debt/structure/save?userName=admin&moduleName=settings&system_ip=127.0.0.1",
				"{\"name\":\"" + name + "\",\"createdBy\":\"5\"}");
		// The master's id is looked up by its unique name, taking the largest id.
		Integer master = jdbc.queryForObject("select max(id) from debt_structure where name=?", Integer.class, name);
		// Template for one line; the two %d fill the position and the account, so format(line, 2,
		// 2) gives Line-2 with account A2.
		String line = "{\"position\":\"Line-%d\"," + G.replace("#", "" + id) + ",\"deptStructureChild\":[{\"accountNo\":\"A%d\",\"debtStructure\":{\"id\":"
				+ master + "}}]}";
		int before = audits(id, "Debt Structure");
		sendText("/api/debt-structure-entity/save", "[" + String.format(line, 2, 2) + "," + String.format(line, 1, 1) + "]");
		assertEquals("true", sendText("/api/debt-structure-entity/save", "[" + String.format(line, 3, 3) + "," + String.format(line, 1, 1) + "]"));
		String view = callText(get("/api/debt-structure-entity/list?gid=" + id));
		assertEquals("[\"A1\",\"A3\"]", JsonPath.read(view, "$[*].deptStructureChild[0].accountNo").toString());
		// The child's debtStructure comes back with the master's name, not only the id that was
		// sent.
		assertEquals(name, JsonPath.read(view, "$[0].deptStructureChild[0].debtStructure.name"));
		// One audit row for each of the two saves.
		assertEquals(before + 2, audits(id, "Debt Structure"));
	}

	/** Documents of a case are added, each with an audit row; DataTransfer saves the navigation heads back unchanged. */
	@Test
	void documentsAndHeadTransfer() throws Exception {
		String cid = String.valueOf(openCase()), file = "F-" + UUID.randomUUID();
		// The count covers the Documents tab across all cases, so the difference, not the total,
		// is checked.
		int audits = jdbc.queryForObject("select count(*) from audit_trail_log where tap_name='Documents'", Integer.class);
		for (String f : new String[] { file, file + "b" }) {
			sendText("/api/corporate/file/create", "{\"corporateId\":\"" + cid + "\",\"dmsFileId\":\"" + f + "\",\"createdBy\":\"u1\"}");
		}
		// Both files are listed in the order they were created.
		assertEquals("[\"" + file + "\",\"" + file + "b\"]",
				JsonPath.read(callText(get("/api/corporate/file/list?id=" + cid)), "$[*].dmsFileId").toString());
		assertEquals(audits + 2, jdbc.queryForObject("select count(*) from audit_trail_log where tap_name='Documents'", Integer.class));

		// A unique description lets the head list filter find only this head.
		String tag = "T-" + UUID.randomUUID();
		sendText("/api/corporate/navsetting/head/save", "{\"name\":\"H\",\"description\":\"" + tag + "\",\"status\":true}");
		// The transfer endpoint is a GET and answers true.
		assertEquals("true", callText(get("/save/head")));
		// The head must still be there exactly once after the transfer, neither lost nor copied.
		assertEquals(1, ((java.util.List<?>) JsonPath.read(callText(get("/api/corporate/navsetting/head/list")),
				"$[?(@.description=='" + tag + "')]")).size());
	}
}
