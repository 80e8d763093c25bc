/*
 * Builds an agricultural credit appraisal PDF for one loan id and stores it in the DMS. The GET
 * handler first gathers signers from UserInfoAndSignatureDao and places each one, by task code,
 * into three parallel six-slot arrays. It then compiles the bundled JRXML and fills it over a
 * pooled JDBC connection with the loan id and each slot's signature image, name and designation.
 * The result is exported as an encrypted PDF into the local report folder and uploaded through
 * DmsFileSaver. Finally, the CorpReportEntity row found for the loan and the "ACAF_" prefix is
 * repointed to the new upload, or a row is created.
 */
package com.miterex.report.agriCreditAppraisalForm;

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

@RestController
@RequestMapping("/api/corporate/report")
public class AgriCreditAppraisalFormController {
    /**
     * Supplies the DataSource from which one raw connection is borrowed per request; the handler
     * closes that connection itself in its finally block because the Jasper fill uses it outside
     * JdbcTemplate.
     */
    @Qualifier("jdbcTemplate")
    private final JdbcTemplate jdbcTemplate;
    private final DmsFileSaver dmsFileSaver;
    private final CorpReportEntityDao corpReportEntityDao;

    @Value("C:/report/agriCreditAppraisalForm")
    private String agriCreditAppraisalForm;
    @Autowired
    UserInfoAndSignatureDao userInfoAndSignatureService;

    @GetMapping(value = "/agriCreditAppraisalForm")
    public boolean agriCreditAppraisalForm(@RequestParam("cid") String loanId, @RequestParam("branchName") String branchName) {
        Connection conn = null;
        // Parallel arrays indexed by signer slot 0 to 5; slot i later feeds the parameters
        // suffixed 0(i+1), and an empty string stands for a slot with no signer.
        String[] finalList = {"", "", "", "", "", ""};
        String[] fullName = {"", "", "", "", "", ""};
        String[] designation = {"", "", "", "", "", ""};
        try {
            // A failure while fetching or sorting signers is only printed, so the report is still
            // produced with whatever slots were filled before the failure and blanks elsewhere.
            try {
                List<UserInfoAndSignatureDto> userInfoDetailsAndSignatureList = userInfoAndSignatureService.getUserInfoAndSignatures(String.valueOf(loanId));
                // Place each signer in the slot belonging to their task code
                for (int i=0; i<userInfoDetailsAndSignatureList.size();i++) {
                    UserInfoAndSignatureDto userInfo = userInfoDetailsAndSignatureList.get(i);
                    // Two codes share slot 0; a later entry with a code already seen overwrites
                    // the earlier one, and codes matching none of these branches are ignored. A
                    // null task code throws here and ends the loop through the inner catch.
                    if (userInfo.getTaskCode().equals("COFT001") || userInfo.getTaskCode().equals("COFTR1001")) {
                        finalList[0] = userInfo.getFileId();
                        fullName[0] = userInfo.getUserFullName();
                        designation[0] = userInfo.getUserDesignation();
                    }else if (userInfo.getTaskCode().equals("COFT002")) {
                        finalList[1] = userInfo.getFileId();
                        fullName[1] = userInfo.getUserFullName();
                        designation[1] = userInfo.getUserDesignation();
                    }else if (userInfo.getTaskCode().equals("COFT003")) {
                        finalList[2] = userInfo.getFileId();
                        fullName[2] = userInfo.getUserFullName();
                        designation[2] = userInfo.getUserDesignation();
                    }else if (userInfo.getTaskCode().equals("COFT004")) {
                        finalList[3] = userInfo.getFileId();
                        fullName[3] = userInfo.getUserFullName();
                        designation[3] = userInfo.getUserDesignation();
                    }else if (userInfo.getTaskCode().equals("COFT005")) {
                        finalList[4] = userInfo.getFileId();
                        fullName[4] = userInfo.getUserFullName();
                        designation[4] = userInfo.getUserDesignation();
                    }else if (userInfo.getTaskCode().equals("COFT006")) {
                        finalList[5] = userInfo.getFileId();
                        fullName[5] = userInfo.getUserFullName();
                        designation[5] = userInfo.getUserDesignation();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // mkdirs also creates missing parent folders, so the exporter can open its output file
            // under this path.
            File file = new File(agriCreditAppraisalForm);
            if (!file.exists()) {
                file.mkdirs();
            }
            // Compile the Jasper report from .jrxml
            InputStream inputStream = this.getClass().getResourceAsStream("/report/agriCreditAppraisalForm/agri_credit_appraisal_form_updated.jrxml");
            JasperReport jasperReport = JasperCompileManager.compileReport(inputStream);
            jasperReport.setWhenNoDataType(jasperReport.getWhenNoDataTypeValue());
            // The connection is borrowed only after compilation succeeds and is released in the
            // finally block.
            conn = jdbcTemplate.getDataSource().getConnection();
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("corporate_id", loanId);
            // Worked key names: i = 0 gives "signature01" and i = 5 gives "signature06". Each slot
            // has its own try, so a slot whose file cannot be fetched or read leaves only that key
            // unset. ImageIO.read returns null for an unrecognised format, which stores a null
            // image.
            for (int i = 0; i < finalList.length; i++) {
                try {
                    BufferedImage image = ImageIO.read(dmsFileSaver.getContentStream(finalList[i]));
                    parameters.put("signature0" + (i + 1), image);
                } catch (Exception e) {

                }
            }
            // All six name and designation keys are always set; for example, with no COFT003
            // signer, fullname03 and designation03 are empty strings.
            for (int i = 0; i < fullName.length; i++) {
                try {
                    parameters.put("fullname0" + (i + 1), fullName[i]);
                } catch (Exception e) {

                }
            }
            for (int i = 0; i < designation.length; i++) {
                try {
                    parameters.put("designation0" + (i + 1), designation[i]);
                } catch (Exception e) {

                }
            }
            // Fill the report with parameters and database connection
            JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, parameters, conn);

            // Export the report to a PDF file
            String date = new SimpleDateFormat("dd-M-yyyy_hh-mm-ss-SSS").format(new Date());
            // The "ACAF_" prefix matches the one passed to findByLoanIdAndName below. The
            // millisecond timestamp separates successive exports in the folder.
            String fileName = "ACAF_" + date + ".pdf";
            String fullPath = agriCreditAppraisalForm + "/" + fileName;

            JRPdfExporter exporter = new JRPdfExporter();
            exporter.setExporterInput(new SimpleExporterInput(jasperPrint));
            exporter.setExporterOutput(new SimpleOutputStreamExporterOutput(fullPath));

            // Each PDF page is sized to its content rather than the template's page size.
            SimplePdfReportConfiguration pdfReportConfiguration = new SimplePdfReportConfiguration();
            pdfReportConfiguration.setSizePageToContent(true);
            pdfReportConfiguration.setForceLineBreakPolicy(false);

            // Both configurations take effect because setConfiguration has separate overloads for
            // report and exporter configuration. The PDF is encrypted with PRINTING as the
            // permission hint.
            SimplePdfExporterConfiguration pdfExporterConfiguration = new SimplePdfExporterConfiguration();
            pdfExporterConfiguration.setMetadataAuthor("Acme Reports");
            pdfExporterConfiguration.setEncrypted(true);
            pdfExporterConfiguration.setAllowedPermissionsHint("PRINTING");
            exporter.setConfiguration(pdfReportConfiguration);
            exporter.setConfiguration(pdfExporterConfiguration);

            exporter.exportReport();
            // A failed lookup leaves pdfData null, which is handled like having no earlier record,
            // so a new row is saved.
            CorpReportEntity pdfData = null;
            try {
                pdfData = corpReportEntityDao.findByLoanIdAndName(String.valueOf(loanId), "ACAF_");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This is the same path the exporter just wrote to.
            File upfile = new File(agriCreditAppraisalForm + "/" + fileName);

            // Try-with-resources closes the file stream once MockMultipartFile has copied its
            // bytes into memory.
            try (FileInputStream fInputStream = new FileInputStream(upfile)) {
                MultipartFile multipartFile = new MockMultipartFile("file", fileName, "application/pdf", fInputStream);
                // The upload comes before any delete or row change, so if it throws, the old file
                // and record are left as they were and the handler returns false.
                String fileId = dmsFileSaver.saveFiletoDms(multipartFile, "corporate_uttara", "agriCreditAppraisalForm");
                if (pdfData != null) {
                    if (pdfData.getDmsFileId() != null) {
                        try {
                            // The old DMS file is removed after the new upload. A delete failure
                            // is ignored so the record is still repointed.
                            dmsFileSaver.deleteFile(pdfData.getDmsFileId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // An existing row keeps its identity and only gets the new file id and name;
                // otherwise a new row keyed by the loan id is saved.
                if (pdfData != null) {
                    pdfData.setDmsFileId(fileId);
                    pdfData.setFileName(fileName);
                    corpReportEntityDao.update(pdfData);
                } else {
                    pdfData = new CorpReportEntity();
                    pdfData.setCid(String.valueOf(loanId));
                    pdfData.setDmsFileId(fileId);
                    pdfData.setFileName(fileName);
                    corpReportEntityDao.save(pdfData);
                }
            }
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs on success and failure alike, so the borrowed connection is returned on every
            // path.
            try {
                if (conn != null && !conn.isClosed()) {
                    conn.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Passes gid and fileName straight to the DAO and returns its rows unchanged.
     */
    @GetMapping(value = "/agriCreditAppraisalForm/list")
    public List<CorpReportEntity> agriCreditAppraisalFormList(@RequestParam("gid") String gid, @RequestParam("fileName") String fileName) {
        return corpReportEntityDao.list(gid, fileName);
    }

    /**
     * Constructor injection fills the final collaborators.
     */
    public AgriCreditAppraisalFormController(JdbcTemplate jdbcTemplate, final DmsFileSaver dmsFileSaver, final CorpReportEntityDao corpReportEntityDao) {
        this.jdbcTemplate = jdbcTemplate;
        this.dmsFileSaver = dmsFileSaver;
        this.corpReportEntityDao = corpReportEntityDao;
    }
}
