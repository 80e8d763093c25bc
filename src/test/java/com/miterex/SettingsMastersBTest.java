package com.miterex;

import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/** Settings masters (part B) through the started program, against MariaDB. */
@SpringBootTest
@AutoConfigureMockMvc
class SettingsMastersBTest {

	@Autowired
	private MockMvc mvc;

	@Autowired
	private JdbcTemplate jdbc;

	private MockHttpServletRequestBuilder audited(MockHttpServletRequestBuilder request) {
		return request.param("userName", "admin").param("userId", "6").param("moduleName", "settings")
				.param("system_ip", "127.0.0.1");
	}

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
		for (Object[] m : masters) {
			String base = (String) m[0], idField = (String) m[6], field = (String) m[10];
			String name = "N-" + UUID.randomUUID(), n2 = name + "-2", view = (String) m[2];
			String body = ",\"name\":\"%s\",\"" + field + "\":\"%s\",\"status\":true,\"enabled\":true,\"minScore\":7,\"maxScore\":7}";
			int before = audits();
			mvc.perform(audited(post(base + m[1])).contentType(MediaType.APPLICATION_JSON)
					.content("{\"createdBy\":\"5\"" + String.format(body, name, name))).andExpect(status().isOk());
			String id = jdbc.queryForObject("select " + idField.replaceAll("([a-z])([A-Z])(?=[a-z])", "$1_$2").toLowerCase() + " from " + m[7]
					+ " where " + field.replaceAll("([a-z])([A-Z])(?=[a-z])", "$1_$2").toLowerCase() + "=?", String.class, name);
			mvc.perform(audited(post(base + m[1])).contentType(MediaType.APPLICATION_JSON)
					.content("{\"" + idField + "\":" + id + ",\"createdBy\":\"6\",\"modifiedBy\":\"6\"" + String.format(body, n2, n2)))
					.andExpect(status().isOk());
			MockHttpServletRequestBuilder viewCall = view.contains("{id}") ? get(base + view.replace("{id}", id))
					: get(base + view).param("id", id);
			mvc.perform(viewCall).andExpect(jsonPath("$." + field).value(n2)).andExpect(m[9] == null ? status().isOk()
					: jsonPath("$.createdBy").value((Boolean) m[9] ? "5" : "6"));
			mvc.perform(get(base + m[3])).andExpect(jsonPath("$[*]." + field, hasItem(n2)));
			if (m[5] != null)
				mvc.perform(get(base + ((String) m[5]).replace("{n}", n2).replace("{id}", id)))
						.andExpect(jsonPath("$..[?(@." + idField + " == " + id + ")]." + field).value(n2));
			if (m[4] != null) {
				mvc.perform(audited(get(base + m[4])).param("id", id)).andExpect(status().isOk());
				mvc.perform(get(base + m[3])).andExpect(jsonPath("$[*]." + field, not(hasItem(n2))));
			}
			assertEquals(before + (Integer) m[8], audits(), base);
		}
	}
}
