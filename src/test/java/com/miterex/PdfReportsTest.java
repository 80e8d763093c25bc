/*
 * Checks the PDF reports. Each report endpoint builds a case's PDF, stores it through the
 * DmsFileSaver client and records it. The test finds that record through the report's list
 * endpoint, loads the stored file with PDFBox and searches its text or images. A case opened under
 * a random account name lets each check find text only this case could print. Signature tests
 * store a small PNG through the same client and register it for a user before the report is made.
 */
package com.miterex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;
import com.miterex.dmsFileSaver.DmsFileSaver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.StreamSupport;

import javax.imageio.ImageIO;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultMatcher;

/**
 * Each report controller builds the case's PDF, stores it in the document store stand-in and
 * records it; the stored PDF is read back through the program's own store client.
 */
class PdfReportsTest extends JobsTest {

	/**
	 * Common prefix of every report and list endpoint.
	 */
	private static final String REPORT = "/api/corporate/report/";

	/** endpoint, list endpoint, file name prefix */
	private static final String[][] REPORTS = { { "agriCreditAppraisalForm", "agriCreditAppraisalForm/list", "ACAF_" },
			{ "annexureII", "annexureIIForwarding/list", "C_AN2_" },
			{ "annexureIII", "annexureIIIForwarding/list", "C_AN3_" },
			{ "annexureIV", "annexureIVForwarding/list", "C_ANIV_" },
			{ "annexureVI", "annexureVIForwarding/list", "C_ANVI_" },
			{ "annexureVII", "annexureVIIForwarding/list", "C_AN7_" },
			{ "annexureVIII", "annexureVIIIForwarding/list", "C_AN8_" },
			{ "annexureIX", "annexureIXForwarding/list", "C_ANIX_" },
			{ "annexureX", "annexureXForwarding/list", "C_AN10_" },
			{ "annexureXI", "annexureXI/list", "C_ANX_XI_" },
			{ "annexureXII", "annexureXII/list", "C_ANX_XII_" },
			{ "sanctionAdviceParty/new", "sanctionLetter/list", "san_adv_par_" },
			{ "commercialBoardMemo", "commercialBoardMemo/list", "C_BM_" },
			{ "commercialECMemo", "sanctionLetter/list", "COMMER_EC_MEMO_" },
			{ "commercialNoteSheet", "sanctionLetter/list", "CORP_NS_" },
			{ "commercialSanctionLetter", "sanctionLetter/list", "COMMER_SANCTION_LETTER_" },
			{ "commercialZonalOfficeForwarding", "commercialZonalOfficeForwarding/list", "C_ZOF_" },
			{ "corBranchForwardingFrom", "corBranchForwardingFrom/list", "BRF_" },
			{ "corMarketingForwarding", "corMarketingForwarding/list", "MKTF_" },
			{ "corporateResolution", "corporateResolution/list", "C_RES_" },
			{ "creditProposalAndAppraisalForm", "creditProposalAndAppraisalForm/list", "CPAF_" },
			{ "creditProposalForm", "creditProposalForm/list", "CPF_" },
			{ "leaseFinanceAppraisalForm", "leaseFinanceAppraisalForm/list", "LFAF_" },
			{ "ngoAppraisalForm", "ngoAppraisalForm/list", "NAF_" },
			{ "upblAppraisalForm", "upblAppraisalForm/list", "UAF_" } };

	/**
	 * The application's own document store client, used to read stored PDFs and to store signature
	 * images directly.
	 */
	@Autowired
	private DmsFileSaver store;

	/** A call here expects 200 itself, not any success. */
	@Override
	protected ResultMatcher success() {
		return status().isOk();
	}

	/** A case of its own account name: the reports print it. */
	private String openCase(String accountName) throws Exception {
		// A narrower openCase taking only the account name, so it can be searched for in the PDF;
		// answers the corporate id as text.
		return send("/api/corporate/generalinfo/save", "{\"branchId\":\"0101\",\"createdBy\":\"u1\",\"mainAccountName\":\""
				+ accountName + "\"}").get("corporateId").asText();
	}

	/** Makes the report and answers the one record its list endpoint then holds for the case. */
	private JsonNode make(String[] report, String cid) throws Exception {
		// The report endpoint must answer true; branchName and addressDetails are fixed.
		assertTrue(call(get(REPORT + report[0]).param("cid", cid).param("branchName", "Main")
				.param("addressDetails", "Dhaka")).asBoolean(), report[0]);
		// The list is filtered by the case and the file name prefix, which keeps reports sharing
		// the sanctionLetter list apart; one record is expected, so remaking a report must replace
		// rather than add.
		JsonNode list = call(get(REPORT + report[1]).param("gid", cid).param("fileName", report[2]));
		assertEquals(1, list.size(), report[0]);
		return list.get(0);
	}

	private String text(JsonNode record) throws Exception {
		// Loads the stored PDF by the record's dmsFileId and extracts all its text;
		// try-with-resources closes the document.
		try (PDDocument pdf = PDDocument.load(store.getContentStream(record.get("dmsFileId").asText()))) {
			return new PDFTextStripper().getText(pdf);
		}
	}

	@Test
	void everyReportStoresThePdfOfTheCase() throws Exception {
		String account = "Acme " + UUID.randomUUID();
		String cid = openCase(account);
		// Annexure II and X data are saved first so those two reports have a party name to print
		// beside the account name.
		send("/api/annexure2/save",
				"{\"borrowerName\":\"Zed Borrower\",\"childList\":[],\"generalInfo\":{\"corporateId\":" + cid + "}}");
		send("/api/annexure_10/save",
				"{\"nameOfTheParty\":\"Party Ten\",\"generalInfo\":{\"corporateId\":" + cid + "}}");
		for (String[] report : REPORTS) {
			// Runs of whitespace, line breaks included, collapse to one space so text split across
			// lines still matches.
			String pdf = text(make(report, cid)).replaceAll("\\s+", " ");
			assertTrue(pdf.contains(account), report[0]);
			if (report[0].equals("annexureII")) {
				assertTrue(pdf.contains("Zed Borrower"), pdf);
			}
			if (report[0].equals("annexureX")) {
				assertTrue(pdf.contains("Party Ten"), pdf);
			}
		}
	}

	@Test
	void branchProposalPrintsTheCaseBackground() throws Exception {
		String cid = openCase("Branch " + UUID.randomUUID());
		send("/api/background/proposed/save",
				"{\"details\":\"Expanding the plant\",\"generalInfo\":{\"corporateId\":" + cid + "}}");
		// The branch proposal is a POST answering true; its record is listed under sanctionLetter
		// with the name Branch Proposal.
		assertTrue(send(REPORT + "branch/proposal",
				"{\"loanId\":" + cid + ",\"branchName\":\"Motijheel\",\"reportType\":\"0\"}").asBoolean());
		JsonNode list = call(get(REPORT + "sanctionLetter/list").param("gid", cid).param("fileName", "Branch Proposal"));
		String pdf = text(list.get(0)).replaceAll("\\s+", " ");
		assertTrue(pdf.contains("Expanding the plant") && pdf.contains("Motijheel"), pdf);
	}

	/** Stores a signature image of the user in the document store and records it as the user's signature. */
	private void signature(String user) throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A blank 40 by 20 RGB image encoded as PNG; only its presence in the PDF is checked, not
		// its content.
		ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", png);
		// The client answers a file id, which the signature info save then links to the user.
		String fileId = store.saveFiletoDms(new MockMultipartFile("file", "sign.png", "image/png", png.toByteArray()),
				"corporate_uttara", "signature");
		send("/user/signature/info/save",
				"{\"userId\":\"" + user + "\",\"fileId\":\"" + fileId + "\"}");
	}

	private static boolean hasImage(PDDocument pdf) {
		// Looks only at the first page: true when any XObject there is an image, and a name that
		// fails to resolve counts as no image.
		PDResources resources = pdf.getPage(0).getResources();
		return StreamSupport.stream(resources.getXObjectNames().spliterator(), false)
				.anyMatch(name -> { try { return resources.isImageXObject(name); } catch (Exception e) { return false; } });
	}

	/** A signer of the case's task prints with the signature image the document store holds. */
	@Test
	void signersAndTheirImagesFromTheStore() throws Exception {
		String cid = openCase("Signed " + UUID.randomUUID()), user = "signer-" + UUID.randomUUID();
		signature(user);
		// The signer row is written straight into the signature_details_model table, keyed by the
		// case as loan_id and by the random user.
		jdbc.update("insert into los_gateway_uttara.signature_details_model (loan_id, user_id, task_code, user_full_name,"
				+ " user_designation) values (?, ?, 'COFT002', 'Rahim Uddin', 'Branch Manager')", cid, user);
		// REPORTS[19] is the corporate resolution, whose PDF must print the signer's name and
		// designation and hold an image.
		try (PDDocument pdf = PDDocument.load(store.getContentStream(make(REPORTS[19], cid).get("dmsFileId").asText()))) {
			String text = new PDFTextStripper().getText(pdf);
			assertTrue(text.contains("Rahim Uddin") && text.contains("Branch Manager"), text);
			assertTrue(hasImage(pdf));
		}
	}

	/** A branch proposal signer with no stored signature prints blank; the other signer's image still prints. */
	@Test
	void branchProposalSkipsASignerWithoutSignature() throws Exception {
		String cid = openCase("Signers " + UUID.randomUUID());
		// Random ids below 2^50 keep these users apart from others; only signed gets a stored
		// signature, and unsigned is the next number.
		long signed = ThreadLocalRandom.current().nextLong(1, 1L << 50), unsigned = signed + 1;
		signature(String.valueOf(signed));
		send("/api/background/proposed/save",
				"{\"details\":\"New plant\",\"generalInfo\":{\"corporateId\":" + cid + "}}");
		// Registers both users as branch proposal signers, the unsigned one first; the report must
		// still be made and still hold an image.
		send("/report/signature/entity/save", "{\"reportCategory\":\"branchProposal\","
				+ "\"generalInfo\":{\"corporateId\":" + cid + "},\"reportUsers\":[{\"userId\":" + unsigned + ",\"usrSequence\":1},"
				+ "{\"userId\":" + signed + ",\"usrSequence\":2}]}");
		assertTrue(send(REPORT + "branch/proposal",
				"{\"loanId\":" + cid + ",\"branchName\":\"Motijheel\",\"reportType\":\"1\"}").asBoolean());
		JsonNode list = call(get(REPORT + "sanctionLetter/list").param("gid", cid).param("fileName", "Branch Proposal"));
		try (PDDocument pdf = PDDocument.load(store.getContentStream(list.get(0).get("dmsFileId").asText()))) {
			assertTrue(hasImage(pdf));
		}
	}

	/** Annexure III prints the annexure 3 row saved for the case. */
	@Test
	void annexureIIIPrintsTheSavedRow() throws Exception {
		String cid = openCase("Annex3 " + UUID.randomUUID());
		send("/api/annexure_3/save", "{\"applicantName\":\"Karim Ali\","
				+ "\"applicationId\":\"APP-33\",\"cpvAgentName\":\"Agent Rafi\",\"generalInfo\":{\"corporateId\":" + cid + "}}");
		// REPORTS[2] is annexure III.
		String pdf = text(make(REPORTS[2], cid));
		assertTrue(pdf.contains("Karim Ali") && pdf.contains("APP-33") && pdf.contains("Agent Rafi"), pdf);
	}

	/** The sanction advice to the party prints its letter number and the party's application date. */
	@Test
	void sanctionAdvicePartyPrintsTheSavedLetter() throws Exception {
		String cid = openCase("Advice " + UUID.randomUUID());
		send("/api/address/the/applicant/sanction/advice/party/save",
				"{\"latterNo\":\"UBL/ADV/77\",\"partyApplicationDate\":\"2026-10-05\",\"generalInfo\":{\"corporateId\":" + cid + "}}");
		// REPORTS[11] is the sanction advice to the party.
		String pdf = text(make(REPORTS[11], cid));
		assertTrue(pdf.contains("UBL/ADV/77") && pdf.contains("2026-10-05"), pdf);
	}

	@Test
	void aNewPdfReplacesTheOneMadeBefore() throws Exception {
		String cid = openCase("Replace " + UUID.randomUUID());
		String[] report = REPORTS[1];
		JsonNode first = make(report, cid);
		JsonNode second = make(report, cid);
		// Remaking keeps the same record id but stores a new file, and the old file can no longer
		// be read from the store.
		assertEquals(first.get("id"), second.get("id"));
		assertNotEquals(first.get("dmsFileId"), second.get("dmsFileId"));
		assertThrows(Exception.class, () -> store.getContentStream(first.get("dmsFileId").asText()));
	}
}
