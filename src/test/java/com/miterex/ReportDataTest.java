/*
 * Drives the report and statistics endpoints end to end: each test seeds its own data, either
 * through the program's save endpoints or straight into tables over JDBC, then calls a report
 * endpoint and compares chosen fields. Most assertions join several fields with "|" into one
 * string, so a single failure shows every field at once. newBranch, facilityType and
 * caseWithFacilities build a fresh zone, branch, facility types and case for each test, and row
 * picks that test's row out of a report array by a unique zone name or branch code. Rows left by
 * other tests or earlier runs are therefore ignored, and the tests share nothing but the database.
 */
package com.miterex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

/**
 * The report data and statistics jobs through the started program, against MariaDB and the stand-ins in stubs/.
 */
class ReportDataTest extends JobsTest {

	/** A new zone with one branch in the gateway schema; returns the branch code. */
	private String newBranch(String zoneName) {
		// The next zone id is the highest id plus one; coalesce makes an empty table give 1, and a
		// table whose highest id is 7 gives 8.
		long zone = jdbc.queryForObject("select coalesce(max(id), 0) + 1 from los_gateway_uttara.los_tb_s_zones", Long.class);
		jdbc.update("insert into los_gateway_uttara.los_tb_s_zones (id, zones_name) values (?, ?)", zone, zoneName);
		// The branch code is "Z" plus the zone id, so zone 8 gives "Z8". The same value goes into
		// both code columns, and the name is "Branch " plus the zone name, which the zone-group
		// test matches on.
		String code = "Z" + zone;
		jdbc.update("insert into los_gateway_uttara.los_tb_s_branch (bank_branch_code, branch_code, branch_name, zone_id) values (?, ?, ?, ?)",
				code, code, "Branch " + zoneName, zone);
		return code;
	}

	/** The row of a report whose field has the value, or a missing node. */
	private JsonNode row(JsonNode report, String field, String value) {
		// A linear scan. path() is used rather than get(), so a row without the field reads as ""
		// instead of failing on null. When no row matches, the missing node is returned, and every
		// path(...).asText() on it is "", which is what the out-of-range assertions expect.
		for (JsonNode row : report)
			if (value.equals(row.path(field).asText()))
				return row;
		return json.missingNode();
	}

	/**
	 * Posts a new facility type with the audit parameters the settings endpoint takes, and answers
	 * the saved row's id as text, ready to be used as a facilityTypeId.
	 */
	private String facilityType(String code, String name) throws Exception {
		return call(post("/api/facilitytype/save").param("userName", "t").param("moduleName", "t").param("system_ip", "127.0.0.1")
				.contentType(MediaType.APPLICATION_JSON).content("{\"code\":\"" + code + "\",\"name\":\"" + name + "\",\"createdBy\":\"1\"}"))
				.get("id").asText();
	}

	/** A new case, proposed on 2026-11-15 at the branch, with a 2,500,000 cash credit and a 1,000,000 bank guarantee. */
	private int caseWithFacilities(String branch) throws Exception {
		// The case's branchId is the given branch code, which ties it to that branch's row in the
		// branch and zone reports. The answer's corporateId is the case id.
		int id = send("/api/corporate/generalinfo/save", "{\"branchId\":\"" + branch + "\",\"createdBy\":\"u1\","
				+ "\"proposalDate\":\"2026-11-15\",\"proposalTypeNew\":\"New\",\"customerNameCBS\":\"Acme Trading\"}").get("corporateId").asInt();
		// One summary row with one funded and one non-funded facility, both of proposal type New,
		// for 3,500,000 in all. Each call creates two new facility types.
		send("/api/facility/summery/update/save", "{\"rows\":[{\"accountTitle\":\"Acme\",\"createdBy\":\"u1\",\"generalInfoId\":" + id
				+ ",\"facilitySummeryFunded\":[{\"facilityTypeId\":\"" + facilityType("F01", "Cash Credit")
				+ "\",\"proposedLimit\":2500000,\"proposalTypeName\":\"New\"}],\"facilitySummaryNonFunded\":[{\"facilityTypeId\":\""
				+ facilityType("NF01", "Bank Guarantee") + "\",\"proposedLimit\":1000000,\"proposalTypeName\":\"New\"}]}]}");
		return id;
	}

	/** Fresh proposals received: by zone, by branch (zone group), zone-wise all branches, and by proposal type. */
	@Test
	void freshProposalsReceivedCountAndSumTheCasesInTheRange() throws Exception {
		// The zone name carries a UUID, so row() can only match this test's zone.
		String zone = "ZN-" + UUID.randomUUID(), branch = newBranch(zone), base = "/api/corporate/report/fresh/";
		caseWithFacilities(branch);
		// The first range is the month that holds the case's proposal date and the second is the
		// month before, so the case must count in the first and be absent from the second.
		String[] nov = { "2026-11-01", "2026-11-30" }, oct = { "2026-10-01", "2026-10-31" };
		for (String[] range : new String[][] { nov, oct }) {
			// This is a reference comparison, true only for the first array of the loop.
			boolean in = range == nov;
			JsonNode byZone = row(call(get(base + "credit/proposal/received/search").param("fromDate", range[0]).param("toDate", range[1])), "zones_name", zone);
			// In range, the zone report shows counts and amounts divided by 100,000 with two
			// decimals: cash credit 1 and 25.00, bank guarantee 1 and 10.00, grand total 2 and
			// 35.00. Out of range, row() finds nothing, so the zone name reads "".
			assertEquals(in ? "1|25.00|1|10.00|2|35.00" : "", in ? String.join("|", byZone.path("cash_credit_qty").asText(), byZone.path("cash_credit_amt").asText(),
					byZone.path("bg_qty").asText(), byZone.path("bg_amt").asText(), byZone.path("grand_total_qty").asText(), byZone.path("grand_total_amt").asText())
					: byZone.path("zones_name").asText());
			JsonNode byBranch = row(call(get(base + "credit/proposal/received/search/zone/group").param("fromDate", range[0]).param("toDate", range[1])),
					"branch_name", "Branch " + zone);
			// The zone-group report shows whole amounts: 2500000 for cash credit and 2500000 +
			// 1000000 = 3500000 in all. Out of range both fields read "", giving "|".
			assertEquals(in ? "2500000|3500000" : "|", byBranch.path("cash_credit_amt").asText() + "|" + byBranch.path("grand_total_amt").asText());
			JsonNode allBranches = row(call(get(base + "zone-wise/branches/credit/proposal/received/search").param("fromDate", range[0]).param("toDate", range[1])),
					"branch_code", branch);
			// Funded and non-funded totals, in the same scaled units as the zone report.
			assertEquals(in ? "25.00|10.00" : "|", allBranches.path("total_funded_amt").asText() + "|" + allBranches.path("total_non_funded_amt").asText());
		}
		// Only the proposal type varies. "All-Proposals" includes the New case, while "Renewal"
		// leaves this branch without a row, so the three fields read "||".
		for (String proposalType : new String[] { "All-Proposals", "Renewal" }) {
			JsonNode byType = row(call(get(base + "zone-wise/branches/proposal-wise/credit/proposal/received/search").param("fromDate", nov[0])
					.param("toDate", nov[1]).param("loanType", "All-Loan").param("crg", "All-CRG").param("financialType", "All-Financial")
					.param("businessType", "All-Business").param("proposalType", proposalType)), "branchCode", branch);
			// The other filters are all set to their "All-" values, so only the dates and the
			// proposal type narrow the result.
			assertEquals(proposalType.startsWith("All") ? "1|1|35.00" : "||", byType.path("fundedNewQty").asText() + "|"
					+ byType.path("nonFundedNewQty").asText() + "|" + byType.path("grandTotalAmt").asText());
		}
	}

	/** A case proposed in the afternoon of the range's last day counts in the proposal-type report. */
	@Test
	void proposalTypeReportCountsTheLastDayOfTheRange() throws Exception {
		String branch = newBranch("PT-" + UUID.randomUUID());
		// The proposal time is moved into the afternoon of the one-day range. The report must
		// still count the case, rather than comparing against the midnight that starts the day.
		jdbc.update("update general_information set proposal_date = '2026-11-30 15:00:00' where corporate_id = ?", caseWithFacilities(branch));
		JsonNode byType = row(call(get("/api/corporate/report/fresh/zone-wise/branches/proposal-wise/credit/proposal/received/search")
				.param("fromDate", "2026-11-30").param("toDate", "2026-11-30").param("loanType", "All-Loan").param("crg", "All-CRG")
				.param("financialType", "All-Financial").param("businessType", "All-Business").param("proposalType", "All-Proposals")), "branchCode", branch);
		// One funded new facility, and 35.00 in all (3,500,000 divided by 100,000).
		assertEquals("1|35.00", byType.path("fundedNewQty").asText() + "|" + byType.path("grandTotalAmt").asText());
	}

	/** Monthly statement of loans and advances: one row a facility of the cases proposed in the month, none for a kind the case lacks. */
	@Test
	void monthlyStatementListsTheFacilitiesOfTheMonth() throws Exception {
		String zone = "MS-" + UUID.randomUUID(), branch = newBranch(zone);
		// Two cases at the same branch. The second loses its non-funded rows below, so it has only
		// a funded facility.
		String id = String.valueOf(caseWithFacilities(branch)), fundedOnly = String.valueOf(caseWithFacilities(branch));
		// Deletes through the summary rows of that case only. The first case keeps both kinds.
		jdbc.update("delete from non_funded_facility_v2 where facility_summary_id in (select id from facility_summary_v2 where general_info_corporate_id = ?)",
				Integer.valueOf(fundedOnly));
		// The month is given as one day within it, and the statement lists the facilities of the
		// cases proposed in that month.
		JsonNode statement = call(get("/api/corporate/report/monthly/statements/loans/advances/search").param("month", "2026-11-15"));
		// The TreeSet makes the result independent of report order and sorts it by text. The list
		// for the funded-only case keeps duplicates, so a stray extra row for it would show.
		Set<String> rows = new TreeSet<>();
		List<String> fundedOnlyRows = new ArrayList<>();
		for (JsonNode row : statement) {
			String line = String.join("|", row.get("branch").asText(), row.get("natureOfFacility").asText(), row.get("sanctionType").asText(),
					row.get("sactionAmt").asText());
			if (id.equals(row.get("corporateId").asText()))
				rows.add(line);
			if (fundedOnly.equals(row.get("corporateId").asText()))
				fundedOnlyRows.add(line);
		}
		// The sorted set prints as "[a, b]", with Bank Guarantee before Cash Credit. Amounts carry
		// grouping commas and two decimals.
		assertEquals("[Branch " + zone + "|Bank Guarantee|New|1,000,000.00, Branch " + zone + "|Cash Credit|New|2,500,000.00]", rows.toString());
		assertEquals("[Branch " + zone + "|Cash Credit|New|2,500,000.00]", fundedOnlyRows.toString());
	}

	/** A new net worth particular master row; answers its id. */
	private long particular(String name) {
		// Inserts and reads the generated id in one statement through RETURNING.
		return jdbc.queryForObject("insert into net_worth_particular (name) values (?) returning id", Long.class, name);
	}

	/** Branch proposal report data: each row saves a section of the case and reads back what the report computes. */
	@Test
	void branchProposalReportDataFromSavedSections() throws Exception {
		// A case opened at branch "0101" by user u1; the answer carries its corporateId.
		int id = openCase("0101", "u1").get("corporateId").asInt();
		String gi = "\"generalInfo\":{\"corporateId\":" + id + "}";
		// Each row holds the save url (null to read only), the body, the report path under
		// /api/report, a JSON pointer and the expected text. Worked sums: OD limits 100 + 50 = 150
		// and outstanding 30 + 20 = 50; time loan outstanding 7 + 3 = 10; BG amounts 400 + 600 =
		// 1000; LC outstanding 5 + 6 = 11; net worth 500000 - 120000 = 380000, the creditors
		// particular being subtracted.
		String[][] rows = {
				{ "/api/branch/summery/updated/save", "[{\"branchId\":1,\"branchName\":\"Gulshan\",\"depositAmount\":\"500\"," + gi + "}]",
						"/branch-summary", "/branchName", "Gulshan" },
				{ "/api/od/outstanding/updated/save", "[{\"customerName\":\"Acme\"," + gi + ",\"childList\":[{\"odNo\":\"O1\",\"limits\":100,"
						+ "\"outstanding\":30},{\"odNo\":\"O2\",\"limits\":50,\"outstanding\":20}]}]",
						"/od-outstanding", "/0/finalSumLimit", "150.0" },
				{ null, null, "/od-outstanding", "/0/finalSumOutstanding", "50.0" },
				{ "/api/time/loan/updated/save", "[{\"customerName\":\"Acme\"," + gi + ",\"childList\":[{\"odNo\":\"T1\",\"limits\":70,"
						+ "\"outstanding\":7},{\"odNo\":\"T2\",\"limits\":30,\"outstanding\":3}]}]",
						"/time-loan", "/0/finalSumOutstanding", "10.0" },
				{ "/api/bg/outstanding/updated/save", "[{\"customerName\":\"Acme\"," + gi + ",\"childList\":[{\"bgName\":\"G1\",\"bgAmt\":400,"
						+ "\"margin\":40},{\"bgName\":\"G2\",\"bgAmt\":600,\"margin\":60}]}]",
						"/details/bgos", "/0/bgosProjectionList/0/fsum_BGAMO", "1000.0" },
				{ "/api/corporate/acceptLiUpdate/save", "[{\"customerName\":\"Acme\"," + gi + ",\"acceptliabilityUpdateChildList\":"
						+ "[{\"lc_number\":\"L1\",\"lc_outstanding\":5},{\"lc_number\":\"L2\",\"lc_outstanding\":6}]}]",
						"/details/acceptance", "/0/acceptanceProjectionList/1/fsum_ACLCOS", "11.0" },
				{ "/api/corporate/trading/save", "[{\"year\":\"2025\",\"lcopoen_amount\":\"90\",\"docsretired_amount\":\"80\"," + gi + "}]",
						"/import-performance-of-trading", "/0/docsRetiredAmount", "80" },
				{ "/personal/net/worth/entity/save", "[{\"name\":\"Karim\"," + gi + ",\"childList\":[{\"netWorthParticular\":{\"id\":" + particular("Cash")
						+ "},\"amount\":500000},{\"netWorthParticular\":{\"id\":" + particular("Creditors, if any") + "},\"amount\":120000}]}]",
						"/personal-net-worth-total", "/totalSum", "380000.0" },
				{ null, null, "/personal-net-worth", "/0/name", "Karim" } };
		// Rows run in order, and a row without a save reads the report of the data the row before
		// it saved.
		for (String[] row : rows) {
			if (row[0] != null)
				send(row[0], row[1]);
			JsonNode report = call(get("/api/report" + row[2]).param("gid", String.valueOf(id)));
			// at() gives a missing node, reading "", when the pointer does not exist; the message
			// carries the whole report.
			assertEquals(row[4], report.at(row[3]).asText(), row[2] + " " + report);
		}
	}

	/** The facility summary total of a case with non-funded facilities and no funded outstanding adds up their outstanding and overdue. */
	@Test
	void facilitySummaryTotalWithoutFundedOutstanding() throws Exception {
		// One id serves all three rows, derived from the case: case 42 gives 800000042, so
		// different cases use different ids.
		int g = openCase(), id = 800000000 + g;
		// A facility of the case with a non-funded facility under it and one non-funded line:
		// limit 10, outstanding 7, overdue 3. No funded rows are written.
		jdbc.update("insert into facility (id,is_deleted,general_info_corporate_id) values (?,0,?)", id, g);
		jdbc.update("insert into non_funded_facility (id,margin_exist,facility_summary_id) values (?,0,?)", id, id);
		jdbc.update("insert into nonfunded_faclitytype (id,commission_exist,commission_propose,existing_limit,inner_flag,interest_exist,interest_propose,"
				+ "margin_exist,margin_propose,outstanding,over_due,proposed_limit,revolving,non_funded_facility_id) values (?,0,0,10,'No',0,0,0,0,7,3,5,0,?)", id, id);
		JsonNode total = call(get("/api/report/facility/summary/total").param("gid", String.valueOf(g))).at("/0/facilitySummaryTotalProjectionList/0");
		// The total carries the non-funded outstanding and overdue as they are, 7 and 3.
		assertEquals("7.0|3.0", total.get("osn").asText() + "|" + total.get("nonfund_OVERDUE").asText());
	}

	/** Debt structure data: the case's lines in the order of their number, each with its item and account. */
	@Test
	void debtStructureListsTheLinesInNumberOrder() throws Exception {
		int id = openCase();
		String name = "DS-" + UUID.randomUUID();
		// The settings endpoint saves the debt structure master item. Its id is then looked up by
		// its unique name.
		sendText("/api/debt/structure/save?userName=admin&moduleName=settings&system_ip=127.0.0.1", "{\"name\":\"" + name + "\"}");
		Integer master = jdbc.queryForObject("select max(id) from debt_structure where name=?", Integer.class, name);
		// %d is the line number and %<d reuses it, so 10 gives position "Line-10" and account
		// "A10".
		String line = "{\"position\":\"Line-%d\",\"generalInfo\":{\"corporateId\":" + id + "},\"deptStructureChild\":[{\"accountNo\":\"A%<d\","
				+ "\"debtStructure\":{\"id\":" + master + "}}]}";
		// Lines are sent as 10, 2, 1. The expected order 1, 2, 10 is numeric; text order would
		// give Line-1, Line-10, Line-2.
		send("/api/debt-structure-entity/save", "[" + String.format(line, 10) + "," + String.format(line, 2) + "," + String.format(line, 1) + "]");
		JsonNode lines = call(get("/api/report/debt-structure").param("gid", String.valueOf(id)));
		StringBuilder read = new StringBuilder();
		for (JsonNode row : lines)
			read.append(row.get("position").asText()).append(' ').append(row.at("/debtStructureProjectionList/0/item").asText())
					.append(' ').append(row.at("/debtStructureProjectionList/0/account_NO").asText()).append(';');
		// %<s repeats the item name for each line.
		assertEquals(String.format("Line-1 %s A1;Line-2 %<s A2;Line-10 %<s A10;", name), read.toString());
	}

	/**
	 * A newly opened case has one step, task COFT001, assigned to the user who opened it. An
	 * unknown case number answers an empty list.
	 */
	@Test
	void caseLifeCycleListsTheStepsOfItsProcessInstance() throws Exception {
		String user = "life-" + UUID.randomUUID();
		JsonNode opened = openCase("0101", user);
		// The case number comes from the open answer, not from the corporate id.
		JsonNode steps = call(get("/api/corporate/report/corp/case/life/cycle").param("caseNo", opened.get("caseNo").asText()));
		assertEquals(1, steps.size());
		assertEquals("COFT001", steps.get(0).get("taskCode").asText());
		assertEquals(user, steps.get(0).get("assignee").asText());
		// The unknown case number includes the unique user name, so no real case can match it.
		assertEquals(0, call(get("/api/corporate/report/corp/case/life/cycle").param("caseNo", "none-" + user)).size());
	}
}
