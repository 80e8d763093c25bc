/*
 * Exposes two GET endpoints: one builds the credit proposal and appraisal form PDF for a loan, the
 * other returns stored report records from the report DAO. Building first gathers up to six
 * signers' signature file ids, names and designations from the user-info DAO. It then compiles a
 * classpath JRXML template, fills it over a JDBC connection with those values as parameters, and
 * exports an encrypted PDF into a local directory. That PDF is uploaded to the document store, and
 * the loan's existing record is pointed at the new file, or a new record is created. Any failure
 * before the record is saved makes the endpoint return false.
 */
package com.miterex.report.creditProposalForm;

import com.miterex.dmsFileSaver.DmsFileSaver;
import com.miterex.report.userInfoAndSignature.UserInfoAndSignatureDao;
import com.miterex.report.userInfoAndSignature.UserInfoAndSignatureDto;
import com.miterex.reportInfo.CorpReportEntity;
import com.miterex.reportInfo.CorpReportEntityDao;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.export.JRPdfExporter;
import net.sf.jasperreports.export.SimpleExporterInput;
import net.sf.jasperreports.export.SimpleOutputStreamExporterOutput;
import net.sf.jasperreports.export.SimplePdfExporterConfiguration;
import net.sf.jasperreports.export.SimplePdfReportConfiguration;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * The three final collaborators arrive through the constructor, and the user-info DAO is
 * field-injected after construction. All four are set before any request is handled.
 */
@RestController
@RequestMapping("/api/corporate/report")
public class CreditProAndAppraisalFormController {

    @Qualifier("jdbcTemplate")
    private final JdbcTemplate jdbcTemplate;
    private final DmsFileSaver dmsFileSaver;
    private final CorpReportEntityDao corpReportEntityDao;

    /**
     * The annotation holds a literal with no placeholder, so this field is that fixed path. It
     * serves as both the export directory and the base of the upload path below.
     */
    @Value("C:/report/creditProposalAppraisalForm")
    private String creditProposalAppraisalForm;

    @Autowired
    UserInfoAndSignatureDao userInfoAndSignatureService;

    public CreditProAndAppraisalFormController(final JdbcTemplate jdbcTemplate, final DmsFileSaver dmsFileSaver, final CorpReportEntityDao corpReportEntityDao) {
        this.jdbcTemplate = jdbcTemplate;
        this.dmsFileSaver = dmsFileSaver;
        this.corpReportEntityDao = corpReportEntityDao;
    }

    /**
     * Returns true only when the PDF was filled, written, uploaded and its record saved. Every
     * exception along that path is printed and becomes false rather than an error response.
     */
    @GetMapping(value = "/creditProposalAndAppraisalForm")
    public boolean creditProposalAndAppraisalForm(@RequestParam("cid") String loanId, @RequestParam("branchName") String branchName) {

        Connection conn = null;
        boolean resData = false;
        // Parallel arrays indexed by signature slot 0 to 5. Slot i later becomes the report
        // parameters ending in 0 followed by i + 1.
        String[] finalList = new String[6];
        String[] fullName = new String[6];
        String[] designation = new String[6];

        // Slots are prefilled with empty strings so that a slot with no matching signer passes an
        // empty name and designation to the report rather than null.
        finalList[0] = "";
        finalList[1] = "";
        finalList[2] = "";
        finalList[3] = "";
        finalList[4] = "";
        finalList[5] = "";

        fullName[0] = "";
        fullName[1] = "";
        fullName[2] = "";
        fullName[3] = "";
        fullName[4] = "";
        fullName[5] = "";

        designation[0] = "";
        designation[1] = "";
        designation[2] = "";
        designation[3] = "";
        designation[4] = "";
        designation[5] = "";

        CorpReportEntity reportEntity;


        try {

            try {
                // The lookup uses the loan id as a string. If the lookup or the loop throws, the
                // error is printed and the report is still built with whichever slots were filled
                // so far.
                List<UserInfoAndSignatureDto> userInfoDetailsAndSignatureList = userInfoAndSignatureService.getUserInfoAndSignatures(String.valueOf(loanId));
                // Each task code fills its own signature slot in the report
                for (int i = 0; i < userInfoDetailsAndSignatureList.size(); i++) {
                    UserInfoAndSignatureDto userInfo = userInfoDetailsAndSignatureList.get(i);
                    // Task codes other than these seven fill no slot. If two entries map to the
                    // same slot, the later one in the list overwrites the earlier.
                    if (userInfo.getTaskCode().equals("COFT001") || userInfo.getTaskCode().equals("COFTR1001")) {
                        finalList[0] = userInfo.getFileId();
                        fullName[0] = userInfo.getUserFullName();
                        designation[0] = userInfo.getUserDesignation();
                    } else if (userInfo.getTaskCode().equals("COFT002")) {
                        finalList[1] = userInfo.getFileId();
                        fullName[1] = userInfo.getUserFullName();
                        designation[1] = userInfo.getUserDesignation();
                    } else if (userInfo.getTaskCode().equals("COFT003")) {
                        finalList[2] = userInfo.getFileId();
                        fullName[2] = userInfo.getUserFullName();
                        designation[2] = userInfo.getUserDesignation();
                    } else if (userInfo.getTaskCode().equals("COFT004")) {
                        finalList[3] = userInfo.getFileId();
                        fullName[3] = userInfo.getUserFullName();
                        designation[3] = userInfo.getUserDesignation();
                    } else if (userInfo.getTaskCode().equals("COFT005")) {
                        finalList[4] = userInfo.getFileId();
                        fullName[4] = userInfo.getUserFullName();
                        designation[4] = userInfo.getUserDesignation();
                    } else if (userInfo.getTaskCode().equals("COFT006")) {
                        finalList[5] = userInfo.getFileId();
                        fullName[5] = userInfo.getUserFullName();
                        designation[5] = userInfo.getUserDesignation();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
            // mkdirs creates the output directory and any missing parents before the exporter
            // writes into it.
            File file = new File(creditProposalAppraisalForm);;

            if (!file.exists()) {
                file.mkdirs();
            }
            // The template is read from the classpath and compiled again on every request.
            InputStream inputStream = getClass().getResourceAsStream("/creditProposalForm/corporate_credit_proposal_and_appraisal_form_updated.jrxml");
            JasperReport jasperReport = JasperCompileManager.compileReport(inputStream);
            jasperReport.setWhenNoDataType(jasperReport.getWhenNoDataTypeValue());
            // The connection comes straight from the DataSource so the template's own query can
            // run during fill. Once obtained, the finally block closes it on every path.
            conn = jdbcTemplate.getDataSource().getConnection();

            Map<String, Object> map = new HashMap<>();
            // Keys in this map must match the template's parameter names; this form passes the
            // loan id under corporate_id.
            map.put("corporate_id", loanId);

            // Each key is signature0 plus the 1-based slot, so i = 2 gives signature03. A failed
            // fetch or decode skips only that slot's key, so the other signatures still reach the
            // report.
            for (int i = 0; i < finalList.length; i++) {
                try {
                    BufferedImage image = ImageIO.read(dmsFileSaver.getContentStream(finalList[i]));
                    map.put("signature0" + (i + 1), image);
                } catch (Exception e) {
                    // Do nothing
                }
            }
            // Each slot yields a fullname and a designation key numbered like the signatures, for
            // example i = 5 gives fullname06. The value is empty when no signer matched that slot.
            for (int i = 0; i < fullName.length; i++) {
                try {
                    map.put("fullname0" + (i + 1), fullName[i]);
                } catch (Exception e) {
                    // Do nothing
                }
            }

            for (int i = 0; i < designation.length; i++) {
                try {
                    map.put("designation0" + (i + 1), designation[i]);
                } catch (Exception e) {
                    // Do nothing
                }
            }

            // Runs the template's query over conn with the map as parameters. The filled print is
            // held in memory until it is exported.
            JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, map, conn);

            // The timestamp is the day, the unpadded month and the year, then the 12-hour hour,
            // minutes, seconds and milliseconds, with no AM/PM marker.
            SimpleDateFormat dt = new SimpleDateFormat("dd-M-yyyy_hh-mm-ss-SSS");
            Date d = new Date();
            String actualFileName = dt.format(d);
            String createdVal = actualFileName;
            // The CPAF_ prefix is also the name the record lookup below searches by.
            String fileName = "CPAF" + "_" + createdVal + ".pdf";

            String filePath = creditProposalAppraisalForm + "/" + fileName;


            JRPdfExporter exporter = new JRPdfExporter();

            SimpleExporterInput simpleExporterInput = new SimpleExporterInput(jasperPrint);
            exporter.setExporterInput(simpleExporterInput);
            exporter.setExporterOutput(new SimpleOutputStreamExporterOutput(filePath));

            SimplePdfReportConfiguration reportConfig = new SimplePdfReportConfiguration();
            // Each page is sized to its own content rather than to the template's page size.
            reportConfig.setSizePageToContent(true);
            reportConfig.setForceLineBreakPolicy(false);

            SimplePdfExporterConfiguration exportConfig = new SimplePdfExporterConfiguration();
            exportConfig.setMetadataAuthor("Acme Corp");
            // The PDF is encrypted, with printing as the only permission hint given to readers.
            exportConfig.setEncrypted(true);
            exportConfig.setAllowedPermissionsHint("PRINTING");

            // These are two different overloads, one for report-level settings and one for
            // exporter-level settings, so the second call does not replace the first.
            exporter.setConfiguration(reportConfig);
            exporter.setConfiguration(exportConfig);
            // Writes the file at filePath. This must finish before the same path is reopened for
            // upload below.
            exporter.exportReport();
            try {
                // Finds the loan's existing record by the name prefix. A lookup exception is
                // treated like a missing record, so the code then saves a new record.
                reportEntity = corpReportEntityDao.findByLoanIdAndName(String.valueOf(loanId), "CPAF_");
            } catch (Exception e) {
                reportEntity = null;
                e.printStackTrace();
            }

            File upFile = new File(creditProposalAppraisalForm + "/" + fileName);
            try (FileInputStream fileInputStream = new FileInputStream(upFile)) {

                // The old store id is read before the entity is overwritten, because it is needed
                // afterwards to delete the superseded file.
                String oldDmsFileId = reportEntity != null ? reportEntity.getDmsFileId() : null;
                // MockMultipartFile copies the stream's bytes into memory, which lets the local
                // PDF be passed to the upload method as a MultipartFile.
                MultipartFile multipartFile = new MockMultipartFile("file", fileName, "application/pdf", fileInputStream);

                String fileId = dmsFileSaver.saveFiletoDms(multipartFile, "corporate_uttara", "creditProposalAppraisalForm");

                // For an existing record, it is pointed at the new file and updated before the old
                // stored file is deleted. A failed delete is only printed, so the request still
                // succeeds.
                if (reportEntity != null) {
                    reportEntity.setDmsFileId(fileId);
                    reportEntity.setFileName(fileName);
                    corpReportEntityDao.update(reportEntity);
                    if (oldDmsFileId != null) {
                        try {
                            dmsFileSaver.deleteFile(oldDmsFileId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // When no record was found, a new one is created, keyed by the loan id as a
                    // string.
                    reportEntity = new CorpReportEntity();
                    reportEntity.setCid(String.valueOf(loanId));
                    reportEntity.setDmsFileId(fileId);
                    reportEntity.setFileName(fileName);
                    corpReportEntityDao.save(reportEntity);
                }
            }
            // Reached only after export, upload and the record update or save have all completed.
            resData = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                // The isClosed check skips connections that are already closed. Errors on close
                // are printed and do not change the returned value.
                if (conn != null && !conn.isClosed()) {
                    conn.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return resData;
    }

    /**
     * Passes gid and fileName straight to the DAO's list query and returns its records as they
     * come back.
     */
    @GetMapping(value = {"/creditProposalAndAppraisalForm/list"})
    public List<CorpReportEntity> creditProposalFormlist(@RequestParam("gid") String gid, @RequestParam("fileName") String fileName) {

        return corpReportEntityDao.list(gid, fileName);
    }

}
