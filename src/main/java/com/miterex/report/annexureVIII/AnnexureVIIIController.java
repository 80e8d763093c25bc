/*
 * Creates the Annexure VIII PDF for a corporate id and keeps its DMS reference current. The first
 * endpoint compiles the classpath jrxml template, fills it over a JDBC connection with the cid as
 * corporate_id, and writes an encrypted, print-only PDF named with the "C_AN8_" prefix and a
 * timestamp into a fixed local directory. That file is uploaded to the DMS, and the old DMS file
 * found for the loan id and prefix is then deleted. Finally the entity row is updated or a new one
 * is saved. The list endpoint only delegates to the DAO.
 */
package com.miterex.report.annexureVIII;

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
public class AnnexureVIIIController {

    @Qualifier("jdbcTemplate")
    private final JdbcTemplate jdbcTemplate;
    private final DmsFileSaver dmsFileSaver;
    private final CorpReportEntityDao corpReportEntityDao;

    /**
     * The directory is a hard-coded literal, not resolved from configuration.
     */
    @Value("C:/report/annexureVIII")
    private String annexureVIII;

    @Autowired
    UserInfoAndSignatureDao userInfoAndSignatureService;

    @GetMapping("/annexureVIII")
    public boolean annexureVIII(@RequestParam("cid") String loanId, @RequestParam("branchName") String branchName) {
        Connection connection = null;
        try {
            //report save path
            File filePath = new File(annexureVIII);
            // Parent folders are created as needed; an unchecked mkdirs failure only surfaces when
            // the exporter cannot write the file.
            if (!filePath.exists()) {
                filePath.mkdirs();
            }

            //jrxml File load
            InputStream reportSrcFile = this.getClass().getResourceAsStream("/report/annexureVIII/AnnexureVIII.jrxml");
            // The jrxml is parsed and compiled anew on every call.
            JasperReport jasperReport = JasperCompileManager.compileReport(reportSrcFile);
            // This reassigns the value the template already holds, so empty-result behaviour is
            // taken from the jrxml.
            jasperReport.setWhenNoDataType(jasperReport.getWhenNoDataTypeValue());

            //jasper file filling
            connection = jdbcTemplate.getDataSource().getConnection();
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("corporate_id", loanId);
            JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, parameters, connection);


            String type = "C_AN8_";
            // The format uses an unpadded month and a 12-hour hour with no AM/PM, so 14:05 appears
            // as 02-05.
            SimpleDateFormat formatter = new SimpleDateFormat("dd-M-yyyy_hh-mm-ss-SSS");
            String date = formatter.format(new Date());

            //generate pdf file name
            String fileName = type+date+".pdf";

            //pdf save path
            String pdfPath = annexureVIII+"/"+fileName;

            //generate pdf
            JRPdfExporter exporter = new JRPdfExporter();
            exporter.setExporterInput(new SimpleExporterInput(jasperPrint));
            exporter.setExporterOutput(new SimpleOutputStreamExporterOutput(pdfPath));

            SimplePdfReportConfiguration reportConfig = new SimplePdfReportConfiguration();
            // Pages follow content size instead of the template's page dimensions.
            reportConfig.setSizePageToContent(true);
            reportConfig.setForceLineBreakPolicy(false);

            SimplePdfExporterConfiguration exportConfig = new SimplePdfExporterConfiguration();
            exportConfig.setMetadataAuthor("Miterex");
            // The PDF is encrypted, with a permissions hint that allows only printing.
            exportConfig.setEncrypted(true);
            exportConfig.setAllowedPermissionsHint("PRINTING");

            // One call sets the report-level options and the other the exporter-level options;
            // each applies separately.
            exporter.setConfiguration(reportConfig);
            exporter.setConfiguration(exportConfig);

            exporter.exportReport();


            CorpReportEntity reportEntity = null;
            try {
                // The row is matched on the loan id and the type prefix. A lookup exception is
                // printed and leaves reportEntity null, which leads to an insert below.
                reportEntity = corpReportEntityDao.findByLoanIdAndName(String.valueOf(loanId),type);
            }catch (Exception e){
                e.printStackTrace();
            }

            File file =  new File(annexureVIII+"/"+fileName);
            // Create a FileInputStream object
            try (FileInputStream input = new FileInputStream(file)) {
                // The exported PDF is read back from disk and wrapped as a multipart file for the
                // DMS call; the stream closes when the try block exits.
                MultipartFile f = new MockMultipartFile("file", fileName, "application/pdf", input);
                String dmsFileId = dmsFileSaver.saveFiletoDms(f, "corporate_uttara", "annexureVIII");
                // Delete the previous DMS file once the new one is stored; a failure there is
                // printed and the record is still repointed.
                if (reportEntity!=null && reportEntity.getDmsFileId()!=null){
                    try {
                        dmsFileSaver.deleteFile(reportEntity.getDmsFileId());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                // An existing row gets the new DMS id and file name; otherwise a fresh row is
                // saved with the loan id as its cid.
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
            // Any exception during compile, fill, export, upload or persistence returns false; the
            // local PDF is not removed.
            e.printStackTrace();
            return false;
        } finally {
            try {
                // The connection is closed on both success and failure; close errors are printed
                // and do not affect the result.
                if (connection != null && !connection.isClosed()) connection.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // true means the PDF was exported, uploaded and recorded.
        return true;
    }

    @GetMapping("/annexureVIIIForwarding/list")
    public List<CorpReportEntity> annexureVIIIForwardingList(@RequestParam("gid") String gid,
                                                           @RequestParam("fileName") String fileName) {
        // The request parameters are handed to the DAO as they arrive, with no generation or
        // validation here.
        return corpReportEntityDao.list(gid, fileName);
    }


    //=========constructor====================
    public AnnexureVIIIController(final JdbcTemplate jdbcTemplate,
                                final DmsFileSaver dmsFileSaver,
                                final CorpReportEntityDao corpReportEntityDao) {
        // Constructor injection supplies these three final fields; userInfoAndSignatureService is
        // injected separately on its field.
        this.jdbcTemplate = jdbcTemplate;
        this.dmsFileSaver = dmsFileSaver;
        this.corpReportEntityDao = corpReportEntityDao;
    }

}
