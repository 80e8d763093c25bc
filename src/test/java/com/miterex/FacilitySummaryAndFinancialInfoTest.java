package com.miterex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.jayway.jsonpath.JsonPath;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

/**
 * The proposal sections facility summary, financial info, family members and office factory updated, through the
 * started program, against MariaDB.
 */
class FacilitySummaryAndFinancialInfoTest extends JobsTest {

	/** Sends the body, written with single quotes; answers the body as text. */
	private String postJson(String url, String body) throws Exception {
		return sendText(url, body.replace('\'', '"'));
	}

	private String facilityType(String name) throws Exception {
		return call(post("/api/facilitytype/save").param("userName", "t").param("moduleName", "t").param("system_ip", "127.0.0.1")
				.contentType(MediaType.APPLICATION_JSON).content("{\"code\":\"T\",\"name\":\"" + name + "\",\"createdBy\":\"1\"}")).get("id").asText();
	}

	private static final String G = "'generalInfo':{'corporateId':GI}";

	/**
	 * One row a controller: save endpoint, JSON body (GI: the case, A: the value read back, U: the user, X: a settings row),
	 * view endpoint, the field read back, the audit trail tap name its service writes (null: none), and "r" where the update
	 * re-sends the saved answer (kept by id), "a" where a save adds a row.
	 */
	private static final String[][] SECTIONS = {
			{ "/api/family-members-proprietor/save", "[{'customerName':'A','createdBy':'U'," + G + ",'childList':[{'personName':'p','relationWithOwnerId':'X'}]}]",
					"/api/family-members-proprietor/list?gid=GI", "$[0].customerName", "Family Members Proprietor" },
			{ "/api/office/factory/updated/save", "[{'customerName':'A','createdBy':'U'," + G + ",'childList':[{'address':'a','clientAddressId':'X'}]}]",
					"/api/office/factory/updated/list?gid=GI", "$[0].customerName", "Office Factory" },
			{ "/api/corporate/facilitySummaryRemarks/save", "{'faciRemarks':'A'," + G + "}", "/api/corporate/facilitySummaryRemarks/view?id=GI",
					"$.faciRemarks", null, "r" },
			{ "/api/facility/summery/entity/save", "{'facility_proposed_list':[{'accountTitle':'A'," + G + "}]}", "/api/facility/summery/entity/list?gid=GI",
					"$[0].accountTitle", null },
			{ "/api/facility/summery/entity/save", "{'facility_proposed_list':[{'accountTitle':'m'," + G + "},{'accountTitle':'A','fetch_type':'cbs'," + G + "}]}",
					"/api/facility/summery/entity/list/manual?gid=GI", "$[0].accountTitle", null },
			{ "/api/financial/company/save", "{'customerName':'A','position':'A'," + G + "}", "/api/financial/companyinfo?gid=GI", "$[1].customerName", null, "a" },
			{ "/api/financial/loanproposalinfosave", "{'position':'A'," + G + "}", "/api/financial/loanproposalinfobygid?gid=GI", "$[1].position",
					null, "a" } };

	/** Each section: save new, save again as an update, read back, audit rows. */
	@Test
	void sectionsSaveUpdateAndView() throws Exception {
		String relation = JsonPath.read(postJson("/api/corporate/setting/relation-with-owner/save", "{'name':'Son'}"), "$.id").toString();
		String address = "Office " + UUID.randomUUID();
		callText(post("/api/particular/client/addressType/save").param("userName", "t").param("moduleName", "t").param("system_ip", "127.0.0.1")
				.contentType(MediaType.APPLICATION_JSON).content("{\"name\":\"" + address + "\",\"createdBy\":\"1\"}"));
		String addressId = jdbc.queryForObject("select id from particular_of_client_address where name=?", String.class, address);
		List<String> failures = new ArrayList<>();
		for (String[] row : SECTIONS) {
			try {
				section(row, row[0].contains("family") ? relation : addressId);
			} catch (Throwable e) {
				failures.add(row[0] + ": " + e);
			}
		}
		assertEquals(List.of(), failures);
	}

	private void section(String[] row, String x) throws Exception {
		String gi = String.valueOf(openCase()), user = "U-" + UUID.randomUUID();
		String first = row.length > 5 && row[5].equals("a") ? "1" : "A-" + UUID.randomUUID(), second = first.equals("1") ? "2" : "B-" + UUID.randomUUID();
		String body = row[1].replace('\'', '"').replace("GI", gi).replace("\"U\"", "\"" + user + "\"").replace("\"X\"", "\"" + x + "\"");
		String saved = callText(post(row[0]).contentType(MediaType.APPLICATION_JSON).content(body.replace("\"A\"", "\"" + first + "\"")));
		String again = row.length > 5 && row[5].equals("r") ? saved.replace(first, second) : body.replace("\"A\"", "\"" + second + "\"");
		callText(post(row[0]).contentType(MediaType.APPLICATION_JSON).content(again));
		String view = callText(get(row[2].replace("GI", gi)));
		assertEquals(second, JsonPath.read(view, row[3]).toString(), row[0] + " " + view);
		assertEquals(row.length > 5 && row[5].equals("a") ? 2 : 1, JsonPath.<Integer>read(view.startsWith("[") ? view : "[" + view + "]", "$.length()"),
				row[0] + " " + view);
		if (row[4] != null)
			assertEquals(2, jdbc.queryForObject("select count(*) from audit_trail_log where tap_name = ? and general_info_corporate_id = ? and user_id = ?",
					Integer.class, row[4], gi, user), row[0] + " audit rows");
	}

	/**
	 * The facility summary keeps the funded rows of known facility types and the non-funded rows, skips a summary without
	 * one, and a new save replaces the case's earlier summaries.
	 */
	@Test
	void facilitySummaryFundedAndNonFundedListsReplacedOnSave() throws Exception {
		String gi = String.valueOf(openCase()), cc = facilityType("Cash Credit"), bg = facilityType("Bank Guarantee");
		String summary = "{'accountTitle':'T','generalInfoId':" + gi + ",'facilitySummeryFunded':[{'facilityTypeId':'" + cc + "','proposedLimit':P},"
				+ "{'facilityTypeId':'999999999','proposedLimit':1}],'facilitySummaryNonFunded':[{'facilityTypeId':'" + bg + "','proposedLimit':Q}]}";
		String skipped = "{'accountTitle':'S','generalInfoId':" + gi + ",'facilitySummeryFunded':[{'proposedLimit':5}],'facilitySummaryNonFunded':[]}";
		assertEquals("true", postJson("/api/facility/summery/update/save", "{'rows':[" + summary.replace("P", "100").replace("Q", "40") + "," + skipped + "]}"));
		assertEquals("true", postJson("/api/facility/summery/update/save", "{'rows':[" + summary.replace("P", "300").replace("Q", "70") + "]}"));
		String list = callText(get("/api/facility/summery/update/v2/list").param("gid", gi));
		assertEquals(List.of("T"), JsonPath.read(list, "$[*].accountTitle"), list);
		assertEquals(List.of(300.0), JsonPath.read(list, "$[0].facilitySummeryFunded[*].proposedLimit"), list);
		assertEquals(List.of(70.0), JsonPath.read(list, "$[0].facilitySummaryNonFunded[*].proposedLimit"), list);
		assertEquals(2, jdbc.queryForObject("select count(*) from facility_summary_v2 where general_info_corporate_id=?", Integer.class, gi));
		assertEquals("false", postJson("/api/facility/summery/update/save", "{'rows':[]}"));
		assertEquals("[]", callText(get("/api/facility/summery/update/list").param("gid", gi)));
	}

	/** Each facility summary save writes its audit trail row, the case being named by its id alone. */
	@Test
	void facilitySummarySavesAreAudited() throws Exception {
		String gi = String.valueOf(openCase()), cc = facilityType("Cash Credit");
		String rows = "{'rows':[{'accountTitle':'T','createdBy':'u1','generalInfoId':" + gi + ",'facilitySummeryFunded':[{'facilityTypeId':'" + cc + "'}]}]}";
		assertEquals("true", postJson("/api/facility/summery/update/save", rows));
		assertEquals("true", postJson("/api/facility/summery/update/save", rows));
		assertEquals(2, jdbc.queryForObject("select count(*) from audit_trail_log where tap_name='Facility Summary' and general_info_corporate_id=?",
				Integer.class, gi));
	}

	/** Allied concerns of the facility summary: save, list by cid, delete, and a delete of a missing row answers false. */
	@Test
	void facilityAlliedConcernSaveListDelete() throws Exception {
		String cid = UUID.randomUUID().toString(), base = "/api/corporate/facility-allied_con/";
		assertEquals("true", postJson(base + "save", "{'cid':'" + cid + "','customerName':'a'}"));
		assertEquals("true", postJson(base + "save", "{'cid':'" + cid + "','customerName':'b'}"));
		List<Object> ids = JsonPath.read(callText(get(base + "listByCid/" + cid)), "$[*].id");
		assertEquals(List.of("a", "b"), JsonPath.read(callText(get(base + "listByCid/" + cid)), "$[*].customerName"));
		assertEquals("true", callText(get(base + "delete/" + ids.get(0))));
		assertEquals(List.of("b"), JsonPath.read(callText(get(base + "listByCid/" + cid)), "$[*].customerName"));
		assertEquals("false", callText(get(base + "delete/" + ids.get(0))));
	}

	/**
	 * The financial info for the form: product-wise facility of a facility type, facilities by company size and loan product,
	 * the loan basic info save, the fund totals kept in one row a case, and a loan amount kept whole.
	 */
	@Test
	void financialInfoForTheForm() throws Exception {
		String name = "FT-" + UUID.randomUUID(), ft = facilityType(name);
		String size = call(post("/api/companysize/save").param("userName", "t").param("moduleName", "t").param("system_ip", "127.0.0.1")
				.contentType(MediaType.APPLICATION_JSON).content("{\"name\":\"" + name + "\",\"createdBy\":\"1\"}")).get("id").asText();
		postJson("/api/corporate/settings/loanproduct/save", "{'name':'" + name + "'}");
		String product = jdbc.queryForObject("select id from loan_product where name=?", String.class, name);
		postJson("/api/corporate/productwisefacility/save", "{'companySize':{'id':" + size + "},'loanProduct':{'id':" + product + "},'facilityType':{'id':"
				+ ft + "},'amountMax':500}");
		assertEquals(500.0, JsonPath.<Double>read(callText(get("/api/financial/info").param("facilityid", ft)), "$.amountMax"));
		assertEquals(Map.of(ft, name), JsonPath.read(callText(get("/api/financial/facibycidlid").param("comid", size).param("loanid", product)), "$"));
		String gi = String.valueOf(openCase());
		String basic = postJson("/api/financial/loanbasicinfosave", "{'accountNo':'A1','basicInfoCode':'1'," + G.replace("GI", gi) + "}");
		postJson("/api/financial/loanbasicinfosave", basic.replace("A1", "A2"));
		assertEquals(List.of("A2"), jdbc.queryForList("select account_no from loan_basic_info where general_info_corporate_id=?", String.class, gi));
		callText(get("/financialcompanylist"));
		for (String total : new String[] { "10", "30" })
			assertEquals("true", postJson("/api/financial/fundnonfundupdate", "{'grandTotalFund':" + total + ",'grandTotalNoFund':5,'grandTotal':" + total + "5,"
					+ G.replace("GI", gi) + "}"));
		assertEquals(List.of(305.0), jdbc.queryForList("select grand_total from fund_information where general_info_corporate_id=?", Double.class, gi));
		assertEquals("[]", callText(get("/api/financial/loanproposalinfobygid").param("gid", "0")));
		postJson("/api/financial/loanproposalinfosave", "{'amtBDTo':123456789," + G.replace("GI", gi) + "}");
		assertEquals(List.of(123456789.0), JsonPath.read(callText(get("/api/financial/loanproposalinfobygid").param("gid", gi)), "$[?(@.amtBDTo > 0)].amtBDTo"));
	}
}
