/*
 * Builds the credit proposal form PDF for a loan and keeps its record in the document store, and
 * also offers a GET endpoint that lists stored report records. Generation gathers up to six
 * signers' signature file ids, names and designations. It then compiles the classpath JRXML
 * template and fills it over a JDBC connection with the loan id, branch name, a bundled logo and
 * the signer values. The result is exported as an encrypted PDF into a local directory. That PDF
 * is uploaded, the loan's CPF_ record is updated or created with the new store id, and any
 * previously stored file is then deleted.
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
import java.io.IOException;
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
 * The three final collaborators come through the constructor, and the user-info DAO is
 * field-injected after construction. All four are set before requests arrive.
 */
@RestController
@RequestMapping("/api/corporate/report")
public class CreditProposalFormController {

    @Qualifier("jdbcTemplate")
    private final JdbcTemplate jdbcTemplate;
    private final DmsFileSaver dmsFileSaver;
    private final CorpReportEntityDao corpReportEntityDao;

    /**
     * A literal with no placeholder, so this field is that fixed path. It is used both as the
     * export directory and to reopen the exported file for upload.
     */
    @Value("C:/report/CreditProposalForm")
    private String creditProposalForm;

    @Autowired
    UserInfoAndSignatureDao userInfoAndSignatureService;

    public CreditProposalFormController(final JdbcTemplate jdbcTemplate, final DmsFileSaver dmsFileSaver, final CorpReportEntityDao corpReportEntityDao) {
        this.jdbcTemplate = jdbcTemplate;
        this.dmsFileSaver = dmsFileSaver;
        this.corpReportEntityDao = corpReportEntityDao;
    }

    /**
     * Returns true only when the PDF was filled, written, uploaded and its record saved. Any
     * exception on that path is printed and becomes false.
     */
    @GetMapping(value = "/creditProposalForm")
    public boolean creditProposalForm(@RequestParam("cid") Integer loanId, @RequestParam("branchName") String branchName) {
        Connection conn = null;
        boolean resData = false;
        // Parallel arrays indexed by signature slot 0 to 5. Slot i later becomes the report
        // parameters ending in 0 followed by i + 1.
        String[] finalList = new String[6];
        String[] fullName = new String[6];
        String[] designation = new String[6];

        // Slots are prefilled with empty strings so unmatched slots send an empty name and
        // designation to the report rather than null.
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
                // The Integer loan id is converted to a string for the lookup. If the lookup or
                // the loop throws, the error is printed and generation continues with whichever
                // slots were filled.
                List<UserInfoAndSignatureDto> userInfoDetailsAndSignatureList = userInfoAndSignatureService.getUserInfoAndSignatures(String.valueOf(loanId));

                // Each task code fills its own signature slot in the report
                for (int i = 0; i < userInfoDetailsAndSignatureList.size(); i++) {
                    UserInfoAndSignatureDto userInfo = userInfoDetailsAndSignatureList.get(i);
                    // Codes other than these seven fill no slot. When two entries share a slot,
                    // the later one in the list wins.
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
            // Creates the export directory and any missing parents before the exporter writes into
            // it.
            File file = new File(creditProposalForm);;

            if (!file.exists()) {
                file.mkdirs();
            }
            // The template is read from the classpath and compiled on every call.
            InputStream inputStream = getClass().getResourceAsStream("/creditProposalForm/credit_proposal_form_updated.jrxml");
            JasperReport jasperReport = JasperCompileManager.compileReport(inputStream);
            jasperReport.setWhenNoDataType(jasperReport.getWhenNoDataTypeValue());
            // This connection is what the template's query runs on during fill. The finally block
            // closes it on every path once it has been obtained.
            conn = jdbcTemplate.getDataSource().getConnection();

            Map<String, Object> map = new HashMap<>();
            // Map keys must match the template's parameter names. Here the loan id goes in as an
            // Integer under loan_id, alongside the branch name.
            map.put("loan_id", loanId);
            map.put("branchName", branchName);

            try {
                // The logo is read from the classpath. An IOException while reading it is printed
                // and the logo key is left out, but the report is still filled.
                InputStream logoStream = getClass().getResourceAsStream("/logo/uttara-bank-plc-logo.jpg");

                BufferedImage image = ImageIO.read(logoStream);
                map.put("uttara_logo", image);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Keys are signature0 plus the 1-based slot, so i = 0 gives signature01. A failed
            // fetch or decode drops only that slot's key, leaving the other signatures in place.
            for (int i = 0; i < finalList.length; i++) {
                try {
                    BufferedImage image = ImageIO.read(dmsFileSaver.getContentStream(finalList[i]));
                    map.put("signature0" + (i + 1), image);
                } catch (Exception e) {
                    // Do nothing
                }
            }
            // Name and designation keys are numbered the same way, so slot 3 becomes fullname04
            // and designation04, holding empty strings when no signer matched.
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

            // Fills the compiled template by running its query over conn with the map as
            // parameters. The resulting print stays in memory until export.
            JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, map, conn);

            // The timestamp is the day, the unpadded month and the year, then the 12-hour hour,
            // minutes, seconds and milliseconds, with no AM/PM marker.
            SimpleDateFormat dt = new SimpleDateFormat("dd-M-yyyy_hh-mm-ss-SSS");
            Date d = new Date();
            String actualFileName = dt.format(d);
            String createdVal = actualFileName;
            // The CPF_ prefix here is the same name the record lookup below searches by.
            String fileName = "CPF" + "_" + createdVal + ".pdf";

            String filePath = creditProposalForm + "/" + fileName;


            JRPdfExporter exporter = new JRPdfExporter();

            SimpleExporterInput simpleExporterInput = new SimpleExporterInput(jasperPrint);
            exporter.setExporterInput(simpleExporterInput);
            exporter.setExporterOutput(new SimpleOutputStreamExporterOutput(filePath));

            SimplePdfReportConfiguration reportConfig = new SimplePdfReportConfiguration();
            // Pages are sized to their content instead of to the template's page size.
            reportConfig.setSizePageToContent(true);
            reportConfig.setForceLineBreakPolicy(false);

            SimplePdfExporterConfiguration exportConfig = new SimplePdfExporterConfiguration();
            exportConfig.setMetadataAuthor("Acme Corp");
            // The PDF is encrypted, with printing as the only permission hint given to readers.
            exportConfig.setEncrypted(true);
            exportConfig.setAllowedPermissionsHint("PRINTING");

            // These are two separate overloads, for report-level and exporter-level settings, so
            // both configurations stay in effect.
            exporter.setConfiguration(reportConfig);
            exporter.setConfiguration(exportConfig);
            // The PDF must be fully written here, because the same path is reopened below for
            // upload.
            exporter.exportReport();
            try {
                // Looks up the loan's record by the CPF_ prefix. If the lookup throws, the record
                // is treated as absent and a new one is saved.
                reportEntity = corpReportEntityDao.findByLoanIdAndName(String.valueOf(loanId), "CPF_");
            } catch (Exception e) {
                reportEntity = null;
                e.printStackTrace();
            }

            File upFile = new File(creditProposalForm + "/" + fileName);
            try (FileInputStream fileInputStream = new FileInputStream(upFile)) {

                // The old store id is captured before the entity is changed, because the delete
                // step below needs it.
                String oldDmsFileId = reportEntity != null ? reportEntity.getDmsFileId() : null;
                // MockMultipartFile copies the stream into memory, so the local PDF can be handed
                // to the upload method as a MultipartFile.
                MultipartFile multipartFile = new MockMultipartFile("file", fileName, "application/pdf", fileInputStream);

                String fileId = dmsFileSaver.saveFiletoDms(multipartFile, "corporate_uttara", "creditProposalForm");
                // An existing record is pointed at the new store id and file name. Otherwise a new
                // record keyed by the loan id string is saved.
                if (reportEntity != null) {
                    reportEntity.setDmsFileId(fileId);
                    reportEntity.setFileName(fileName);
                    corpReportEntityDao.update(reportEntity);
                } else {
                    reportEntity = new CorpReportEntity();
                    reportEntity.setCid(String.valueOf(loanId));
                    reportEntity.setDmsFileId(fileId);
                    reportEntity.setFileName(fileName);
                    corpReportEntityDao.save(reportEntity);
                }
                // oldDmsFileId is non-null only when an existing record was found, so the delete
                // runs only after that record already points at the new file. A failed delete is
                // printed and the request still returns true.
                if (oldDmsFileId != null) {
                    try {
                        dmsFileSaver.deleteFile(oldDmsFileId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Reached only after export, upload and the record update or save have all completed.
            resData = true;
        } catch (Exception ex) {
            ex.printStackTrace();

        } finally {
            try {
                // Skips connections that are already closed. Errors on close are printed and do
                // not change the returned value.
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
     * Forwards gid and fileName unchanged to the DAO's list query and returns whatever records it
     * yields.
     */
    @GetMapping(value = {"/creditProposalForm/list"})
    public List<CorpReportEntity> creditProposalFormlist(@RequestParam("gid") String gid, @RequestParam("fileName") String fileName) {
        return corpReportEntityDao.list(gid,fileName);
    }
}
