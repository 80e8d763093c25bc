/*
 * Builds a lease finance appraisal PDF for one loan id and stores it in the document store. The
 * GET endpoint first collects up to six approvers' signature file ids, names and designations. It
 * then compiles a Jasper template from the classpath, fills it over a JDBC connection with those
 * values as parameters, and exports an encrypted PDF to a local directory. The PDF is then
 * uploaded, any older stored copy is removed, and the report record is created or updated. A
 * second endpoint lists saved report records.
 */
package com.miterex.report.leaseFinanceAppraisalForm;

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
public class LeaseFinanceAppraisalFormController {

    @Qualifier("jdbcTemplate")
    private final JdbcTemplate jdbcTemplate;
    private final DmsFileSaver dmsFileSaver;
    private final CorpReportEntityDao corpReportEntityDao;

    @Value("C:/report/leaseFinanceAppraisalForm")
    private String leaseFinanceAppraisalForm;

    /**
     * Constructor injection sets the three final collaborators; the signature DAO below is
     * field-injected afterwards, so it stays null if the class is built by hand with new.
     */
    public LeaseFinanceAppraisalFormController(final JdbcTemplate jdbcTemplate, final DmsFileSaver dmsFileSaver, final CorpReportEntityDao corpReportEntityDao) {
        this.jdbcTemplate = jdbcTemplate;
        this.dmsFileSaver = dmsFileSaver;
        this.corpReportEntityDao = corpReportEntityDao;
    }

    @Autowired
    UserInfoAndSignatureDao userInfoAndSignatureService;

    /**
     * Returns true only when every step through the record save completes; any exception outside
     * the inner catches is printed and yields false. The cid parameter is used as the loan id for
     * the signature lookup, as the report's corporate_id parameter and as the stored record's cid.
     */
    @GetMapping("/leaseFinanceAppraisalForm")
    public boolean leaseFinanceAppraisalForm(@RequestParam("cid") String loanId, @RequestParam("branchName") String branchName) {
        Connection conn = null;
        // Three parallel arrays with one slot per signing step. Slots start as empty strings, so a
        // missing approver gives blank name and designation parameters rather than null.
        String[] finalList = new String[6];
        finalList[0] = "";
        finalList[1] = "";
        finalList[2] = "";
        finalList[3] = "";
        finalList[4] = "";
        finalList[5] = "";

        String[] fullName = new String[6];
        fullName[0] = "";
        fullName[1] = "";
        fullName[2] = "";
        fullName[3] = "";
        fullName[4] = "";
        fullName[5] = "";

        String[] designation = new String[6];
        designation[0] = "";
        designation[1] = "";
        designation[2] = "";
        designation[3] = "";
        designation[4] = "";
        designation[5] = "";

        boolean result = false;
        try {
            try {
                // A failure anywhere in this lookup, including a null task code, is only printed;
                // slots filled before it keep their values and report generation continues.
                List<UserInfoAndSignatureDto> userInfoDetailsAndSignatureList = userInfoAndSignatureService.getUserInfoAndSignatures(String.valueOf(loanId));
                for (int i = 0; i < userInfoDetailsAndSignatureList.size(); i++) {
                    UserInfoAndSignatureDto userInfo = userInfoDetailsAndSignatureList.get(i);
                    // COFT001 and COFTR1001 share slot 0, COFT002 to COFT006 map to slots 1 to 5,
                    // and other codes are ignored. When several entries map to the same slot, the
                    // last one in the list wins.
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
            File file = new File(leaseFinanceAppraisalForm);
            if (!file.exists()) {
                file.mkdirs();
            }

            final InputStream reportStream = this.getClass().getResourceAsStream("/report/leaseFinanceAppraisalForm/lease_finance_appraisal_form_updated.jrxml");
            // The template is compiled from its jrxml source on every request.
            final JasperReport jasperReport = JasperCompileManager.compileReport(reportStream);
            jasperReport.setWhenNoDataType(jasperReport.getWhenNoDataTypeValue());

            // The fill uses this as the report's data connection; it is closed in the finally
            // block whether or not the export succeeds.
            conn = jdbcTemplate.getDataSource().getConnection();
            final Map<String, Object> parameters = new HashMap<>();
            parameters.put("corporate_id", loanId);
            // Parameter names are built from the slot index, so slot 0 becomes signature01 and
            // slot 5 becomes signature06. An empty file id or a failed read is swallowed, leaving
            // that signature parameter absent.
            for (int i = 0; i < finalList.length; i++) {
                try {
                    BufferedImage signature = ImageIO.read(dmsFileSaver.getContentStream(finalList[i]));
                    parameters.put("signature0" + (i + 1), signature);
                } catch (Exception e) {
                }
            }
            // Same numbering for names and designations: fullname01 to fullname06 and
            // designation01 to designation06.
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
            final JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, parameters, conn);

            // The file name is LFAF_ plus day, unpadded month, year and a 12-hour time with
            // milliseconds; the same LFAF_ prefix is the name passed to the record lookup below.
            String timestamp = new SimpleDateFormat("dd-M-yyyy_hh-mm-ss-SSS").format(new Date());
            String fileName = "LFAF_" + timestamp + ".pdf";
            String fullPath = leaseFinanceAppraisalForm + "/" + fileName;
            JRPdfExporter exporter = new JRPdfExporter();
            exporter.setExporterInput(new SimpleExporterInput(jasperPrint));
            exporter.setExporterOutput(new SimpleOutputStreamExporterOutput(fullPath));
            SimplePdfReportConfiguration reportConfig = new SimplePdfReportConfiguration();
            reportConfig.setSizePageToContent(true);
            reportConfig.setForceLineBreakPolicy(false);
            SimplePdfExporterConfiguration exportConfig = new SimplePdfExporterConfiguration();
            exportConfig.setMetadataAuthor("Example Corp");
            exportConfig.setEncrypted(true);
            exportConfig.setAllowedPermissionsHint("PRINTING");
            // Report and exporter settings go into separate configuration slots, so both calls
            // take effect: page sizing to content from the first, encryption with a printing
            // permission hint from the second.
            exporter.setConfiguration(reportConfig);
            exporter.setConfiguration(exportConfig);
            exporter.exportReport();

            CorpReportEntity reportEntity = null;
            try {
                // If the lookup throws, the error is printed and reportEntity stays null, so the
                // code goes on to create a new record instead of updating one.
                reportEntity = corpReportEntityDao.findByLoanIdAndName(String.valueOf(loanId), "LFAF_");
            } catch (Exception e) {
                e.printStackTrace();
            }
            File upFile = new File(leaseFinanceAppraisalForm + "/" + fileName);
            // The exported PDF is read back from disk and wrapped as a multipart file for the
            // document-store saver; the local copy is left in the directory.
            try (FileInputStream inputStream = new FileInputStream(upFile)) {
                MultipartFile multipartFile = new MockMultipartFile("file", fileName, "application/pdf", inputStream);
                // The new file is uploaded before the old one is deleted, so a failed upload
                // throws out of this block, leaves the old stored file and record untouched, and
                // makes the method return false.
                String fileId = dmsFileSaver.saveFiletoDms(multipartFile, "corporate_uttara", "leaseFinanceAppraisalForm");
                if (reportEntity != null) {
                    // The previous DMS file is removed after the new upload. A failed delete is
                    // only logged and does not stop the record update.
                    if (reportEntity.getDmsFileId() != null) {
                        try {
                            dmsFileSaver.deleteFile(reportEntity.getDmsFileId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // An existing record keeps its identity and only gets the new file id and name;
                // otherwise a new record is created with the loan id as its cid.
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
            }
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The null check covers failures that happened before the connection was opened.
                if (conn != null && !conn.isClosed()) {
                    conn.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Passes both filters straight to the DAO and returns its list unchanged.
     */
    @GetMapping("/leaseFinanceAppraisalForm/list")
    public List<CorpReportEntity> leaseFinanceAppraisalFormList(@RequestParam("gid") String gid, @RequestParam("fileName") String fileName) {
        return corpReportEntityDao.list(gid, fileName);
    }
}
