/*
 * Exercises the proposal-section controllers through the started program. Three tables (SECTIONS,
 * EDITED, REPLACED) drive loops that open or use a fresh case and put its id in place of "@". Each
 * loop writes a unique value where the body has V, saves, reads back by the case and checks that
 * only the expected value remains. Each row's Throwable is caught into a failures list, so one
 * broken section does not hide the others, and the list must end empty. The remaining tests follow
 * single flows: removals, comments, a CIB requisition through its inboxes, branch summaries, a
 * settings master and its audit rows, LC particulars, turnovers kept per case, and annexure four
 * deletions.
 */
package com.miterex;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

/** The proposal sections in folders a to c, through the started program against MariaDB. */
class SectionsAToCTest extends JobsTest {

	/** Sends the body, written with single quotes, as user u1. */
	private JsonNode save(String url, String body) throws Exception {
		// Every quote is swapped, so a value cannot hold an apostrophe. The user-id header is what
		// the comments test later reads back as the user.
		return call(post(url).contentType(MediaType.APPLICATION_JSON).header("user-id", "u1")
				.content(body.replace('\'', '"')));
	}

	/**
	 * "@" is replaced with the case id. It is unquoted here, so corporateId goes as a number.
	 */
	private static final String GI = "'generalInfo':{'corporateId':@}";

	/**
	 * One row a controller: save url, JSON body (@ = the case's corporate id, V = a unique value), url
	 * that reads it back by the case, field holding V there, tap name of the audit trail log row the
	 * save writes (null where it writes none), and the id field sent back on the second save where saving
	 * by id is what updates.
	 */
	private static final String[][] SECTIONS = {
			{ "/api/corporate/acceptLiUpdate/save", "[{'customerName':'V','createdBy':'u1'," + GI + "}]", "/api/corporate/acceptLiUpdate/list?gid=@", "customerName", "Acceptance liability" },
			{ "/api/corporate/accliability/save", "[{'abp_no':'V'," + GI + "}]", "/api/corporate/accliability/list?cid=@", "abp_no", null },
			{ "/api/corporate/accliRemarks/save", "{'aliRemarks':'V'," + GI + "}", "/api/corporate/accliRemarks/view?id=@", "aliRemarks", null },
			{ "/api/account/info/save", "[{'branchName':'V'," + GI + "}]", "/api/account/info/list?cid=@", "branchName", null },
			{ "/api/account/turn/over/save", "[{'bank':'V'," + GI + "}]", "/api/account/turn/over/list?cid=@", "bank", null },
			{ "/api/account/turnover/updated/save", "[{'accountName':'V'," + GI + "}]", "/api/account/turnover/updated/findBy/genInfo?gid=@", "accountName", "Account Turnover" },
			{ "/api/additional/condition/save", "{'details':'V'," + GI + "}", "/api/additional/condition/get?gid=@", "details", "ADDITIONAL_CONDITION" },
			{ "/api/address/the/applicant/save", "[{'customerName':'V'," + GI + "}]", "/api/address/the/applicant/list?gid=@", "customerName", "Address The Applicant" },
			{ "/api/allied/concern/entity/save", "[{'concernName':'V'," + GI + "}]", "/api/allied/concern/entity/list?cid=@", "concernName", "Allied Concern" },
			{ "/api/corporate/alliedConcernRemarks/save", "{'alliedRemarks':'V'," + GI + "}", "/api/corporate/alliedConcernRemarks/view?id=@", "alliedRemarks", null, "id" },
			{ "/api/annexure_10/save", "{'nameOfTheParty':'V'," + GI + "}", "/api/annexure_10/@", "nameOfTheParty", "ANNEXURE 10" },
			{ "/api/annexure2/save", "{'childList':[],'borrowerName':'V'," + GI + "}", "/api/annexure2/@", "borrowerName", "ANNEXURE 2" },
			{ "/api/annexure_3/save", "{'applicantName':'V'," + GI + "}", "/api/annexure_3/@", "applicantName", "ANNEXURE 3" },
			{ "/api/annexure7/save", "{'childList':[],'borrower':'V','corporateId':'@'}", "/api/annexure7/@", "borrower", "ANNEXURE_7" },
			{ "/api/annexure/four/save", "{'annexureFourList':[{'items':'V','corporateId':'@'}]}", "/api/annexure/four/@", "items", null, "id" },
			{ "/api/annexure/four/v2/save", "{'presentYearPerCycleDate':'V','corporateId':'@'}", "/api/annexure/four/v2/@", "presentYearPerCycleDate", null, "id" },
			{ "/api/annexure/nine/save", "{'borrower':'V','corporateId':@}", "/api/annexure/nine/@", "borrower", null, "id" },
			{ "/api/annexure/one/lease/save", "{'childListLeaseItems':[],'childListProCost':[],'leaseTerm':'V','corporateId':'@'}", "/api/annexure/one/lease/@", "leaseTerm", "Annexure One Lease" },
			{ "/api/annexure/one/particular/lc/new/save", "{'corporateId':'@','termsConditions':[{'parentIndex':1,'rows':[{'labelName':'V','corporateId':'@'}]}],'termLoan':[],'pif':[],'lim':[]}", "/api/annexure/one/particular/lc/new/@", "labelName", "Particulars of LCs to be Opened" },
			{ "/api/annexure/six/save", "{'customerSegment':'V','corporateId':@}", "/api/annexure/six/@", "customerSegment", null, "id" },
			{ "/api/corporate/anyexception/save", "{'any_exception':'V'," + GI + "}", "/api/corporate/anyexception/get?gid=@", "any_exception", "Any Exceptions" },
			{ "/api/corporate/approvalCase/save", "{'meetingNo':'V'," + GI + "}", "/api/corporate/approvalCase/get?cid=@", "meetingNo", null },
			{ "/api/corAssessedBy/save", "{'customerName':'V','corporateId':'@','childList':[{'corporateId':'@'}]}", "/api/corAssessedBy/@", "customerName", "Assessed by and Re-Assessed" },
			{ "/api/corporate/assessmentCreRemarks/save", "{'asCreRemarks':'V'," + GI + "}", "/api/corporate/assessmentCreRemarks/view?id=@", "asCreRemarks", null },
			{ "/api/assessment/credit/updated/save", "[{'customerName':'V'," + GI + "}]", "/api/assessment/credit/updated/list?gid=@", "customerName", "Assessment of credit" },
			{ "/api/audit/report/observation/save", "{'bangladeshBank':'V'," + GI + "}", "/api/audit/report/observation/@", "bangladeshBank", "Last Inspection/Audit Report Observation", "id" },
			{ "/api/backgroundOfTheBusiness/save", "{'businessExperience':'V'," + GI + "}", "/api/backgroundOfTheBusiness/@", "businessExperience", "Background of the Business" },
			{ "/api/background/proposed/save", "{'details':'V'," + GI + "}", "/api/background/proposed/list?cid=@", "details", "Back Ground Proposal" },
			{ "/api/corporate/label/bank-exposure/save", "{'childList':[{'netExposure':'V'}]," + GI + "}", "/api/corporate/label/bank-exposure/list/@", "netExposure", "Bank INVOLVEMENT" },
			{ "/api/bank/guarantee/performance/save", "[{'titleOfAcc':'V'," + GI + "}]", "/api/bank/guarantee/performance/list?cid=@", "titleOfAcc", null },
			{ "/api/corporate/label/bank-involvement/save", "{'childList':[{'lcValue':'V'}]," + GI + "}", "/api/corporate/label/bank-involvement/list/@", "lcValue", "Bank INVOLVEMENT" },
			{ "/api/corporate/bgoutstanding/save", "[{'beneficiary':'V'," + GI + "}]", "/api/corporate/bgoutstanding/list?cid=@", "beneficiary", null },
			{ "/api/corporate/bgoutRemarks/save", "{'bgRemarks':'V'," + GI + "}", "/api/corporate/bgoutRemarks/view?id=@", "bgRemarks", null },
			{ "/api/bg/outstanding/updated/save", "[{'customerName':'V'," + GI + "}]", "/api/bg/outstanding/updated/list?gid=@", "customerName", "BG OS" },
			{ "/api/corporate/blcRemarks/save", "{'blcRemark':'V'," + GI + "}", "/api/corporate/blcRemarks/view?id=@", "blcRemark", null },
			{ "/api/blcentity/save", "[{'lcNumber':'V'," + GI + "}]", "/api/blcentity/list?cid=@", "lcNumber", null },
			{ "/api/corporate/blcUpdate/save", "[{'customerName':'V'," + GI + "}]", "/api/corporate/blcUpdate/list?gid=@", "customerName", "BLC" },
			{ "/api/bank/guarantee/performance/updated/save", "[{'customerName':'V'," + GI + "}]", "/api/bank/guarantee/performance/updated/findBy/genInfo?gid=@", "customerName", "BG performance" },
			{ "/api/branch/position/corporate/save", "{'totalDeposit':'V'," + GI + "}", "/api/branch/position/corporate/@", "totalDeposit", "Branch Position", "id" },
			{ "/api/btboutstandingentity/save", "[{'lcNumber':'V'," + GI + "}]", "/api/btboutstandingentity/list?cid=@", "lcNumber", null },
			{ "/api/corporate/btbOutRemarks/save", "{'btbRemark':'V'," + GI + "}", "/api/corporate/btbOutRemarks/view?id=@", "btbRemark", null },
			{ "/api/corporate/BtbOSUpdate/save", "[{'customerName':'V'," + GI + "}]", "/api/corporate/BtbOSUpdate/list?gid=@", "customerName", "BTB" },
			{ "/api/business/details/save", "{'successorRelation':[],'natureOfBusiness':'V'," + GI + "}", "/api/business/details/@", "natureOfBusiness", "Business Details", "id" },
			{ "/api/business/info/save", "[{'businessName':'V'," + GI + "}]", "/api/business/info/list?cid=@", "businessName", "Business Info" },
			{ "/api/corporate/businessRemarks/save", "{'buRemarks':'V'," + GI + "}", "/api/corporate/businessRemarks/view?id=@", "buRemarks", null, "id" },
			{ "/api/business/client/save", "{'businessBackground':'V'," + GI + "}", "/api/business/client/get?cid=@", "businessBackground", "Details Business of the client" },
			{ "/api/business/performance/financial/statements/save", "[{'customerName':'V'," + GI + "}]", "/api/business/performance/financial/statements/list?gid=@", "customerName", "Business Performance Financial Statements" },
			{ "/api/corporate/buyerName/save", "[{'name':'V'," + GI + "}]", "/api/corporate/buyerName/list?cid=@", "name", "Buyer Name" },
			{ "/api/capitalLimitedCompany/save", "{'authorizeCapCurrent':'V','corporateId':'@'}", "/api/capitalLimitedCompany/get?gid=@", "authorizeCapCurrent", "Capital Limited Company" },
			{ "/api/credit/checking/cib/save", "[{'accountTitle':'V'," + GI + "}]", "/api/credit/checking/cib/listByGenInfo?gid=@", "accountTitle", "CIB" },
			{ "/api/comment/recommendation/save", "{'details':'V'," + GI + "}", "/api/comment/recommendation/get?gid=@", "details", "Comment Recommendation" },
			{ "/api/companyFirmsEvents/save", "{'customerName':'Acme','childList':[{'natureOfBusiness':'V'," + GI + "}]," + GI + "}", "/api/companyFirmsEvents/@", "natureOfBusiness", "Company Firms Events" },
			{ "/api/corporate/companyprofile/save", "[{'type_of_company':'V'," + GI + "}]", "/api/corporate/companyprofile/list?id=@", "type_of_company", null },
			{ "/api/corporate/companyRemarks/save", "{'compRemarks':'V'," + GI + "}", "/api/corporate/companyRemarks/view?id=@", "compRemarks", null },
			{ "/api/corporate/companyProfileUpdate/save", "[{'customerName':'V'," + GI + "}]", "/api/corporate/companyProfileUpdate/list?gid=@", "customerName", "Company Profile" },
			{ "/api/corporate/conditions/save", "[{'termConditions':'V'," + GI + "}]", "/api/corporate/conditions/list?id=@", "termConditions", null, "id" },
			{ "/api/corporate/constitutionRemarks/save", "{'conRemarks':'V'," + GI + "}", "/api/corporate/constitutionRemarks/view?id=@", "conRemarks", null },
			{ "/api/constitution/save", "[{'name_of_propitor':'V'," + GI + "}]", "/api/constitution/list?cid=@", "name_of_propitor", null },
			{ "/api/corporate/constitution/updated/save", "[{'customerName':'V'," + GI + "}]", "/api/corporate/constitution/updated/list?gid=@", "customerName", "Constitution" },
			{ "/api/corporate/textCopy/save", "{'copy_to':'V'," + GI + "}", "/api/corporate/textCopy/get?gid=@", "copy_to", "Copy TO" },
			{ "/api/credit/checking/cib/updated/save", "[{'customerName':'V'," + GI + "}]", "/api/credit/checking/cib/updated/list?gid=@", "customerName", "CIB Info" },
			{ "/api/credit/policy//save", "{'justification':'V'," + GI + "}", "/api/credit/policy//@", "justification", null, "id" },
			{ "/api/credit/cib/risk/rating/save", "{'creditRating':'V'," + GI + "}", "/api/credit/cib/risk/rating/get?gid=@", "creditRating", "Credit Rating C.I.B And Risk Rating" },
			{ "/api/crg-credit-rating/save", "[{'crgRTT':'V'," + GI + "}]", "/api/crg-credit-rating/list/by/gid?gid=@", "crgRTT", "CRG Credit Rating Ratio" },
			{ "/api/address/the/applicant/sanction/advice/party/save", "{'latterNo':'V'," + GI + "}", "/api/address/the/applicant/sanction/advice/party/get?gid=@", "latterNo", "Address The Applicant" },
			{ "/api/branch/summery/updated/save", "[{'branchId':7,'branchName':'V'," + GI + "}]", "/api/branch/summery/updated/list", "branchName", null },
	};

	/**
	 * Counts across all cases, because only the tap name filters. Callers therefore compare
	 * against a count taken before their saves.
	 */
	private int auditRows(String tapName) {
		return jdbc.queryForObject("select count(*) from audit_trail_log where tap_name=?", Integer.class, tapName);
	}

	/** Each section saved, saved again with a new value, read back by the case, with its audit trail log rows. */
	@Test
	void sectionsSaveReadAndAudit() throws Exception {
		// One case serves every section, so reads that list by case also see the other sections'
		// rows of that case. Values are told apart by their own field and prefix.
		int gid = openCase();
		String g = String.valueOf(gid);
		List<String> failures = new ArrayList<>();
		for (String[] s : SECTIONS) {
			try {
				// v is "V" plus eight characters of a UUID. The first save writes v + "1" and the
				// second writes v + "2".
				String v = "V" + UUID.randomUUID().toString().substring(0, 8), body = s[1].replace("@", g);
				// Taken before the saves, because the count covers every case and run.
				int audits = s[4] == null ? 0 : auditRows(s[4]);
				save(s[0], body.replace("'V'", "'" + v + "1'"));
				// Rows with a sixth entry update only when the body carries the row's id. The
				// first save is read back, the id is looked up anywhere in that tree, and it is
				// spliced in just after the "{" that opens the object holding V.
				if (s.length > 5) {
					// Example: in "{'details':'V',...}", lastIndexOf finds the "{" before details,
					// and at is the position just after it, so the body becomes
					// "{'id':17,'details':'V',...}". A text id prints with double quotes, which
					// the quote swap in save leaves alone.
					int at = body.lastIndexOf('{', body.indexOf("'V'")) + 1;
					body = body.substring(0, at) + "'" + s[5] + "':" + call(get(s[2].replace("@", g))).findValue(s[5]) + ","
							+ body.substring(at);
				}
				save(s[0], body.replace("'V'", "'" + v + "2'"));
				JsonNode read = call(get(s[2].replace("@", g)));
				// A null read is treated as no values.
				List<String> values = read == null ? new ArrayList<>() : read.findValuesAsText(s[3]);
				// Keeps only this row's values, so values of other sections or runs sharing the
				// field name are ignored. Exactly v + "2" must remain: the first value is
				// replaced, not kept beside it.
				values.removeIf(value -> !value.startsWith(v));
				assertEquals(List.of(v + "2"), values, "read back");
				// Each of the two saves writes one audit trail log row.
				if (s[4] != null)
					assertEquals(audits + 2, auditRows(s[4]), "audit rows");
			} catch (Throwable e) {
				failures.add(s[0] + ": " + e.getMessage());
			}
		}
		// The message lists every failing section on its own line.
		assertEquals(List.of(), failures, String.join("\n", failures));
	}

	/** Save url, JSON body (@ = the case's corporate id, V = a unique value), url that reads it back by the case, field holding V. */
	private static final String[][] EDITED = {
			{ "/api/corAssessedBy/save", "{'customerName':'V','corporateId':'@','childList':[{'corporateId':'@'}]}", "/api/corAssessedBy/@", "customerName" },
			{ "/api/backgroundOfTheBusiness/save", "{'businessExperience':'V'," + GI + "}", "/api/backgroundOfTheBusiness/@", "businessExperience" },
			{ "/api/background/proposed/save", "{'details':'V'," + GI + "}", "/api/background/proposed/list?cid=@", "details" },
			{ "/api/bank/guarantee/performance/save", "[{'titleOfAcc':'V'," + GI + "}]", "/api/bank/guarantee/performance/list?cid=@", "titleOfAcc" },
			{ "/api/corporate/bgoutstanding/save", "[{'beneficiary':'V'," + GI + "}]", "/api/corporate/bgoutstanding/list?cid=@", "beneficiary" },
			{ "/api/blcentity/save", "[{'lcNumber':'V'," + GI + "}]", "/api/blcentity/list?cid=@", "lcNumber" },
			{ "/api/btboutstandingentity/save", "[{'lcNumber':'V'," + GI + "}]", "/api/btboutstandingentity/list?cid=@", "lcNumber" },
			{ "/api/corporate/buyerName/save", "[{'name':'V'," + GI + "}]", "/api/corporate/buyerName/list?cid=@", "name" },
			{ "/api/capitalLimitedCompany/save", "{'authorizeCapCurrent':'V','corporateId':'@'}", "/api/capitalLimitedCompany/get?gid=@", "authorizeCapCurrent" },
			{ "/api/cib/entity/save", "[{'customerLiability':'V'," + GI + "}]", "/api/cib/entity/list?cid=@", "customerLiability" },
			{ "/api/constitution/save", "[{'name_of_propitor':'V'," + GI + "}]", "/api/constitution/list?cid=@", "name_of_propitor" },
			{ "/api/crg-credit-rating/save", "[{'crgRTT':'V'," + GI + "}]", "/api/crg-credit-rating/list/by/gid?gid=@", "crgRTT" },
			{ "/api/corporate/textCopy/save", "{'copy_to':'V'," + GI + "}", "/api/corporate/textCopy/get?gid=@", "copy_to" },
			{ "/api/companyFirmsEvents/save", "{'childList':[{'natureOfBusiness':'V'," + GI + "}]," + GI + "}", "/api/companyFirmsEvents/@", "natureOfBusiness" },
			{ "/api/corporate/accliability/save", "[{'abp_no':'V'," + GI + "}]", "/api/corporate/accliability/list?cid=@", "abp_no" },
			{ "/api/account/info/save", "[{'branchName':'V'," + GI + "}]", "/api/account/info/list?cid=@", "branchName" },
			{ "/api/account/turn/over/save", "[{'bank':'V'," + GI + "}]", "/api/account/turn/over/list?cid=@", "bank" },
			{ "/api/allied/concern/entity/save", "[{'concernName':'V'," + GI + "}]", "/api/allied/concern/entity/list?cid=@", "concernName" },
			{ "/api/annexure_10/save", "{'nameOfTheParty':'V'," + GI + "}", "/api/annexure_10/@", "nameOfTheParty" },
			{ "/api/annexure2/save", "{'childList':[],'borrowerName':'V'," + GI + "}", "/api/annexure2/@", "borrowerName" },
			{ "/api/annexure_3/save", "{'applicantName':'V'," + GI + "}", "/api/annexure_3/@", "applicantName" },
			{ "/api/annexure7/save", "{'childList':[],'borrower':'V','corporateId':'@'}", "/api/annexure7/@", "borrower" },
			{ "/api/annexure/one/lease/save", "{'childListLeaseItems':[],'childListProCost':[],'leaseTerm':'V','corporateId':'@'}", "/api/annexure/one/lease/@", "leaseTerm" },
			{ "/api/corporate/anyexception/save", "{'any_exception':'V'," + GI + "}", "/api/corporate/anyexception/get?gid=@", "any_exception" },
	};

	/** Each section read back, edited and saved with the ids it was read with, as the client does, keeps the new value. */
	@Test
	void sectionsEditedWithTheirIds() throws Exception {
		// Unlike SECTIONS, each row here sends back the whole read-back JSON, with every id and
		// field just as the read produced them.
		String g = String.valueOf(openCase());
		List<String> failures = new ArrayList<>();
		for (String[] s : EDITED) {
			try {
				String v = "V" + UUID.randomUUID().toString().substring(0, 8);
				save(s[0], s[1].replace("@", g).replace("'V'", "'" + v + "1'"));
				// Only the value text changes from v + "1" to v + "2"; the body is otherwise the
				// read answer verbatim.
				callText(post(s[0]).contentType(MediaType.APPLICATION_JSON).header("user-id", "u1")
						.content(callText(get(s[2].replace("@", g))).replace(v + "1", v + "2")));
				// Not filtered by prefix, so any other value of that field in the read, including
				// the old one, fails the row.
				assertEquals(List.of(v + "2"), call(get(s[2].replace("@", g))).findValuesAsText(s[3]), "read back");
			} catch (Throwable e) {
				failures.add(s[0] + ": " + e.getMessage());
			}
		}
		assertEquals(List.of(), failures, String.join("\n", failures));
	}

	/** Save url, JSON body, url that reads it back by the case, and the field of at most 255 characters holding V. */
	private static final String[][] REPLACED = {
			{ "/api/assessment/credit/updated/save", "[{'customerName':'V'," + GI + "}]", "/api/assessment/credit/updated/list?gid=@", "customerName" },
			{ "/api/corporate/assessmentCreRemarks/save", "{'asCreRemarks':'V'," + GI + "}", "/api/corporate/assessmentCreRemarks/view?id=@", "asCreRemarks" },
			{ "/api/corporate/bgoutRemarks/save", "{'bgRemarks':'V'," + GI + "}", "/api/corporate/bgoutRemarks/view?id=@", "bgRemarks" },
			{ "/api/bg/outstanding/updated/save", "[{'customerName':'V'," + GI + "}]", "/api/bg/outstanding/updated/list?gid=@", "customerName" },
			{ "/api/corporate/blcRemarks/save", "{'blcRemark':'V'," + GI + "}", "/api/corporate/blcRemarks/view?id=@", "blcRemark" },
			{ "/api/corporate/blcUpdate/save", "[{'customerName':'V'," + GI + "}]", "/api/corporate/blcUpdate/list?gid=@", "customerName" },
			{ "/api/bank/guarantee/performance/updated/save", "[{'customerName':'V'," + GI + "}]", "/api/bank/guarantee/performance/updated/findBy/genInfo?gid=@", "customerName" },
			{ "/api/corporate/btbOutRemarks/save", "{'btbRemark':'V'," + GI + "}", "/api/corporate/btbOutRemarks/view?id=@", "btbRemark" },
			{ "/api/corporate/BtbOSUpdate/save", "[{'customerName':'V'," + GI + "}]", "/api/corporate/BtbOSUpdate/list?gid=@", "customerName" },
			{ "/api/business/performance/financial/statements/save", "[{'customerName':'V'," + GI + "}]", "/api/business/performance/financial/statements/list?gid=@", "customerName" },
			{ "/api/credit/checking/cib/save", "[{'accountTitle':'V'," + GI + "}]", "/api/credit/checking/cib/listByGenInfo?gid=@", "accountTitle" },
			{ "/api/corporate/cibinfoRemarks/save", "{'cibRemarks':'V'," + GI + "}", "/api/corporate/cibinfoRemarks/view?id=@", "cibRemarks" },
	};

	/** A save that the database refuses (a value longer than its column) leaves the case's saved rows in place. */
	@Test
	void refusedSaveKeepsTheSavedRows() throws Exception {
		// 300 characters, longer than the at most 255 the REPLACED fields hold, so the second save
		// is refused by the database.
		String g = String.valueOf(openCase()), tooLong = "x".repeat(300);
		List<String> failures = new ArrayList<>();
		for (String[] s : REPLACED) {
			try {
				String v = "V" + UUID.randomUUID().toString().substring(0, 8), body = s[1].replace("@", g);
				// The first save succeeds and gives the row the refused save must not remove.
				save(s[0], body.replace("'V'", "'" + v + "'"));
				try {
					// Performed without the checks call makes, so a refused answer is not itself a
					// failure.
					mvc.perform(post(s[0]).contentType(MediaType.APPLICATION_JSON).header("user-id", "u1")
							.content(body.replace("'V'", "'" + tooLong + "'").replace('\'', '"')));
				} catch (Exception refused) {
					// refused as an error of the request: what matters is what is left
				}
				JsonNode read = call(get(s[2].replace("@", g)));
				List<String> values = read == null ? new ArrayList<>() : read.findValuesAsText(s[3]);
				// Only this row's value may remain. An empty list means the refused save removed
				// the earlier rows before failing.
				values.removeIf(value -> !value.startsWith(v));
				assertEquals(List.of(v), values, "kept");
			} catch (Throwable e) {
				failures.add(s[0] + ": " + e.getMessage());
			}
		}
		assertEquals(List.of(), failures, String.join("\n", failures));
	}

	/** Trading, manufacturing and service assessments each replace the case's rows; a service one clears the other two. */
	@Test
	void assessmentOfCreditListsAndTheirWrapper() throws Exception {
		// Three parts share one case. Each is saved twice and must keep only the second value, and
		// the service save empties the other two lists.
		String g = String.valueOf(openCase());
		String[][] parts = { { "trading", "tradingWC" }, { "manufacturing", "finishedGoods" }, { "service", "serviceWC" } };
		for (String[] part : parts) {
			// Each save must answer true. The second, with 2.5, must replace the 1.5 rows rather
			// than add to them.
			for (double value : new double[] { 1.5, 2.5 })
				mvc.perform(post("/api/assessment/credit/" + part[0] + "/save").param("gid", g).contentType(MediaType.APPLICATION_JSON)
						.content("[{\"" + part[1] + "\":" + value + ",\"generalInfo\":{\"corporateId\":" + g + "}}]"))
						.andExpect(jsonPath("$").value(true));
			mvc.perform(get("/api/assessment/credit/" + part[0] + "/list").param("gid", g))
					.andExpect(jsonPath("$[*]." + part[1], contains(2.5)));
			// After the manufacturing saves, the combined list still holds the trading value.
			if (part[0].equals("manufacturing"))
				mvc.perform(get("/trading/manufacturing/list").param("gid", g))
						.andExpect(jsonPath("$.trading_list[*].tradingWC", contains(2.5)))
						.andExpect(jsonPath("$.manufacturing_list[*].finishedGoods", contains(2.5)));
		}
		// After the service part, trading and manufacturing are empty and only the service list
		// holds 2.5.
		mvc.perform(get("/trading/manufacturing/list").param("gid", g)).andExpect(jsonPath("$.trading_list.length()").value(0))
				.andExpect(jsonPath("$.manufacturing_list.length()").value(0))
				.andExpect(jsonPath("$.service_list[*].serviceWC", contains(2.5)));
	}

	/** Removals: conditions are marked deleted, guarantor businesses deleted, any exception viewed by its id. */
	@Test
	void removalsAndViewsById() throws Exception {
		int gid = openCase();
		String g = String.valueOf(gid), gi = "\"generalInfo\":{\"corporateId\":" + g + "}";
		// Two conditions of the case. The answer lists the saved rows with their ids, in the order
		// sent.
		JsonNode conditions = save("/api/corporate/conditions/save", "[{" + gi + "},{" + gi + "}]");
		// Removes the first by id, and the list by case must then hold only the second id.
		call(get("/api/corporate/conditions/remove").param("id", conditions.get(0).get("id").asText()));
		mvc.perform(get("/api/corporate/conditions/list").param("id", g))
				.andExpect(jsonPath("$[*].id", contains(conditions.get(1).get("id").asInt())));

		save("/api/business/info/save", "[{\"businessName\":\"B1\"," + gi + "}]");
		// Deletes by case, not by row, and answers true. The list by case is then empty.
		mvc.perform(get("/api/business/info/delete").param("gid", g)).andExpect(jsonPath("$").value(true));
		mvc.perform(get("/api/business/info/list").param("cid", g)).andExpect(jsonPath("$.length()").value(0));

		save("/api/corporate/anyexception/save", "{\"any_exception\":\"E1\"," + gi + "}");
		// The row's id comes from the read by case (anyex_id) and is then used for the view by id.
		String id = call(get("/api/corporate/anyexception/get").param("gid", g)).get("anyex_id").asText();
		mvc.perform(get("/api/corporate/anyexception/view").param("id", id)).andExpect(jsonPath("$.any_exception").value("E1"));
	}

	/** Comments are kept one a save, counted and listed by the case, with the user from the header. */
	@Test
	void commentsListAndCount() throws Exception {
		String g = String.valueOf(openCase());
		// Two saves give two comments. The list keeps save order and the count is 2.
		for (String text : new String[] { "first", "second" })
			save("/api/corporate/comments/save", "{'corporateId':" + g + ",'taskCode':'COFT001','comments':'" + text + "'}");
		mvc.perform(get("/api/corporate/comments/getComments").param("cid", g))
				.andExpect(jsonPath("$[*].comments", contains("first", "second")))
				.andExpect(jsonPath("$[0].users").value("u1"));
		mvc.perform(get("/api/corporate/comments/count").param("cid", g)).andExpect(jsonPath("$").value(2));
	}

	/** A CIB requisition: its number from branch and id, then the CIB cell's and head of branch's inboxes. */
	@Test
	void cibRequisitionThroughTheInboxes() throws Exception {
		// A unique branch code, so the list by branch holds just this requisition.
		String branch = "C" + UUID.randomUUID().toString().substring(0, 6);
		save("/api/corporate/cibRequisition/save", "{'name':'Acme','branchCode':'" + branch + "','cibInbox':true}");
		JsonNode req = call(get("/api/corporate/cibRequisition/list").param("branchCode", branch)).get(0);
		String id = req.get("id").asText();
		// The requisition number is the branch code, "-", and the id padded with zeros to five
		// digits: id 42 gives the branch code followed by "-00042".
		assertEquals(branch + "-" + String.format("%05d", req.get("id").asLong()), req.get("reqNo").asText());
		mvc.perform(get("/api/corporate/cibRequisition/get").param("id", id)).andExpect(jsonPath("$.name").value("Acme"));
		mvc.perform(get("/api/cibcell/requisition/list")).andExpect(jsonPath("$[*].reqNo", hasItem(req.get("reqNo").asText())));
		((com.fasterxml.jackson.databind.node.ObjectNode) req).put("cibComments", "clear");
		mvc.perform(post("/api/cibcell/requisition/update").contentType(MediaType.APPLICATION_JSON).content(req.toString()))
				.andExpect(jsonPath("$").value(true));
		// Forwarding to the head of branch puts the requisition in that branch's pending list,
		// with the CIB comments and cibInbox now false.
		call(get("/api/cibcell/requisition/forwardToHOB").param("id", id));
		mvc.perform(get("/api/cibcell/requisition/getPendingListHOB").param("branchCode", branch))
				.andExpect(jsonPath("$[0].cibComments").value("clear")).andExpect(jsonPath("$[0].cibInbox").value(false));
		// The head of branch forwards it on, and it leaves the pending list.
		call(get("/api/cibcell/requisition/hobForwardToBCO").param("id", id));
		mvc.perform(get("/api/cibcell/requisition/getPendingListHOB").param("branchCode", branch)).andExpect(jsonPath("$.length()").value(0));
		// The answer of the last forward is not checked.
		call(get("/api/cibcell/requisition/forwardToBCO").param("id", id));
	}

	/** Branch summaries: the row of branch 1, and the input list that shows only the enabled inputs. */
	@Test
	void branchSummaries() throws Exception {
		// insert ignore keeps any branch 1 row already there, so the read by branch 1 has a row
		// either way.
		jdbc.update("insert ignore into branch_summary(branch_id, branch_name, is_deleted) values (1, 'Head Office', false)");
		mvc.perform(get("/api/corporate/branch/summary")).andExpect(jsonPath("$.branchId").value(1));
		// Unique input names, so hasItem checks can only match this test's inputs.
		String on = "I" + UUID.randomUUID(), off = "O" + UUID.randomUUID();
		// One enabled and one disabled input. The plain list shows only the enabled one, and the
		// list/all endpoint shows both.
		save("/api/branch/summery/info/update", "[{'inputName':'" + on + "','enable':true},{'inputName':'" + off + "','enable':false}]");
		mvc.perform(get("/api/branch/summery/info/list")).andExpect(jsonPath("$[*].inputName", hasItem(on)))
				.andExpect(jsonPath("$[*].inputName", not(hasItem(off))));
		mvc.perform(get("/api/branch/summery/info/list/all")).andExpect(jsonPath("$[*].inputName", hasItem(off)));
		call(get("/api/branch/summery/list"));
	}

	/** The agro-based processing industry master: save, save as update, view, list, remove, each audited. */
	@Test
	void agroBasedProcessingIndustryMaster() throws Exception {
		String base = "/api/corporate/setting/agroBasedProcessingIndustry";
		// The count before, since this table collects rows of other tests too.
		int audits = jdbc.queryForObject("select count(*) from audit_trail_infos", Integer.class);
		String id = call(post(base + "/save").param("userName", "admin").param("moduleName", "settings").param("system_ip", "127.0.0.1")
				.contentType(MediaType.APPLICATION_JSON).content("{\"code\":\"A1\",\"name\":\"Rice mill\",\"createdBy\":\"5\"}")).get("id").asText();
		// The update carries the id and no createdBy. The view must still show the createdBy of 5
		// beside the new modifiedBy of 6.
		call(post(base + "/save").param("userName", "admin").param("moduleName", "settings").param("system_ip", "127.0.0.1")
				.contentType(MediaType.APPLICATION_JSON).content("{\"id\":" + id + ",\"code\":\"A1\",\"name\":\"Jute mill\",\"modifiedBy\":\"6\"}"));
		mvc.perform(get(base + "/view").param("id", id)).andExpect(jsonPath("$.createdBy").value("5"))
				.andExpect(jsonPath("$.modifiedBy").value("6")).andExpect(jsonPath("$.name").value("Jute mill"));
		mvc.perform(get(base + "/list")).andExpect(jsonPath("$[*].id", hasItem(Integer.parseInt(id))));
		call(get(base + "/remove").param("id", id).param("userName", "admin").param("userId", "6").param("moduleName", "settings")
				.param("system_ip", "127.0.0.1"));
		// The save, the update and the remove each add one audit row; the view and list calls add
		// none.
		assertEquals(audits + 3, jdbc.queryForObject("select count(*) from audit_trail_infos", Integer.class));
		mvc.perform(get(base + "/list")).andExpect(jsonPath("$[*].id", not(hasItem(Integer.parseInt(id)))));
	}

	/** Particulars of LCs: a save replaces only the sections it carries. */
	@Test
	void particularsOfLcsReplaceOnlyTheSectionsSent() throws Exception {
		String g = String.valueOf(openCase()), url = "/api/annexure/one/particular/lc/new/";
		String row = "[{'parentIndex':1,'rows':[{'labelName':'%s','corporateId':'" + g + "'}]}]";
		// The first save carries term loan T1 and pif P1.
		save(url + "save", "{'corporateId':'" + g + "','termLoan':" + String.format(row, "T1") + ",'pif':" + String.format(row, "P1") + "}");
		// The second save carries term loan T2 only. Term loans become T2 while pif keeps P1 with
		// its parent index.
		save(url + "save", "{'corporateId':'" + g + "','termLoan':" + String.format(row, "T2") + "}");
		mvc.perform(get(url + g)).andExpect(jsonPath("$.termLoans[*].labelName", contains("T2")))
				.andExpect(jsonPath("$.pif[*].labelName", contains("P1"))).andExpect(jsonPath("$.pif[0].parentIndex").value(1));
	}

	/** Saving one case's account turnovers keeps the other cases' turnovers. */
	@Test
	void accountTurnOverSaveKeepsTheOtherCases() throws Exception {
		// Two cases, each saved once. Saving the second must not remove the first case's turnover.
		String a = String.valueOf(openCase()), b = String.valueOf(openCase());
		for (String g : new String[] { a, b })
			sendText("/api/account/turn/over/save", "[{\"bank\":\"T" + g + "\",\"generalInfo\":{\"corporateId\":" + g + "}}]");
		mvc.perform(get("/api/account/turn/over/list?cid=" + a)).andExpect(jsonPath("$[*].bank", contains("T" + a)));
	}

	/** Annexure four: rows stay until the save names them in toBeDeletedIds. */
	@Test
	void annexureFourDeletesTheRowsNamed() throws Exception {
		String g = String.valueOf(openCase());
		// The answer returns the saved list with the ids the second save needs.
		JsonNode saved = save("/api/annexure/four/save",
				"{'annexureFourList':[{'items':'A','seq':1,'corporateId':'" + g + "'},{'items':'B','seq':2,'corporateId':'" + g + "'}]}");
		// An empty list with one id to delete removes just that row, leaving B.
		save("/api/annexure/four/save", "{'annexureFourList':[],'toBeDeletedIds':[" + saved.get("annexureFourList").get(0).get("id") + "]}");
		mvc.perform(get("/api/annexure/four/" + g)).andExpect(jsonPath("$.annexureFourList[*].items", contains("B")));
	}

	/** The sanction advice party of a case that has none reads as empty. */
	@Test
	void sanctionAdvicePartyOfACaseWithNoneIsEmpty() throws Exception {
		// A case with no sanction advice party answers an empty body, not an empty JSON value.
		assertEquals("", callText(get("/api/address/the/applicant/sanction/advice/party/get").param("gid", String.valueOf(openCase()))));
	}
}
