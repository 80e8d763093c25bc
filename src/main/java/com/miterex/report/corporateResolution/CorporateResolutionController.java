/*
 * Builds a corporate-resolution PDF for a corporate id, stores it in the document store, and keeps
 * a report record that points at the latest file. The generating endpoint collects up to six
 * approvers' signature file ids, names and designations by workflow task code. It fills a
 * JasperReports template from the classpath against a JDBC connection and exports an encrypted PDF
 * to a local directory. It then uploads that file through DmsFileSaver, creates or updates the
 * CorpReportEntity found by id and the "C_RES_" name, and deletes the previously stored file. The
 * list endpoint returns report records straight from the DAO.
 */
package com.miterex.report.corporateResolution;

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
public class CorporateResolutionController {

    /**
     * Supplies the connection the report fills from; it is set through the constructor.
     */
    @Qualifier("jdbcTemplate")
    private final JdbcTemplate jdbcTemplate;

    private final DmsFileSaver dmsFileSaver;

    private final CorpReportEntityDao corpReportEntityDao;

    /**
     * Local directory where the PDF is written before upload. It is a fixed literal rather than a
     * property placeholder, and it is created if absent.
     */
    @Value("C:/report/corporateResolution")
    private String corporateResolution;

    /**
     * Source of the approver rows. It is field-injected, unlike the three constructor
     * dependencies.
     */
    @Autowired
    UserInfoAndSignatureDao userInfoAndSignatureService;

    @GetMapping("/corporateResolution")
    public boolean corporateResolution(@RequestParam("cid") String loanId,
                                       @RequestParam("branchName") String branchName) {
        // Stays false unless every step through the upload and record update completes. The
        // endpoint signals failure by returning false rather than throwing.
        boolean result = false;
        // Slot k of the three parallel arrays holds one approver. All slots start as empty
        // strings, so an absent approver still yields report parameters.
        String[] signature = new String[6];
        signature[0] = "";
        signature[1] = "";
        signature[2] = "";
        signature[3] = "";
        signature[4] = "";
        signature[5] = "";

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

        Connection conn = null;

        try {

            try {
                List<UserInfoAndSignatureDto> list = userInfoAndSignatureService.getUserInfoAndSignatures(String.valueOf(loanId));
                // Rows are matched by task code: COFT001 or COFTR1001 fill slot 0, and COFT002 to
                // COFT006 fill slots 1 to 5. Other codes are ignored, and a later row overwrites
                // an earlier one for the same slot. Example: rows [COFT003, COFT001] fill slots 2
                // and 0 and leave slots 1, 3, 4 and 5 empty.
                for (int i = 0; i < list.size(); i++) {
                    UserInfoAndSignatureDto userInfoAndSignatureDto = list.get(i);
                    if ((userInfoAndSignatureDto.getTaskCode().equals("COFT001"))
                            || (userInfoAndSignatureDto.getTaskCode().equals("COFTR1001"))
                    ) {
                        signature[0] = userInfoAndSignatureDto.getFileId();
                        fullName[0] = userInfoAndSignatureDto.getUserFullName();
                        designation[0] = userInfoAndSignatureDto.getUserDesignation();
                    } else if (userInfoAndSignatureDto.getTaskCode().equals("COFT002")) {
                        signature[1] = userInfoAndSignatureDto.getFileId();
                        fullName[1] = userInfoAndSignatureDto.getUserFullName();
                        designation[1] = userInfoAndSignatureDto.getUserDesignation();
                    } else if (userInfoAndSignatureDto.getTaskCode().equals("COFT003")) {
                        signature[2] = userInfoAndSignatureDto.getFileId();
                        fullName[2] = userInfoAndSignatureDto.getUserFullName();
                        designation[2] = userInfoAndSignatureDto.getUserDesignation();
                    } else if (userInfoAndSignatureDto.getTaskCode().equals("COFT004")) {
                        signature[3] = userInfoAndSignatureDto.getFileId();
                        fullName[3] = userInfoAndSignatureDto.getUserFullName();
                        designation[3] = userInfoAndSignatureDto.getUserDesignation();
                    } else if (userInfoAndSignatureDto.getTaskCode().equals("COFT005")) {
                        signature[4] = userInfoAndSignatureDto.getFileId();
                        fullName[4] = userInfoAndSignatureDto.getUserFullName();
                        designation[4] = userInfoAndSignatureDto.getUserDesignation();
                    } else if (userInfoAndSignatureDto.getTaskCode().equals("COFT006")) {
                        signature[5] = userInfoAndSignatureDto.getFileId();
                        fullName[5] = userInfoAndSignatureDto.getUserFullName();
                        designation[5] = userInfoAndSignatureDto.getUserDesignation();
                    }

                }
            } catch (Exception e) {
                // A failure while fetching approvers is printed, and generation continues with
                // whatever slots were filled before it.
                e.printStackTrace();
            }

            File dir = new File(corporateResolution);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // The template is compiled from its jrxml source on every request.
            InputStream stream = this.getClass().getResourceAsStream("/report/corporateResolution/corporate_resolution.jrxml");
            JasperReport jasperReport = JasperCompileManager.compileReport(stream);

            // Sets the no-data behaviour to the value the template already carries.
            jasperReport.setWhenNoDataType(jasperReport.getWhenNoDataTypeValue());
            // The report runs its own queries over this connection, scoped by the corporate_id
            // parameter. The finally block closes it.
            conn = jdbcTemplate.getDataSource().getConnection();
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("corporate_id", loanId);

            // missing or unreadable signatures are simply left out of the report
            for (int i = 0; i < signature.length; i++) {
                try {
                    BufferedImage signatureImage = ImageIO.read(dmsFileSaver.getContentStream(signature[i]));
                    // Parameter names are 1-based with a zero prefix, so slot 0 becomes
                    // signature01 and slot 5 becomes signature06. The fullname and designation
                    // loops below use the same scheme.
                    parameters.put("signature0" + (i+1), signatureImage);
                } catch (Exception ex) {

                }
            }

            for (int i = 0; i < fullName.length; i++) {
                try {
                    parameters.put("fullname0" + (i+1), fullName[i]);
                } catch (Exception ex) {

                }
            }

            for (int i = 0; i < designation.length; i++) {
                try {
                    parameters.put("designation0" + (i+1), designation[i]);
                } catch (Exception ex) {

                }
            }

            JasperPrint jasperPrint = JasperFillManager.fillReport(
                    jasperReport,
                    parameters,
                    conn
            );

            // The timestamp down to milliseconds keeps the file name distinct per run. The same
            // name is stored on the report record.
            String timeStamp = new SimpleDateFormat("dd-M-yyyy_hh-mm-ss-SSS").format(new Date());
            String fileName = "C_RES_" + timeStamp + ".pdf";
            String filePath = corporateResolution + "/" + fileName;

            JRPdfExporter exporter = new JRPdfExporter();
            exporter.setExporterInput(new SimpleExporterInput(jasperPrint));
            exporter.setExporterOutput(new SimpleOutputStreamExporterOutput(filePath));

            SimplePdfReportConfiguration reportConfig
                    = new SimplePdfReportConfiguration();
            // Each page is sized to its content rather than to a fixed paper size.
            reportConfig.setSizePageToContent(true);
            reportConfig.setForceLineBreakPolicy(false);
            SimplePdfExporterConfiguration exportConfig
                    = new SimplePdfExporterConfiguration();
            exportConfig.setMetadataAuthor("Miterex");
            // The PDF is encrypted with a permissions hint that allows printing.
            exportConfig.setEncrypted(true);
            exportConfig.setAllowedPermissionsHint("PRINTING");

            // setConfiguration is overloaded for report and exporter configurations, so both calls
            // take effect rather than the second replacing the first.
            exporter.setConfiguration(reportConfig);
            exporter.setConfiguration(exportConfig);
            exporter.exportReport();

            CorpReportEntity corpReportEntity = null;
            try {
                // A lookup failure is printed and treated like a missing record, so a new record
                // is saved below.
                corpReportEntity = corpReportEntityDao.findByLoanIdAndName(String.valueOf(loanId), "C_RES_");
            } catch (Exception e) {
                e.printStackTrace();
            }


            File file = new File(corporateResolution + "/" + fileName);
            // Try-with-resources closes the stream after upload; the local PDF stays on disk.
            try (InputStream input = new FileInputStream(file)) {
                // The old id is captured before setDmsFileId overwrites it on the record, so the
                // earlier file can still be found for deletion.
                String oldFileId = corpReportEntity != null ? corpReportEntity.getDmsFileId() : null;
                MultipartFile multipartFile = new MockMultipartFile("file", fileName,
                        "application/pdf", input);
                // The file is uploaded under fixed folder and category strings, and the returned
                // id becomes the record's file id.
                String fileId = dmsFileSaver.saveFiletoDms(multipartFile, "corporate_uttara", "corporateResolution");
                if (corpReportEntity != null) {
                    corpReportEntity.setDmsFileId(fileId);
                    corpReportEntity.setFileName(fileName);
                    corpReportEntityDao.update(corpReportEntity);
                } else {
                    corpReportEntity = new CorpReportEntity();
                    corpReportEntity.setCid(String.valueOf(loanId));
                    corpReportEntity.setDmsFileId(fileId);
                    corpReportEntity.setFileName(fileName);
                    corpReportEntityDao.save(corpReportEntity);
                }
                // The previous DMS file is deleted only after the new one is saved and the record
                // repointed. If the delete fails, it is only printed.
                if (oldFileId != null) {
                    try {
                        dmsFileSaver.deleteFile(oldFileId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            result = true;
        } catch (Exception ex) {
            result = false;
            // Any failure in compile, fill, export, upload or save ends here. By then the PDF may
            // already exist on disk or in the document store.
            ex.printStackTrace();
        } finally {
            try {
                // The connection is null if the failure came before getConnection, so it is closed
                // only when present and still open.
                if (conn != null && !conn.isClosed()) {
                    conn.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return result;
    }


    @GetMapping("/corporateResolution/list")
    public List<CorpReportEntity> corporateResolutionList(@RequestParam("gid") String gid,
                                                          @RequestParam("fileName") String fileName) {
        // The DAO does all the filtering, using gid and fileName as given.
        return corpReportEntityDao.list(gid, fileName);
    }

    /**
     * All three collaborators arrive through this constructor, which lets the fields be final.
     */
    public CorporateResolutionController(final JdbcTemplate jdbcTemplate
            , final DmsFileSaver dmsFileSaver
            , final CorpReportEntityDao corpReportEntityDao) {
        this.jdbcTemplate = jdbcTemplate;
        this.dmsFileSaver = dmsFileSaver;
        this.corpReportEntityDao = corpReportEntityDao;
    }

}
