package com.miterex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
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

/**
 * The security sections of a proposal through the started program, against MariaDB: a row per
 * controller, then the rules the sections rest on.
 */
@SpringBootTest
@AutoConfigureMockMvc
class SecuritiesSectionsTest {

	@Autowired
	private MockMvc mvc;

	@Autowired
	private JdbcTemplate jdbc;

	private final ObjectMapper json = new ObjectMapper();

	private static final String GI = "\"createdBy\":\"{u}\",\"generalInfo\":{\"corporateId\":{cid}}";

	/**
	 * save url, update url ("" = same), body ({v} value, {id} id of the saved row or null), view url, path of
	 * the value in the view, path of the id in the view ("" = none), audit tap name pattern ("" = none),
	 * audit rows expected after save + update.
	 */
	private static final String[][] SECTIONS = {
			{ "/api/collateral/security/land/building/save", "", "{\"id\":{id},\"details\":\"{v}\"," + GI + "}",
					"/api/collateral/security/land/building/{cid}", "/details", "/id", "Industry Analysis", "2" },
			{ "/api/collateral/security/others/save", "", "{\"id\":{id},\"collSecOthers\":\"{v}\"," + GI + "}",
					"/api/collateral/security/others/{cid}", "/collSecOthers", "/id", "Industry Analysis", "2" },
			{ "/api/other/security/save", "", "{\"id\":{id},\"details\":\"{v}\"," + GI + "}", "/api/other/security/{cid}",
					"/details", "/id", "%Other Security%", "2" },
			{ "/api/primary/security/save", "", "{\"id\":{id},\"primarySecurity\":\"{v}\"," + GI + "}",
					"/api/primary/security/{cid}", "/primarySecurity", "/id", "Industry Analysis", "2" },
			{ "/api/value/of/collateral/security/save", "", "{\"id\":{id},\"marketValue\":\"{v}\"," + GI + "}",
					"/api/value/of/collateral/security/{cid}", "/marketValue", "/id", "%Collateral Security", "2" },
			{ "/api/other/collateral/save", "", "[{\"collateralType\":\"{v}\"," + GI + "}]",
					"/api/other/collateral/list?cid={cid}", "/0/collateralType", "", "", "0" },
			{ "/api/corporate/proposed/security/security/save", "", "{\"securities\":\"{v}\"," + GI + "}",
					"/api/corporate/proposed/security/security/get?lid={cid}", "/securities", "", "", "0" },
			{ "/api/total/additional/comfort/save", "", "{\"existing\":\"{v}\"," + GI + "}",
					"/api/total/additional/comfort/get?gid={cid}", "/existing", "", "Total Additional Comfort", "2" },
			{ "/api/proposed/security/additional/comfort/save", "", "[{\"faceValeu\":\"{v}\"," + GI + "}]",
					"/api/proposed/security/additional/comfort/list?cid={cid}", "/0/faceValeu", "", "Proposed Additional Comfort", "2" },
			{ "/api/corporate/proadditionaRemarks/save", "", "{\"id\":{id},\"paddicoRemarks\":\"{v}\"," + GI + "}",
					"/api/corporate/proadditionaRemarks/view?id={cid}", "/paddicoRemarks", "/id", "", "0" },
			{ "/api/corporate/prosharebondRemarks/save", "", "{\"pshareRemarks\":\"{v}\"," + GI + "}",
					"/api/corporate/prosharebondRemarks/view?id={cid}", "/pshareRemarks", "", "", "0" },
			{ "/api/corporate/propcolfdrRemarks/save", "", "{\"pfdrRemarks\":\"{v}\"," + GI + "}",
					"/api/corporate/propcolfdrRemarks/view?id={cid}", "/pfdrRemarks", "", "", "0" },
			{ "/api/corporate/prolandbuildRemarks/save", "", "{\"plandRemarks\":\"{v}\"," + GI + "}",
					"/api/corporate/prolandbuildRemarks/view?id={cid}", "/plandRemarks", "", "", "0" },
			{ "/api/corporate/proposedFdrUpdate/save", "",
					"[{\"customerName\":\"Acme\"," + GI + ",\"propcolFdrUpdateChildren\":[{\"faceValue\":{v}}]}]",
					"/api/corporate/proposedFdrUpdate/list?gid={cid}", "/0/propcolFdrUpdateChildren/0/faceValue", "", "Proposed FDR", "2" },
			{ "/api/proposed/security/land/building/updated/save", "", "[{\"customerName\":\"Acme\"," + GI
					+ ",\"childList\":[{\"markBySurveyor\":{v}}],\"scheduleList\":[{\"scheduleNo\":\"1\"}]}]",
					"/api/proposed/security/land/building/updated/list?gid={cid}", "/0/childList/0/markBySurveyor", "",
					"Proposed Land & Building", "2" },
			{ "/api/ps/share/bond/updated/save", "", "[{\"customerName\":\"Acme\"," + GI + ",\"childList\":[{\"faceValue\":{v}}]}]",
					"/api/ps/share/bond/updated/list?gid={cid}", "/0/childList/0/faceValue", "", "Proposed Share Bond", "2" },
			{ "/api/corporate/proposedSecurity/colLandBuild/add", "/api/corporate/proposedSecurity/colLandBuild/edit",
					"[{\"id\":{id},\"location\":\"{v}\"," + GI + "}]",
					"/api/corporate/proposedSecurity/colLandBuild/getListByGenInfo?cid={cid}", "/0/location", "/0/id", "", "0" },
			{ "/api/corporate/proposedSecurity/stock/add", "/api/corporate/proposedSecurity/stock/edit",
					"[{\"stockId\":{id},\"stockValue\":{v}," + GI + "}]",
					"/api/corporate/proposedSecurity/stock/getListByGenInfo?cid={cid}", "/0/stockValue", "/0/stockId", "", "0" },
			{ "/api/corporate/proposedSecurity/propColShareBond/add", "/api/corporate/proposedSecurity/propColShareBond/edit",
					"[{\"id\":{id},\"faceValue\":{v}," + GI + "}]",
					"/api/corporate/proposedSecurity/propColShareBond/getListByGenInfo?cid={cid}", "/0/faceValue", "/0/id", "", "0" },
			{ "/api/corporate/proposedSecurity/personalGuarantee/add", "/api/corporate/proposedSecurity/personalGuarantee/edit",
					"[{\"id\":{id},\"guaranteeAmount\":{v}," + GI + "}]",
					"/api/corporate/proposedSecurity/personalGuarantee/getListByGenInfo?cid={cid}", "/0/guaranteeAmount", "/0/id", "", "0" },
			{ "/api/corporate/proposedSecurity/undatedCheque/add", "/api/corporate/proposedSecurity/undatedCheque/edit",
					"[{\"id\":{id},\"amount\":{v}," + GI + "}]",
					"/api/corporate/proposedSecurity/undatedCheque/getListByGenInfo?cid={cid}", "/0/amount", "/0/id", "", "0" },
			{ "/api/proposed/security/same/as/exist/save", "", "{\"details\":\"{v}\"," + GI + "}",
					"/api/proposed/security/same/as/exist/find?gid={cid}", "/details", "", "Proposed Security Same As Existing", "2" },
			{ "/api/collateral/security/saveAll", "", "[{\"corporateId\":\"{cid}\",\"title\":\"T1\",\"noteDetails\":\"{v}\"}]",
					"/api/collateral/security/{cid}", "/corCollSecNoteEntities/0/noteDetails", "", "Collateral Security", "2" } };

	private JsonNode call(MockHttpServletRequestBuilder request) throws Exception {
		String body = mvc.perform(request).andExpect(status().is2xxSuccessful()).andReturn().getResponse()
				.getContentAsString();
		return body.isEmpty() ? null : json.readTree(body);
	}

	private JsonNode send(String url, String body, String user) throws Exception {
		return call(post(url).header("user-id", user).contentType(MediaType.APPLICATION_JSON).content(body));
	}

	private int openCase() throws Exception {
		return send("/api/corporate/generalinfo/save", "{\"branchId\":\"0101\",\"createdBy\":\"u1\","
				+ "\"mainAccountName\":\"Acme Ltd\",\"customerIDCBS\":\"C77\",\"customerNameCBS\":\"Acme\"}", "u1")
				.get("corporateId").asInt();
	}

	private int audits(String user, String tap) {
		return jdbc.queryForObject("select count(*) from audit_trail_log where user_id=? and tap_name like ?",
				Integer.class, user, tap);
	}

	@Test
	void eachSectionSavesUpdatesAndReadsBack() throws Exception {
		StringBuilder failures = new StringBuilder();
		for (String[] s : SECTIONS)
			try {
				section(s);
			} catch (Throwable e) {
				failures.append(s[0]).append(": ").append(e.getMessage()).append('\n');
			}
		assertEquals("", failures.toString());
	}

	private void section(String[] s) throws Exception {
		{
			String cid = String.valueOf(openCase()), user = "sec-" + UUID.randomUUID();
			String body = s[2].replace("{cid}", cid).replace("{u}", user), view = s[3].replace("{cid}", cid);
			assertEquals(true, send(s[0], body.replace("{id}", "null").replace("{v}", "101.5"), user).asBoolean(true), s[0]);
			JsonNode first = call(get(view));
			assertEquals("101.5", first.at(s[4]).asText(), s[0]);

			String update = body.replace("{v}", "202.5")
					.replace("{id}", s[5].isEmpty() ? "null" : first.at(s[5]).asText());
			if (!s[1].isEmpty())
				update = update.substring(1, update.length() - 1);
			send(s[1].isEmpty() ? s[0] : s[1], update, user);
			JsonNode second = call(get(view));
			assertEquals("202.5", second.at(s[4]).asText(), s[0]);
			if (second.isArray())
				assertEquals(1, second.size(), s[0]);
			if (!s[6].isEmpty())
				assertEquals(Integer.parseInt(s[7]), audits(user, s[6]), s[0]);
		}
	}

	/** The proposed kinds kept as lists flag a row as deleted and still list it. */
	@Test
	void proposedKindsDeleteByFlag() throws Exception {
		String cid = String.valueOf(openCase());
		for (String kind : new String[] { "colLandBuild", "stock", "propColShareBond", "personalGuarantee", "undatedCheque" }) {
			String base = "/api/corporate/proposedSecurity/" + kind + "/";
			send(base + "add", "[{\"remarks\":\"r\",\"generalInfo\":{\"corporateId\":" + cid + "}}]", "u");
			JsonNode row = call(get(base + "getListByGenInfo").param("cid", cid)).get(0);
			String id = row.has("id") ? row.get("id").asText() : row.get("stockId").asText();
			assertEquals(true, call(get(base + "delete").param("id", id)).asBoolean(), kind);
			assertEquals(true, call(get(base + "getListByGenInfo").param("cid", cid)).get(0).get("isDeleted").asBoolean(), kind);
		}
	}

	@Test
	void sameAsExistingIsDeletedByCase() throws Exception {
		String cid = String.valueOf(openCase()), base = "/api/proposed/security/same/as/exist/";
		send(base + "save", "{\"details\":\"same\",\"generalInfo\":{\"corporateId\":" + cid + "}}", "u");
		assertEquals(true, call(get(base + "delete").param("gid", cid)).asBoolean());
		assertEquals(null, call(get(base + "find").param("gid", cid)));
	}

	@Test
	void collateralSecurityRefusesAnEmptyList() throws Exception {
		mvc.perform(post("/api/collateral/security/saveAll").header("user-id", "u").contentType(MediaType.APPLICATION_JSON)
				.content("[]")).andExpect(status().isBadRequest()).andExpect(content().string("false"));
	}
}
