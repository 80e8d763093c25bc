/*
 * Serves two report endpoints: one generates the NGO appraisal form PDF for a corporate loan, and
 * the other lists stored report records. Generation first gathers up to six approvers' signature
 * file ids, names and designations by workflow task code. It then compiles the classpath
 * JasperReports template, fills it through a raw JDBC connection with those values as parameters,
 * and writes an encrypted PDF into a local folder. That file is read back and uploaded to the DMS,
 * and its new DMS id is recorded in a CorpReportEntity, replacing any earlier file for the same
 * loan.
 */
package com.miterex.report.ngoAppraisalForm;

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
public class NgoAppraisalFormController {

    /**
     * Only used to borrow a DataSource connection for filling the report.
     */
    @Qualifier("jdbcTemplate")
    private final JdbcTemplate jdbcTemplate;
    private final DmsFileSaver dmsFileSaver;
    private final CorpReportEntityDao corpReportEntityDao;

    /**
     * The annotation holds a literal path with no placeholder, so this is always that fixed
     * folder; generated PDFs are written there and stay there after upload.
     */
    @Value("C:/report/ngoAppraisalForm")
    private String ngoAppraisalForm;

    @Autowired
    UserInfoAndSignatureDao userInfoAndSignatureService;

    /**
     * Returns true only after the PDF is exported, uploaded and its record saved or updated; any
     * failure outside the inner catch blocks is printed and yields false.
     */
    @GetMapping(value = "/ngoAppraisalForm")
    public boolean ngoAppraisalForm(@RequestParam("cid") String loanId,
                                   @RequestParam("branchName") String branchName) {
        // Declared outside the try so the finally block can close it whichever step fails.
        Connection conn = null;

        String s1 = "";
        String s2 = "";
        String s3 = "";
        String s4 = "";
        String s5 = "";
        String s6 = "";

        // Signature file ids per approval slot. The three arrays share indexes 0 to 5, and an
        // unfilled slot keeps its empty string.
        String[] finalList = {s1, s2, s3, s4, s5, s6};
        String fullNameBm = "";
        String fullNameDGM = "";
        String fullNameGM = "";

        String fullNameAMD = "";

        String fullNameMD = "";

        String fullNameFinal = "";

        String[] fullName = {fullNameBm, fullNameDGM, fullNameGM, fullNameAMD, fullNameMD, fullNameFinal};
        String designationBm = "";
        String designationDGM = "";
        String designationGM = "";

        String designationAMD = "";

        String designationMD = "";

        String designationFinal = "";

        String[] designation = {designationBm, designationDGM, designationGM, designationAMD, designationMD, designationFinal};

        try {
            // A failure while loading approvers is printed, and the report is still produced with
            // whatever slots were filled before it; for example, a null task code throws at equals
            // and stops the loop there.
            try {
                List<UserInfoAndSignatureDto> userInfoDetailsAndSignatureList = userInfoAndSignatureService.getUserInfoAndSignatures(String.valueOf(loanId));

                for (int i = 0; i < userInfoDetailsAndSignatureList.size(); i++) {
                    UserInfoAndSignatureDto userInfo = userInfoDetailsAndSignatureList.get(i);
                    // Slot 0 takes either task code COFT001 or COFTR1001, and slots 1 to 5 take
                    // COFT002 to COFT006. Other codes are ignored, and when a code repeats, the
                    // later list entry overwrites the earlier one.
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

            // The exporter writes into this folder, so it is created first when absent.
            File file = new File(ngoAppraisalForm);
            if (!file.exists()) {
                file.mkdirs();
            }
            // The template is read from the classpath and compiled again on every request.
            InputStream initialStream = this.getClass().getResourceAsStream("/report/ngoAppraisalForm/ngo_appraisal_form.jrxml");
            JasperReport jasperReport = JasperCompileManager.compileReport(initialStream);
            jasperReport.setWhenNoDataType(jasperReport.getWhenNoDataTypeValue());
            // Passed to fillReport, giving the template a JDBC connection to fill from; it is
            // closed in finally.
            conn = jdbcTemplate.getDataSource().getConnection();

            Map<String, Object> parameters = new HashMap<>();
            parameters.put("corporate_id", loanId);
            // Missing or unreadable signatures are simply left out of the report
            for (int i = 0; i < finalList.length; i++) {
                try {
                    // Keys run signature01 to signature06, so slot i = 0 becomes signature01. A
                    // slot whose content can't be fetched or read throws, and its key is never
                    // set.
                    BufferedImage buff = ImageIO.read(dmsFileSaver.getContentStream(finalList[i]));
                    parameters.put("signature0" + (i + 1), buff);
                } catch (Exception ex) {

                }
            }
            for (int i = 0; i < fullName.length; i++) {
                try {
                    // Names and designations go in as fullname01 to fullname06 and designation01
                    // to designation06 even when empty, so the template always receives all twelve
                    // keys.
                    parameters.put("fullname0" + (i + 1), fullName[i]);
                } catch (Exception ex) {

                }
            }
            for (int i = 0; i < designation.length; i++) {
                try {
                    parameters.put("designation0" + (i + 1), designation[i]);
                } catch (Exception ex) {

                }
            }

            JasperPrint jPrint = JasperFillManager.fillReport(jasperReport, parameters, conn);
            // The file is named NAF_ followed by day, unpadded month and year, then 12-hour-clock
            // hours, minutes, seconds and milliseconds.
            String pattern = "dd-M-yyyy_hh-mm-ss-SSS";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            String date = simpleDateFormat.format(new Date());
            String fileName = "NAF_" + date + ".pdf";
            String fullPath = ngoAppraisalForm + "/" + fileName;
            JRPdfExporter exporter = new JRPdfExporter();
            exporter.setExporterInput(new SimpleExporterInput(jPrint));
            exporter.setExporterOutput(new SimpleOutputStreamExporterOutput(fullPath));

            SimplePdfReportConfiguration reportConfig = new SimplePdfReportConfiguration();
            // Each page is sized to its content instead of the template's fixed page size.
            reportConfig.setSizePageToContent(true);
            reportConfig.setForceLineBreakPolicy(false);

            SimplePdfExporterConfiguration exportConfig = new SimplePdfExporterConfiguration();
            exportConfig.setMetadataAuthor("Example Reports");
            // The PDF is encrypted, with printing given as the only permission hint.
            exportConfig.setEncrypted(true);
            exportConfig.setAllowedPermissionsHint("PRINTING");

            exporter.setConfiguration(reportConfig);
            // JRPdfExporter has separate setConfiguration overloads for report and exporter
            // settings, so this second call does not replace the first.
            exporter.setConfiguration(exportConfig);

            exporter.exportReport();
            CorpReportEntity corpReportEntity = null;
            try {
                // Looks up the existing record for this loan by the NAF_ name. A lookup failure is
                // printed and leaves null, which leads to saving a new record below.
                corpReportEntity = this.corpReportEntityDao.findByLoanIdAndName(String.valueOf(loanId),"NAF_");
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            // Reads back the PDF just exported, from the same path given to the exporter.
            File upFile = new File(ngoAppraisalForm + "/" + fileName);
            try (FileInputStream inputStream = new FileInputStream(upFile)) {
                // Wraps the file bytes as a MultipartFile, the form saveFiletoDms takes.
                MultipartFile multipartFile = new MockMultipartFile("file", fileName, "application/pdf", inputStream);
                // The new file is uploaded before the old one is deleted, so an exception from the
                // upload skips both the delete and the record change.
                String dmsFileId = dmsFileSaver.saveFiletoDms(multipartFile, "corporate_uttara", "ngoAppraisalForm");
                // Any earlier DMS file for this loan is deleted after the new upload. A failed
                // delete is logged and the record update still goes ahead.
                if(corpReportEntity != null && corpReportEntity.getDmsFileId() != null) {
                    try {
                        dmsFileSaver.deleteFile(corpReportEntity.getDmsFileId());
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                // An existing record is pointed at the new file id and name; otherwise a new one
                // is saved under the loan id.
                if(corpReportEntity != null) {
                    corpReportEntity.setDmsFileId(dmsFileId);
                    corpReportEntity.setFileName(fileName);
                    this.corpReportEntityDao.update(corpReportEntity);
                }
                else {
                    corpReportEntity = new CorpReportEntity();
                    corpReportEntity.setCid(String.valueOf(loanId));
                    corpReportEntity.setDmsFileId(dmsFileId);
                    corpReportEntity.setFileName(fileName);
                    this.corpReportEntityDao.save(corpReportEntity);
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            try {
                // Closed whether generation succeeded or not; a close failure is only printed.
                if (conn != null && !conn.isClosed()) {
                    conn.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Returns stored report records matching the given gid and file name, straight from the DAO.
     */
    @GetMapping(value = "/ngoAppraisalForm/list")
    public List<CorpReportEntity> ngoAppraisalFormList(@RequestParam("gid") String gid,
                                                            @RequestParam("fileName") String fileName) {
        return this.corpReportEntityDao.list(gid,fileName);
    }


    /**
     * Constructor injection fills the three final fields; the signature DAO is field-injected
     * separately.
     */
    public NgoAppraisalFormController(final JdbcTemplate jdbcTemplate, final DmsFileSaver dmsFileSaver,
                                               final CorpReportEntityDao corpReportEntityDao) {
        this.jdbcTemplate = jdbcTemplate;
        this.dmsFileSaver = dmsFileSaver;
        this.corpReportEntityDao = corpReportEntityDao;
    }
}
