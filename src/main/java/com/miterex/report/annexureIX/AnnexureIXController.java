/*
 * Builds a PDF report for one corporate id, stores it in the DMS and records where it went. The
 * single report endpoint works in a fixed order: it compiles the JasperReports template from the
 * classpath, fills it over a raw JDBC connection, and writes an encrypted PDF into a local
 * directory. It then reads that PDF back, uploads it, deletes the previously recorded DMS file and
 * updates or creates the CorpReportEntity row. A second endpoint lists saved records through the
 * same DAO.
 */
package com.miterex.report.annexureIX;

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
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/api/corporate/report")
public class AnnexureIXController {
    @Qualifier("jdbcTemplate")
    private final JdbcTemplate jdbcTemplate;
    private final DmsFileSaver dmsFileSaver;
    private final CorpReportEntityDao corpReportEntityDao;
    /**
     * This is a literal path, not a property placeholder, so output always lands in this fixed
     * directory, which is also the base for the path read back for upload.
     */
    @Value("C:/report/annexureIX")
    private String annexureIX;

    /**
     * Returns true only when compile, fill, export, upload and record save all finish; any
     * exception is printed and becomes false.
     */
    @GetMapping("/annexureIX")
    public boolean annexureIII(@RequestParam("cid") final String cid, @RequestParam("branchName") final String branchName) {

        // Declared outside the try so finally can close it; it stays null if a step fails before
        // the connection is obtained.
        Connection con = null;
        try{

                File outputdir = new File(annexureIX);
                // mkdirs also creates missing parents; the exporter needs the directory to exist
                // before it can open its output path.
                if (!outputdir.exists()) {
                    outputdir.mkdirs();
                }

                // The JRXML is compiled from the classpath on every request; nothing is cached
                // between calls.
                InputStream employeeReportStream = getClass().getResourceAsStream("/report/annexureIX/AnnexureIX.jrxml");
                JasperReport jasperReport = JasperCompileManager.compileReport(employeeReportStream);
                jasperReport.setWhenNoDataType(jasperReport.getWhenNoDataTypeValue());



                // The template's own query runs on this raw connection, which JdbcTemplate does
                // not manage, so it is closed by hand in finally.
                con = jdbcTemplate.getDataSource().getConnection();
                Map<String, Object> parameters = new HashMap<>();
                // corporate_id is the only parameter handed to the template.
                parameters.put("corporate_id", cid);

                JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, parameters, con);

                // The timestamp makes each name distinct per call: day, unpadded month, four-digit
                // year, then hour on a 12-hour clock with no AM/PM marker, minutes, seconds and
                // milliseconds.
                SimpleDateFormat s = new SimpleDateFormat("dd-M-yyyy_hh-mm-ss-SSS");
                String timestamp = s.format(new Date());
                String file_name = "C_ANIX_"+timestamp+".pdf";
                String path = annexureIX+"/"+file_name;

                JRPdfExporter exporter = new JRPdfExporter();
                exporter.setExporterInput(new SimpleExporterInput(jasperPrint));
                exporter.setExporterOutput(new SimpleOutputStreamExporterOutput(path));

                SimplePdfReportConfiguration reportConfigPDF = new SimplePdfReportConfiguration();
                // Each page is sized to its content rather than to the template's fixed page size.
                reportConfigPDF.setSizePageToContent(true);
                reportConfigPDF.setForceLineBreakPolicy(false);

                SimplePdfExporterConfiguration exportConfigPDF = new SimplePdfExporterConfiguration();
                exportConfigPDF.setMetadataAuthor("Miterex");
                // The PDF is encrypted, with printing as the only permission hinted as allowed.
                exportConfigPDF.setEncrypted(true);
                exportConfigPDF.setAllowedPermissionsHint("PRINTING");

                // These are different configuration types (report-level and exporter-level), so
                // the second call does not replace the first.
                exporter.setConfiguration(reportConfigPDF);
                exporter.setConfiguration(exportConfigPDF);
                // Export must complete here, because the file is reopened below for upload.
                exporter.exportReport();

            // If the lookup throws, the error is only printed, reportEntity stays null, and a new
            // record is saved instead of updating one.
            CorpReportEntity reportEntity = null;
            try {
                reportEntity = corpReportEntityDao.findByLoanIdAndName(String.valueOf(cid),"C_ANIX_");
            } catch (Exception e) {
                e.printStackTrace();
            }
            final File upFile = new File(annexureIX+"/"+file_name);
            // try-with-resources closes the stream after MockMultipartFile has read the PDF bytes.
            try(InputStream inputStream = new FileInputStream(upFile)) {
                MultipartFile mockMultipartFile = new MockMultipartFile("file", file_name,
                        MediaType.APPLICATION_PDF_VALUE, inputStream);
                // The new file is uploaded before the old one is touched, so a failed upload
                // leaves the earlier DMS file and record as they were.
                String dmsFileId = dmsFileSaver.saveFiletoDms(mockMultipartFile,"corporate_uttara", "annexureIX");
                // The previous DMS file is removed after the upload. A delete failure is ignored
                // so the record is still repointed.
                if (reportEntity != null && reportEntity.getDmsFileId() != null) {
                    try {
                        dmsFileSaver.deleteFile(reportEntity.getDmsFileId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // An existing record is repointed at the new file; otherwise a fresh record keyed
                // by cid is created.
                if (reportEntity != null) {
                    reportEntity.setDmsFileId(dmsFileId);
                    reportEntity.setFileName(file_name);
                    corpReportEntityDao.update(reportEntity);
                } else {
                    reportEntity = new CorpReportEntity();
                    reportEntity.setCid(String.valueOf(cid));
                    reportEntity.setDmsFileId(dmsFileId);
                    reportEntity.setFileName(file_name);
                    corpReportEntityDao.save(reportEntity);
                }
            }

            return true;

        }catch(Exception e){
            e.printStackTrace();
            return false;
        }finally {
            try {
                // The isClosed check avoids closing twice; errors while closing are printed and do
                // not affect the value already returned.
                if (con != null && !con.isClosed()) {
                    con.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * gid and fileName go straight to the DAO list query with no further filtering here.
     */
    @GetMapping("/annexureIXForwarding/list")
    public List<CorpReportEntity> annexureIXForwardingList(@RequestParam("gid") String gid,@RequestParam("fileName") String fileName) {
        return corpReportEntityDao.list(gid,fileName);
    }

    /**
     * Spring supplies the three final collaborators through this constructor.
     */
    public AnnexureIXController(final JdbcTemplate jdbcTemplate, final DmsFileSaver dmsFileSaver, final CorpReportEntityDao corpReportEntityDao) {
        this.jdbcTemplate = jdbcTemplate;
        this.dmsFileSaver = dmsFileSaver;
        this.corpReportEntityDao = corpReportEntityDao;
    }

    @Autowired UserInfoAndSignatureDao userInfoAndSignatureService;
}
