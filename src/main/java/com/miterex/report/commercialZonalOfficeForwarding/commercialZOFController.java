/*
 * Provides two GET endpoints over zonal office forwarding PDFs: one renders and stores a document
 * for a cid, the other lists stored report records. Rendering first maps signer rows to six slots
 * by task code. Those slots become numbered template parameters, and a JasperReports template is
 * filled over a pooled connection and exported as an encrypted PDF into a fixed local directory.
 * That file is read back, uploaded through DmsFileSaver, and its new file id is written to the
 * CorpReportEntity found by cid and name prefix, or to a new record. Unlike the sanction letter
 * flow, the previous upload is deleted before the record is repointed. The render endpoint returns
 * true once the record is written and false on any uncaught failure.
 */
package com.miterex.report.commercialZonalOfficeForwarding;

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
public class commercialZOFController {


    /**
     * Supplied through the constructor; only its DataSource is used, to borrow the connection for
     * filling.
     */
    @Qualifier("jdbcTemplate")
    private final JdbcTemplate jdbcTemplate;

    /**
     * Fetches signature images by file id, and uploads and deletes generated PDFs.
     */
    private final DmsFileSaver dmsFileSaver;

    private final CorpReportEntityDao corpReportEntityDao;

    /**
     * A literal path rather than a property placeholder, so the output directory is exactly this
     * value.
     */
    @Value("C:/report/commercialZonalOfficeForwarding")
    private String commercialZonalOfficeForwarding;

    /**
     * Field-injected source of the signer rows for a cid.
     */
    @Autowired
    UserInfoAndSignatureDao userInfoAndSignatureService;

    @GetMapping("/commercialZonalOfficeForwarding")
    public boolean commercialZonalOfficeForwarding(@RequestParam(value = "cid") String loanId,
                                                   @RequestParam(value = "branchName") String branchName) {
        // Stays null until the template compiles; the finally block closes it only if it was
        // opened.
        Connection conn = null;
        // Slot i holds the signature file id for parameter number i+1; empty means no matching
        // signer was found.
        String[] finalList = new String[6];

        finalList[0] = "";
        finalList[1] = "";
        finalList[2] = "";
        finalList[3] = "";
        finalList[4] = "";
        finalList[5] = "";

        // Names and designations default to empty strings so every slot yields a non-null
        // parameter.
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
                // If this lookup throws, the slots keep what was filled so far and rendering
                // continues. A row with a null task code throws here too, ending the loop at that
                // row.
                List<UserInfoAndSignatureDto> userInfoDetailsAndSignatureList = userInfoAndSignatureService.getUserInfoAndSignatures(String.valueOf(loanId));

                // Each task code maps to one signature slot in the report
                for (int i = 0; i < userInfoDetailsAndSignatureList.size(); i++) {
                    UserInfoAndSignatureDto userInfo = userInfoDetailsAndSignatureList.get(i);
                    // Matching runs in list order, so a later row for the same slot, including
                    // either of the two codes accepted for slot 0, overwrites an earlier one;
                    // other codes are ignored.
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

            // Creates the directory when missing; if it still cannot be written, the export throws
            // and the method returns false.
            File file = new File(commercialZonalOfficeForwarding);
            if (!file.exists()) {
                file.mkdirs();
            }


            // Loaded from the classpath and compiled from source on every request.
            InputStream reportStream = getClass().getResourceAsStream("/report/commercialZonalOfficeForwarding/zonal_office_forwarding.jrxml");
            JasperReport jasperReport = JasperCompileManager.compileReport(reportStream);


            // Sets the no-data behaviour to the value the template already declares.
            jasperReport.setWhenNoDataType(jasperReport.getWhenNoDataTypeValue());

            conn = jdbcTemplate.getDataSource().getConnection();
            Map<String, Object> parameters = new HashMap<>();


            // The cid is passed unchanged as corporate_id for the template's use.
            parameters.put("corporate_id", loanId);

            // Names are built as prefix plus 0 plus i+1: i=2 gives signature03. A failed fetch or
            // decode for one slot skips just that parameter.
            for (int i = 0; i < finalList.length; i++) {
                try{
                    BufferedImage signature = ImageIO.read(dmsFileSaver.getContentStream(finalList[i]));
                    parameters.put("signature0" + (i + 1), signature);
                }
                catch(Exception e)
                {

                }
            }

            // Same scheme for fullname01 to fullname06 and designation01 to designation06; every
            // slot is put, empty or not.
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

            // Executes the template with these parameters over the open connection.
            JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, parameters, conn);

            // Day, unpadded month, year and 12-hour time with milliseconds; the string is shared
            // by the local file name and the stored file name.
            String timestamp = new SimpleDateFormat("dd-M-yyyy_hh-mm-ss-SSS").format(new Date());

            // C_ZOF_ is also the name passed to the record lookup below, so changing one means
            // changing both.
            String fileName = "C_ZOF_" + timestamp + ".pdf";

            String fullPath = commercialZonalOfficeForwarding + "/" + fileName;

            JRPdfExporter exporter = new JRPdfExporter();

            exporter.setExporterInput(new SimpleExporterInput(jasperPrint));
            exporter.setExporterOutput(
                    new SimpleOutputStreamExporterOutput(fullPath));

            // Page size follows content, and line breaking is left to the default policy.
            SimplePdfReportConfiguration reportConfig
                    = new SimplePdfReportConfiguration();
            reportConfig.setSizePageToContent(true);
            reportConfig.setForceLineBreakPolicy(false);

            // Encryption is on with printing given as the permitted-operations hint; no passwords
            // are set.
            SimplePdfExporterConfiguration exportConfig
                    = new SimplePdfExporterConfiguration();
            exportConfig.setMetadataAuthor("Examplesoft");
            exportConfig.setEncrypted(true);
            exportConfig.setAllowedPermissionsHint("PRINTING");

            // Separate overloads, one for report settings and one for exporter settings, so both
            // stay in effect.
            exporter.setConfiguration(reportConfig);
            exporter.setConfiguration(exportConfig);

            exporter.exportReport();

            CorpReportEntity reportEntity = null;

            try {

                // A thrown lookup leaves reportEntity null, which makes the code below insert a
                // new record rather than update one.
                reportEntity = corpReportEntityDao.findByLoanIdAndName(String.valueOf(loanId), "C_ZOF_");

            } catch (Exception e)
            {
                e.printStackTrace();
            }

            // Same path the exporter wrote to; the PDF remains there after upload.
            File upFile = new File(commercialZonalOfficeForwarding + "/" + fileName);

            // The stream is closed by try-with-resources once the upload and record write are
            // done.
            try (final var inputStream = new FileInputStream(upFile)) {
                // Presents the PDF as a multipart upload with form field file and content type
                // application/pdf, the shape saveFiletoDms accepts.
                MultipartFile multipartFile = new MockMultipartFile("file", fileName, "application/pdf", inputStream);

                String fileId = dmsFileSaver.saveFiletoDms(multipartFile, "corporate_uttara", "commercialZonalOfficeForwarding");
                // Only a record that already has a file id has an old upload to delete; the new
                // upload is stored before that delete runs.
                if (reportEntity != null && reportEntity.getDmsFileId() != null) {
                    try {
                        // The previous upload is removed once the new one is stored. If that
                        // fails, the record is still repointed.
                        dmsFileSaver.deleteFile(reportEntity.getDmsFileId());
                    } catch(Exception e){
                        e.printStackTrace();
                    }
                }

                // Existing record: its file id and name are overwritten and updated in place.
                if(reportEntity != null){
                    reportEntity.setDmsFileId(fileId);
                    reportEntity.setFileName(fileName);
                    corpReportEntityDao.update(reportEntity);
                } else {
                    // No record: a new one keyed by cid is inserted with the uploaded file id and
                    // name.
                    reportEntity = new CorpReportEntity();
                    reportEntity.setCid(String.valueOf(loanId));
                    reportEntity.setDmsFileId(fileId);
                    reportEntity.setFileName(fileName);
                    corpReportEntityDao.save(reportEntity);
                }
            }

            // Reached only after the record update or insert; failures in the upload or save drop
            // to the outer catch and give false.
            return true;

        }catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        finally {
            // A failure while closing is only printed; the value already chosen by the try or
            // catch is still returned.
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
     * Passes gid and fileName straight to the DAO and returns its list without further filtering
     * or checks.
     */
    @GetMapping("/commercialZonalOfficeForwarding/list")
    public List<CorpReportEntity> commercialZonalOfficeForwardingList(@RequestParam(value = "gid") String gid,
                                                                      @RequestParam(value = "fileName") String fileName){

        return corpReportEntityDao.list(gid, fileName);
    }

    /**
     * Sole constructor, used by Spring to inject the three final collaborators.
     */
    public commercialZOFController(JdbcTemplate jdbcTemplate, final DmsFileSaver dmsFileSaver,
                                   final CorpReportEntityDao corpReportEntityDao) {
        this.jdbcTemplate = jdbcTemplate;
        this.dmsFileSaver = dmsFileSaver;
        this.corpReportEntityDao = corpReportEntityDao;
    }
}
