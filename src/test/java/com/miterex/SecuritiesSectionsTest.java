/*
 * Runs each security section of a proposal through the started program: for every row of two
 * tables it saves a value, reads it back, updates it, reads again and counts the audit rows
 * written under that row's own user. section() drives one row: it fills the placeholders in the
 * body template, creates master rows through jdbc when the body needs them, and reads either
 * through an HTTP view or a direct SQL query. sections() runs every row and gathers all failures
 * into one assertion, so one broken controller does not hide the rest. The other tests check
 * narrower rules: lists saved back as read, failed saves and edits keeping earlier rows, deletion
 * by flag or by case, long text, a refused empty list and the sums behind the totals.
 */
package com.miterex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

/**
 * The security sections of a proposal through the started program, against MariaDB: a row per
 * controller, then the rules the sections rest on.
 */
class SecuritiesSectionsTest extends JobsTest {

	/**
	 * Shared tail of most body templates: {u} becomes the section's user and {cid} the case id,
	 * left unquoted so the case id goes out as a JSON number. Templates that embed it must add the
	 * surrounding braces and commas themselves.
	 */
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

	/**
	 * The same for the existing-security kinds and the sections joined to the security settings masters: {sec}
	 * and {psec} become a new security / propose security master row, a "sql:" view reads the value from the table.
	 */
	private static final String[][] EXISTING_SECTIONS = {
			{ "/api/existing/security/land/building/updated/save", "", "[{\"customerName\":\"Acme\"," + GI
					+ ",\"childList\":[{\"mvs\":{v}}],\"exScheduleList\":[{\"exScheduleId\":\"1\"}]}]",
					"/api/existing/security/land/building/updated/list?gid={cid}", "/0/childList/0/mvs", "", "Existing Land & Building", "2" },
			{ "/api/corporate/existing/schedule/save", "", "[{\"scheduleNo\":\"{v}\"," + GI + "}]",
					"/api/corporate/existing/schedule/list?id={cid}", "/0/scheduleNo", "", "", "0" },
			{ "/api/corporate/exLandAndBuilding/save", "", "{\"id\":{id},\"exlandRemarks\":\"{v}\"," + GI + "}",
					"/api/corporate/exLandAndBuilding/view?id={cid}", "/exlandRemarks", "/id", "", "0" },
			{ "/api/corporate/existing/landbuild/save", "", "[{\"location\":\"{v}\"," + GI + "}]",
					"/api/corporate/existing/landbuild/list?id={cid}", "/0/location", "", "", "0" },
			{ "/api/corporate/existingShareUpdate/save", "", "[{\"customerName\":\"Acme\"," + GI
					+ ",\"existingCollateralShareUpdateChildren\":[{\"face_value\":{v}}]}]", "/api/corporate/existingShareUpdate/list?gid={cid}",
					"/0/existingCollateralShareUpdateChildren/0/face_value", "", "Existing Share Bond", "2" },
			{ "/api/existing/security/updated/save", "", "[{\"customerName\":\"Acme\"," + GI
					+ ",\"childList\":[{\"securityId\":\"{sec}\",\"remarks\":\"{v}\"}]}]", "/api/existing/security/updated/list?gid={cid}",
					"/0/childList/0/remarks", "", "Existing Security", "2" },
			{ "/api/corporate/exaddRemarks/save", "", "{\"id\":{id},\"exaddRemarks\":\"{v}\"," + GI + "}",
					"/api/corporate/exaddRemarks/view?id={cid}", "/exaddRemarks", "/id", "", "0" },
			{ "/api/existing/security/additional/comfort/save", "", "[{\"faceValue\":\"{v}\"," + GI + "}]",
					"/api/existing/security/additional/comfort/list?gid={cid}", "/0/faceValue", "", "Existing security Additional Comfort", "2" },
			{ "/api/corporate/existingcolFdrUpdate/save", "", "[{\"customerName\":\"Acme\"," + GI
					+ ",\"existingCollateralFdrUpdateChildList\":[{\"face_value\":{v}}]}]", "/api/corporate/existingcolFdrUpdate/list?gid={cid}",
					"/0/existingCollateralFdrUpdateChildList/0/face_value", "", "Existing FDR", "2" },
			{ "/api/corporate/existing/guarantee/save", "", "[{\"personal_guarantee\":\"{v}\"," + GI + "}]",
					"/api/corporate/existing/guarantee/list?id={cid}", "/0/personal_guarantee", "", "", "0" },
			{ "/api/corporate/existingchequed/save", "", "[{\"amount\":\"{v}\"," + GI + "}]",
					"/api/corporate/existingchequed/list?id={cid}", "/0/amount", "", "", "0" },
			{ "/api/corporate/existing/sharebond/save", "", "[{\"face_value\":\"{v}\"," + GI + "}]",
					"/api/corporate/existing/sharebond/list?id={cid}", "/0/face_value", "", "", "0" },
			{ "/api/corporate/exshareRemarks/save", "", "{\"id\":{id},\"exshareRemarks\":\"{v}\"," + GI + "}",
					"/api/corporate/exshareRemarks/view?id={cid}", "/exshareRemarks", "/id", "", "0" },
			{ "/api/corporate/existing/shares/andbonds/save", "", "[{\"face_value\":\"{v}\"," + GI + "}]",
					"sql:select face_value from ex_prim_shares_bonds where gen_info_id=?", "", "", "", "0" },
			{ "/api/corporate/existing/fdr/save", "", "[{\"face_value\":\"{v}\"," + GI + "}]",
					"/api/corporate/existing/fdr/list?id={cid}", "/0/face_value", "", "", "0" },
			{ "/api/corporate/exfdrRemarks/save", "", "{\"id\":{id},\"exfdrRemarks\":\"{v}\"," + GI + "}",
					"/api/corporate/exfdrRemarks/view?id={cid}", "/exfdrRemarks", "/id", "", "0" },
			{ "/api/corporate/existingstock/save", "", "[{\"stock_value\":\"{v}\"," + GI + "}]",
					"/api/corporate/existingstock/list?id={cid}", "/0/stock_value", "", "", "0" },
			{ "/api/corporate/exSecurityRemarks/save", "", "{\"id\":{id},\"exsecRemarks\":\"{v}\"," + GI + "}",
					"/api/corporate/exSecurityRemarks/view?id={cid}", "/exsecRemarks", "/id", "", "0" },
			{ "/api/ex/security/save", "", "{\"ex_security_list\":[{\"security\":{\"id\":{sec}},\"documentStatus\":\"{v}\"," + GI + "}]}",
					"/api/ex/security/list?gid={cid}", "/0/documentStatus", "", "", "0" },
			{ "/api/proposed/security/updated/save", "", "[{\"customerName\":\"Acme\"," + GI
					+ ",\"childList\":[{\"proposeSecurityId\":\"{psec}\",\"documentStatus\":\"{v}\"}]}]",
					"/api/proposed/security/updated/list?gid={cid}", "/0/childList/0/documentStatus", "", "Proposed Security", "2" },
			{ "/api/proposed/security/entity/save", "", "{\"proposed_securities\":[{\"proposeSecurity\":{\"id\":{psec}},\"documentStatus\":\"{v}\"," + GI + "}]}",
					"/api/proposed/security/entity/list?gid={cid}", "/0/documentStatus", "", "", "0" },
			{ "/api/total/fdr/share/bonds/save", "", "{\"existing\":\"{v}\"," + GI + "}",
					"/api/total/fdr/share/bonds/get?gid={cid}", "/existing", "", "Total FDR/ShareBonds", "2" } };

	/** Sends the JSON body as the user. */
	private JsonNode send(String url, String body, String user) throws Exception {
		// Every save goes through here, so the user-id header is what ties the audit rows to the
		// per-section user that audits() later counts.
		return call(post(url).header("user-id", user).contentType(MediaType.APPLICATION_JSON).content(body));
	}

	/**
	 * Counts with LIKE, so a pattern such as "%Other Security%" matches any tap name containing
	 * it, while a pattern without wildcards must match the whole name. Filtering by user keeps
	 * rows from other sections and tests out of the count, because section() makes a fresh user
	 * every time.
	 */
	private int audits(String user, String tap) {
		return jdbc.queryForObject("select count(*) from audit_trail_log where user_id=? and tap_name like ?",
				Integer.class, user, tap);
	}

	/**
	 * Runs every proposed and collateral section row through section(). Failures are reported
	 * together rather than stopping at the first one.
	 */
	@Test
	void eachSectionSavesUpdatesAndReadsBack() throws Exception {
		sections(SECTIONS);
	}

	/**
	 * Same drive as above, over the existing-security rows and the sections that need security or
	 * propose security master rows.
	 */
	@Test
	void eachExistingSectionSavesUpdatesAndReadsBack() throws Exception {
		sections(EXISTING_SECTIONS);
	}

	/**
	 * Creates an active master row and returns its id as text for the {sec} and {psec} slots. The
	 * name carries a random UUID, so the lookup by name finds exactly the row just inserted, since
	 * the insert gives back no key.
	 */
	private String master(String table) {
		String name = "S-" + UUID.randomUUID();
		jdbc.update("insert into " + table + " (name, status) values (?, true)", name);
		return jdbc.queryForObject("select id from " + table + " where name=?", String.class, name);
	}

	/**
	 * A "sql:" view drops its four-character prefix and runs the rest with the case id as its one
	 * parameter. The single string it yields is wrapped as a JSON text node, so the empty value
	 * path "" in that row points at the node itself. Any other view is a GET with {cid} filled in.
	 */
	private JsonNode view(String url, String cid) throws Exception {
		return url.startsWith("sql:") ? json.valueToTree(jdbc.queryForObject(url.substring(4), String.class, cid))
				: call(get(url.replace("{cid}", cid)));
	}

	/**
	 * Catches Throwable so that assertion errors from one row are collected too. The final check
	 * against "" then prints every failing save url with its message, one per line.
	 */
	private void sections(String[][] sections) throws Exception {
		StringBuilder failures = new StringBuilder();
		for (String[] s : sections)
			try {
				section(s);
			} catch (Throwable e) {
				failures.append(s[0]).append(": ").append(e.getMessage()).append('\n');
			}
		assertEquals("", failures.toString());
	}

	private void section(String[] s) throws Exception {
		// Each row gets a new case and a new user. This way the views see only this row's data and
		// the audit count starts from zero.
		String cid = String.valueOf(openCase()), user = "sec-" + UUID.randomUUID();
		// {cid} and {u} are filled once here, while {id} and {v} stay open so the same body serves
		// both the save and the update.
		String body = s[2].replace("{cid}", cid).replace("{u}", user);
		// Master rows are created only for templates that mention them, so most rows cost no extra
		// inserts.
		if (body.contains("{sec}"))
			body = body.replace("{sec}", master("security"));
		if (body.contains("{psec}"))
			body = body.replace("{psec}", master("propose_security"));
		// The first save always sends id null and value 101.5. asBoolean(true) returns true for
		// any answer that is not a boolean or boolean-like text, so an echoed object passes and
		// only an explicit false fails.
		assertEquals(true, send(s[0], body.replace("{id}", "null").replace("{v}", "101.5"), user).asBoolean(true), s[0]);
		JsonNode first = view(s[3], cid);
		// Compares as text, so a numeric field that comes back as 101.5 matches a string field
		// holding "101.5" alike.
		assertEquals("101.5", first.at(s[4]).asText(), s[0]);

		// The update takes the id the first view returned at the row's id path (for example
		// "/0/stockId" for stock), or null where the row has none. With null the endpoint itself
		// must find the case's row to replace.
		String update = body.replace("{v}", "202.5")
				.replace("{id}", s[5].isEmpty() ? "null" : first.at(s[5]).asText());
		// Rows with a separate edit url keep array templates for the add, but the edit takes one
		// object. Dropping the first and last character turns "[{...}]" into "{...}".
		if (!s[1].isEmpty())
			update = update.substring(1, update.length() - 1);
		// The answer of the update is not checked here. The second read below is what decides
		// whether the update took effect.
		send(s[1].isEmpty() ? s[0] : s[1], update, user);
		JsonNode second = view(s[3], cid);
		assertEquals("202.5", second.at(s[4]).asText(), s[0]);
		// For list views, exactly one row after save plus update shows the update replaced the
		// first row instead of adding a second.
		if (second.isArray())
			assertEquals(1, second.size(), s[0]);
		// Rows with an empty tap pattern skip this check. The others expect the count given in the
		// last column.
		if (!s[6].isEmpty())
			assertEquals(Integer.parseInt(s[7]), audits(user, s[6]), s[0]);
	}

	/** The existing-security lists are replaced also when their rows come back with the ids they were read with. */
	@Test
	void existingListsSavedAgainAsRead() throws Exception {
		// Each pair is a base url and the one field to change. The list is read with the id
		// parameter and saved back unchanged apart from that field.
		String[][] lists = { { "/api/corporate/existing/fdr", "face_value" }, { "/api/corporate/existing/landbuild", "location" },
				{ "/api/corporate/existing/sharebond", "face_value" }, { "/api/corporate/existing/guarantee", "personal_guarantee" },
				{ "/api/corporate/existingchequed", "amount" }, { "/api/corporate/existingstock", "stock_value" } };
		String cid = String.valueOf(openCase());
		for (String[] l : lists) {
			// The first save sends the value as a JSON string. Only then can the quoted replace
			// further down find it.
			send(l[0] + "/save", "[{\"" + l[1] + "\":\"101.5\"," + GI.replace("{cid}", cid).replace("{u}", "u") + "}]", "u");
			// The whole list answer, ids and all, becomes the next request body. This exercises a
			// save that receives rows carrying the ids they were read with.
			String view = call(get(l[0] + "/list").param("id", cid)).toString();
			// Only the quoted form "101.5" is replaced, so the list must return the field as a
			// JSON string, or the body goes back unchanged.
			send(l[0] + "/save", view.replace("\"101.5\"", "\"202.5\""), "u");
			JsonNode again = call(get(l[0] + "/list").param("id", cid));
			// Size and value are joined into one string so that a single message shows both. "1
			// 202.5" means one row holding the new value.
			assertEquals("1 202.5", again.size() + " " + again.at("/0/" + l[1]).asText(), l[0]);
		}
	}

	/** A save of the existing securities that fails (a row without its security) keeps the case's earlier rows. */
	@Test
	void existingSecuritiesKeptWhenASaveFails() throws Exception {
		// The first save carries a real security id. The second leaves it out, which is the
		// failing save this test provokes.
		String cid = String.valueOf(openCase()), url = "/api/existing/security/updated/";
		// The %s slot takes the whole securityId member including its trailing comma. Formatting
		// it with "" yields a row with remarks alone.
		String rows = "[{\"customerName\":\"Acme\"," + GI.replace("{cid}", cid).replace("{u}", "u") + ",\"childList\":[{%s\"remarks\":\"kept\"}]}]";
		send(url + "save", String.format(rows, "\"securityId\":\"" + master("security") + "\","), "u");
		// The failing save is expected to end in an exception rather than a false answer.
		assertThrows(Exception.class, () -> send(url + "save", String.format(rows, ""), "u"));
		// Both saves use the remark "kept". Finding it at the first row after the failure shows
		// the earlier save's rows were not removed.
		assertEquals("kept", call(get(url + "list").param("gid", cid)).at("/0/childList/0/remarks").asText());
	}

	/** The existing securities' remarks replace the case's remark: an edit that fails on a value too long keeps it. */
	@Test
	void existingRemarksKeptWhenAnEditFails() throws Exception {
		// 'R' marks where each field name goes, and GI is a token distinct from the GI field
		// above. replace("R", ...) swaps every capital R, so the template must hold no other.
		String remark = "{'R':'A','generalInfo':{'corporateId':GI}}", url = "/api/corporate/";
		String[][] sections = { { url + "exshareRemarks/save", url + "exshareRemarks/view?id=GI", remark.replace("R", "exshareRemarks") },
				{ url + "exfdrRemarks/save", url + "exfdrRemarks/view?id=GI", remark.replace("R", "exfdrRemarks") },
				{ url + "exSecurityRemarks/save", url + "exSecurityRemarks/view?id=GI", remark.replace("R", "exsecRemarks") },
				{ url + "exLandAndBuilding/save", url + "exLandAndBuilding/view?id=GI", remark.replace("R", "exlandRemarks") } };
		// Each entry hands over a save url, a view url and a template. 300 is passed along with
		// them as the value length for the edit.
		assertFailedEditsKeepTheSavedRows(sections, 300);
	}

	/** The proposed kinds kept as lists flag a row as deleted and list it no more. */
	@Test
	void proposedKindsDeleteByFlag() throws Exception {
		String cid = String.valueOf(openCase());
		// These are the proposed kinds whose add takes a list.
		for (String kind : new String[] { "colLandBuild", "stock", "propColShareBond", "personalGuarantee", "undatedCheque" }) {
			String base = "/api/corporate/proposedSecurity/" + kind + "/";
			// The row carries only a remark and the case. The test needs nothing but a row to
			// delete.
			send(base + "add", "[{\"remarks\":\"r\",\"generalInfo\":{\"corporateId\":" + cid + "}}]", "u");
			JsonNode row = call(get(base + "getListByGenInfo").param("cid", cid)).get(0);
			// Stock exposes its key as stockId, matching its "/0/stockId" path in SECTIONS. The
			// other kinds use id.
			String id = row.has("id") ? row.get("id").asText() : row.get("stockId").asText();
			// Delete is a GET by row id and must answer true.
			assertEquals(true, call(get(base + "delete").param("id", id)).asBoolean(), kind);
			// An empty list afterwards shows the flagged row is filtered out of the case's
			// listing.
			assertEquals(0, call(get(base + "getListByGenInfo").param("cid", cid)).size(), kind);
		}
	}

	@Test
	void sameAsExistingIsDeletedByCase() throws Exception {
		// Unlike the list kinds, this section is deleted by case id (gid) rather than by row id.
		String cid = String.valueOf(openCase()), base = "/api/proposed/security/same/as/exist/";
		send(base + "save", "{\"details\":\"same\",\"generalInfo\":{\"corporateId\":" + cid + "}}", "u");
		assertEquals(true, call(get(base + "delete").param("gid", cid)).asBoolean());
		// After the delete, the find is expected to give no node at all rather than an empty
		// object.
		assertEquals(null, call(get(base + "find").param("gid", cid)));
	}

	/** A valuer's declaration and note of 300 characters are kept whole. */
	@Test
	void collateralSecurityKeepsALongDeclaration() throws Exception {
		// The sentence is 37 characters, so nine repeats make 333, cut to exactly 300.
		String cid = String.valueOf(openCase()), text = "The property is free of encumbrance. ".repeat(9).substring(0, 300);
		// The same 300 characters go into both the declaration and the note of one row.
		assertEquals(true, send("/api/collateral/security/saveAll", "[{\"corporateId\":\"" + cid + "\",\"title\":\"T1\",\"declarationDetails\":\"" + text
				+ "\",\"noteDetails\":\"" + text + "\"}]", "u").asBoolean());
		JsonNode view = call(get("/api/collateral/security/" + cid));
		// Concatenating both read-backs compares them in one assertion against 600 characters. Any
		// cut in either field makes it fail.
		assertEquals(text + text, view.at("/corCollSecDeclarationEntities/0/declarationDetails").asText() + view.at("/corCollSecNoteEntities/0/noteDetails").asText());
	}

	/** A collateral security save that fails answers false and keeps what the case had. */
	@Test
	void collateralSecurityKeptWhenASaveFails() throws Exception {
		String cid = String.valueOf(openCase());
		// The first save puts one note, "First", on the case.
		send("/api/collateral/security/saveAll", "[{\"corporateId\":\"" + cid + "\",\"title\":\"T1\",\"noteDetails\":\"First\"}]", "u");
		// A 300-character title is meant to make the second save fail. The endpoint must answer
		// false rather than throw.
		assertEquals(false, send("/api/collateral/security/saveAll", "[{\"corporateId\":\"" + cid + "\",\"title\":\"" + "T".repeat(300)
				+ "\",\"noteDetails\":\"Second\"}]", "u").asBoolean());
		// Reading "First" back shows the failed save did not remove or replace the case's earlier
		// rows.
		assertEquals("First", call(get("/api/collateral/security/" + cid)).at("/corCollSecNoteEntities/0/noteDetails").asText());
	}

	/**
	 * Empty list rule for the collateral security save.
	 */
	@Test
	void collateralSecurityRefusesAnEmptyList() throws Exception {
		// Goes through mvc directly because the status must be checked: an empty list answers 400
		// with the body false.
		mvc.perform(post("/api/collateral/security/saveAll").header("user-id", "u").contentType(MediaType.APPLICATION_JSON)
				.content("[]")).andExpect(status().isBadRequest()).andExpect(content().string("false"));
	}

	/** The totals sum the face values of the case's existing and proposed rows. */
	@Test
	void totalsSumTheFaceValues() throws Exception {
		// gi here has no createdBy, unlike GI. It is inlined to build several rows per body.
		String cid = String.valueOf(openCase()), gi = "\"generalInfo\":{\"corporateId\":" + cid + "}";
		// Two proposed rows of 10 and 20.5 make the further total 30.5.
		send("/api/proposed/security/additional/comfort/save", "[{\"faceValeu\":\"10\"," + gi + "},{\"faceValeu\":\"20.5\"," + gi + "}]", "u");
		// One existing row of 5 makes the existing total. It comes back as "5.0", so the total is
		// rendered as a decimal.
		send("/api/existing/security/additional/comfort/save", "[{\"faceValue\":\"5\"," + gi + "}]", "u");
		JsonNode comfort = call(get("/api/total/additional/comfort/count").param("gid", cid));
		assertEquals("30.5", comfort.get("further").asText());
		assertEquals("5.0", comfort.get("existing").asText());

		// One existing share update whose children hold 7 and 3. The existing total 10.0 sums
		// children within a row.
		send("/api/corporate/existingShareUpdate/save", "[{" + gi + ",\"existingCollateralShareUpdateChildren\":[{\"face_value\":7},{\"face_value\":3}]}]", "u");
		// Two proposed share bond rows with one child each, 4 and 1.5. The further total 5.5 sums
		// across rows.
		send("/api/ps/share/bond/updated/save", "[{" + gi + ",\"childList\":[{\"faceValue\":4}]},{" + gi + ",\"childList\":[{\"faceValue\":1.5}]}]", "u");
		JsonNode bonds = call(get("/api/total/fdr/share/bonds/count").param("gid", cid));
		// No existing FDR rows are saved, so 10.0 comes from the share update alone.
		assertEquals("10.0", bonds.get("existing").asText());
		assertEquals("5.5", bonds.get("further").asText());
	}
}
