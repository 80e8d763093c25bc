/*
 * Drives the proposal sections by HTTP calls on the running application and checks what comes back
 * through the section views, through direct table reads and through the audit_trail_log count per
 * user. Most tests open a fresh case with the inherited openCase, fill JSON templates by plain
 * text replacement, post them with sendText and read them back with callText. The SECTIONS table
 * drives the main round trip of save, re-save and read. The other tests each cover one rule:
 * saving back what was read, deleting by id list, merging searchable dates, upserting single rows,
 * building turnover summaries, totalling valuations, and refusing saves for unknown cases or
 * failing edits. Several tests collect each failing row's message and assert once at the end, so
 * one run reports every broken section instead of stopping at the first.
 */
package com.miterex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.jayway.jsonpath.JsonPath;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultMatcher;

/**
 * The proposal sections p to z through the started program, against MariaDB. In a row {G} is the
 * case's corporate id, {U} the row's user, {V} the value saved, # the id of the first save on re-save.
 */
class SectionsPToZTest extends JobsTest {

	/**
	 * Case reference as a nested generalInfo object whose corporate id is spliced unquoted, so it
	 * travels as a JSON number, plus createdBy set to the row's user so that user's audit rows can
	 * be counted afterwards.
	 */
	private static final String GI = "\"createdBy\":\"{U}\",\"generalInfo\":{\"corporateId\":{G}}";
	/**
	 * Flat form for sections that take the case as a quoted string field corporateId; rows that
	 * need yet another shape, such as generalInfoId or generalInfo as a plain string, spell it out
	 * in their own template.
	 */
	private static final String CI = "\"createdBy\":\"{U}\",\"corporateId\":\"{G}\"";

	/** save path, body, view path, field read back, id path (re-save as update), audit rows of the first and second save. */
	private static final String[][] SECTIONS = {
			{ "/api/packingcredit/save", "[{\"accountNo\":\"{V}\"," + GI + "}]", "/api/packingcredit/list?cid={G}", "$[0].accountNo", null, "00" },
			{ "/api/corporate/packingCreditRemarks/save", "{\"packRemarks\":\"{V}\"," + GI + "}", "/api/corporate/packingCreditRemarks/view?id={G}", "$.packRemarks", null, "00" },
			{ "/api/corporate/packingCreditUpdate/save", "[{\"customerName\":\"{V}\"," + GI + ",\"packingCreditUpdateChildList\":[{\"accountNo\":\"A1\"}]}]", "/api/corporate/packingCreditUpdate/list?gid={G}", "$[0].customerName", null, "11" },
			{ "/api/particulars/back/to/back/lc/save", "{\"entityList\":[{#\"lcNo\":\"{V}\"," + CI + "}]}", "/api/particulars/back/to/back/lc/{G}", "$.entityList[0].lcNo", "$.entityList[0].id", "11" },
			{ "/api/corporate/particularAssetLiabilities/save", "[{\"customerName\":\"{V}\"," + GI + ",\"childList\":[{\"nameOfOwner\":\"O\"}]}]", "/api/corporate/particularAssetLiabilities/list?gid={G}", "$[0].customerName", null, "11" },
			{ "/api/particular/business/save", "{\"land\":\"{V}\"," + GI + "}", "/api/particular/business/list?cid={G}", "$.land", null, "00" },
			{ "/api/particular/business/updated/save", "[{\"customerName\":\"{V}\"," + GI + ",\"childList\":[{\"land\":\"L\"}]}]", "/api/particular/business/updated/list?gid={G}", "$[0].customerName", null, "11" },
			{ "/api/corporate/label/particularsOfBgToBeIssued/save", "{" + GI + ",\"childList\":[{\"applicantOfTheBg\":\"{V}\"}]}", "/api/corporate/label/particularsOfBgToBeIssued/list/{G}", "$.childList[0].applicantOfTheBg", null, "11" },
			{ "/api/particulars/of/fdr/save", "{\"toBeDeletedIds\":[],\"entities\":[{#\"customerName\":\"{V}\"," + CI + ",\"childList\":[{\"fdrAcNo\":\"F1\"," + CI + "}]}]}", "/api/particulars/of/fdr/{G}", "$.entities[0].customerName", "$.entities[0].id", "11" },
			{ "/api/particularsOfConcernedIlcs/save", "{" + GI + ",\"childList\":[{\"ilcNoDate\":\"{V}\"}]}", "/api/particularsOfConcernedIlcs/{G}", "$.childList[0].ilcNoDate", null, "11" },
			{ "/api/particularsOfIBPOfBills/save", "{" + GI + ",\"childList\":[{\"billNoDate\":\"{V}\"}]}", "/api/particularsOfIBPOfBills/{G}", "$.childList[0].billNoDate", null, "11" },
			{ "/api/corporate/label/particularsOfLeaseRequestedFor/save", "{" + GI + ",\"childList\":[{\"nameOfTheItem\":\"{V}\"}]}", "/api/corporate/label/particularsOfLeaseRequestedFor/list/{G}", "$.childList[0].nameOfTheItem", null, "11" },
			{ "/api/particulars/supplier/save", "{" + GI + ",\"childList\":[{\"nameAndAddress\":\"{V}\"}]}", "/api/particulars/supplier/{G}", "$.childList[0].nameAndAddress", null, "11" },
			{ "/api/particulars/master/lc/save", "{\"entityList\":[{#\"lcNo\":\"{V}\"," + CI + "}]}", "/api/particulars/master/lc/{G}", "$.entityList[0].lcNo", "$.entityList[0].id", "11" },
			{ "/api/partnersDirectorsTrustees/save", "{\"getPartnersDirectorsTrustees\":[{\"customerName\":\"{V}\"," + GI + ",\"childList\":[{\"partnersDirectorsTrusteesName\":\"P\"," + GI + "}]}]}", "/api/partnersDirectorsTrustees/{G}", "$.getPartnersDirectorsTrustees[0].customerName", null, "11" },
			{ "/api/pastPerformanceOtherBank/save", "{\"getPastPerformanceOtherBank\":[{\"customerName\":\"{V}\"," + GI + ",\"childList\":[{\"nameOfTheBank\":\"B\"}]}]}", "/api/pastPerformanceOtherBank/{G}", "$.getPastPerformanceOtherBank[0].customerName", null, "11" },
			{ "/api/pastPerformanceOurBank/save", "{\"getPastPerformanceOurBank\":[{\"customerName\":\"{V}\"," + GI + ",\"childList\":[{\"nameOfTheBank\":\"B\"}]}]}", "/api/pastPerformanceOurBank/{G}", "$.getPastPerformanceOurBank[0].customerName", null, "11" },
			{ "/api/personal/info/save", "[{\"name\":\"{V}\"," + GI + "}]", "/api/personal/info/list?cid={G}", "$[0].name", null, "11" },
			{ "/api/corporate/personalinfoRemarks/save", "{#\"premarks\":\"{V}\"," + GI + "}", "/api/corporate/personalinfoRemarks/view?id={G}", "$.premarks", "$.id", "00" },
			{ "/personal/net/worth/entity/save", "[{\"name\":\"{V}\",\"designation\":\"MD\"," + GI + "}]", "/personal/net/worth/entity/list?gid={G}", "$[0].name", null, "11" },
			{ "/api/presentProposalLiabilityPosition/save", "{\"getPresentProposalLiabilityPosition\":[{\"customerName\":\"{V}\"," + GI + ",\"childList\":[{\"facilityType\":\"F\"}]}]}", "/api/presentProposalLiabilityPosition/{G}", "$.getPresentProposalLiabilityPosition[0].customerName", null, "11" },
			{ "/api/corporate/label/probableCostOfInvestment/save", "{" + GI + ",\"childList\":[{\"lcValue\":\"{V}\"}]}", "/api/corporate/label/probableCostOfInvestment/list/{G}", "$.childList[0].lcValue", null, "11" },
			{ "/api/corporate/label/procurement-cost/save", "{" + GI + ",\"childList\":[{\"leaseAmount\":\"{V}\"}]}", "/api/corporate/label/procurement-cost/list/{G}", "$.childList[0].leaseAmount", null, "11" },
			{ "/api/proposal/for/save", "{#\"proposalFor\":\"{V}\"," + GI + "}", "/api/proposal/for/{G}", "$.proposalFor", "$.id", "11" },
			{ "/api/qualitative/assessments/save", "{#\"quScoreObtained\":\"{V}\"," + CI + "}", "/api/qualitative/assessments/{G}", "$.quScoreObtained", "$.id", "11" },
			{ "/api/quantitative/assessments/save", "{#\"qaScoreObtained\":\"{V}\"," + CI + "}", "/api/quantitative/assessments/{G}", "$.qaScoreObtained", "$.id", "11" },
			{ "/api/recommrelationalmanager/save", "{\"details\":\"{V}\"," + GI + "}", "/api/recommrelationalmanager/get?gid={G}", "$.recommBranchMgrEntity.details", null, "11" },
			{ "/api/corporate/recommendationHOCC/save", "{\"recommendation_hocc_details\":\"{V}\"," + GI + "}", "/api/corporate/recommendationHOCC/get?gid={G}", "$.recommendation_hocc_details", null, "00" },
			{ "/api/recommendation/of/branch/save", "{#\"details\":\"{V}\"," + GI + "}", "/api/recommendation/of/branch/{G}", "$.details", "$.id", "11" },
			{ "/api/recommzonalhead/save", "{\"details\":\"{V}\"," + GI + "}", "/api/recommzonalhead/get?gid={G}", "$.recommendationZonalHead.details", null, "11" },
			{ "/api/regularization/of/overdue/save", "{#\"details\":\"{V}\"," + GI + "}", "/api/regularization/of/overdue/{G}", "$.details", "$.id", "11" },
			{ "/api/regulatory/entity/save", "[{\"customerName\":\"{V}\"," + GI + ",\"childList\":[{\"tin\":\"T\"}]}]", "/api/regulatory/entity/list?gid={G}", "$[0].customerName", null, "11" },
			{ "/api/regulatoryEssentialCodes/save", "{#\"sectorName\":\"{V}\"," + GI + "}", "/api/regulatoryEssentialCodes/{G}", "$.sectorName", "$.id", "11" },
			{ "/api/corporate/regulaRemarks/save", "{\"regulatoryRemarks\":\"{V}\"," + GI + "}", "/api/corporate/regulaRemarks/view?id={G}", "$.regulatoryRemarks", null, "00" },
			{ "/api/corporate/relationWithSEBLUpdate/save", "[{\"customerName\":\"{V}\"," + GI + ",\"relationWithSeblUpdateChildList\":[{\"accountNo\":\"A\"}]}]", "/api/corporate/relationWithSEBLUpdate/list?gid={G}", "$[0].customerName", null, "11" },
			{ "/api/corporate/bankrelation/save", "[{\"branch\":\"{V}\"," + GI + "}]", "/api/corporate/bankrelation/list?id={G}", "$[0].branch", null, "00" },
			{ "/api/remarks/inspection/spection/save", "[{" + GI + ",\"bbObjectionRectifications\":[{\"objection\":\"{V}\"}]}]", "/api/remarks/inspection/spection/get?cid={G}", "$[0].bbObjectionRectifications[0].objection", null, "11" },
			{ "/api/remarks/entity/save", "{\"accountTurnOverRemarks\":\"{V}\",\"generalInfo\":{\"corporateId\":{G}}}", "/api/remarks/entity/findBy/genInfo?gid={G}", "$.accountTurnOverRemarks", null, "00" },
			{ "/api/corporate/relationshipRemarks/save", "{\"remarksThisBank\":\"{V}\"," + GI + "}", "/api/corporate/relationshipRemarks/view?id={G}", "$.remarksThisBank", null, "00" },
			{ "/api/corporate/remraks/networth/save", "{#\"remarksNetWorth\":\"{V}\"," + GI + "}", "/api/corporate/remraks/networth/view?id={G}", "$.remarksNetWorth", "$.id", "00" },
			{ "/api/corporate/earningClientRemarks/save", "{\"remarksErClient\":\"{V}\"," + GI + "}", "/api/corporate/earningClientRemarks/view?id={G}", "$.remarksErClient", null, "00" },
			{ "/api/corporate/dbrRemarks/save", "{\"remarksDbr\":\"{V}\"," + GI + "}", "/api/corporate/dbrRemarks/view?id={G}", "$.remarksDbr", null, "00" },
			{ "/api/corporate/bankguranteeRemarks/save", "{\"remarksBankGu\":\"{V}\"," + GI + "}", "/api/corporate/bankguranteeRemarks/view?id={G}", "$.remarksBankGu", null, "00" },
			{ "/api/corporate/remraks/workorder/save", "{#\"remarksWork\":\"{V}\"," + GI + "}", "/api/corporate/remraks/workorder/view?id={G}", "$.remarksWork", "$.id", "00" },
			{ "/api/corporate/remraks/export/save", "{#\"remarksPerformance\":\"{V}\"," + GI + "}", "/api/corporate/remraks/export/view?id={G}", "$.remarksPerformance", "$.id", "00" },
			{ "/api/corporate/remarksACturnover/save", "{\"remarksAccTurnOver\":\"{V}\"," + GI + "}", "/api/corporate/remarksACturnover/view?id={G}", "$.remarksAccTurnOver", null, "00" },
			{ "/api/corporate/remraks/trading/save", "{#\"remarksImport\":\"{V}\"," + GI + "}", "/api/corporate/remraks/trading/view?id={G}", "$.remarksImport", "$.id", "00" },
			{ "/api/corporate/remraks/documentation/save", "{#\"remarksDoc\":\"{V}\"," + GI + "}", "/api/corporate/remraks/documentation/view?id={G}", "$.remarksDoc", "$.id", "00" },
			{ "/api/corporate/remraks/machinery/save", "{#\"remarksMachine\":\"{V}\"," + GI + "}", "/api/corporate/remraks/machinery/view?id={G}", "$.remarksMachine", "$.id", "00" },
			{ "/api/renewal/save", "{\"details\":\"{V}\",\"createdBy\":\"{U}\",\"generalInfo\":\"{G}\"}", "/api/renewal/list?cid={G}", "$.details", null, "11" },
			{ "/api/corporate/rePayment/save", "{\"rePaymentText\":\"{V}\"," + GI + "}", "/api/corporate/rePayment/get?gid={G}", "$.rePaymentText", null, "11" },
			{ "/api/resolution/save", "{#\"body\":\"{V}\"," + CI + "}", "/api/resolution/{G}", "$.body", "$.id", "11" },
			{ "/api/riskAnalysis/save", "{#\"totalScore\":\"{V}\"," + GI + "}", "/api/riskAnalysis/{G}", "$.totalScore", "$.id", "11" },
			{ "/api/risk/and/mitigation/save", "{\"enterprise\":\"{V}\"," + GI + "}", "/api/risk/and/mitigation/get?gid={G}", "$.riskAndMitigation.enterprise", null, "11" },
			{ "/api/risk-rating-of-the-project/save", "{#\"generalRisk\":\"{V}\"," + GI + "}", "/api/risk-rating-of-the-project/{G}", "$.generalRisk", "$.id", "11" },
			{ "/api/sanction/history/save", "{\"sanctionHistories\":[{#\"customerName\":\"{V}\"," + GI + ",\"childList\":[{\"refNo\":\"R\"}]}]}", "/api/sanction/history/{G}", "$.sanctionHistories[0].customerName", "$.sanctionHistories[0].id", "11" },
			{ "/api/sanction/letter/save", "{#\"body\":\"{V}\"," + CI + "}", "/api/sanction/letter/{G}", "$.body", "$.id", "11" },
			{ "/api/searchable/bg/outstanding", "{\"bgOutstandingDate\":\"{V}\",\"generalInfo\":{\"corporateId\":{G}}}", "/api/searchable/find/by/genInfo?gid={G}", "$.bgOutstandingDate", null, "00" },
			{ "/api/share/holders/save", "[{\"name\":\"{V}\"," + GI + "}]", "/api/share/holders/list?cid={G}", "$[0].name", null, "00" },
			{ "/api/corporate/strength/save", "{#\"strength\":\"{V}\"," + GI + "}", "/api/corporate/strength/view?id={ID}", "$.strength", "$.st_wk_id", "10" },
			{ "/api/corporate/subjectLine/save", "{\"subject_line\":\"{V}\"," + GI + "}", "/api/corporate/subjectLine/get?gid={G}", "$.subject_line", null, "00" },
			{ "/api/subject/line/remark/updated/save", "{#\"remarks\":\"{V}\",\"generalInfo\":{\"corporateId\":{G}}}", "/api/subject/line/remark/updated/findBy?gid={G}", "$.remarks", "$.id", "00" },
			{ "/api/subject/line/updated/save", "[{\"customerName\":\"{V}\"," + GI + ",\"childList\":[{\"subject\":\"S\"}]}]", "/api/subject/line/updated/list?gid={G}", "$[0].customerName", null, "11" },
			{ "/api/corporate/supplierName/save", "[{\"name\":\"{V}\"," + GI + "}]", "/api/corporate/supplierName/list?cid={G}", "$[0].name", null, "11" },
			{ "/api/sustainable/finance/save", "{\"financialTypeByLocation\":\"{V}\"," + GI + "}", "/api/sustainable/finance/list?cid={G}", "$.financialTypeByLocation", null, "00" },
			{ "/api/swot/save", "{\"strength\":\"{V}\"," + GI + "}", "/api/swot/get?gid={G}", "$.swot.strength", null, "11" },
			{ "/api/corporate/termLoanRemarks/save", "{\"termRemarks\":\"{V}\"," + GI + "}", "/api/corporate/termLoanRemarks/view?id={G}", "$.termRemarks", null, "00" },
			{ "/api/corporate/termloan/save", "[{\"ac_no\":\"{V}\"," + GI + "}]", "/api/corporate/termloan/list?gid={G}", "$[0].ac_no", null, "00" },
			{ "/api/corporate/termLoanLiabilityUpdate/save", "[{\"customerName\":\"{V}\"," + GI + ",\"termloanliabilityUpdateChildList\":[{\"ac_no\":\"A\"}]}]", "/api/corporate/termLoanLiabilityUpdate/list?gid={G}", "$[0].customerName", null, "11" },
			{ "/api/corporate/timeloanRemarks/save", "{\"timeRemarks\":\"{V}\"," + GI + "}", "/api/corporate/timeloanRemarks/view?id={G}", "$.timeRemarks", null, "00" },
			{ "/api/corporate/timeloanos/save", "[{\"todNo\":\"{V}\"," + GI + "}]", "/api/corporate/timeloanos/list?gid={G}", "$[0].todNo", null, "00" },
			{ "/api/time/loan/updated/save", "[{\"customerName\":\"{V}\"," + GI + ",\"childList\":[{\"odNo\":\"O\"}]}]", "/api/time/loan/updated/list?gid={G}", "$[0].customerName", null, "11" },
			{ "/api/track/record/party/save", "{#\"rescheduleRecordComment\":\"{V}\"," + GI + "}", "/api/track/record/party/{G}", "$.rescheduleRecordComment", "$.id", "11" },
			{ "/api/troutstandingentity/save", "[{\"accountNo\":\"{V}\"," + GI + "}]", "/api/troutstandingentity/list?cid={G}", "$[0].accountNo", null, "00" },
			{ "/api/corporate/troutRemarks/save", "{\"trRemarks\":\"{V}\"," + GI + "}", "/api/corporate/troutRemarks/view?id={G}", "$.trRemarks", null, "00" },
			{ "/api/corporate/troutstandingUpdate/save", "[{\"customerName\":\"{V}\"," + GI + ",\"troutstandingUpdateChildList\":[{\"accountNo\":\"A\"}]}]", "/api/corporate/troutstandingUpdate/list?gid={G}", "$[0].customerName", null, "11" },
			{ "/api/turn/over/other/bank/save", "[{\"customerName\":\"{V}\"," + GI + ",\"childList\":[{\"year\":\"2025\"}]}]", "/api/turn/over/other/bank/findBy/genInfo?gid={G}", "$[0].customerName", null, "11" },
			{ "/api/turn/over/our/bank/save", "[{\"customerName\":\"{V}\"," + GI + ",\"childList\":[{\"year\":\"2025\"}]}]", "/api/turn/over/our/bank/findBy/genInfo?gid={G}", "$[0].customerName", null, "11" },
			{ "/user/signature/info/save", "{\"userId\":\"{U}\",\"fileId\":\"{V}\"}", "/user/signature/info/getSignature?uid={U}", "$.fileId", null, "00" },
			{ "/api/corporate/userSignBranch/save", "{\"userFullName\":\"{V}\",\"generalInfo\":{\"corporateId\":{G}}}", "/api/corporate/userSignBranch/get?cid={G}", "$.userFullName", null, "00" },
			{ "/api/within/discretionary/save", "{#\"details\":\"{V}\"," + CI + "}", "/api/within/discretionary/{G}", "$.details", "$.id", "11" },
			{ "/api/work-order-information/save", "{#\"details\":\"{V}\"," + CI + "}", "/api/work-order-information/{G}", "$.details", "$.id", "11" },
			{ "/api/work/order/performance/save", "[{\"workDescription\":\"{V}\"," + GI + "}]", "/api/work/order/performance/list?cid={G}", "$[0].workDescription", null, "11" },
			{ "/api/zonal/office/forwarding/save", "{#\"body\":\"{V}\",\"createdBy\":\"{U}\",\"generalInfoId\":\"{G}\"}", "/api/zonal/office/forwarding/{G}", "$.body", "$.id", "11" } };

	/** A call here succeeds on any status below 300, and says which status it had. */
	@Override
	protected ResultMatcher success() {
		// Replaces the inherited success matcher with a looser one: any 1xx or 2xx status passes,
		// and a failure carries the status in its message, e.g. a 302 fails with "status 302".
		return result -> assertTrue(result.getResponse().getStatus() < 300, "status " + result.getResponse().getStatus());
	}

	/**
	 * Counts audit rows written under one user id; each caller uses a user name made fresh by a
	 * random UUID, so the count holds only the rows its own calls produced.
	 */
	private int audits(String user) {
		// count(*) always yields one row, so queryForObject returns a number here and the unboxing
		// to int does not meet a null.
		return jdbc.queryForObject("select count(*) from audit_trail_log where user_id=?", Integer.class, user);
	}

	/** Each section: save new, save again (as an update of the first row where the code takes an id), read back by case; a strength removed. */
	@Test
	void eachSectionSavesAndReadsBackByCase() throws Exception {
		// Every SECTIONS row writes into this one case; the id is kept as text because it is only
		// ever spliced into paths and bodies.
		String g = String.valueOf(openCase());
		// Collects one message per failing row so the run goes on to the remaining rows.
		List<String> failures = new ArrayList<>();
		for (String[] row : SECTIONS) {
			// A new user per row isolates that row's audit count from every other row; id stays
			// empty until the first save yields one and is then reused in round 2.
			String user = "u8-" + UUID.randomUUID(), id = "";
			// Catches per row, assertion errors included, so one broken section cannot hide the
			// others.
			try {
				// Round 1 saves a new record; round 2 saves again, as an update of the first
				// record where the row has an id path, or as a plain second save where it does
				// not.
				for (int round = 1; round <= 2; round++) {
					// String concatenation gives round digit, case id, then up to three clock
					// digits, e.g. round 2, case "42", nanoTime ending 537 gives "242537"; the
					// leading round digit makes the two rounds' values differ, so the read-back
					// proves which save won.
					String value = round + g + (System.nanoTime() % 1000);
					// The "#" marker sits right after an opening brace, so the inserted pair needs
					// its trailing comma to keep the JSON valid; it is removed in round 1 and for
					// rows without an id path. With path "$.entityList[0].id" and id 17, round 2
					// inserts "id":17, ahead of the row's own fields.
					String body = row[1].replace("#", round == 1 || row[4] == null ? "" : "\"" + idField(row[4]) + "\":" + id + ",")
							.replace("{V}", value).replace("{U}", user).replace("{G}", g);
					String saved = sendText(row[0], body);
					// Counted straight after the save and before the view call, so the number
					// reflects only the saves of this row.
					int logged = audits(user);
					// The first save's id is taken from the save response when that response is a
					// JSON object; it is set only in round 1, so round 2 always targets the first
					// record.
					if (row[4] != null && round == 1 && saved.startsWith("{"))
						id = String.valueOf((Object) JsonPath.read(saved, row[4]));
					// {ID} appears only in the strength row, whose view is keyed by the saved
					// record rather than by the case; the other placeholders fill the case and
					// user as in the body.
					String view = callText(get(row[2].replace("{U}", user).replace("{G}", g).replace("{ID}", id)));
					// When the save answers with an array or an empty body, the id is read from
					// the view of the first save instead.
					if (row[4] != null && round == 1 && !saved.startsWith("{"))
						id = String.valueOf((Object) JsonPath.read(view, row[4]));
					// A field that reads back the case itself is compared with the corporate id;
					// any other field must equal the value saved in this round.
					String expected = row[3].endsWith("corporateId") || row[3].equals("$.generalInfo") ? g : value;
					// The cast to Object makes String.valueOf pick its Object overload; without it
					// the generic return of JsonPath.read would be inferred as char[] and fail at
					// runtime for numbers and strings alike.
					assertEquals(expected, String.valueOf((Object) JsonPath.read(view, row[3])), "read back");
					// An array view must still hold exactly one row after each round, so a second
					// save that appends instead of replacing is caught here.
					if (view.startsWith("["))
						assertEquals(1, (int) JsonPath.read(view, "$.length()"), "rows after save " + round);
					// row[5] holds two digits: audit rows expected from the first save, and extra
					// rows from the second. For "11" the count must be 1 after round 1 and 2 after
					// round 2; "10" expects 1 then still 1; "00" expects 0 both times.
					assertEquals(row[5].charAt(0) - '0' + (round == 2 ? row[5].charAt(1) - '0' : 0), logged, "audit rows");
				}
			} catch (Throwable e) {
				// The save path names the failing row in the report.
				failures.add(row[0] + ": " + e.getMessage());
			}
		}
		// One assertion lists every failure with its count, e.g. "3 failing:" followed by one line
		// per row.
		assertTrue(failures.isEmpty(), failures.size() + " failing:\n" + String.join("\n", failures));
		// A strength is saved without an id and its st_wk_id from the response builds the view
		// URL; this step runs only once the table has passed.
		String strength = "/api/corporate/strength/view?id=" + JsonPath.read(sendText("/api/corporate/strength/save", "{\"strength\":\"S\",\"generalInfo\":{\"corporateId\":" + g + "}}"), "$.st_wk_id");
		// Turning "view" into "remove" reaches the delete route with the same id query.
		callText(get(strength.replace("view", "remove")));
		// After removal the view for that id must answer an empty body.
		assertEquals("", callText(get(strength)));
	}

	/** Sections that replace a case's rows: saving back what the view answered (ids included, the edit path) keeps the edit. */
	@Test
	void sectionsSavedBackAsReadKeepTheEdit() throws Exception {
		// A case of its own, so the values written by the first test cannot leak into these views.
		String g = String.valueOf(openCase());
		// Each entry is a save path, a first-save template and a view path; the view's answer is
		// posted back as a save body, so these sections must read in the shape they accept.
		String[][] sections = { { "/api/packingcredit/save", "[{\"accountNo\":\"{V}\"," + GI + "}]", "/api/packingcredit/list?cid={G}" },
				{ "/api/particular/business/save", "{\"land\":\"{V}\"," + GI + "}", "/api/particular/business/list?cid={G}" },
				{ "/api/particularsOfConcernedIlcs/save", "{" + GI + ",\"childList\":[{\"ilcNoDate\":\"{V}\"}]}", "/api/particularsOfConcernedIlcs/{G}" },
				{ "/api/particularsOfIBPOfBills/save", "{" + GI + ",\"childList\":[{\"billNoDate\":\"{V}\"}]}", "/api/particularsOfIBPOfBills/{G}" },
				{ "/api/particulars/supplier/save", "{" + GI + ",\"childList\":[{\"nameAndAddress\":\"{V}\"}]}", "/api/particulars/supplier/{G}" },
				{ "/api/proposed/security/additional/comfort/save", "[{\"faceValeu\":\"{V}\"," + GI + "}]", "/api/proposed/security/additional/comfort/list?cid={G}" },
				{ "/api/corporate/proposed/security/security/save", "{\"securities\":\"{V}\"," + GI + "}", "/api/corporate/proposed/security/security/get?lid={G}" },
				{ "/api/renewal/save", "{\"details\":\"{V}\",\"createdBy\":\"{U}\",\"generalInfo\":\"{G}\"}", "/api/renewal/list?cid={G}" },
				{ "/api/share/holders/save", "[{\"name\":\"{V}\"," + GI + "}]", "/api/share/holders/list?cid={G}" },
				{ "/api/corporate/supplierName/save", "[{\"name\":\"{V}\"," + GI + "}]", "/api/corporate/supplierName/list?cid={G}" },
				{ "/api/sustainable/finance/save", "{\"financialTypeByLocation\":\"{V}\"," + GI + "}", "/api/sustainable/finance/list?cid={G}" },
				{ "/api/troutstandingentity/save", "[{\"accountNo\":\"{V}\"," + GI + "}]", "/api/troutstandingentity/list?cid={G}" },
				{ "/api/work/order/performance/save", "[{\"workDescription\":\"{V}\"," + GI + "}]", "/api/work/order/performance/list?cid={G}" },
				{ "/api/corporate/rePayment/save", "{\"rePaymentText\":\"{V}\"," + GI + "}", "/api/corporate/rePayment/get?gid={G}" },
				{ "/api/corporate/recommendationHOCC/save", "{\"recommendation_hocc_details\":\"{V}\"," + GI + "}", "/api/corporate/recommendationHOCC/get?gid={G}" },
				{ "/api/corporate/bankrelation/save", "[{\"branch\":\"{V}\"," + GI + "}]", "/api/corporate/bankrelation/list?id={G}" },
				{ "/api/corporate/subjectLine/save", "{\"subject_line\":\"{V}\"," + GI + "}", "/api/corporate/subjectLine/get?gid={G}" } };
		// Failures are gathered per row as in the first test.
		List<String> failures = new ArrayList<>();
		for (String[] row : sections) {
			// Both values embed the case id, so they are unique to this run's case and cannot
			// match text left by another case.
			String first = "first" + g, edited = "edited" + g;
			try {
				// The first save writes the value "first" plus the case id, with a fixed user.
				sendText(row[0], row[1].replace("{V}", first).replace("{U}", "u1").replace("{G}", g));
				// The view text, ids included, is sent back with every occurrence of the first
				// value replaced, which makes this second save an edit of the stored rows rather
				// than a new insert.
				sendText(row[0], callText(get(row[2].replace("{G}", g))).replace(first, edited));
				// Read again after the edit from the same view.
				String view = callText(get(row[2].replace("{G}", g)));
				// The view must show only the edited value; a leftover first value means the edit
				// added a row instead of changing one, and the failure message carries the whole
				// view.
				assertTrue(view.contains(edited) && !view.contains(first), view);
			} catch (Throwable e) {
				// The save path names the failing row in the report.
				failures.add(row[0] + ": " + e.getMessage());
			}
		}
		// Reports all rows that failed at once.
		assertTrue(failures.isEmpty(), failures.size() + " failing:\n" + String.join("\n", failures));
	}

	/** The list sections that take toBeDeletedIds remove those rows (and their children) and keep the others. */
	@Test
	void wrapperSectionsDeleteTheIdsTheyAreSent() throws Exception {
		// These sections take a wrapper object holding toBeDeletedIds next to the row list.
		String g = String.valueOf(openCase());
		// Each entry is the base path, the wrapper's list key and a row template where a bare G
		// stands for the case; none of the key names contains a capital G, so the replacement
		// touches only the placeholder.
		String[][] sections = { { "/api/particulars/master/lc", "entityList", "{\"lcNo\":\"L\",\"corporateId\":\"G\"}" },
				{ "/api/particulars/back/to/back/lc", "entityList", "{\"lcNo\":\"L\",\"corporateId\":\"G\"}" },
				{ "/api/particulars/of/fdr", "entities", "{\"corporateId\":\"G\",\"childList\":[{\"fdrAcNo\":\"F\"}]}" },
				{ "/api/sanction/history", "sanctionHistories", "{\"generalInfo\":{\"corporateId\":G},\"childList\":[{\"refNo\":\"R\"}]}" } };
		// No failure list here, so the first section that fails ends the test.
		for (String[] section : sections) {
			// Fills the case and makes the lc number unique per case, e.g. case 42 gives
			// "corporateId":"42" and "lcNo":"L42".
			String row = section[2].replace("G", g).replace("\"L\"", "\"L" + g + "\"");
			// Two identical rows are saved with an empty delete list, so both must be stored with
			// their own ids.
			String saved = sendText(section[0] + "/save", "{\"toBeDeletedIds\":[],\"" + section[1] + "\":[" + row + "," + row + "]}");
			// The ids come from the save response in list order.
			Object first = JsonPath.read(saved, "$." + section[1] + "[0].id"), second = JsonPath.read(saved, "$." + section[1] + "[1].id");
			// The second save sends only the first id to delete and an empty row list, so nothing
			// new is added.
			sendText(section[0] + "/save", "{\"toBeDeletedIds\":[" + first + "],\"" + section[1] + "\":[]}");
			String view = callText(get(section[0] + "/" + g));
			// Exactly the second id must remain; JsonPath returns the matched ids as a list, which
			// compares equal to List.of element by element.
			assertEquals(List.of(second), JsonPath.read(view, "$." + section[1] + "[*].id"), section[0]);
		}
	}

	/** Each searchable-date route keeps one row a case and sets only its own dates on it. */
	@Test
	void searchableDatesMergeIntoOneRowPerCase() throws Exception {
		// A new case, so its searchable_date row count starts from none.
		String g = String.valueOf(openCase());
		// Each route is a path suffix followed by the date fields it owns: 15 routes carrying 17
		// fields, since the earning and import routes have a from and a to date.
		String[][] routes = { { "bg/outstanding", "bgOutstandingDate" }, { "od/outstanding", "odOutstandingDate" },
				{ "save/earning", "earningFromDate", "earningToDate" }, { "save/troutstanding", "trOutstandingDate" },
				{ "save/blc", "blcDate" }, { "save/packing", "packingCreditDT" }, { "save/btbOS", "btboutStandingDT" },
				{ "save/termlDate", "termLoanLiabilityDate" }, { "save/facidate", "facilitySummaryDate" },
				{ "save/lcDate", "lcOutstandingDT" }, { "save/acceptDate", "acceptDT" }, { "save/fdbpDate", "fdbpDT" },
				{ "save/fundDate", "fundDT" }, { "save/importMacDate", "impmFromDate", "impmToDate" },
				{ "save/timeloanDate", "timeloanDate" } };
		// One save per route, all for the same case and in table order.
		for (String[] route : routes) {
			// Every body starts with the case as a nested generalInfo object.
			StringBuilder body = new StringBuilder("{\"generalInfo\":{\"corporateId\":" + g + "}");
			// Each body carries every route's fields: the current route's own fields hold their
			// field names as values, all others hold "x".
			for (String[] other : routes)
				for (int i = 1; i < other.length; i++)
					body.append(",\"").append(other[i]).append("\":\"").append(other == route ? other[i] : "x").append('"');
			// Two routes sit directly under /api/searchable; the rest are under its save sub-path.
			sendText("/api/searchable/" + route[0], body + "}");
		}
		// All dates are read back through one view after the last save.
		String view = callText(get("/api/searchable/find/by/genInfo?gid=" + g));
		// Every field must equal its own name; had any route written the "x" values it was sent
		// for other routes, a field set earlier would now read "x".
		for (String[] route : routes)
			for (int i = 1; i < route.length; i++)
				assertEquals(route[i], JsonPath.read(view, "$." + route[i]));
		// All 15 saves must have merged into a single row for the case.
		assertEquals(1, jdbc.queryForObject("select count(*) from searchable_date where corporate_id=?", Integer.class, g));
	}

	/** A searchable-date save for a case without a row, carrying another case's row id, stores a row of its own. */
	@Test
	void searchableDateOfANewCaseLeavesTheOtherCasesRow() throws Exception {
		// Two fresh cases: a gets a searchable row, b has none yet.
		String a = String.valueOf(openCase()), b = String.valueOf(openCase());
		// The id of a's new row is taken from the save response.
		Object id = JsonPath.read(sendText("/api/searchable/bg/outstanding", "{\"bgOutstandingDate\":\"A\",\"generalInfo\":{\"corporateId\":" + a + "}}"), "$.id");
		// b's save carries a's row id, as if it were an edit of that row.
		sendText("/api/searchable/od/outstanding", "{\"id\":" + id + ",\"odOutstandingDate\":\"B\",\"generalInfo\":{\"corporateId\":" + b + "}}");
		// a's row must keep its own date, so b's save did not overwrite it.
		assertEquals("A", JsonPath.read(callText(get("/api/searchable/find/by/genInfo?gid=" + a)), "$.bgOutstandingDate"));
		// b must read back its own date, from a row stored for b.
		assertEquals("B", JsonPath.read(callText(get("/api/searchable/find/by/genInfo?gid=" + b)), "$.odOutstandingDate"));
	}

	/** A single-row section saved again without its id keeps the case's one row, which reads back the second save. */
	@Test
	void singleRowSectionsSavedAgainWithoutAnIdKeepOneRow() throws Exception {
		// One fragment names the case in three forms, nested generalInfo, corporateId and
		// generalInfoId, so the same body suits sections that read any one of them.
		String g = String.valueOf(openCase()), ids = "\"generalInfo\":{\"corporateId\":" + g + "},\"corporateId\":\"" + g + "\",\"generalInfoId\":\"" + g + "\"";
		// Each entry is the save path, the field saved, the view path and, for the low-cost
		// section only, extra empty lists appended to its body.
		String[][] sections = { { "/api/audit/report/observation/save", "bangladeshBank", "/api/audit/report/observation/" + g },
				{ "/api/track/record/party/save", "rescheduleRecordComment", "/api/track/record/party/" + g },
				{ "/api/other/security/save", "details", "/api/other/security/" + g },
				{ "/api/regularization/of/overdue/save", "details", "/api/regularization/of/overdue/" + g },
				{ "/api/work-order-information/save", "details", "/api/work-order-information/" + g },
				{ "/api/corporate/lowCostUpdate/save", "relatedNumLowCostAccount", "/api/corporate/lowCostUpdate/get?gid=" + g,
						",\"relatedNumHighCostAccounts\":[],\"stakeHolderNumHighCostAccounts\":[],\"relativeNumHighCostAccounts\":[]" },
				{ "/api/annexure/four/v2/save", "presentYearRawMaterials", "/api/annexure/four/v2/" + g },
				{ "/api/corporate/other-instruction/save", "details", "/api/corporate/other-instruction/" + g },
				{ "/api/risk-rating-of-the-project/save", "grade", "/api/risk-rating-of-the-project/" + g },
				{ "/api/collateral/security/land/building/save", "details", "/api/collateral/security/land/building/" + g },
				{ "/api/collateral/security/others/save", "collSecOthers", "/api/collateral/security/others/" + g },
				{ "/api/corporate/remraks/documentation/save", "remarksDoc", "/api/corporate/remraks/documentation/view?id=" + g },
				{ "/api/corporate/remraks/export/save", "remarksPerformance", "/api/corporate/remraks/export/view?id=" + g },
				{ "/api/corporate/remraks/machinery/save", "remarksMachine", "/api/corporate/remraks/machinery/view?id=" + g },
				{ "/api/corporate/remraks/trading/save", "remarksImport", "/api/corporate/remraks/trading/view?id=" + g },
				{ "/api/corporate/remraks/networth/save", "remarksNetWorth", "/api/corporate/remraks/networth/view?id=" + g },
				{ "/api/corporate/remraks/workorder/save", "remarksWork", "/api/corporate/remraks/workorder/view?id=" + g },
				{ "/api/riskAnalysis/save", "totalScore", "/api/riskAnalysis/" + g },
				{ "/api/zonal/office/forwarding/save", "body", "/api/zonal/office/forwarding/" + g },
				{ "/api/forwarding/branch/save", "body", "/api/forwarding/branch/" + g },
				{ "/api/marketing/forwarding/save", "body", "/api/marketing/forwarding/" + g },
				{ "/api/corporate/liabilityRemarks/save", "liRemarks", "/api/corporate/liabilityRemarks/view?id=" + g } };
		// Every section is saved twice without an id, first "1" then "2"; all saves finish before
		// any read.
		for (String[] s : sections)
			for (String value : new String[] { "1", "2" })
				sendText(s[0], "{\"" + s[1] + "\":\"" + value + "\"," + ids + (s.length > 3 ? s[3] : "") + "}");
		// The view must return the second value; JsonPath.<Object> pins the result type so
		// String.valueOf uses its Object overload for numeric and text fields alike.
		for (String[] s : sections)
			assertEquals("2", String.valueOf(JsonPath.<Object>read(callText(get(s[2])), "$." + s[1])), s[0]);
	}

	/** Turnover saves rebuild the case's yearly summary from the children, per year, replacing the old one. */
	@Test
	void turnOverYearlySummaryTotalsTheYears() throws Exception {
		// Runs once for our bank and once for other banks, each against its own summary table.
		for (String bank : new String[] { "our", "other" }) {
			// A fresh case per bank keeps the two summaries apart.
			String g = String.valueOf(openCase());
			// The children test the totalling rules: two 2024 rows whose drEntries add 1.50 + 2.5
			// = 4 and whose earnings mix 7 with the non-numeric "x"; one 2025 row with only
			// crSummation; and one row without a year.
			String children = "{\"year\":\"2024\",\"drEntries\":\"1.50\",\"earnings\":\"7\"},{\"year\":\"2024\",\"drEntries\":\"2.5\","
					+ "\"earnings\":\"x\"},{\"year\":\"2025\",\"crSummation\":\"1200.0\"},{\"drEntries\":\"9\"}";
			// The same save runs twice, so the summary must be rebuilt rather than added to.
			for (int i = 0; i < 2; i++)
				sendText("/api/turn/over/" + bank + "/bank/save", "[{\"generalInfo\":{\"corporateId\":" + g + "},\"childList\":[" + children + "]}]");
			// Reads the summary rows as year:dr:cr:earnings text, ordered by year.
			List<String> rows = jdbc.queryForList("select concat(year,':',total_dr_entries,':',total_cr_summation,':',total_earnings) from turn_over_"
					+ bank + "_bank_yearly_summary where general_info_corporate_id=? order by year", String.class, g);
			// 2024 totals 4 dr with 7 earnings, the "x" adding nothing; 2025 holds only 1200 cr;
			// the yearless child's 9 appears in no row, and the second save did not double
			// anything.
			assertEquals(List.of("2024:4:0:7", "2025:0:1200:0"), rows, bank);
		}
	}

	/** The valuation summary sums each title's land and construction rows; it reads the collateral section's tables. */
	@Test
	void valuationSummaryTotalsEachTitle() throws Exception {
		// Row ids are derived from the case in int arithmetic, e.g. case 7 gives 900000070 and
		// 900000071, so each case's seeded rows get their own ids.
		int g = openCase(), id = 900000000 + g * 10;
		// Two titles of owner property for the case: T1 carries all the values below, T2 none.
		jdbc.update("insert into information_regarding_borrower_owner_property (id,title,name_owner,relationship,corporate_id) values (?,'T1','Ann','Self',?),(?,'T2','Bob','Son',?)", id, g, id + 1, g);
		// T1 land rows: areas 1.5 + 2.25 = 3.75, market 100 + 50 = 150, forced 80 with the second
		// row null.
		jdbc.update("insert into valuation_summary_land (id,title,land_decimal,land_mark_value,land_forced_value,corporate_id) values (?,'T1','1.5','100','80',?),(?,'T1','2.25','50',null,?)", id, g, id + 1, g);
		// T1 construction: area 4, market 200, forced 150.
		jdbc.update("insert into valuation_summary_construction (id,title,constr_decimal,constr_mark_value,constr_forced_value,corporate_id) values (?,'T1','4','200','150',?)", id, g);
		// Two schedule rows whose nature of land differs only by surrounding spaces.
		jdbc.update("insert into schedule_of_property (id,title,nature_of_land,corporate_id) values (?,'T1','Dry',?),(?,'T1',' Dry ',?)", id, g, id + 1, g);
		// The summary is read straight from the seeded tables; no save call runs first.
		String view = callText(get("/api/valuation-summary/list/" + g));
		// One summary row per owner-property title, in the order T1 then T2.
		assertEquals(List.of("T1", "T2"), JsonPath.read(view, "$[*].natureOfCollSecurity"));
		// T1 yields land 3.75, building 4.0, market 150 + 200 = 350, forced 80 + 150 = 230 with
		// the null adding nothing, and a single "Dry", showing the two schedule entries trimmed to
		// one value.
		assertEquals(List.of(3.75, 4.0, 350.0, 230.0, "Dry"), List.of(JsonPath.read(view, "$[0].areaOfLand"), JsonPath.read(view, "$[0].areaOfBuilding"),
				JsonPath.read(view, "$[0].marketValue"), JsonPath.read(view, "$[0].forcedSaleValue"), JsonPath.read(view, "$[0].natureOfLand")));
		// A title with no land or construction rows reports a market value of 0.0.
		assertEquals(0.0, (double) JsonPath.read(view, "$[1].marketValue"));
	}

	/** A resolution or sanction letter for a corporate id with no case is answered empty and logs no audit row. */
	@Test
	void decisionsOfAnUnknownCaseAreNotAudited() throws Exception {
		// Both decision routes take the case as a flat corporateId.
		for (String base : new String[] { "/api/resolution", "/api/sanction/letter" }) {
			// A fresh user, so any audit row from this save alone would show up in the count.
			String user = "u8-" + UUID.randomUUID();
			// -5 is sent as a corporate id that belongs to no case; the save must answer an empty
			// body.
			assertEquals("", sendText(base + "/save", "{\"createdBy\":\"" + user + "\",\"corporateId\":\"-5\"}"), base);
			// Nothing is logged under this user for the refused save.
			assertEquals(0, audits(user), base);
		}
	}

	/** A letter or decision saved for a corporate id with no case, so that its audit entry fails, is not stored. */
	@Test
	void savesOfAnUnknownCaseAreNotStored() throws Exception {
		// Unary minus binds before %, so the id is a negative number of up to nine digits that
		// changes each run, e.g. nanoTime 123456789012 gives -456789012; "@" stands for it in the
		// three key forms.
		String cid = String.valueOf(-System.nanoTime() % 1000000000), ids = "\"corporateId\":\"@\",\"generalInfoId\":\"@\",\"generalInfo\":\"@\"";
		// Collects the routes whose refused save still left a record.
		List<String> stored = new ArrayList<>();
		// 11 letter and decision routes, each taking the same body with details and the unknown
		// id.
		for (String base : new String[] { "/api/resolution", "/api/sanction/letter", "/api/zonal/office/forwarding", "/api/decline/letter",
				"/api/forwarding/branch", "/api/manual/sanction/letter", "/api/note/sheet", "/api/corporate/other-instruction", "/api/ngo",
				"/api/work-order-information", "/api/within/discretionary" }) {
			try {
				// Called through mvc directly rather than through sendText, so a failing status
				// does not end the test; only what gets stored is checked.
				mvc.perform(post(base + "/save").contentType(MediaType.APPLICATION_JSON).content("{\"details\":\"D\"," + ids.replace("@", cid) + "}"));
			} catch (Exception failed) {
				// the refused save may end in an error
			}
			// Any non-empty view for the unknown id means the save was stored anyway.
			if (!callText(get(base + "/" + cid)).isEmpty())
				stored.add(base);
		}
		// Lists every route that stored anyway, so one run names them all.
		assertEquals(List.of(), stored);
	}

	/** A sanction history save whose row fails (a value too long for its column) keeps the row it was sent to delete. */
	@Test
	void failedSanctionHistorySaveKeepsTheRowToDelete() throws Exception {
		// The row template has a single capital V, as its customer name, so replacing V touches
		// only that value.
		String g = String.valueOf(openCase()), row = "{\"customerName\":\"V\",\"generalInfo\":{\"corporateId\":" + g + "}}";
		// One row is saved and its id taken from the response.
		Object id = JsonPath.read(sendText("/api/sanction/history/save", "{\"sanctionHistories\":[" + row + "]}"), "$.sanctionHistories[0].id");
		try {
			// This save asks to delete the stored row and, in the same call, inserts a row whose
			// customer name is 300 characters; a thrown failure is allowed.
			mvc.perform(post("/api/sanction/history/save").contentType(MediaType.APPLICATION_JSON)
					.content("{\"toBeDeletedIds\":[" + id + "],\"sanctionHistories\":[" + row.replace("V", "x".repeat(300)) + "]}"));
		} catch (Exception failed) {
			// the failed save may end in an error
		}
		// Only the original id may remain, so the delete did not outlast the failed insert.
		assertEquals(List.of(id), JsonPath.read(callText(get("/api/sanction/history/" + g)), "$.sanctionHistories[*].id"));
	}

	/** Sections that replace a case's rows by a delete: an edit whose save fails (a value too long for its column) keeps the saved rows. */
	@Test
	void failedEditsKeepTheSavedRows() throws Exception {
		// Templates in single quotes with GI standing for the case: row is a one-element list and
		// remark a single object whose key R becomes the section's field name; no other capital R
		// sits in that template.
		String g = "'generalInfo':{'corporateId':GI}", row = "[{'customerName':'A'," + g + "}]", remark = "{'R':'A'," + g + "}";
		// Each entry is the save path, the view path and the body template; a few rows rename or
		// add a field to fit their section.
		String[][] sections = { { "/api/corporate/packingCreditUpdate/save", "/api/corporate/packingCreditUpdate/list?gid=GI", row },
				{ "/api/corporate/particularAssetLiabilities/save", "/api/corporate/particularAssetLiabilities/list?gid=GI", row },
				{ "/api/particular/business/updated/save", "/api/particular/business/updated/list?gid=GI", row },
				{ "/api/partnersDirectorsTrustees/save", "/api/partnersDirectorsTrustees/GI", "{'getPartnersDirectorsTrustees':" + row + "}" },
				{ "/api/pastPerformanceOtherBank/save", "/api/pastPerformanceOtherBank/GI", "{'getPastPerformanceOtherBank':" + row + "}" },
				{ "/api/pastPerformanceOurBank/save", "/api/pastPerformanceOurBank/GI", "{'getPastPerformanceOurBank':" + row + "}" },
				{ "/personal/net/worth/entity/save", "/personal/net/worth/entity/list?gid=GI", row.replace("customerName", "name") },
				{ "/api/presentProposalLiabilityPosition/save", "/api/presentProposalLiabilityPosition/GI", "{'getPresentProposalLiabilityPosition':" + row + "}" },
				{ "/api/corporate/proposedFdrUpdate/save", "/api/corporate/proposedFdrUpdate/list?gid=GI", row },
				{ "/api/proposed/security/land/building/updated/save", "/api/proposed/security/land/building/updated/list?gid=GI", row },
				{ "/api/ps/share/bond/updated/save", "/api/ps/share/bond/updated/list?gid=GI", row },
				{ "/api/proposed/security/updated/save", "/api/proposed/security/updated/list?gid=GI", row.replace("'customerName'", "'childList':[],'customerName'") },
				{ "/api/regulatory/entity/save", "/api/regulatory/entity/list?gid=GI", row },
				{ "/api/corporate/relationWithSEBLUpdate/save", "/api/corporate/relationWithSEBLUpdate/list?gid=GI", row },
				{ "/api/remarks/inspection/spection/save", "/api/remarks/inspection/spection/get?cid=GI", "[{" + g + ",'bbObjectionRectifications':[{'objection':'A'}]}]" },
				{ "/api/subject/line/updated/save", "/api/subject/line/updated/list?gid=GI", row },
				{ "/api/corporate/termloan/save", "/api/corporate/termloan/list?gid=GI", row.replace("customerName", "ac_no") },
				{ "/api/corporate/termLoanLiabilityUpdate/save", "/api/corporate/termLoanLiabilityUpdate/list?gid=GI", row },
				{ "/api/time/loan/updated/save", "/api/time/loan/updated/list?gid=GI", row },
				{ "/api/corporate/timeloanos/save", "/api/corporate/timeloanos/list?gid=GI", row.replace("customerName", "todNo") },
				{ "/api/corporate/troutstandingUpdate/save", "/api/corporate/troutstandingUpdate/list?gid=GI", row },
				{ "/api/turn/over/other/bank/save", "/api/turn/over/other/bank/findBy/genInfo?gid=GI", row },
				{ "/api/turn/over/our/bank/save", "/api/turn/over/our/bank/findBy/genInfo?gid=GI", row },
				{ "/api/corporate/packingCreditRemarks/save", "/api/corporate/packingCreditRemarks/view?id=GI", remark.replace("R", "packRemarks") },
				{ "/api/corporate/prolandbuildRemarks/save", "/api/corporate/prolandbuildRemarks/view?id=GI", remark.replace("R", "plandRemarks") },
				{ "/api/corporate/propcolfdrRemarks/save", "/api/corporate/propcolfdrRemarks/view?id=GI", remark.replace("R", "pfdrRemarks") },
				{ "/api/corporate/prosharebondRemarks/save", "/api/corporate/prosharebondRemarks/view?id=GI", remark.replace("R", "pshareRemarks") },
				{ "/api/corporate/regulaRemarks/save", "/api/corporate/regulaRemarks/view?id=GI", remark.replace("R", "regulatoryRemarks") },
				{ "/api/corporate/relationshipRemarks/save", "/api/corporate/relationshipRemarks/view?id=GI", remark.replace("R", "remarksThisBank") },
				{ "/api/corporate/earningClientRemarks/save", "/api/corporate/earningClientRemarks/view?id=GI", remark.replace("R", "remarksErClient") },
				{ "/api/corporate/dbrRemarks/save", "/api/corporate/dbrRemarks/view?id=GI", remark.replace("R", "remarksDbr") },
				{ "/api/corporate/bankguranteeRemarks/save", "/api/corporate/bankguranteeRemarks/view?id=GI", remark.replace("R", "remarksBankGu") },
				{ "/api/corporate/remarksACturnover/save", "/api/corporate/remarksACturnover/view?id=GI", remark.replace("R", "remarksAccTurnOver") },
				{ "/api/corporate/termLoanRemarks/save", "/api/corporate/termLoanRemarks/view?id=GI", remark.replace("R", "termRemarks") },
				{ "/api/corporate/timeloanRemarks/save", "/api/corporate/timeloanRemarks/view?id=GI", remark.replace("R", "timeRemarks") },
				{ "/api/corporate/troutRemarks/save", "/api/corporate/troutRemarks/view?id=GI", remark.replace("R", "trRemarks") } };
		// The shared base helper runs these rows with the given number; what it sends and asserts
		// lives in the base class.
		assertFailedEditsKeepTheSavedRows(sections, 1001);
	}

	/** Sections that replace a case's rows by a delete: a save that comes without its child list keeps the saved rows. */
	@Test
	void savesWithoutAChildListKeepTheSavedRows() throws Exception {
		// The case id in its nested generalInfo form, shared by every row below.
		String g = String.valueOf(openCase()), gi = "\"generalInfo\":{\"corporateId\":" + g + "}";
		// Each entry is a section base path and the child field to fill.
		String[][] sections = { { "/api/other/term/conditions", "termConditions" }, { "/api/corporate/label/particularsOfBgToBeIssued", "applicantOfTheBg" },
				{ "/api/corporate/label/probableCostOfInvestment", "lcValue" }, { "/api/corporate/label/procurement-cost", "quotation" } };
		// Failures are gathered per section.
		List<String> failures = new ArrayList<>();
		for (String[] s : sections) {
			try {
				// A random value, so finding it in the view proves it came from this save.
				String value = "A-" + UUID.randomUUID();
				// The first save stores one child carrying the value.
				sendText(s[0] + "/save", "{" + gi + ",\"childList\":[{\"" + s[1] + "\":\"" + value + "\"}]}");
				// The second save carries only the case, with no childList key at all.
				sendText(s[0] + "/save", "{" + gi + "}");
				// The value must still be listed, so a save without a child list left the stored
				// rows alone.
				assertTrue(callText(get(s[0] + "/list/" + g)).contains(value), s[0]);
			} catch (Throwable e) {
				// The whole Throwable text is kept, so the report shows the exception class as
				// well as its message.
				failures.add(s[0] + ": " + e);
			}
		}
		// Comparing with an empty list prints every collected failure when it fails.
		assertEquals(List.of(), failures);
	}

	/**
	 * Returns the text after the last dot of a JsonPath, as the JSON key used on re-save:
	 * "$.entityList[0].id" gives "id", "$.st_wk_id" gives "st_wk_id".
	 */
	private static String idField(String path) {
		// Without a dot lastIndexOf gives -1, so the whole path comes back.
		return path.substring(path.lastIndexOf('.') + 1);
	}
}
