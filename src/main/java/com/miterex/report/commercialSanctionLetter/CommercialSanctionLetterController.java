/*
 * Serves a GET endpoint that renders one PDF letter for a cid from a JasperReports template,
 * uploads it through DmsFileSaver and records the upload in a CorpReportEntity. Up to six signers
 * are first sorted by task code into three parallel arrays. Those arrays are turned into template
 * parameters, and the template is filled over a pooled JDBC connection. The result is exported as
 * an encrypted PDF into a local directory. That file is read back and uploaded, and the new file
 * id either replaces the one on the existing record or goes into a new record. The method returns
 * true once the record is written, returns false on any uncaught failure, and closes the
 * connection in every case.
 */
package com.miterex.report.commercialSanctionLetter;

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
public class CommercialSanctionLetterController {

    /**
     * Supplied through the constructor; the connection used to fill the report is borrowed from
     * its DataSource.
     */
    @Qualifier("jdbcTemplate")
    private final JdbcTemplate jdbcTemplate;

    /**
     * Used both to fetch signature images by file id and to upload and delete generated PDFs.
     */
    private final DmsFileSaver dmsFileSaver;

    private final CorpReportEntityDao corpReportEntityDao;

    /**
     * The annotation holds a literal path rather than a property placeholder, so the output
     * directory is exactly this value.
     */
    @Value("C:/report/commercialSanctionLetter")
    private String localReportDir;

    /**
     * Injected by field, unlike the three final collaborators; it supplies the signer rows read
     * below.
     */
    @Autowired
    UserInfoAndSignatureDao userInfoAndSignatureService;

    @GetMapping("/commercialSanctionLetter")
    public boolean commercialECMemo(@RequestParam(value = "cid") String loanId,
                                    @RequestParam(value = "branchName") String branchName) {
        // Opened only after the template compiles, and closed in the finally block whether filling
        // succeeds or not.
        Connection conn = null;
        // Slot i holds the signature file id of the signer that becomes parameter number i+1;
        // unmatched slots keep the empty string.
        String[] finalList = new String[6];

        finalList[0] = "";
        finalList[1] = "";
        finalList[2] = "";
        finalList[3] = "";
        finalList[4] = "";
        finalList[5] = "";

        // Names and designations start as empty strings, so a signer with no matching row still
        // produces a non-null template parameter.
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
                // If this lookup throws, the catch below keeps whatever slots were filled and
                // generation goes on. A row with a null task code also throws here, which stops
                // the loop at that row.
                List<UserInfoAndSignatureDto> userInfoDetailsAndSignatureList = userInfoAndSignatureService.getUserInfoAndSignatures(String.valueOf(loanId));

                // Each task code maps to one signature slot in the report
                for (int i = 0; i < userInfoDetailsAndSignatureList.size(); i++) {
                    UserInfoAndSignatureDto userInfo = userInfoDetailsAndSignatureList.get(i);
                    // Rows are matched in list order, so when two rows map to the same slot, such
                    // as the two codes accepted for slot 0, the later row wins; rows with other
                    // codes are ignored.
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

            // Creates the output directory on first use; a directory that still cannot be written
            // surfaces as an export failure and a false result.
            File file = new File(localReportDir);
            if (!file.exists()) {
                file.mkdirs();
            }


            // The template is read from the classpath and compiled from source on every call.
            InputStream reportStream = getClass().getResourceAsStream("/commercialSanctionLetterReport/commercial_sanction_letter.jrxml");
            JasperReport jasperReport = JasperCompileManager.compileReport(reportStream);


            // Reapplies the template's own no-data setting, so what happens on an empty result is
            // whatever the jrxml declares.
            jasperReport.setWhenNoDataType(jasperReport.getWhenNoDataTypeValue());

            // Passed to fillReport so queries in the template run against the application's
            // database.
            conn = jdbcTemplate.getDataSource().getConnection();
            Map<String, Object> parameters = new HashMap<>();


            parameters.put("corporate_id", loanId);

            // Parameter names are 1-based behind a literal 0: i=0 gives signature01 and i=5 gives
            // signature06. A failure to fetch or decode one image skips only that parameter,
            // leaving the template with no value for that signer.
            for (int i = 0; i < finalList.length; i++) {
                try{
                    BufferedImage signature = ImageIO.read(dmsFileSaver.getContentStream(finalList[i]));
                    parameters.put("signature0" + (i + 1), signature);
                }
                catch(Exception e)
                {

                }
            }

            // Names and designations follow the same scheme, fullname01 to fullname06 and
            // designation01 to designation06, and are put for every slot, empty or not.
            for (int i = 0; i < fullName.length; i++) {
                try {
                    parameters.put("fullname0" + (i + 1), fullName[i]);
                } catch(Exception e){

                }
            }

            for(int i=0; i<designation.length; i++)
            {
                try{
                    parameters.put("designation0" + (i + 1), designation[i]);
                } catch(Exception e){

                }
            }

            JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, parameters, conn);

            // Day, unpadded month, year, then 12-hour time down to milliseconds; the same string
            // names both the local file and the stored record.
            String timestamp = new SimpleDateFormat("dd-M-yyyy_hh-mm-ss-SSS").format(new Date());

            // The prefix before the timestamp is also the name passed to the record lookup below,
            // so the two must stay in step.
            String fileName = "COMMER_SANCTION_LETTER_" + timestamp + ".pdf";

            String fullPath = localReportDir + "/" + fileName;

            JRPdfExporter exporter = new JRPdfExporter();

            exporter.setExporterInput(new SimpleExporterInput(jasperPrint));
            exporter.setExporterOutput(
                    new SimpleOutputStreamExporterOutput(fullPath));

            // Sizes each page to its content and leaves the line-break policy unforced.
            SimplePdfReportConfiguration reportConfig
                    = new SimplePdfReportConfiguration();
            reportConfig.setSizePageToContent(true);
            reportConfig.setForceLineBreakPolicy(false);

            // The PDF is encrypted with printing given as the permitted-operations hint; no
            // passwords are set here.
            SimplePdfExporterConfiguration exportConfig
                    = new SimplePdfExporterConfiguration();
            exportConfig.setMetadataAuthor("Examplesoft");
            exportConfig.setEncrypted(true);
            exportConfig.setAllowedPermissionsHint("PRINTING");

            // The two calls do not replace each other: one overload takes the report configuration
            // and the other the exporter configuration.
            exporter.setConfiguration(reportConfig);
            exporter.setConfiguration(exportConfig);

            // Writes the PDF to fullPath, the file that is read back for the upload.
            exporter.exportReport();

            CorpReportEntity reportEntity = null;

            try {

                // Done after export, so a failed render never touches the record. A lookup failure
                // leaves reportEntity null, which leads to a new record being inserted instead of
                // an update.
                reportEntity = corpReportEntityDao.findByLoanIdAndName(String.valueOf(loanId), "COMMER_SANCTION_LETTER_");

            } catch (Exception e)
            {
                e.printStackTrace();
            }

            File upFile = new File(localReportDir + "/" + fileName);

            // Try-with-resources closes the stream after the upload; the local PDF itself stays in
            // the directory.
            try (final var inputStream = new FileInputStream(upFile)) {

                // Wraps the bytes as a multipart upload with form field file and PDF content type,
                // the form saveFiletoDms takes.
                MultipartFile multipartFile = new MockMultipartFile("file", fileName, "application/pdf", inputStream);

                String fileId = dmsFileSaver.saveFiletoDms(multipartFile, "corporate_uttara", "commercialSanctionLetter");
                System.out.println(fileId);

                // For an existing record, the file id and name are replaced and saved first, and
                // only then is the old upload deleted.
                if(reportEntity != null){
                    String oldFileId = reportEntity.getDmsFileId();
                    reportEntity.setDmsFileId(fileId);
                    reportEntity.setFileName(fileName);
                    corpReportEntityDao.update(reportEntity);
                    if (oldFileId != null) {
                        try {
                            // The earlier upload is removed once the record points at the new
                            // one. A failed delete does not undo the update.
                            dmsFileSaver.deleteFile(oldFileId);
                        } catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                } else {
                    // With no record found, a new one keyed by cid is inserted with the new file
                    // id and name.
                    reportEntity = new CorpReportEntity();
                    reportEntity.setCid(String.valueOf(loanId));
                    reportEntity.setDmsFileId(fileId);
                    reportEntity.setFileName(fileName);
                    corpReportEntityDao.save(reportEntity);
                }
            }

            // Reached only after the update or insert; exceptions from the upload or save fall to
            // the outer catch and give false.
            return true;

        }catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        finally {
            // Closes the borrowed connection only if it was opened and is still open; a close
            // failure is printed and does not change the result.
            try {
                if (conn != null && !conn.isClosed()) {
                    conn.close();
                }
            } catch (Exception fe) {
                fe.printStackTrace();
            }
        }
    }

    /**
     * The only constructor, so Spring uses it to supply the three final collaborators.
     */
    public CommercialSanctionLetterController(JdbcTemplate jdbcTemplate, final DmsFileSaver dmsFileSaver,
                                              final CorpReportEntityDao corpReportEntityDao) {
        this.jdbcTemplate = jdbcTemplate;
        this.dmsFileSaver = dmsFileSaver;
        this.corpReportEntityDao = corpReportEntityDao;
    }
}
