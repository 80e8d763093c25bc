/*
 * Drives each section's save endpoint, reads the rows back by case, and counts audit_trail_log
 * rows per unique user to see which saves are audited. Bodies are written with single quotes and
 * placeholders that each test fills with its case id, user and value before sending.
 */
package com.miterex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

/**
 * The sections cibreport, riskassessment, selectSignature, totalExposure, through the started program against MariaDB.
 */
class CibRiskSignatureAndExposureTest extends JobsTest {

	/** Sends the body, written with single quotes. */
	private JsonNode save(String url, String body) throws Exception {
		// Every single quote becomes a double quote, so values in these bodies cannot contain an
		// apostrophe.
		return send(url, body.replace('\'', '"'));
	}

	/**
	 * Counts rows in audit_trail_log, a different table from the audit_trail_infos that the
	 * settings masters write to.
	 */
	private int auditRows(String user) {
		return jdbc.queryForObject("select count(*) from audit_trail_log where user_id=?", Integer.class, user);
	}

	/**
	 * @ and U stay placeholders until a test swaps in the case id and the user.
	 */
	private static final String GI = "'createdBy':'U','generalInfo':{'corporateId':@}";

	/**
	 * One row a controller: save url, JSON body (@ = the case's corporate id, V = a unique value, U = the user), url that
	 * reads it back by the case, field holding V there, audit trail log rows each save writes.
	 */
	private static final Object[][] SECTIONS = {
			{ "/api/cib/entity/save", "[{'remark':'V','cibReportDate':'2026-12-01'," + GI + "}]", "/api/cib/entity/list?cid=@", "remark", 0 },
			{ "/api/corporate/cibinfoRemarks/save", "{'cibRemarks':'V'," + GI + "}", "/api/corporate/cibinfoRemarks/view?id=@", "cibRemarks", 0 },
			{ "/api/risk/mitigation/save", "[{'risk':'V','mitigaiton':'M'," + GI + "},{'risk':'V'," + GI + "}]", "/api/risk/mitigation/list?gid=@", "risk", 1 },
			{ "/api/strength/weakness/save", "{'strength':'V','threat':'T'," + GI + "}", "/api/strength/weakness/get?gid=@", "strength", 1 },
	};

	/** Each section saved, saved again with a new value (which replaces the case's rows), read back by the case, audited. */
	@Test
	void sectionsSaveReplaceReadAndAudit() throws Exception {
		// One case serves every section, since each section reads back by the same corporate id.
		String g = String.valueOf(openCase());
		// Failures are collected instead of thrown, so a broken section doesn't hide the others;
		// all messages are reported together at the end.
		List<String> failures = new ArrayList<>();
		for (Object[] s : SECTIONS) {
			try {
				// For example, v is V1a2b3c4 and the user u-V1a2b3c4, which makes the audit count
				// per section exact.
				String v = "V" + UUID.randomUUID().toString().substring(0, 8), user = "u-" + v;
				String body = ((String) s[1]).replace("@", g).replace("'U'", "'" + user + "'");
				// Round 1 saves V…1 and round 2 saves V…2, so only the replacing save's values
				// should remain.
				for (int round = 1; round <= 2; round++) {
					save((String) s[0], body.replace("'V'", "'" + v + round + "'"));
					// Audit rows grow by s[4] per save call, not per element: the two-row risk
					// mitigation body with 1 gives 1, then 2; a 0 means that section writes none.
					assertEquals(round * (int) s[4], auditRows(user), "audit rows");
				}
				// findValuesAsText collects every field with that name anywhere in the response,
				// whether it is an object or an array.
				List<String> values = call(get(((String) s[2]).replace("@", g))).findValuesAsText((String) s[3]);
				// The expected count is the number of 'V' placeholders: the risk body has two,
				// split gives three parts, so two copies of v+"2" are expected.
				assertEquals(Collections.nCopies(body.split("'V'").length - 1, v + "2"), values, "read back");
			} catch (Throwable e) {
				failures.add(s[0] + ": " + e.getMessage());
			}
		}
		assertEquals(List.of(), failures, String.join("\n", failures));
	}

	/** The risk assessment view joins the case's strength and weakness with its risk mitigation rows. */
	@Test
	void riskAssessmentJoinsStrengthWeaknessAndMitigation() throws Exception {
		String g = String.valueOf(openCase());
		// Only weakness is sent, so the view is checked on that field alone.
		save("/api/strength/weakness/save", "{'weakness':'W'," + GI.replace("@", g) + "}");
		save("/api/risk/mitigation/save", "[{'risk':'R1'," + GI.replace("@", g) + "},{'risk':'R2'," + GI.replace("@", g) + "}]");
		JsonNode view = call(get("/api/risk/mitigation/strength/weakness").param("gid", g));
		assertEquals("W", view.get("strengthWeakness").get("weakness").asText());
		// Risks come back in the order they were saved, R1 then R2.
		assertEquals(List.of("R1", "R2"), view.get("riskMitigation").findValuesAsText("risk"));
	}

	/** Selected signatures are added to the case, one row a signature. */
	@Test
	void selectedSignaturesAreSaved() throws Exception {
		String g = String.valueOf(openCase());
		// A signature must exist first, because the selection refers to it by resignID.
		String sig = save("/api/corporate/reportSignature/save", "{'branchName':'B'}").get("resignID").asText();
		// The second element has no reportSignature; the query's not-null filter ignores any row
		// it leaves, so only the real selection is compared.
		save("/api/select/signature/save", "[{'reportSignature':{'resignID':" + sig + "}," + GI.replace("@", g) + "},{" + GI.replace("@", g) + "}]");
		assertEquals(List.of(sig), jdbc.queryForList("select report_signature_resignid from select_signature where general_info_corporate_id=?"
				+ " and report_signature_resignid is not null", String.class, g));
	}

	private String facilityType(String category) throws Exception {
		// Creates a uniquely named facility type under the given category id and returns the new
		// id.
		return save("/api/facilitytype/save?userName=t&moduleName=t&system_ip=127.0.0.1", "{'name':'T-" + UUID.randomUUID()
				+ "','createdBy':'1','facilityCategory':{'id':" + category + "}}").get("id").asText();
	}

	/**
	 * The total exposure view is built from the case's facility summary: a row a facility, the proposed limit under its
	 * proposal type, the total limit the existing plus the proposed one; it is flagged generated while the saved rows
	 * differ in count. Saves update rows by id and delete the ids sent, each saved row audited.
	 */
	@Test
	void totalExposureFromTheFacilitySummary() throws Exception {
		// The category name is unique, so it can be looked up by name, and the user derived from
		// it isolates the audit count.
		String g = String.valueOf(openCase()), category = "C-" + UUID.randomUUID(), user = "u-" + category;
		call(post("/api/fundnonfund/save?userName=t&moduleName=t&system_ip=127.0.0.1").contentType(MediaType.APPLICATION_JSON)
				.content("{\"name\":\"" + category + "\",\"createdBy\":\"1\"}"));
		// The category save's response isn't used; the id is found by name instead.
		String c = jdbc.queryForObject("select id from facility_category where name=?", String.class, category);
		// Both types share one category, which is why every row reports the same
		// typeOfFacilityCategory.
		String funded = facilityType(c), nonFunded = facilityType(c);
		// Three facility rows: funded 100 plus 50 New Proposal with 80 outstanding, funded 200
		// with 30 Reduction and no outstanding, and non-funded 10 with 5 Renewal 1.
		save("/api/facility/summery/update/save", "{'rows':[{'generalInfoId':" + g + ",'facilitySummeryFunded':["
				+ "{'facilityTypeId':'" + funded + "','existingLimit':100,'proposedLimit':50,'outstanding':80,'proposalTypeName':'New Proposal'},"
				+ "{'facilityTypeId':'" + funded + "','existingLimit':200,'proposedLimit':30,'proposalTypeName':'Reduction'}],"
				+ "'facilitySummaryNonFunded':[{'facilityTypeId':'" + nonFunded + "','existingLimit':10,'proposedLimit':5,'proposalTypeName':'Renewal 1'}]}]}");
		JsonNode view = call(get("/api/total/exposure/" + g));
		List<String> rows = new ArrayList<>();
		for (JsonNode r : view.get("totalExposures"))
			rows.add(String.join("|", r.get("typeOfFacilityCategory").asText(), r.get("existingLimit").asText(), r.get("existingOutstanding").asText(),
					r.get("proposedFreshOrNew").asText(), r.get("proposedRenew").asText(), r.get("proposedEnhancement").asText(),
					r.get("proposedReduction").asText(), r.get("totalLimit").asText()));
		// Each total is existing plus proposed, including the reduction, which is added (200 + 30
		// = 230); a missing outstanding reads 0.0, and unused proposal columns read 0 while filled
		// ones carry a decimal.
		assertEquals(List.of(category + "|100.0|80.0|50.0|0|0|0|150.0", category + "|200.0|0.0|0|0|0|30.0|230.0",
				category + "|10.0|0.0|0|5.0|0|0|15.0"), rows);
		// Nothing is saved yet, so the view is generated from the summary and flagged as such.
		assertEquals(true, view.get("generatedFlag").asBoolean());

		// The generated rows are sent back unchanged except createdBy, which is filled with the
		// user so the save audits count.
		String body = json.writeValueAsString(view.get("totalExposures")).replace("\"createdBy\":null", "\"createdBy\":\"" + user + "\"");
		JsonNode saved = save("/api/total/exposure/save", "{\"totalExposures\":" + body + "}").get("totalExposures");
		// Three rows saved give three audit rows.
		assertEquals(3, auditRows(user));
		// Saved and summary rows now match in count, so the flag turns false and the view returns
		// the saved rows, with the same ids.
		assertEquals(false, call(get("/api/total/exposure/" + g)).get("generatedFlag").asBoolean());
		assertEquals(saved.get(0).get("id"), call(get("/api/total/exposure/" + g)).get("totalExposures").get(0).get("id"));

		// Deletes the third saved row by id and updates the first, setting totalExposure to 9.
		save("/api/total/exposure/save", "{'toBeDeletedIds':[" + saved.get(2).get("id") + "],'totalExposures':[{'id':" + saved.get(0).get("id")
				+ ",'totalExposure':'9','createdBy':'" + user + "','generalInfo':{'corporateId':" + g + "}}]}");
		// Only the one updated row adds an audit row (3 + 1 = 4); the deletion adds none.
		assertEquals(4, auditRows(user));
		// Two rows remain in id order: the updated 9 and the untouched second row's generated 0.0.
		assertEquals(List.of("9", "0.0"), jdbc.queryForList("select total_exposure from total_exposure where corporate_id=? order by id", String.class, g));
		// Two saved rows against three summary rows differ in count, so the view is flagged as
		// generated again.
		assertEquals(true, call(get("/api/total/exposure/" + g)).get("generatedFlag").asBoolean());
	}
}
