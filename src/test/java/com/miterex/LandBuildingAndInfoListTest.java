/*
 * Checks the land and building section through HTTP: a second save replaces the case's row, and
 * the count endpoint sums the market and forced values of the existing and proposed security rows.
 * It also walks every class name the info settings list accepts, expecting each to answer a JSON
 * array of the case's rows, with one row only for land building. Every call here must answer 200,
 * through the success override.
 */
package com.miterex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.ResultMatcher;

/**
 * The total land and building section with its totals, and the info settings list that reads a
 * case's rows of any section by class name.
 */
class LandBuildingAndInfoListTest extends JobsTest {

	/**
	 * Each name is sent as ClassName to the info settings list, and each must answer an array for
	 * a case.
	 */
	private static final String[] INFO_CLASSES = { "PersonalInfo", "AccountInfo", "AccountTurnOver", "ExistingStock",
			"TermLoanLiabilities", "BlcEntity", "BtbOutStandingEntity", "TROutStandingEntity", "AlliedConcernEntity",
			"LandBuilding", "FundAgainstWorkOrder", "OtherCollateral", "ExistingUpdatedChequed",
			"ExistingPersonalGuarantee", "ExistingCollaterallandingAndBuilding", "ExistingLandSchedule",
			"ExistingCollateralFdrMss", "ExistingCollateralShareAndBonds", "PackingCredit", "LCOutstandingEntity",
			"CibEntity", "LiabilitiesWithFI", "ShareHolders", "NetExposureEntity", "ImportPerormanceFortTrading",
			"CompanyProfile", "Accliability", "BgOutStanding", "DetailsFDBP", "ImportOfCapitalMachinery",
			"ExportPerformance", "WorkOrderPerformance", "BankGuaranteePerformance", "PropColLandBuilding", "PropColFDR",
			"PropColShareBond", "PsAdditionalComfort", "ExAdditionalComfort", "Edf", "EarningLastThreeYears",
			"DocumentationStatus", "ExistingSharesAndBonds", "Mitigation", "AnyException", "StrengthAndWeakness",
			"ManagementSuccssor", "Constitution", "ODOutstandingEntity", "Timeloanos", "SupplierName", "BuyerName",
			"Conditions", "LowCostUpdate" };

	/** A call here expects 200 itself, not any success. */
	@Override
	protected ResultMatcher success() {
		return status().isOk();
	}

	@Test
	void landBuildingIsReplacedAndTotalsTheSecurities() throws Exception {
		// gi is the JSON fragment tying each body to the fresh case.
		String cid = String.valueOf(openCase()), gi = "\"generalInfo\":{\"corporateId\":" + cid + "}";
		send("/api/land/building/save", "{\"exRemarks\":\"first\"," + gi + "}");
		// The second save must answer true and replace the first: get reads "second" and the list
		// holds one row.
		assertTrue(send("/api/land/building/save", "{\"exRemarks\":\"second\",\"createdBy\":\"u1\"," + gi + "}").asBoolean());
		assertEquals("second", call(get("/api/land/building/get").param("gid", cid)).get("exRemarks").asText());
		assertEquals(1, call(get("/api/land/building/list").param("cid", cid)).size());

		// Two existing children, so esmv is 100+50=150, esdv 80+0=80 and ebmv 90+0=90.
		send("/api/existing/security/land/building/updated/save", "[{" + gi
				+ ",\"childList\":[{\"mvs\":100,\"dvs\":80,\"branchMV\":90,\"branchDV\":70},{\"mvs\":50,\"dvs\":0,\"branchMV\":0,\"branchDV\":0}]}]");
		// One proposed child; markBySurveyor 10 is expected back as psmv and branchDV 7 as pbdv.
		send("/api/proposed/security/land/building/updated/save", "[{" + gi
				+ ",\"childList\":[{\"markBySurveyor\":10,\"dvs\":9,\"branchMV\":8,\"branchDV\":7}]}]");
		JsonNode count = call(get("/api/land/building/count").param("gid", cid));
		// Totals come back as decimals, so they are compared as text such as 150.0.
		assertEquals("150.0", count.get("esmv").asText());
		assertEquals("80.0", count.get("esdv").asText());
		assertEquals("90.0", count.get("ebmv").asText());
		assertEquals("10.0", count.get("psmv").asText());
		assertEquals("7.0", count.get("pbdv").asText());
	}

	/** Every class name the list knows reads the case's rows; a saved section comes back. */
	@Test
	void infoSettingsListReadsEachSectionOfTheCase() throws Exception {
		String cid = String.valueOf(openCase());
		// Only land building gets a row, so the loop expects one row for it and none for every
		// other name.
		send("/api/land/building/save", "{\"exRemarks\":\"listed\",\"generalInfo\":{\"corporateId\":" + cid + "}}");
		for (String name : INFO_CLASSES) {
			JsonNode rows = call(get("/api/info/settings/list").param("ClassName", name).param("cid", cid));
			// A null answer, from an empty body, fails here just as a non-array does.
			assertTrue(rows != null && rows.isArray(), name);
			assertEquals(name.equals("LandBuilding") ? 1 : 0, rows.size(), name);
		}
	}
}
