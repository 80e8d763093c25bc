/*
 * Produces a commercial note sheet PDF for one loan from a GET request, uploads it to the DMS and
 * keeps one report record per loan pointing at the latest upload. Signer details for six fixed
 * slots come first from UserInfoAndSignatureDao. Then the classpath JRXML is compiled, filled over
 * a pooled JDBC connection with those details, exported to a local folder and read back for the
 * upload. The CorpReportEntity lookup decides between updating and inserting the record. The
 * boolean result is false for any exception outside the guarded lookups, and the connection is
 * always closed.
 */
package com.miterex.report.commercialNoteSheet;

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
 * Combined with the method mapping, the endpoint is /api/corporate/report/commercialNoteSheet.
 */
@RestController
@RequestMapping(value = "/api/corporate/report")
public class CommercialNoteSheetController {
    /**
     * Its DataSource lends the connection that the report fill queries through; the handler closes
     * it in finally.
     */
    @Qualifier("jdbcTemplate")
    private final JdbcTemplate jdbcTemplate;
    private final DmsFileSaver dmsFileSaver;
    private final CorpReportEntityDao corpReportEntityDao;

    /**
     * Folder where PDFs are written before upload; the upload reopens the file from this same
     * path.
     */
    @Value("C:/report/commercialNoteSheet")
    private String commercialNoteSheet;

    /**
     * Gives the signer rows for a loan; it is injected by field, unlike the constructor-supplied
     * collaborators.
     */
    @Autowired
    UserInfoAndSignatureDao userInfoAndSignatureService;

    @GetMapping(value = "/commercialNoteSheet")
    public boolean commercialNoteSheet(@RequestParam("cid") String loanId, @RequestParam("branchName") String branchName) {
        String fullPath = null;
        Connection conn = null;
        // Index n of all three arrays describes report signer n+1. The empty-string defaults stand
        // in for slots with no matching row, so no array element is null.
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
                // Any exception in fetching or scanning the rows, including a null list or a null
                // task code, is printed and ignored, and the report proceeds with the slots filled
                // so far.
                List<UserInfoAndSignatureDto> userInfoDetailsAndSignatureList = userInfoAndSignatureService.getUserInfoAndSignatures(String.valueOf(loanId));

                for (int i = 0; i < userInfoDetailsAndSignatureList.size(); i++) {
                    UserInfoAndSignatureDto userInfo = userInfoDetailsAndSignatureList.get(i);
                    // Slot 0 accepts either of the first two task codes, and each later code owns
                    // one slot. For duplicate codes the row latest in the list overwrites earlier
                    // ones, and unknown codes fill nothing.
                    if (userInfo.getTaskCode().equals("COFTR1001")
                            || (userInfo.getTaskCode().equals("COFT001"))) {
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

            // Missing parent folders are created too; if creation fails, opening the export output
            // throws and the call returns false.
            File file = new File(commercialNoteSheet);
            if (!file.exists()) {
                file.mkdirs();
            }

            InputStream reportStream = getClass().getResourceAsStream("/commercialNoteSheetReport/cd_approval_report_update.jrxml");

            // Compilation from JRXML source happens on each request.
            JasperReport jasperReport = JasperCompileManager.compileReport(reportStream);
            jasperReport.setWhenNoDataType(jasperReport.getWhenNoDataTypeValue());
            // The connection is taken only after compilation succeeds and is given to the fill so
            // the template's query can run.
            conn = jdbcTemplate.getDataSource().getConnection();

            Map<String, Object> parameters = new HashMap<String, Object>();
            // The template sees the loan id as corporate_id.
            parameters.put("corporate_id", loanId);
            // Slot j is published as signature0 followed by j+1, giving signature01 for j=0 and
            // signature06 for j=5. Any exception in fetching or decoding an image is swallowed,
            // which omits that signature parameter instead of failing the report.
            for (int j = 0; j < finalList.length; j++) {
                try {
                    BufferedImage signature = ImageIO.read(dmsFileSaver.getContentStream(finalList[j]));
                    parameters.put("signature0" + (j + 1), signature);
                } catch (Exception e) {
                }
            }

            // Full names are published as fullname01 through fullname06; unfilled slots carry
            // empty strings.
            for (int k = 0; k < fullName.length; k++) {
                try {
                    parameters.put("fullname0" + (k + 1), fullName[k]);
                } catch (Exception e) {
                }
            }

            // Designations are published as designation01 through designation06 under the same
            // slot numbering.
            for (int l = 0; l < designation.length; l++) {
                try {
                    parameters.put("designation0" + (l + 1), designation[l]);
                } catch (Exception e) {
                }
            }

            JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, parameters, conn);
            // Day, unpadded month, year, then a 12-hour time with milliseconds, so a run at
            // 14:07:09.123 contributes 02-07-09-123.
            String generatedOn = new SimpleDateFormat("dd-M-yyyy_hh-mm-ss-SSS").format(new Date());
            // This prefix starts the file name and is also the name passed to the record lookup
            // below.
            String title = "CORP_NS_";
            String fileName = title + generatedOn + ".pdf";
            fullPath = commercialNoteSheet + "/" + fileName;
            JRPdfExporter exporter = new JRPdfExporter();
            exporter.setExporterInput(new SimpleExporterInput(jasperPrint));
            exporter.setExporterOutput(new SimpleOutputStreamExporterOutput(fullPath));

            // Page size follows the content of each page.
            SimplePdfReportConfiguration reportConfig = new SimplePdfReportConfiguration();
            reportConfig.setSizePageToContent(true);
            reportConfig.setForceLineBreakPolicy(false);

            SimplePdfExporterConfiguration exportConfig = new SimplePdfExporterConfiguration();
            exportConfig.setMetadataAuthor("Sample Vendor");
            // Encryption is switched on with printing as the permission hint, and no password is
            // supplied in this code.
            exportConfig.setEncrypted(true);
            exportConfig.setAllowedPermissionsHint("PRINTING");

            // One call sets the per-report settings and the other the exporter-wide ones; both
            // stay in effect.
            exporter.setConfiguration(reportConfig);
            exporter.setConfiguration(exportConfig);

            exporter.exportReport();

            CorpReportEntity reportEntity = null;
            try {
                // A failed lookup is printed and leaves the entity null, so the code below inserts
                // a fresh record.
                reportEntity = corpReportEntityDao.findByLoanIdAndName(String.valueOf(loanId), title);
            } catch (Exception e) {
                e.printStackTrace();
            }

            File upFile = new File(commercialNoteSheet + "/" + fileName);
            // The stream over the just-exported PDF stays open through the upload and record
            // write, then closes automatically.
            try (FileInputStream fileInputStream = new FileInputStream(upFile)) {
                MultipartFile multipartFile = new MockMultipartFile("file", fileName, "application/pdf", fileInputStream);
                String fileId = this.dmsFileSaver.saveFiletoDms(multipartFile, "corporate_uttara", "commercialNoteSheet");
                System.out.println(fileId);
                // The previous DMS file is deleted only after saveFiletoDms has returned a new id,
                // so an upload exception leaves the old file and record unchanged.
                if (reportEntity != null && reportEntity.getDmsFileId() != null) {
                    try {
                        // A failed delete of the earlier DMS copy is only logged, and the record
                        // still points at the new copy.
                        this.dmsFileSaver.deleteFile(reportEntity.getDmsFileId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // An update keeps the found record and replaces only its DMS id and file name; an
                // insert builds a record keyed by the loan id as cid.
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

            // True means the PDF was exported, uploaded and recorded.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs on success and failure alike, and a close error is printed without affecting
            // the returned boolean.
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
     * The three final collaborators are supplied by constructor injection.
     */
    public CommercialNoteSheetController(final JdbcTemplate jdbcTemplate, final DmsFileSaver dmsFileSaver, final CorpReportEntityDao corpReportEntityDao) {
        this.jdbcTemplate = jdbcTemplate;
        this.dmsFileSaver = dmsFileSaver;
        this.corpReportEntityDao = corpReportEntityDao;
    }
}
