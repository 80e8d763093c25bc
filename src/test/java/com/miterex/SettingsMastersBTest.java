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
	 * A row per controller: base, id field, table, id column, view, list, remove (or null), filtered list
	 * (or null, "{n}" stands for the name), audit rows written by save+update+remove, keeps createdBy, field
	 * read back (default name).
	 */
	@Test
	void mastersSaveUpdateViewListRemove() throws Exception {
		Object[][] masters = {
				{ "/api/fundnonfund", "id", "facility_category", "id", "/findbyid", "/list", "/delete", "/list/active", 3, true },
				{ "/api/corporate/setting/relation-with-owner", "id", "relation_with_owner", "id", "/view", "/list", "/remove", null, 0, true },
				{ "/api/particular/client/addressType", "id", "particular_of_client_address", "id", "/get", "/list", "/delete", null, 3, true },
				{ "/api/propose/settings/security", "id", "propose_security", "id", "/get", "/list", null, null, 0, false },
				{ "/api/corporate/nature/risk", "id", "nature_risks", "id", "/editView", "/naturerisks", "/remove", null, 3, true },
				{ "/api/corporate/reportSignature", "resignID", "report_signature", "resignid", "/view", "/list", "/remove",
						"/get/branch/wise?branchId={n}", 0, false, "branchName" },
				{ "/api/corporate/settings/security", "id", "security", "id", "/view", "/list", "/remove", "/listActive", 3, true },
		};
		for (Object[] m : masters) {
			String base = (String) m[0], idField = (String) m[1], name = "N-" + UUID.randomUUID(), n2 = name + "-2";
			String field = m.length > 10 ? (String) m[10] : "name", column = field.replaceAll("([A-Z])", "_$1").toLowerCase();
			int before = audits();
			mvc.perform(audited(post(base + "/save")).contentType(MediaType.APPLICATION_JSON)
					.content("{\"name\":\"" + name + "\",\"branchName\":\"" + name + "\",\"status\":true,\"createdBy\":\"5\"}"))
					.andExpect(status().isOk());
			String id = jdbc.queryForObject("select " + m[3] + " from " + m[2] + " where " + column + "=?", String.class, name);
			mvc.perform(audited(post(base + "/save")).contentType(MediaType.APPLICATION_JSON)
					.content("{\"" + idField + "\":" + id + ",\"name\":\"" + n2 + "\",\"branchName\":\"" + n2
							+ "\",\"status\":true,\"modifiedBy\":\"6\"}"))
					.andExpect(status().isOk());
			mvc.perform(get(base + m[4]).param("id", id)).andExpect(jsonPath("$." + field).value(n2));
			if ((Boolean) m[9])
				mvc.perform(get(base + m[4]).param("id", id)).andExpect(jsonPath("$.createdBy").value("5"));
			mvc.perform(get(base + m[5])).andExpect(jsonPath("$[*]." + field, hasItem(n2)));
			if (m[7] != null)
				mvc.perform(get(base + ((String) m[7]).replace("{n}", n2))).andExpect(jsonPath("$[*]." + field, hasItem(n2)));
			if (m[6] != null) {
				mvc.perform(audited(get(base + m[6])).param("id", id)).andExpect(status().isOk());
				mvc.perform(get(base + m[5])).andExpect(jsonPath("$[*]." + field, not(hasItem(n2))));
			}
			assertEquals(before + (Integer) m[8], audits(), base);
		}
	}
}
