/*
 * Builds an Annexure II PDF for one loan id and stores it in the DMS. The GET handler compiles the
 * bundled JRXML and fills it over a pooled JDBC connection, with the loan id as the only
 * parameter. It exports an encrypted PDF into the local report folder, uploads that file through
 * DmsFileSaver, and then repoints or creates the CorpReportEntity row found for the loan and the
 * "C_AN2_" prefix. A separate list endpoint forwards a query to CorpReportEntityDao.
 */
package com.miterex.report.annexureII;

import com.miterex.dmsFileSaver.DmsFileSaver;
import com.miterex.report.userInfoAndSignature.UserInfoAndSignatureDao;
import com.miterex.reportInfo.CorpReportEntity;
import com.miterex.reportInfo.CorpReportEntityDao;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
public class AnnexureIIController {
    /**
     * Supplies the DataSource for the one raw connection the handler borrows and closes itself.
     */
    @Qualifier("jdbcTemplate")
    private final JdbcTemplate jdbcTemplate;
    private final DmsFileSaver dmsFileSaver;
    private final CorpReportEntityDao corpReportEntityDao;

    /**
     * A literal path used both as the folder created on demand and as the export destination.
     */
    @Value("C:/report/annexureII")
    private String annexureII;
    @Autowired
    UserInfoAndSignatureDao userInfoAndSignatureService;

    @GetMapping(value = "/annexureII")
    public boolean annexureII(@RequestParam("cid") String loanId, @RequestParam("branchName") String branchName) {
        Connection conn = null;
        String[] finalList = {"", "", "", "", "", ""};
        String[] fullName = {"", "", "", "", "", ""};
        String[] designation = {"", "", "", "", "", ""};
        try {
            // mkdirs creates any missing parent folders before the exporter opens its output file.
            File file = new File(annexureII);
            if (!file.exists()) {
                file.mkdirs();
            }
            // Compile the Jasper report from .jrxml
            InputStream inputStream = this.getClass().getResourceAsStream("/report/annexureII/AnnexureII.jrxml");
            JasperReport jasperReport = JasperCompileManager.compileReport(inputStream);
            jasperReport.setWhenNoDataType(jasperReport.getWhenNoDataTypeValue());
            // Borrowed only after compilation succeeds and released in the finally block.
            conn = jdbcTemplate.getDataSource().getConnection();
            Map<String, Object> parameters = new HashMap<>();
            // The loan id is the only value handed to the template, under the corporate_id name.
            parameters.put("corporate_id", loanId);
            // Fill the report with parameters and database connection
            JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, parameters, conn);

            // Export the report to a PDF file
            String date = new SimpleDateFormat("dd-M-yyyy_hh-mm-ss-SSS").format(new Date());
            // The "C_AN2_" prefix is the same one passed to findByLoanIdAndName below, and the
            // millisecond timestamp separates successive exports.
            String fileName = "C_AN2_" + date + ".pdf";
            String fullPath = annexureII + "/" + fileName;

            JRPdfExporter exporter = new JRPdfExporter();
            exporter.setExporterInput(new SimpleExporterInput(jasperPrint));
            exporter.setExporterOutput(new SimpleOutputStreamExporterOutput(fullPath));

            SimplePdfReportConfiguration pdfReportConfiguration = new SimplePdfReportConfiguration();
            pdfReportConfiguration.setSizePageToContent(true);
            pdfReportConfiguration.setForceLineBreakPolicy(false);

            // The report and exporter configurations go through separate setConfiguration
            // overloads, so both apply. The PDF is encrypted with PRINTING as the permission hint.
            SimplePdfExporterConfiguration pdfExporterConfiguration = new SimplePdfExporterConfiguration();
            pdfExporterConfiguration.setMetadataAuthor("Acme Reports");
            pdfExporterConfiguration.setEncrypted(true);
            pdfExporterConfiguration.setAllowedPermissionsHint("PRINTING");
            exporter.setConfiguration(pdfReportConfiguration);
            exporter.setConfiguration(pdfExporterConfiguration);

            exporter.exportReport();
            // If the lookup throws, pdfData stays null and a new row is saved instead of an
            // update.
            CorpReportEntity pdfData = null;
            try {
                pdfData = corpReportEntityDao.findByLoanIdAndName(String.valueOf(loanId), "C_AN2_");
            } catch (Exception e) {
                e.printStackTrace();
            }
            File upfile = new File(annexureII + "/" + fileName);

            // Try-with-resources closes the file stream after MockMultipartFile has read the
            // exported file into memory.
            try (FileInputStream fInputStream = new FileInputStream(upfile)) {
                MultipartFile multipartFile = new MockMultipartFile("file", fileName, "application/pdf", fInputStream);
                // The upload precedes any delete or row change, so a failed upload leaves the old
                // file and record untouched.
                String fileId = dmsFileSaver.saveFiletoDms(multipartFile, "corporate_uttara", "annexureII");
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

                // An existing row is updated in place with the new file id and name; otherwise a
                // new row keyed by the loan id is created.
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
            // Runs on every path, so the borrowed connection is always returned.
            try {
                if (conn != null && !conn.isClosed()) {
                    conn.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @GetMapping(value = "/annexureIIForwarding/list")
    public List<CorpReportEntity> annexureIIForwardingList(@RequestParam("gid") String gid, @RequestParam("fileName") String fileName) {
        return corpReportEntityDao.list(gid, fileName);
    }

    /**
     * Constructor injection fills the final collaborators.
     */
    public AnnexureIIController(JdbcTemplate jdbcTemplate, final DmsFileSaver dmsFileSaver, final CorpReportEntityDao corpReportEntityDao) {
        this.jdbcTemplate = jdbcTemplate;
        this.dmsFileSaver = dmsFileSaver;
        this.corpReportEntityDao = corpReportEntityDao;
    }
}
