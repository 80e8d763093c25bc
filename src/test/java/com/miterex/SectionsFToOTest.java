/*
 * Drives proposal sections through their HTTP save and view endpoints with MockMvc, then checks
 * the JSON answers and, through jdbc, the audit and child tables. Most tests are table-driven:
 * each row holds endpoint paths and a JSON template written with single quotes and the
 * placeholders 'A' (value), 'U' (user) and GI (case id). A test turns the quotes into double
 * quotes, puts in a case id from openCase and random UUID-based values, so a value read back can
 * only come from that run's save. The loop tests collect each row's failure instead of stopping,
 * so one run reports every broken section. The helpers call, callText, sendText, openCase, mvc and
 * jdbc are inherited from JobsTest.
 */
package com.miterex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;
import com.jayway.jsonpath.JsonPath;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

/**
 * The proposal sections of folders f to o through the started program, against MariaDB.
 */
class SectionsFToOTest extends JobsTest {

	/**
	 * Fragment naming the case a row belongs to. GI sits unquoted, so with a case id of 42 it
	 * becomes "generalInfo":{"corporateId":42}, a JSON number. Rows that send 'corporateId':'GI'
	 * get the quoted string "42" instead.
	 */
	private static final String G = "'generalInfo':{'corporateId':GI}";

	/**
	 * One row a controller: save endpoint, JSON body (GI: the case, A: the value read back, U: the user),
	 * view endpoint, the field read back, the audit trail tap name its service writes (null: none), and "r" where
	 * the update re-sends the saved answer (kept by id) rather than the body (the section is replaced), "a" where
	 * a save adds a row.
	 */
	private static final String[][] SECTIONS = {
			{ "/api/facilities/asked/by/party/save", "{'facilitiesAskedByParties':[{'childList':[],'customerName':'A','createdBy':'U'," + G + "}]}",
					"/api/facilities/asked/by/party/GI", "$.facilitiesAskedByParties[0].customerName", "Facilities asked by the party", "r" },
			{ "/api/corporate/fdbpRemarks/save", "{'fdbpRemarks':'A','createdBy':'U'," + G + "}",
					"/api/corporate/fdbpRemarks/view?id=GI", "$.fdbpRemarks", null },
			{ "/api/fdbp/updated/save", "[{'customerName':'A','createdBy':'U'," + G + "}]", "/api/fdbp/updated/list?gid=GI",
					"$[0].customerName", "FDBP" },
			{ "/financial/statement/save", "[{'items':'A','rowSL':1," + G + "}]", "/financial/statement/list?gid=GI", "$[0].items", null },
			{ "/api/financialInformationCashFlow/save", "{'currentYear':'A','createdBy':'U','corporateId':'GI'}",
					"/api/financialInformationCashFlow/get?gid=GI", "$.currentYear", "Financial Information Cash Flow" },
			{ "/api/financialInformationKeyRatios/save", "{'currentYear':'A','createdBy':'U','corporateId':'GI'}",
					"/api/financialInformationKeyRatios/get?gid=GI", "$.currentYear", "FINANCIAL INFORMATION KEY RATIOS" },
			{ "/api/balancesheet/save", "{'year':'A'," + G + "}", "/api/balancesheet/list?cid=GI", "$[1].year", null, "a" },
			{ "/api/financialstatement/save", "[{'incomeStatement2s':[{'items':'A','incomeDetails':[{'year':'2025','amount':9.5}]}]," + G + "}]",
					"/api/financialstatement/master/list?cid=GI", "$[0].incomeStatement2s[0].items", null },
			{ "/api/financialindicator/save", "{'year':'A'," + G + "}", "/api/financialindicator/list?cid=GI", "$[1].year", null, "a" },
			{ "/api/financial/statement/updated/save", "[{'customerName':'A','createdBy':'U'," + G + "}]",
					"/api/financial/statement/updated/list?gid=GI", "$[0].customerName", "Financial Statement" },
			{ "/api/fixedAssetsCompanyFirm/save", "{'totalFixedAssetsCurrentYear':'A','createdBy':'U','corporateId':'GI'}",
					"/api/fixedAssetsCompanyFirm/get?gid=GI", "$.totalFixedAssetsCurrentYear", "Fixed Assets Company Firm" },
			{ "/api/forwarding/branch/save", "{'body':'A','createdBy':'U','generalInfoId':'GI'}", "/api/forwarding/branch/GI", "$.body",
					"Forwarding Branch", "r" },
			{ "/api/fund/against/work/order/save", "[{'woNo':'A'," + G + "}]", "/api/fund/against/work/order/list?cid=GI", "$[0].woNo", null },
			{ "/api/corporate/fundworkRemarks/save", "{'fundfaRemarks':'A'," + G + "}", "/api/corporate/fundworkRemarks/view?id=GI",
					"$.fundfaRemarks", null },
			{ "/api/corporate/fundagainstWorkorderUpdate/save", "[{'customerName':'A','createdBy':'U'," + G + "}]",
					"/api/corporate/fundagainstWorkorderUpdate/list?gid=GI", "$[0].customerName", "Fund workorder" },
			{ "/api/guarantor/information/save", "{'toBeDeletedIds':[],'guarantorInformations':[{'childList':[],'customerName':'A','createdBy':'U'," + G + "}]}",
					"/api/guarantor/information/GI", "$.guarantorInformations[0].customerName", "Guarantor's Information", "r" },
			{ "/api/head/office/management/save", "{'details':'A','createdBy':'U'," + G + "}", "/api/head/office/management/list?cid=GI",
					"$.details", "Head Office Management" },
			{ "/api/head_office/recommendation/save", "{'details':'A','createdBy':'U'," + G + "}",
					"/api/head_office/recommendation/list?cid=GI", "$.details", "Head Office Recommendation" },
			{ "/api/head_office/terms-con/save", "{'details':'A','createdBy':'U'," + G + "}", "/api/head_office/terms-con/list?cid=GI",
					"$.details", "Head Office Term Condition" },
			{ "/api/history/commencement/save", "{'details':'A','createdBy':'U'," + G + "}", "/api/history/commencement/GI",
					"$.details", "Back Ground Proposal", "r" },
			{ "/api/businessParamChange/save", "{'freshFund':'A','createdBy':'U'," + G + "}", "/api/businessParamChange/GI",
					"$.freshFund", "Important Business Param Change", "r" },
			{ "/api/importExportOtherBank/save", "{'getImportExportOtherBank':[{'customerName':'A','createdBy':'U'," + G + "}]}",
					"/api/importExportOtherBank/GI", "$.getImportExportOtherBank[0].customerName", "Import Export Other Bank", "r" },
			{ "/api/importExportOurBank/save", "{'getImportExportOurBank':[{'customerName':'A','createdBy':'U'," + G + "}]}",
					"/api/importExportOurBank/GI", "$.getImportExportOurBank[0].customerName", "Import Export Our Bank", "r" },
			{ "/api/importofcapital/machinery/save", "[{'bank':'A','createdBy':'U'," + G + "}]", "/api/importofcapital/machinery/list?cid=GI",
					"$[0].bank", "Import capital Machinery" },
			{ "/api/corporate/trading/save", "[{'banks':'A','createdBy':'U'," + G + "}]", "/api/corporate/trading/list?id=GI",
					"$[0].banks", "Import performance for Trading" },
			{ "/api/inspection/save", "{'bangladeshBank':'A','createdBy':'U'," + G + "}", "/api/inspection/get?gid=GI", "$.inspection.bangladeshBank", "INSPECTION" },
			{ "/api/industry/analysis/save", "{'industryPosition':'A','createdBy':'U'," + G + "}", "/api/industry/analysis/GI",
					"$.industryPosition", "Industry Analysis", "r" },
			{ "/api/investmentBusiness/save", "{'currentYearTk':'A','createdBy':'U'," + G + "}", "/api/investmentBusiness/get?gid=GI",
					"$.currentYearTk", "Investment Business" },
			{ "/api/lackingOfPapers/save", "{'lackingOfPapersDetails':'A','createdBy':'U'," + G + "}", "/api/lackingOfPapers/GI",
					"$.lackingOfPapersDetails", "Lacking of Papers " },
			{ "/api/lc/outstanding/save", "[{'lcNumber':'A'," + G + "}]", "/api/lc/outstanding/list?cid=GI", "$[0].lcNumber", null },
			{ "/api/corporate/lcoutRemarks/save", "{'lcRemarks':'A'," + G + "}", "/api/corporate/lcoutRemarks/view?id=GI", "$.lcRemarks",
					null },
			{ "/api/corporate/lcOutstandingUpdate/save", "[{'customerName':'A','createdBy':'U'," + G + "}]",
					"/api/corporate/lcOutstandingUpdate/list?gid=GI", "$[0].customerName", "LC outstanding" },
			{ "/api/liabilitieswithfi/save", "[{'fiName':'A','createdBy':'U'," + G + "}]", "/api/liabilitieswithfi/list?cid=GI",
					"$[0].fiName", "Present Liability with One obligor" },
			{ "/api/corporate/liabilityRemarks/save", "{'liRemarks':'A'," + G + "}", "/api/corporate/liabilityRemarks/view?id=GI",
					"$.liRemarks", null, "r" },
			{ "/api/corporate/lowCostUpdate/save", "{'relatedNumLowCostAccount':'A','relatedNumHighCostAccounts':[],'stakeHolderNumHighCostAccounts':[],'relativeNumHighCostAccounts':[],'createdBy':'U'," + G + "}",
					"/api/corporate/lowCostUpdate/get?gid=GI", "$.relatedNumLowCostAccount", "No/Low cost and high cost deposit of the client", "r" },
			{ "/api/management/successor/save", "[{'name':'A','createdBy':'U'," + G + "}]", "/api/management/successor/list?gid=GI", "$[0].name",
					"Management & Successor" },
			{ "/api/corporate/managementRemarks/save", "{'mangRemarks':'A'," + G + "}", "/api/corporate/managementRemarks/view?id=GI",
					"$.mangRemarks", null, "r" },
			{ "/api/manual/sanction/letter/save", "{'body':'A','createdBy':'U','generalInfoId':'GI'}", "/api/manual/sanction/letter/GI",
					"$.body", "Manual Sanction Letter", "r" },
			{ "/api/marketing/forwarding/save", "{'body':'A','createdBy':'U','generalInfoId':'GI'}", "/api/marketing/forwarding/GI", "$.body",
					"Marketing Forwarding", "r" },
			{ "/api/corporate/nature/mitigation/save", "[{'mitigation':'A','createdBy':'U'," + G + "}]", null, "$[0].mitigation",
					"Risk and Mitigation" },
			{ "/api/name/of/previous/present/banks/save", "{'nameOfPreviousPresentBanks':[{'childList':[],'customerName':'A','createdBy':'U'," + G + "}]}",
					"/api/name/of/previous/present/banks/GI", "$.nameOfPreviousPresentBanks[0].customerName",
					"Name of Previous and Present Banks", "r" },
			{ "/api/name/of/sister/concern/save", "{'entityList':[{'nameOfOwners':'A','createdBy':'U','corporateId':'GI'}]}",
					"/api/name/of/sister/concern/GI", "$.entityList[0].nameOfOwners",
					"Name of Sister Concerns/Allied Concerns/Subsidiaries/Affiliates/Others", "r" },
			{ "/api/natureOf/business/save", "{'details':'A','createdBy':'U'," + G + "}", "/api/natureOf/business/list?cid=GI",
					"$.details", "Nature of Business Tab" },
			{ "/api/netexposure/entity/save", "{'existingFunded':'A','createdBy':'U'," + G + "}", "/api/netexposure/entity/get?gid=GI",
					"$.existingFunded", "Net Exposure" },
			{ "/api/corporate/netRemarks/save", "{'netRemarks':'A'," + G + "}", "/api/corporate/netRemarks/view?id=GI", "$.netRemarks",
					null, "r" },
			{ "/api/ngo/save", "{'cropsMaxNoOfFarmers':'A','createdBy':'U','generalInfo':'GI'}", "/api/ngo/GI", "$.cropsMaxNoOfFarmers",
					"NGO", "r" },
			{ "/api/ngo/business/performance/financial/statements/save", "[{'customerName':'A','createdBy':'U'," + G + "}]",
					"/api/ngo/business/performance/financial/statements/list?gid=GI", "$[0].customerName",
					"NGO Business Performance Financial Statements" },
			{ "/api/note/sheet/save", "{'body':'A','createdBy':'U','corporateId':'GI'}", "/api/note/sheet/GI", "$.body", "Note Sheet", "r" },
			{ "/api/corporate/odOutstandingRemarks/save", "{'odRemark':'A'," + G + "}", "/api/corporate/odOutstandingRemarks/view?id=GI",
					"$.odRemark", null },
			{ "/api/od/outstanding/save", "{'od_outstanding_list':[{'odNo':'A'," + G + "}]}", "/api/od/outstanding/list?gid=GI",
					"$[0].odNo", null },
			{ "/api/od/outstanding/updated/save", "[{'customerName':'A','createdBy':'U'," + G + "}]", "/api/od/outstanding/updated/list?gid=GI",
					"$[0].customerName", "OD outstanding" },
			{ "/api/corporate/officeFactRemarks/save", "{'offRemarks':'A'," + G + "}", "/api/corporate/officeFactRemarks/view?id=GI",
					"$.offRemarks", null },
			{ "/api/office/factory/save", "[{'address':'A'," + G + "}]", "/api/office/factory/list?cid=GI", "$[0].address", null },
			{ "/api/operating/results/save", "{'childList':[{'year':'A'}],'createdBy':'U'," + G + "}", "/api/operating/results/GI",
					"$.childList[0].year", "Operating results of last three years" },
			{ "/api/corporate/other-instruction/save", "{'details':'A','createdBy':'U','corporateId':'GI'}",
					"/api/corporate/other-instruction/GI", "$.details", "%successfully", "r" },
			{ "/api/others/save", "{'details':'A','createdBy':'U'," + G + "}", "/api/others/GI", "$.details", "% Other entity", "r" },
			{ "/api/other/term/conditions/save", "{'childList':[{'termConditions':'A'}],'createdBy':'U'," + G + "}",
					"/api/other/term/conditions/list/GI", "$.childList[0].termConditions", "Other Term Conditions" },
			{ "/api/overdue/liability/position/save", "{'toBeDeletedIds':[],'overdueLiabilityPositions':[{'childList':[],'customerName':'A','createdBy':'U'," + G + "}]}",
					"/api/overdue/liability/position/GI", "$.overdueLiabilityPositions[0].customerName", "Client Application", "r" } };

	/** Each section: save new, save again as an update (its answer re-sent, or the body again), read back, audit rows. */
	@Test
	void sectionsSaveUpdateAndView() throws Exception {
		// Messages of sections that failed, each as "path: error". An empty list at the end means
		// every row passed.
		List<String> failures = new ArrayList<>();
		// Each row runs in its own try, so one broken section does not hide the results of the
		// rows after it.
		for (String[] row : SECTIONS) {
			try {
				section(row);
			} catch (Throwable e) {
				// Throwable is caught so that assertion errors are recorded next to request and
				// parse exceptions.
				failures.add(row[0] + ": " + e);
			}
		}
		// Comparing against an empty list prints every collected failure in the assertion message
		// at once.
		assertEquals(List.of(), failures);
	}

	/**
	 * Runs one SECTIONS row: a first save with value A-…, a second save that must leave B-…
	 * readable, then the audit count. Every call gets a fresh case and a fresh user, so reads and
	 * counts see only this row's data.
	 */
	private void section(String[] row) throws Exception {
		// The UUID suffixes keep the two values and the user distinct from any other row or run.
		// This is what lets contains() and the LIKE count below match only this call's data.
		String gi = String.valueOf(openCase()), first = "A-" + UUID.randomUUID(), second = "B-" + UUID.randomUUID();
		// Worked example for the fdbpRemarks row with case 42:
		// {'fdbpRemarks':'A','createdBy':'U','generalInfo':{'corporateId':GI}} becomes
		// {"fdbpRemarks":"A","createdBy":"U-…","generalInfo":{"corporateId":42}}. "A" is left in
		// place so each save can fill in its own value.
		String user = "U-" + UUID.randomUUID(), body = row[1].replace('\'', '"').replace("GI", gi).replace("\"U\"", "\"" + user + "\"");
		// The first save sends the template with "A" replaced by the first value. Its answer text
		// is kept because "r" rows re-send it.
		String saved = callText(post(row[0]).contentType(MediaType.APPLICATION_JSON).content(body.replace("\"A\"", "\"" + first + "\"")));
		// For "r" rows the update re-sends the first answer with the first value swapped for the
		// second, so ids and server-filled fields go back as answered. A toBeDeletedIds that came
		// back null is put back as the empty list the first body sent. Any other row simply sends
		// the template again with the second value.
		String again = row.length > 5 && row[5].equals("r")
				? saved.replace(first, second).replace("\"toBeDeletedIds\":null", "\"toBeDeletedIds\":[]") : body.replace("\"A\"", "\"" + second + "\"");
		// The answer to the second save is kept for rows that have no view endpoint.
		String updated = callText(post(row[0]).contentType(MediaType.APPLICATION_JSON).content(again));
		// A null view path (Risk and Mitigation) means the update's own answer is checked in place
		// of a separate read.
		String view = row[2] == null ? updated : callText(get(row[2].replace("GI", gi)));
		// The read-back field must hold the second value. The whole view text goes into the
		// message to show what came back instead.
		assertEquals(second, JsonPath.read(view, row[3]), row[0] + " " + view);
		// A row with five entries, or flagged "r", must not show the first value anywhere after
		// the update. An "a" row skips this because its first save added a row that stays; those
		// rows read $[1], the row the second save added. The length check comes first, so row[5]
		// is only read on six-entry rows.
		if (row.length == 5 || row[5].equals("r"))
			assertFalse(view.contains(first), row[0] + " keeps the first value: " + view);
		// The tap name is used as a LIKE pattern, so "%successfully" matches both "Saved
		// successfully" and "Updated successfully". A row matches by case id or by this call's
		// user. Exactly two are expected: one for the first save and one for the update.
		if (row[4] != null)
			assertEquals(2, jdbc.queryForObject("select count(*) from audit_trail_log where tap_name like ? and "
					+ "(general_info_corporate_id=? or user_id=?)", Integer.class, row[4], gi, user), row[0] + " audit rows");
	}

	/** Sections whose save takes toBeDeletedIds: a save that sends none keeps its rows. */
	@Test
	void savesWithoutToBeDeletedIdsKeepTheirRows() throws Exception {
		// One case serves all four sections here, since each checks only its own view for its own
		// random value.
		String gi = String.valueOf(openCase());
		// Each entry holds the section base path, the list key of its save body and one row
		// template. FDR particulars names its case by a quoted corporateId rather than the
		// generalInfo fragment.
		String[][] wrappers = { { "/api/existing/liabilities/other/banks", "existingLiabilitiesOfPartyOtherBanks", "{'customerName':'A'," + G + "}" },
				{ "/api/overdue/liability/position", "overdueLiabilityPositions", "{'childList':[],'customerName':'A'," + G + "}" },
				{ "/api/particulars/of/fdr", "entities", "{'customerName':'A','corporateId':'GI'}" },
				{ "/api/guarantor/information", "guarantorInformations", "{'childList':[],'customerName':'A'," + G + "}" } };
		List<String> failures = new ArrayList<>();
		for (String[] w : wrappers) {
			try {
				String value = "A-" + UUID.randomUUID();
				// Builds a body with no toBeDeletedIds key at all. For example
				// {"guarantorInformations":[{"childList":[],"customerName":"A-…","generalInfo":{"corporateId":42}}]}.
				sendText(w[0] + "/save", ("{'" + w[1] + "':[" + w[2] + "]}").replace('\'', '"').replace("GI", gi).replace("\"A\"", "\"" + value + "\""));
				// The view at base/caseId must still contain the saved value after a save that
				// listed nothing to delete.
				assertTrue(callText(get(w[0] + "/" + gi)).contains(value), w[0]);
			} catch (Throwable e) {
				failures.add(w[0] + ": " + e);
			}
		}
		assertEquals(List.of(), failures);
	}

	/** Sections whose save takes toBeDeletedIds: a listed row goes, with its children. */
	@Test
	void toBeDeletedIdsRemoveRowsAndChildren() throws Exception {
		// Each entry holds the base path, the list key, one child row and the child table its rows
		// land in. Sister concern rows carry no children, so its child row and table are null.
		String[][] wrappers = { { "/api/facilities/asked/by/party", "facilitiesAskedByParties", "{'purpose':'x'}", "facilities_asked_by_party_child" },
				{ "/api/guarantor/information", "guarantorInformations", "{'name':'x'}", "guarantor_information_child" },
				{ "/api/name/of/previous/present/banks", "nameOfPreviousPresentBanks", "{'nameOfPresentBank':'x'}",
						"name_of_previous_present_banks_child" },
				{ "/api/overdue/liability/position", "overdueLiabilityPositions", "{'nameOfAccount':'x'}", "overdue_liability_position_child" },
				{ "/api/name/of/sister/concern", "entityList", null, null } };
		for (String[] w : wrappers) {
			// A fresh case per section, so the view after the delete holds only the two rows saved
			// here.
			String gi = String.valueOf(openCase());
			// With children, each row carries one child, e.g.
			// {'childList':[{'purpose':'x'}],'generalInfo':{'corporateId':GI}}. Sister concern
			// rows carry only the case id.
			String row = w[2] == null ? "{'corporateId':'GI'}" : "{'childList':[" + w[2] + "]," + G + "}";
			// Two identical rows are saved under an empty toBeDeletedIds, so the answer supplies
			// two ids to tell apart.
			String body = "{'toBeDeletedIds':[],'" + w[1] + "':[" + row + "," + row + "]}";
			JsonNode saved = call(post(w[0] + "/save").contentType(MediaType.APPLICATION_JSON)
					.content(body.replace('\'', '"').replace("GI", gi))).get(w[1]);
			// The first answered row is the one meant to stay and the second is the one named for
			// deletion; the asserts below rely on that answer order.
			long kept = saved.get(0).get("id").asLong(), gone = saved.get(1).get("id").asLong();
			// The second save sends an empty row list and only the id to delete. The kept row must
			// survive even though it is not re-sent.
			callText(post(w[0] + "/save").contentType(MediaType.APPLICATION_JSON)
					.content("{\"toBeDeletedIds\":[" + gone + "],\"" + w[1] + "\":[]}"));
			// Exactly one row must remain, and it must be the kept id.
			JsonNode left = call(get(w[0] + "/" + gi)).get(w[1]);
			assertEquals(1, left.size(), w[0]);
			assertEquals(kept, left.get(0).get("id").asLong(), w[0]);
			// The child of answered row 0 must still exist (count 1) and the child of row 1 must
			// be gone (count 0); 1 - i yields those two expectations. The table name comes from
			// the fixed array above, not from input.
			if (w[3] != null)
				for (int i = 0; i < 2; i++)
					assertEquals(1 - i, jdbc.queryForObject("select count(*) from " + w[3] + " where id=?", Integer.class,
							saved.get(i).get("childList").get(0).get("id").asLong()), w[3]);
		}
	}

	/** The location of business master: save, update, view, list and soft remove, each with its audit_trail_infos row. */
	@Test
	void locationOfBusinessMaster() throws Exception {
		// Unlike the case sections, this master's save and remove take userName, moduleName and
		// system_ip request parameters.
		String base = "/api/corporate/setting/locationOfBusiness";
		// Baseline count, so the check below measures only the rows added by this test's calls.
		int audits = jdbc.queryForObject("select count(*) from audit_trail_infos", Integer.class);
		// The first save sends no id and creator "5"; its answered id, read as text, addresses the
		// later update, view and remove.
		String id = call(post(base + "/save").param("userName", "admin").param("moduleName", "settings")
				.param("system_ip", "127.0.0.1").contentType(MediaType.APPLICATION_JSON).content("{\"code\":\"L1\",\"name\":\"Urban\",\"createdBy\":\"5\"}")).get("id").asText();
		// The update sends the id, a new name and modifiedBy "6", but no createdBy.
		callText(post(base + "/save").param("userName", "admin").param("moduleName", "settings").param("system_ip", "127.0.0.1")
				.contentType(MediaType.APPLICATION_JSON).content("{\"id\":" + id + ",\"code\":\"L1\",\"name\":\"Rural\",\"modifiedBy\":\"6\"}"));
		JsonNode viewed = call(get(base + "/view").param("id", id));
		// All three joined must read "5|6|Rural". The creator from the first save survives an
		// update that omitted it, the modifier is recorded, and the new name is stored.
		assertEquals("5|6|Rural", viewed.get("createdBy").asText() + "|" + viewed.get("modifiedBy").asText() + "|" + viewed.get("name").asText());
		// JsonPath reads the list ids as Integers, so the text id is converted before contains().
		assertTrue(JsonPath.<List<Integer>>read(callText(get(base + "/list")), "$[*].id").contains(Integer.valueOf(id)));
		callText(get(base + "/remove").param("id", id).param("userName", "admin").param("userId", "6").param("moduleName", "settings")
				.param("system_ip", "127.0.0.1"));
		// Three new audit rows: save, update and remove. View and list must add none.
		assertEquals(audits + 3, jdbc.queryForObject("select count(*) from audit_trail_infos", Integer.class));
		// After the remove, the list must no longer show the id.
		assertFalse(JsonPath.<List<Integer>>read(callText(get(base + "/list")), "$[*].id").contains(Integer.valueOf(id)));
	}

	/** Other instruction and others name their audit row by whether the save is new or an update. */
	@Test
	void newAndUpdatedSavesAreAuditedApart() throws Exception {
		// The four tap names must appear in this order for the case: a new and an updated save of
		// other instruction, then a new and an updated save of others. That shows each service
		// names its row by whether the body carried an id.
		String gi = String.valueOf(openCase());
		// Other instruction names its case by a quoted corporateId, while others uses the
		// generalInfo fragment.
		JsonNode first = call(post("/api/corporate/other-instruction/save").contentType(MediaType.APPLICATION_JSON)
				.content("{\"details\":\"a\",\"corporateId\":\"" + gi + "\"}"));
		// first.get("id") is a numeric JsonNode whose text is the bare number, so the body becomes
		// {"id":7,…}. Sending the id marks this save as an update.
		callText(post("/api/corporate/other-instruction/save").contentType(MediaType.APPLICATION_JSON)
				.content("{\"id\":" + first.get("id") + ",\"details\":\"b\",\"corporateId\":\"" + gi + "\"}"));
		JsonNode other = call(post("/api/others/save").contentType(MediaType.APPLICATION_JSON)
				.content("{\"details\":\"a\"," + G.replace('\'', '"').replace("GI", gi) + "}"));
		callText(post("/api/others/save").contentType(MediaType.APPLICATION_JSON)
				.content("{\"id\":" + other.get("id") + ",\"details\":\"b\"," + G.replace('\'', '"').replace("GI", gi) + "}"));
		assertEquals(List.of("Saved successfully", "Updated successfully", "Created new Other entity", "Updated Other entity"),
				jdbc.queryForList("select tap_name from audit_trail_log where general_info_corporate_id=? order by id", String.class, gi));
	}

	/** Sections the save replaces by a native delete: an edit re-sends what the view answers, ids and all, and is kept. */
	@Test
	void editsResendingTheViewAreKept() throws Exception {
		// Each entry holds the save path, a body template, the view path (null where the save's
		// answer is read) and the field to read. No createdBy is sent, so only value and case id
		// vary.
		String[][] sections = { { "/api/financialInformationCashFlow/save", "{'currentYear':'A','corporateId':'GI'}", "/api/financialInformationCashFlow/get?gid=GI", "$.currentYear" },
				{ "/api/financialInformationKeyRatios/save", "{'currentYear':'A','corporateId':'GI'}", "/api/financialInformationKeyRatios/get?gid=GI", "$.currentYear" },
				{ "/api/fixedAssetsCompanyFirm/save", "{'totalFixedAssetsCurrentYear':'A','corporateId':'GI'}", "/api/fixedAssetsCompanyFirm/get?gid=GI", "$.totalFixedAssetsCurrentYear" },
				{ "/api/financialstatement/save", "[{'incomeStatement2s':[{'items':'A'}]," + G + "}]", "/api/financialstatement/master/list?cid=GI",
						"$[0].incomeStatement2s[0].items" },
				{ "/api/fund/against/work/order/save", "[{'woNo':'A'," + G + "}]", "/api/fund/against/work/order/list?cid=GI", "$[0].woNo" },
				{ "/api/head/office/management/save", "{'details':'A'," + G + "}", "/api/head/office/management/list?cid=GI", "$.details" },
				{ "/api/head_office/recommendation/save", "{'details':'A'," + G + "}", "/api/head_office/recommendation/list?cid=GI", "$.details" },
				{ "/api/head_office/terms-con/save", "{'details':'A'," + G + "}", "/api/head_office/terms-con/list?cid=GI", "$.details" },
				{ "/api/importofcapital/machinery/save", "[{'bank':'A'," + G + "}]", "/api/importofcapital/machinery/list?cid=GI", "$[0].bank" },
				{ "/api/corporate/trading/save", "[{'banks':'A'," + G + "}]", "/api/corporate/trading/list?id=GI", "$[0].banks" },
				{ "/api/investmentBusiness/save", "{'currentYearTk':'A'," + G + "}", "/api/investmentBusiness/get?gid=GI", "$.currentYearTk" },
				{ "/api/lackingOfPapers/save", "{'lackingOfPapersDetails':'A'," + G + "}", "/api/lackingOfPapers/GI", "$.lackingOfPapersDetails" },
				{ "/api/lc/outstanding/save", "[{'lcNumber':'A'," + G + "}]", "/api/lc/outstanding/list?cid=GI", "$[0].lcNumber" },
				{ "/api/liabilitieswithfi/save", "[{'fiName':'A'," + G + "}]", "/api/liabilitieswithfi/list?cid=GI", "$[0].fiName" },
				{ "/api/corporate/nature/mitigation/save", "[{'mitigation':'A'," + G + "}]", null, "$[0].mitigation" },
				{ "/api/natureOf/business/save", "{'details':'A'," + G + "}", "/api/natureOf/business/list?cid=GI", "$.details" },
				{ "/api/netexposure/entity/save", "{'existingFunded':'A'," + G + "}", "/api/netexposure/entity/get?gid=GI", "$.existingFunded" },
				{ "/api/operating/results/save", "{'childList':[{'year':'A'}]," + G + "}", "/api/operating/results/GI", "$.childList[0].year" },
				{ "/api/other/collateral/save", "[{'collateralType':'A'," + G + "}]", "/api/other/collateral/list?cid=GI", "$[0].collateralType" } };
		// Unlike section(), all entries share one case. Each entry still reads only its own
		// section's endpoint.
		String gi = String.valueOf(openCase());
		List<String> failures = new ArrayList<>();
		for (String[] row : sections) {
			try {
				String first = "A-" + UUID.randomUUID(), second = "B-" + UUID.randomUUID();
				// First save with the A-… value. sendText is given the path and the finished JSON
				// text.
				String saved = sendText(row[0], row[1].replace('\'', '"').replace("GI", gi).replace("\"A\"", "\"" + first + "\""));
				// The view answer is what the edit re-sends, ids included. Mitigation has no view,
				// so its save answer stands in.
				String view = row[2] == null ? saved : callText(get(row[2].replace("GI", gi)));
				// Only the value changes between the view text and the edit, so the server
				// receives rows with the ids it handed out.
				String updated = sendText(row[0], view.replace(first, second));
				// After the edit, the field must read the second value, read again from the view
				// or, for mitigation, from the edit's answer.
				assertEquals(second, JsonPath.read(row[2] == null ? updated : callText(get(row[2].replace("GI", gi))), row[3]), row[0]);
			} catch (Throwable e) {
				failures.add(row[0] + ": " + e);
			}
		}
		assertEquals(List.of(), failures);
	}

	/** A save the database refuses (a creator's name too long) answers an error, not an empty success. */
	@Test
	void refusedSaveAnswersAnError() throws Exception {
		// The body still uses single quotes and takes a fresh case id from openCase. The creator
		// field is 300 characters long.
		String body = "{'freshFund':'f','createdBy':'" + "u".repeat(300) + "'," + G.replace("GI", String.valueOf(openCase())) + "}";
		// For business parameter change, the test requires sendText to throw on the refused save
		// rather than return an answer.
		assertThrows(Exception.class, () -> sendText("/api/businessParamChange/save", body.replace('\'', '"')));
		// The mitigation section is posted through mvc directly, as a one-row array with the field
		// renamed, and must answer HTTP 500.
		mvc.perform(post("/api/corporate/nature/mitigation/save").contentType(MediaType.APPLICATION_JSON)
				.content("[" + body.replace("freshFund", "mitigation").replace('\'', '"') + "]"))
				.andExpect(status().isInternalServerError());
	}

	/** Sections the save replaces by deleting the case's rows: an edit that fails on a value too long keeps what was saved. */
	@Test
	void failedEditsKeepTheSavedRows() throws Exception {
		// Templates shared by the rows below. row is a one-row list keyed by customerName. In
		// remark, the placeholder R is replaced by each section's remark field; the G fragment
		// contains no capital R, so only the key changes.
		String row = "[{'customerName':'A'," + G + "}]", remark = "{'R':'A'," + G + "}";
		// Each entry holds the save path, the view path and its body template. Management
		// successor keys its row by name and office factory by address. Family members and office
		// factory updated add an empty childList.
		String[][] sections = { { "/api/fdbp/updated/save", "/api/fdbp/updated/list?gid=GI", row },
				{ "/api/financial/statement/updated/save", "/api/financial/statement/updated/list?gid=GI", row },
				{ "/api/corporate/fundagainstWorkorderUpdate/save", "/api/corporate/fundagainstWorkorderUpdate/list?gid=GI", row },
				{ "/api/corporate/lcOutstandingUpdate/save", "/api/corporate/lcOutstandingUpdate/list?gid=GI", row },
				{ "/api/management/successor/save", "/api/management/successor/list?gid=GI", row.replace("customerName", "name") },
				{ "/api/od/outstanding/updated/save", "/api/od/outstanding/updated/list?gid=GI", row },
				{ "/api/ngo/business/performance/financial/statements/save", "/api/ngo/business/performance/financial/statements/list?gid=GI", row },
				{ "/api/family-members-proprietor/save", "/api/family-members-proprietor/list?gid=GI", row.replace("'customerName'", "'childList':[],'customerName'") },
				{ "/api/office/factory/updated/save", "/api/office/factory/updated/list?gid=GI", row.replace("'customerName'", "'childList':[],'customerName'") },
				{ "/api/office/factory/save", "/api/office/factory/list?cid=GI", row.replace("customerName", "address") },
				{ "/api/corporate/fdbpRemarks/save", "/api/corporate/fdbpRemarks/view?id=GI", remark.replace("R", "fdbpRemarks") },
				{ "/api/corporate/fundworkRemarks/save", "/api/corporate/fundworkRemarks/view?id=GI", remark.replace("R", "fundfaRemarks") },
				{ "/api/corporate/lcoutRemarks/save", "/api/corporate/lcoutRemarks/view?id=GI", remark.replace("R", "lcRemarks") },
				{ "/api/corporate/odOutstandingRemarks/save", "/api/corporate/odOutstandingRemarks/view?id=GI", remark.replace("R", "odRemark") },
				{ "/api/corporate/officeFactRemarks/save", "/api/corporate/officeFactRemarks/view?id=GI", remark.replace("R", "offRemarks") } };
		// The shared JobsTest check runs over every entry, with 300 passed alongside the table.
		assertFailedEditsKeepTheSavedRows(sections, 300);
	}
}
