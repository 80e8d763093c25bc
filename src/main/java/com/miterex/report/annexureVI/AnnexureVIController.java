/*
 * Produces a PDF report for one corporate id, uploads it to the DMS and keeps a record of the
 * upload. The report endpoint compiles the classpath template, fills it through a JDBC connection
 * it opens itself, and exports an encrypted PDF to a local folder. It then reads that file back
 * for upload, deletes the DMS file the record pointed to before, and updates or inserts the
 * CorpReportEntity. A list endpoint returns saved records from the same DAO.
 */
package com.miterex.report.annexureVI;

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
public class AnnexureVIController {
    @Qualifier("jdbcTemplate")
    private final JdbcTemplate jdbcTemplate;
    private final DmsFileSaver dmsFileSaver;
    private final CorpReportEntityDao corpReportEntityDao;
    /**
     * A fixed literal directory rather than a configurable property; the export path and the
     * upload path are both built from it.
     */
    @Value("C:/report/annexureVI")
    private String annexureVI;

    /**
     * Any failure in compiling, filling, exporting, uploading or saving is printed and reported as
     * false; true means every step completed.
     */
    @GetMapping("/annexureVI")
    public boolean annexureIII(@RequestParam("cid") final String cid, @RequestParam("branchName") final String branchName) {

        // Kept outside the try so finally can reach it; it remains null when an error occurs
        // before getConnection.
        Connection con = null;
        try{

                File outputdir = new File(annexureVI);
                // mkdirs creates the whole missing chain, so the exporter's output path can be
                // opened.
                if (!outputdir.exists()) {
                    outputdir.mkdirs();
                }

                // The template is recompiled from the classpath each time this endpoint is called.
                InputStream employeeReportStream = getClass().getResourceAsStream("/report/annexureVI/AnnexureVI.jrxml");
                JasperReport jasperReport = JasperCompileManager.compileReport(employeeReportStream);
                jasperReport.setWhenNoDataType(jasperReport.getWhenNoDataTypeValue());



                // The report fills through this connection directly rather than through
                // JdbcTemplate, so finally must close it.
                con = jdbcTemplate.getDataSource().getConnection();
                Map<String, Object> parameters = new HashMap<>();
                // The template gets corporate_id as its only parameter.
                parameters.put("corporate_id", cid);

                JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, parameters, con);

                // Each file name gets a per-call timestamp: day, month without padding, full year,
                // 12-hour hour with no AM/PM marker, minutes, seconds, milliseconds.
                SimpleDateFormat s = new SimpleDateFormat("dd-M-yyyy_hh-mm-ss-SSS");
                String timestamp = s.format(new Date());
                String file_name = "C_ANVI_"+timestamp+".pdf";
                String path = annexureVI+"/"+file_name;

                JRPdfExporter exporter = new JRPdfExporter();
                exporter.setExporterInput(new SimpleExporterInput(jasperPrint));
                exporter.setExporterOutput(new SimpleOutputStreamExporterOutput(path));

                SimplePdfReportConfiguration reportConfigPDF = new SimplePdfReportConfiguration();
                // Pages are sized to fit what they contain instead of the template page size.
                reportConfigPDF.setSizePageToContent(true);
                reportConfigPDF.setForceLineBreakPolicy(false);

                SimplePdfExporterConfiguration exportConfigPDF = new SimplePdfExporterConfiguration();
                exportConfigPDF.setMetadataAuthor("Miterex");
                // Encryption is on, and only printing is hinted as permitted.
                exportConfigPDF.setEncrypted(true);
                exportConfigPDF.setAllowedPermissionsHint("PRINTING");

                // Report-level and exporter-level settings are separate types, so both stay in
                // effect.
                exporter.setConfiguration(reportConfigPDF);
                exporter.setConfiguration(exportConfigPDF);
                // The PDF is fully written at this point, which the later FileInputStream depends
                // on.
                exporter.exportReport();

            // A lookup exception is printed and swallowed, leaving reportEntity null so the code
            // falls through to creating a new record.
            CorpReportEntity reportEntity = null;
            try {
                reportEntity = corpReportEntityDao.findByLoanIdAndName(String.valueOf(cid),"C_ANVI_");
            } catch (Exception e) {
                e.printStackTrace();
            }
            final File upFile = new File(annexureVI+"/"+file_name);
            // The stream is closed automatically once the multipart wrapper has consumed it.
            try(InputStream inputStream = new FileInputStream(upFile)) {
                MultipartFile mockMultipartFile = new MockMultipartFile("file", file_name,
                        MediaType.APPLICATION_PDF_VALUE, inputStream);
                // Uploading first means a failure here throws before any earlier DMS file is
                // deleted or the record is changed.
                String dmsFileId = dmsFileSaver.saveFiletoDms(mockMultipartFile,"corporate_uttara", "annexureVI");
                // The earlier DMS file is deleted after the new upload. If the delete fails, the
                // record is still repointed.
                if (reportEntity != null && reportEntity.getDmsFileId() != null) {
                    try {
                        dmsFileSaver.deleteFile(reportEntity.getDmsFileId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // An existing record gets the new DMS id and file name; when none was found, one
                // is created for this cid.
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
                // Closing only a connection that is still open; exceptions here are printed and do
                // not change the result.
                if (con != null && !con.isClosed()) {
                    con.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Forwards gid and fileName unchanged to the DAO list query.
     */
    @GetMapping("/annexureVIForwarding/list")
    public List<CorpReportEntity> annexureVIForwardingList(@RequestParam("gid") String gid,@RequestParam("fileName") String fileName) {
        return corpReportEntityDao.list(gid,fileName);
    }

    /**
     * The three final dependencies are injected by Spring through this constructor.
     */
    public AnnexureVIController(final JdbcTemplate jdbcTemplate, final DmsFileSaver dmsFileSaver, final CorpReportEntityDao corpReportEntityDao) {
        this.jdbcTemplate = jdbcTemplate;
        this.dmsFileSaver = dmsFileSaver;
        this.corpReportEntityDao = corpReportEntityDao;
    }

    @Autowired UserInfoAndSignatureDao userInfoAndSignatureService;
}
