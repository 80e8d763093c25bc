/*
 * Exercises the navigation settings, office details and label settings endpoints through HTTP,
 * expecting 200 from each. The navigation test chains saves, each using the id answered by the one
 * before: head, sub-head, two info settings (one active, one not), then office labels tied to the
 * active setting. It then reads them back. The label tests save a random value to each label
 * endpoint and read it back through its list or fetch endpoint. For fetch labels this holds even
 * once several rows exist.
 */
package com.miterex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.ResultMatcher;

/**
 * Navigation heads, sub-heads, info settings and office labels, and the label-name settings,
 * through the started program against MariaDB.
 */
class NavigationAndLabelSettingsTest extends JobsTest {

	/** A call here expects 200 itself, not any success. */
	@Override
	protected ResultMatcher success() {
		return status().isOk();
	}

	@Test
	void navigationHeadsSubHeadsAndInfoSettings() throws Exception {
		// A random tag goes into the head's description, the sub-head's name and the info
		// setting's url, so the lookups below can only match this test's rows.
		String nav = "/api/corporate/navsetting", tag = UUID.randomUUID().toString();
		String head = send(nav + "/head/save", "{\"name\":\"H\",\"description\":\"" + tag + "\",\"status\":true}")
				.get("headid").asText();
		String subHead = send(nav + "/subhead/save", "{\"name\":\"S" + tag + "\",\"status\":true,\"headid\":" + head + "}")
				.get("subheadid").asText();
		// The active setting's id is kept; the inactive one saved next must be left out of the
		// head and sub-head list, whose length is checked as 1.
		String info = send(nav + "/info/save", "{\"name\":\"I\",\"url\":\"" + tag + "\",\"status\":true,"
				+ "\"head\":{\"headid\":" + head + "},\"subHead\":{\"subheadid\":" + subHead + "}}").get("infosetId").asText();
		send(nav + "/info/save", "{\"name\":\"off\",\"url\":\"x" + tag + "\",\"status\":false,"
				+ "\"head\":{\"headid\":" + head + "},\"subHead\":{\"subheadid\":" + subHead + "}}");

		// These calls go through mvc directly, so they check the JSON paths but not the status.
		mvc.perform(get(nav + "/head/view").param("id", head)).andExpect(jsonPath("$.description").value(tag));
		mvc.perform(get(nav + "/subhead/listByheadId").param("id", head)).andExpect(jsonPath("$[0].subheadid").value(subHead));
		mvc.perform(get(nav + "/info/infosetting/head/subhead").param("head", head).param("subhead", subHead))
				.andExpect(jsonPath("$.length()").value(1)).andExpect(jsonPath("$[0].head.description").value(tag))
				.andExpect(jsonPath("$[0].subHead.name").value("S" + tag));
		// The info setting is looked up by its url, sent as page.
		mvc.perform(get(nav + "/info/get/by/page").param("page", tag).param("gid", "1"))
				.andExpect(jsonPath("$.infosetId").value(info));

		// B is saved before A with serial numbers 2 and 1, so A coming first below shows ordering
		// by serial number, not by save order.
		send("/api/corporate/officedetails/save", "{\"infoSettingId\":" + info + ",\"lebel\":\"B\",\"serialNo\":\"2\"}");
		send("/api/corporate/officedetails/save", "{\"infoSettingId\":" + info + ",\"lebel\":\"A\",\"serialNo\":\"1\"}");
		mvc.perform(get("/api/corporate/officedetails/listByInfosetId").param("id", info))
				.andExpect(jsonPath("$[0].lebel").value("A")).andExpect(jsonPath("$[1].lebel").value("B"));
		mvc.perform(get("/api/lebel/info/settings/list").param("infoid", info))
				.andExpect(jsonPath("$[0].lebel").value("A")).andExpect(jsonPath("$.length()").value(2));

		// Removal goes through call, so it must answer 200.
		call(get(nav + "/head/remove").param("id", head));
		// a soft-deleted head is no longer found
		assertThrows(Exception.class, () -> mvc.perform(get(nav + "/head/view").param("id", head)));
	}

	/** Label settings read back their newest row ("list") or their one row ("fetch"). */
	@Test
	void labelSettingsReadBackWhatWasSaved() throws Exception {
		// Each row: base url, read suffix (list or fetch), the row's id field, and the field saved
		// and read back.
		String[][] labels = { { "/api/corporate/label/allied", "list", "allied_id", "branch" },
				{ "/api/corporate/label/business", "list", "bussiness_label_id", "name_of_business" },
				{ "/api/corporate/label/collateral", "list", "security_id", "choose" },
				{ "/api/corporate/label/companyprofile", "list", "comprofile_id", "company_firm" },
				{ "/api/corporate/label/constitution", "list", "constitution_id", "partner" },
				{ "/api/corporate/label/exposure", "list", "exlud_id", "account" },
				{ "/api/corporate/label/fdr", "list", "fdr_id", "nature_of_deposite" },
				{ "/api/corporate/label/landbuild", "list", "land_build_id", "particular_property_area" },
				{ "/api/corporate/prclientlebel", "list", "parclient_id", "tin" },
				{ "/api/corporate/label/pesonalinfo", "list", "per_label_id", "name" },
				{ "/api/corporate/label/relationship", "list", "relation_id", "name" },
				{ "/api/acceptanceliability", "fetch", "id", "abpNo" },
				{ "/api/additionalcomfort", "fetch", "id", "nameOfBeneficiary" },
				{ "/api/blc", "fetch", "id", "lcNumber" },
				{ "/api/btblc", "fetch", "id", "abpNumber" },
				{ "/api/fdbp", "fetch", "fdbpId", "accountNo" },
				{ "/api/lcoutstanding", "fetch", "id", "lcNumber" },
				{ "/api/outstanding/facility", "fetch", "id", "issuingAuthority" },
				{ "/api/pcoutstanding", "fetch", "id", "accountNo" },
				{ "/api/sharebonds", "fetch", "id", "nameOfBeneficiary" },
				{ "/api/summeryofexistingobligor", "fetch", "obligorId", "accountTitle" },
				{ "/api/troutstanding", "fetch", "id", "accountNo" } };
		for (String[] label : labels) {
			String base = label[0], read = base + "/" + label[1], idField = label[2], field = label[3];
			String value = "L-" + UUID.randomUUID();
			// a "fetch" label holds one row: send its id to update it rather than add a second
			JsonNode before = label[1].equals("fetch") ? call(get(read)) : null;
			// With an existing row, its id leads the body so the save updates it; with no row, the
			// body carries no id and the save adds one.
			String id = before == null ? "" : "\"" + idField + "\":" + before.get(idField) + ",";
			send(base + "/save", "{" + id + "\"" + field + "\":\"" + value + "\"}");
			// The read endpoint must answer the value just saved.
			assertEquals(value, call(get(read)).get(field).asText(), base);
		}
	}

	/** A "fetch" label saved twice without its id reads back the newest row rather than nothing. */
	@Test
	void fetchLabelsReadBackTheNewestOfSeveralRows() throws Exception {
		// The fetch labels from the test above, each with the field it saves.
		String[][] labels = { { "/api/acceptanceliability", "abpNo" }, { "/api/additionalcomfort", "nameOfBeneficiary" },
				{ "/api/blc", "lcNumber" }, { "/api/btblc", "abpNumber" }, { "/api/fdbp", "accountNo" },
				{ "/api/lcoutstanding", "lcNumber" }, { "/api/outstanding/facility", "issuingAuthority" },
				{ "/api/pcoutstanding", "accountNo" }, { "/api/sharebonds", "nameOfBeneficiary" },
				{ "/api/summeryofexistingobligor", "accountTitle" }, { "/api/troutstanding", "accountNo" } };
		for (String[] label : labels) {
			String value = "N-" + UUID.randomUUID();
			// Two saves without an id add two rows, old and then the new value; fetch must answer
			// the newer.
			send(label[0] + "/save", "{\"" + label[1] + "\":\"old\"}");
			send(label[0] + "/save", "{\"" + label[1] + "\":\"" + value + "\"}");
			JsonNode row = call(get(label[0] + "/fetch"));
			// A null answer is compared as null, so the failure names the label instead of
			// throwing.
			assertEquals(value, row == null ? null : row.get(label[1]).asText(), label[0]);
		}
	}
}
