/*
 * Builds a PDF annex for one corporate id and stores it in the DMS, then lists stored report
 * records. The report endpoint compiles a JasperReports template from the classpath and fills it
 * over a pooled JDBC connection. It exports an encrypted PDF to a fixed local folder under a
 * timestamped name, then reads that file back and uploads it to the DMS. It then updates or
 * creates the report record for that id and prefix, and finally deletes the DMS file the record
 * pointed to before. The list endpoint only delegates to the report DAO.
 */
package com.miterex.report.annexureX;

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

import lombok.RequiredArgsConstructor;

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
@RequiredArgsConstructor
public class AnnexureXController {
    @Qualifier("jdbcTemplate")
    private final JdbcTemplate jdbcTemplate;
    private final DmsFileSaver dmsFileSaver;
    private final CorpReportEntityDao corpReportEntityDao;
    /**
     * The value holds no ${...} placeholder, so Spring injects this literal path as is; the field
     * is not final, so it is set by field injection after the Lombok constructor runs.
     */
    @Value("C:/report/annexureX")
    private String annexureX;
    @Autowired
    UserInfoAndSignatureDao userInfoAndSignatureService;

    @GetMapping("/annexureX")
    public boolean annexureX(@RequestParam("cid") String loanId, @RequestParam("branchName") String branchName) {
        Connection conn = null;
        try {
            File file = new File(annexureX);
            // mkdirs also creates missing parent folders; its boolean result is not checked, so an
            // uncreatable folder surfaces later as an export failure.
            if (!file.exists()) {
                file.mkdirs();
            }

            // The template is compiled from source on every request.
            InputStream jasperStream = this.getClass().getResourceAsStream("/report/annexureX/AnnexureX.jrxml");
            JasperReport jasperReport = JasperCompileManager.compileReport(jasperStream);
            jasperReport.setWhenNoDataType(jasperReport.getWhenNoDataTypeValue());
            // The connection is opened here so the template's own query can run with corporate_id;
            // the finally block closes it on every path.
            conn = jdbcTemplate.getDataSource().getConnection();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("corporate_id", loanId);
            JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, params, conn);
            // M gives an unpadded month and hh a 12-hour clock with no AM/PM marker; the
            // millisecond field keeps names from calls close in time apart.
            String pattern = "dd-M-yyyy_hh-mm-ss-SSS";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            String date = simpleDateFormat.format(new Date());
            String fileName = "C_AN10_"+date+".pdf";
            String reportSaveLocation = annexureX + "/" + fileName;
            JRPdfExporter exporter = new JRPdfExporter();
            exporter.setExporterInput(new SimpleExporterInput(jasperPrint));
            exporter.setExporterOutput(new SimpleOutputStreamExporterOutput(reportSaveLocation));
            SimplePdfReportConfiguration reportConfig = new SimplePdfReportConfiguration();
            reportConfig.setSizePageToContent(true);
            reportConfig.setForceLineBreakPolicy(false);
            SimplePdfExporterConfiguration exportConfig = new SimplePdfExporterConfiguration();
            exportConfig.setMetadataAuthor("ReportSuite");
            exportConfig.setEncrypted(true);
            exportConfig.setAllowedPermissionsHint("PRINTING");
            // The two configurations are different types, so the second call does not replace the
            // first and both apply.
            exporter.setConfiguration(reportConfig);
            exporter.setConfiguration(exportConfig);
            exporter.exportReport();
            CorpReportEntity reportEntity = null;
            try {
                // The prefix matches the one in the file name; if the lookup throws, reportEntity
                // stays null and a new record is saved below instead of an update.
                reportEntity = corpReportEntityDao.findByLoanIdAndName(String.valueOf(loanId), "C_AN10_");
            } catch (Exception e) {
                e.printStackTrace();
            }


        File upFile = new File(annexureX + "/" + fileName);
        try (InputStream inputStream = new FileInputStream(upFile)) {
            // Wrapping the file's bytes in a MockMultipartFile lets the DMS saver's MultipartFile
            // API take a file from disk.
            MultipartFile multipartFile = new MockMultipartFile("file", fileName, "application/pdf", inputStream);
            String fileId = dmsFileSaver.saveFiletoDms(multipartFile, "corporate_uttara", "annexureX");
            // The old id is read before setDmsFileId overwrites it, so the delete below targets
            // the previous upload and not the new one.
            String oldDmsFileId = reportEntity != null ? reportEntity.getDmsFileId() : null;
            if (reportEntity != null) {
                reportEntity.setDmsFileId(fileId);
                reportEntity.setFileName(fileName);
                corpReportEntityDao.update(reportEntity);
            } else {
                CorpReportEntity info = new CorpReportEntity();
                info.setCid(String.valueOf(loanId));
                info.setDmsFileId(fileId);
                info.setFileName(fileName);
                corpReportEntityDao.save(info);
            }
            // Replace the previously stored report in the DMS
            if (oldDmsFileId != null) {
                try {
                    // The old DMS file is deleted after the new upload and record change; a
                    // failed delete is only logged.
                    dmsFileSaver.deleteFile(oldDmsFileId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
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
     * Returns whatever the DAO finds for the given gid and file name; no filtering happens here.
     */
    @GetMapping("/annexureXForwarding/list")
    public List<CorpReportEntity> annexureXForwardingList(@RequestParam("gid") String gid,
                                                            @RequestParam("fileName") String fileName){
        return corpReportEntityDao.list(gid,fileName);
    }
}
