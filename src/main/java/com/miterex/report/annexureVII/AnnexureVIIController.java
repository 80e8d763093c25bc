/*
 * Builds the Annexure VII PDF for one corporate id and records it in the DMS. The first endpoint
 * compiles a JasperReports template from the classpath and fills it over a raw JDBC connection,
 * using the cid as the corporate_id parameter. It exports the result as an encrypted PDF with a
 * timestamped name into a local folder, then uploads that file to the DMS. After the upload it
 * deletes the previously stored DMS file for the same loan id and name prefix, then updates or
 * inserts the matching CorpReportEntity row. The second endpoint only passes its two parameters to
 * the DAO's list query.
 */
package com.miterex.report.annexureVII;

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
public class AnnexureVIIController {

    @Qualifier("jdbcTemplate")
    private final JdbcTemplate jdbcTemplate;
    private final DmsFileSaver dmsFileSaver;
    private final CorpReportEntityDao corpReportEntityDao;

    /**
     * This is a literal path, not a property placeholder, so every generated PDF goes under this
     * fixed directory.
     */
    @Value("C:/report/annexureVII")
    private String annexureVII;

    @Autowired
    UserInfoAndSignatureDao userInfoAndSignatureService;

    @GetMapping("/annexureVII")
    public boolean annexureVII(@RequestParam("cid") String loanId, @RequestParam("branchName") String branchName) {
        Connection connection = null;
        try {
            //report save path
            File filePath = new File(annexureVII);
            // mkdirs also creates missing parent folders, but its result is not checked; a folder
            // it cannot create shows up later as an export exception, and the endpoint returns
            // false.
            if (!filePath.exists()) {
                filePath.mkdirs();
            }

            //jrxml File load
            InputStream reportSrcFile = this.getClass().getResourceAsStream("/report/annexureVII/AnnexureVII.jrxml");
            // The template is compiled again on every request rather than cached.
            JasperReport jasperReport = JasperCompileManager.compileReport(reportSrcFile);
            // This writes back the template's own value, so the output on an empty result set is
            // whatever the jrxml declares.
            jasperReport.setWhenNoDataType(jasperReport.getWhenNoDataTypeValue());

            //jasper file filling
            connection = jdbcTemplate.getDataSource().getConnection();
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("corporate_id", loanId);
            JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, parameters, connection);


            String type = "C_AN7_";
            // M is an unpadded month and hh is the 12-hour clock with no AM/PM marker, so March is
            // written as 3 and 14:05 as 02-05.
            SimpleDateFormat formatter = new SimpleDateFormat("dd-M-yyyy_hh-mm-ss-SSS");
            String date = formatter.format(new Date());

            //generate pdf file name
            String fileName = type+date+".pdf";

            //pdf save path
            String pdfPath = annexureVII+"/"+fileName;

            //generate pdf
            JRPdfExporter exporter = new JRPdfExporter();
            exporter.setExporterInput(new SimpleExporterInput(jasperPrint));
            exporter.setExporterOutput(new SimpleOutputStreamExporterOutput(pdfPath));

            SimplePdfReportConfiguration reportConfig = new SimplePdfReportConfiguration();
            // Each page is sized to its content rather than to the template's page size.
            reportConfig.setSizePageToContent(true);
            reportConfig.setForceLineBreakPolicy(false);

            SimplePdfExporterConfiguration exportConfig = new SimplePdfExporterConfiguration();
            exportConfig.setMetadataAuthor("Miterex");
            // Encryption is turned on, and the permissions hint grants printing only.
            exportConfig.setEncrypted(true);
            exportConfig.setAllowedPermissionsHint("PRINTING");

            // The two calls set different configuration kinds (report-level and exporter-level),
            // so the second does not replace the first.
            exporter.setConfiguration(reportConfig);
            exporter.setConfiguration(exportConfig);

            exporter.exportReport();


            CorpReportEntity reportEntity = null;
            try {
                // The lookup uses the loan id and the "C_AN7_" prefix, not the new file name. If
                // it throws, the error is printed and reportEntity stays null, so a new row is
                // inserted below.
                reportEntity = corpReportEntityDao.findByLoanIdAndName(String.valueOf(loanId),type);
            }catch (Exception e){
                e.printStackTrace();
            }

            File file =  new File(annexureVII+"/"+fileName);
            // Create a FileInputStream object
            try (FileInputStream input = new FileInputStream(file)) {
                // The PDF just written to disk is wrapped as a multipart upload for the DMS;
                // try-with-resources closes the input stream afterwards.
                MultipartFile f = new MockMultipartFile("file", fileName, "application/pdf", input);
                String dmsFileId = dmsFileSaver.saveFiletoDms(f, "corporate_uttara", "annexureVII");
                // The old DMS file is removed after the new upload; a failed delete is only
                // printed, so the record is still repointed.
                if (reportEntity!=null && reportEntity.getDmsFileId()!=null){
                    try {
                        dmsFileSaver.deleteFile(reportEntity.getDmsFileId());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                // An existing row is repointed to the new DMS id and file name; otherwise a new
                // row is created with the loan id as its cid.
                if (reportEntity != null) {
                    reportEntity.setDmsFileId(dmsFileId);
                    reportEntity.setFileName(fileName);
                    corpReportEntityDao.update(reportEntity);
                } else {
                    CorpReportEntity newReport = new CorpReportEntity();
                    newReport.setCid(String.valueOf(loanId));
                    newReport.setDmsFileId(dmsFileId);
                    newReport.setFileName(fileName);
                    corpReportEntityDao.save(newReport);
                }
            }

            }catch(Exception e){
                // A failure in compiling, filling, exporting, uploading or saving ends here with
                // false; a PDF already exported stays in the local folder.
                e.printStackTrace();
                return false;
            } finally {
                try {
                    // Close errors are only printed, so they never change the boolean the endpoint
                    // returns.
                    if (connection != null && !connection.isClosed()) connection.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // This is reached only when export, upload and the record update or insert have all
            // completed.
            return true;
        }


    @GetMapping("/annexureVIIForwarding/list")
    public List<CorpReportEntity> annexureVIIForwardingList(@RequestParam("gid") String gid,
                                                      @RequestParam("fileName") String fileName) {
        // gid and fileName go to the DAO unchanged; no report is generated here.
        return corpReportEntityDao.list(gid, fileName);
    }


    //=========constructor====================
    public AnnexureVIIController(final JdbcTemplate jdbcTemplate,
                                 final DmsFileSaver dmsFileSaver,
                                 final CorpReportEntityDao corpReportEntityDao) {
        // Spring supplies these three collaborators through this constructor, while
        // userInfoAndSignatureService is field-injected.
        this.jdbcTemplate = jdbcTemplate;
        this.dmsFileSaver = dmsFileSaver;
        this.corpReportEntityDao = corpReportEntityDao;
    }

}
