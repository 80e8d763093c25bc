/*
 * Builds the appraisal-form PDF for one loan and stores it in DMS. It first fills six signer slots
 * from UserInfoAndSignatureDao and loads each slot's signature image from DMS. It then compiles
 * the JRXML template, fills it over a raw JDBC connection and writes an encrypted PDF to a local
 * directory. Finally it uploads that file to DMS and saves or updates the CorpReportEntity found
 * by loan id and the name "UAF_". The method returns true on success and false when an exception
 * reaches the outer catch; the connection is closed in finally either way.
 */
package com.miterex.report.upblAppraisalForm;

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
@RequestMapping(value = "/api/corporate/report")
public class UpblAppraisalFormController {

    /**
     * Used only to obtain the DataSource whose raw Connection feeds the report fill; that
     * connection is closed in the finally block of upblAppraisalForm.
     */
    @Qualifier("jdbcTemplate")
    private final JdbcTemplate jdbcTemplate;
    /**
     * Serves three roles: it reads signature images by file id, uploads the generated PDF and
     * deletes the previously stored PDF.
     */
    private final DmsFileSaver dmsFileSaver;

    /**
     * Looked up by loan id and the name "UAF_" to decide between updating an existing record and
     * saving a new one.
     */
    private final CorpReportEntityDao corpReportEntityDao;

    /**
     * Local output directory for generated PDFs; it is created on demand before each export.
     */
    @Value("C:/report/upblAppraisalForm")
    private String upblAppraisalForm;

    /**
     * Field-injected, unlike the three final collaborators that come in through the constructor.
     */
    @Autowired
    UserInfoAndSignatureDao userInfoAndSignatureService;

    @GetMapping("/upblAppraisalForm")
    public boolean upblAppraisalForm(@RequestParam(value = "cid") String loanId,
                                     @RequestParam(value = "branchName") String branchName) {
        Connection conn = null;

        // Index k of finalList, fullName and designation holds one signer: COFT001 or COFTR1001 go
        // to 0, COFT002 to 1, and so on up to COFT006 at 5. Empty strings keep every report
        // parameter non-null when a signer is absent.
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
        try {
            try {
                // Rows arrive ordered by task code, so a later row with the same code overwrites
                // the slot. Unknown codes are skipped. Any exception, including one from a null
                // task code, ends the loop, and generation continues with whatever slots are
                // already filled.
                List<UserInfoAndSignatureDto> userInfoDetailsAndSignatureList = userInfoAndSignatureService.getUserInfoAndSignatures(String.valueOf(loanId));
                for (int i = 0; i < userInfoDetailsAndSignatureList.size(); i++) {
                    UserInfoAndSignatureDto userInfo = userInfoDetailsAndSignatureList.get(i);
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

            // Must exist before the exporter writes fullPath, because the exporter does not create
            // directories.
            File file = new File(upblAppraisalForm);
            if (!file.exists()) {
                file.mkdirs();
            }

            // The template is loaded from the classpath and compiled again on every request.
            InputStream reportStream = getClass().getResourceAsStream("/report/upblAppraisalForm/upbl_appraisal_form.jrxml");
            final JasperReport jasperReport = JasperCompileManager.compileReport(reportStream);
            jasperReport.setWhenNoDataType(jasperReport.getWhenNoDataTypeValue());
            conn = this.jdbcTemplate.getDataSource().getConnection();
            final Map<String, Object> parameters = new HashMap<String, Object>();
            // The template's own query receives the loan id through the corporate_id parameter.
            parameters.put("corporate_id", loanId);

            // Slot i becomes parameter "signature0" + (i + 1), so slot 0 gives signature01 and
            // slot 5 gives signature06. When an empty id or a failed fetch throws, that parameter
            // is absent. When ImageIO finds no reader, it stores null.
            for (int i = 0; i < finalList.length; i++) {
                try {
                    InputStream is = this.dmsFileSaver.getContentStream(finalList[i]);

                    BufferedImage image = ImageIO.read(is);
                    parameters.put("signature0" + (i + 1), image);
                } catch (Exception e) {
                    // a missing or unreadable signature is left out of the report
                }
            }

            // Unlike signatures, fullname01 through fullname06 are always present, holding "" for
            // missing signers.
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
            // The fill runs the template's query over conn, combining the query results with the
            // parameters built above.
            JasperPrint jasperPrint =
                    JasperFillManager.fillReport(jasperReport, parameters, conn);
            // The pattern gives day, unpadded month, year and a 12-hour time down to milliseconds,
            // which keeps file names distinct between calls.
            String timestamp = new SimpleDateFormat("dd-M-yyyy_hh-mm-ss-SSS").format(new Date());
            final String fileName = "UAF_" + timestamp + ".pdf";
            final String fullPath = upblAppraisalForm + "/" + fileName;
            JRPdfExporter exporter = new JRPdfExporter();

            exporter.setExporterInput(new SimpleExporterInput(jasperPrint));
            exporter.setExporterOutput(
                    new SimpleOutputStreamExporterOutput(fullPath));

            // Pages shrink to their content, and line breaks follow the default policy rather than
            // being forced.
            SimplePdfReportConfiguration reportConfig = new SimplePdfReportConfiguration();

            reportConfig.setSizePageToContent(true);
            reportConfig.setForceLineBreakPolicy(false);

            // The PDF is encrypted with printing as the only permission hint.
            SimplePdfExporterConfiguration exportConfig = new SimplePdfExporterConfiguration();
            exportConfig.setMetadataAuthor("Miterex");
            exportConfig.setEncrypted(true);
            exportConfig.setAllowedPermissionsHint("PRINTING");

            // The two calls set different configuration kinds (per-report and exporter-wide), so
            // the second does not replace the first.
            exporter.setConfiguration(reportConfig);
            exporter.setConfiguration(exportConfig);
            exporter.exportReport();
            CorpReportEntity reportEntity;
            try {
                // A failed lookup is treated as no record found, so a new record is saved below.
                reportEntity = this.corpReportEntityDao.findByLoanIdAndName(String.valueOf(loanId), "UAF_");
            } catch (Exception e) {
                e.printStackTrace();
                reportEntity = null;
            }
            File upFile = new File(upblAppraisalForm + "/" + fileName);

            // The previous DMS file is deleted after the new upload. A failed delete is only
            // printed and does not stop the record update.
            try (FileInputStream inputStream = new FileInputStream(upFile)) {
                // Wraps the local PDF in the MultipartFile shape that saveFiletoDms accepts.
                MultipartFile multipartFile = new MockMultipartFile("file", fileName, "application/pdf", inputStream);

                // The upload comes before any change to the record. If it throws, the stored DMS
                // id and record stay as they were, and the method returns false.
                final String dmsFileId = this.dmsFileSaver.saveFiletoDms(multipartFile, "corporate_uttara", "upblAppraisalForm");
                if (reportEntity != null) {
                    if (reportEntity.getDmsFileId() != null) {
                        try {
                            this.dmsFileSaver.deleteFile(reportEntity.getDmsFileId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // An existing record keeps its other fields and gets the new file id and name. A
                // new record gets only cid, file id and file name.
                if (reportEntity != null) {
                    reportEntity.setDmsFileId(dmsFileId);
                    reportEntity.setFileName(fileName);
                    this.corpReportEntityDao.update(reportEntity);
                } else {
                    reportEntity = new CorpReportEntity();
                    reportEntity.setCid(String.valueOf(loanId));
                    reportEntity.setDmsFileId(dmsFileId);
                    reportEntity.setFileName(fileName);
                    this.corpReportEntityDao.save(reportEntity);
                }
            } catch (Throwable e) {
                // Rethrowing sends the failure to the outer catch, which prints it and falls
                // through to return false.
                throw e;
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and failure alike, so the connection obtained for the fill is
            // released on both paths.
            try {
                if (conn != null && !conn.isClosed()) {
                    conn.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @GetMapping("/upblAppraisalForm/list")
    public List<CorpReportEntity> upblAppraisalFormList(@RequestParam(value = "gid") String gid,
                                                        @RequestParam(value = "fileName") String fileName) {
        // Passes gid and fileName unchanged to the DAO, whose matching rules decide which records
        // come back.
        return this.corpReportEntityDao.list(gid, fileName);
    }


    /**
     * Supplies the three final collaborators; userInfoAndSignatureService is injected separately
     * on its field.
     */
    public UpblAppraisalFormController(final JdbcTemplate jdbcTemplate, final DmsFileSaver dmsFileSaver, final CorpReportEntityDao reportEntityDao) {
        this.jdbcTemplate = jdbcTemplate;
        this.dmsFileSaver = dmsFileSaver;
        this.corpReportEntityDao = reportEntityDao;

    }


}
