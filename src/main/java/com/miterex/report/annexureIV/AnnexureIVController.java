/*
 * Produces an encrypted PDF from a JasperReports template filled by SQL over a pooled connection,
 * saves it in a fixed local folder, uploads it to the DMS and records the new DMS file id on a
 * CorpReportEntity row keyed by cid. The GET handler depends on strict order: the export writes
 * the file that the upload reads, and the upload returns the id that the row stores. A listing
 * endpoint returns rows from the same DAO. Any failure is printed and answered with false instead
 * of an exception.
 */
package com.miterex.report.annexureIV;

import com.miterex.dmsFileSaver.DmsFileSaver;
import com.miterex.report.userInfoAndSignature.UserInfoAndSignatureDao;
import com.miterex.reportInfo.CorpReportEntity;
import com.miterex.reportInfo.CorpReportEntityDao;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.text.DateFormat;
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
public class AnnexureIVController {

    /**
     * Only lends a raw Connection to the report fill, which the handler itself closes in finally.
     */
    @Qualifier("jdbcTemplate")
    private final JdbcTemplate jdbcTemplate;
    private final DmsFileSaver dmsFileSaver;
    /**
     * Finds, updates and saves the rows tying a cid and name prefix to the current DMS file id.
     */
    private final CorpReportEntityDao corpReportEntityDao;
    /**
     * A literal path, not a property key, so output always goes to this one folder and is read
     * back from it for upload.
     */
    @Value("C:/report/annexureIV")
    private String annexureIV;

    @Autowired
    UserInfoAndSignatureDao userInfoAndSignatureService;

    /**
     * Mapped at /annexureIV; returns true only after export, upload and the row save or update all
     * succeed, with the cid used both as corporate_id and as the row's cid.
     */
    @GetMapping(value="/annexureIV")
    public boolean annexureIII(@RequestParam("cid") String loanId, @RequestParam("branchName") String branchName) {
        Connection conn = null;

        try{
            // mkdirs builds any missing parents too; an unmakeable folder is not detected here but
            // makes the export fail and return false.
            File file= new File(annexureIV);
            if(!file.exists()){
                file.mkdirs();
            }
            // compiling jrxml with help of JasperReport class
            InputStream reportStream = getClass().getResourceAsStream("/report/annexureIV/annexure_four_updated.jrxml");
            // Compiled anew per request; if the classpath resource is absent the null stream makes
            // compilation throw.
            JasperReport jasperReport = JasperCompileManager.compileReport(reportStream );
            jasperReport.setWhenNoDataType(jasperReport.getWhenNoDataTypeValue());

            // Borrowed from the pool and given back only by the finally block.
            conn = jdbcTemplate.getDataSource().getConnection();

            Map<String, Object> params = new HashMap<String,Object>();
            params.put("corporate_id",loanId);
            // The template executes its own query with corporate_id set to the cid.
            JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, params, conn);

            // Single-digit months stay unpadded and hours use the 12-hour clock without an AM/PM
            // marker, with milliseconds at the end.
            DateFormat dateFormat = new SimpleDateFormat("dd-M-yyyy_hh-mm-ss-SSS");
            Date date = new Date();
            // The C_ANIV_ prefix has to match the lookup name further down for an earlier row to
            // be found.
            String reportName = "C_ANIV_"+dateFormat.format(date)+".pdf";
            String reportPath = annexureIV+"/" + reportName;

            JRPdfExporter exporter = new JRPdfExporter();
            exporter.setExporterInput(new SimpleExporterInput(jasperPrint));
            exporter.setExporterOutput(new SimpleOutputStreamExporterOutput(reportPath));

            SimplePdfReportConfiguration reportConfig = new SimplePdfReportConfiguration();
            reportConfig.setSizePageToContent(true);
            reportConfig.setForceLineBreakPolicy(false);

            SimplePdfExporterConfiguration exportConfig = new SimplePdfExporterConfiguration();
            exportConfig.setMetadataAuthor("Miterex");
            exportConfig.setEncrypted(true);
            exportConfig.setAllowedPermissionsHint("PRINTING");

            // The two configuration types go to separate setConfiguration overloads of
            // JRPdfExporter, so both take effect.
            exporter.setConfiguration(reportConfig);
            exporter.setConfiguration(exportConfig);
            // Creates the file at reportPath that is reopened for upload below.
            exporter.exportReport();
            CorpReportEntity reportEntity = null;
            // saveorupdate start pdf to dms.
            try {
                // A thrown lookup is swallowed, leaving reportEntity null, so a fresh row gets
                // created.
                reportEntity = corpReportEntityDao.findByLoanIdAndName(String.valueOf(loanId),"C_ANIV_");
            } catch (Exception e) { e.printStackTrace(); }

            File upFile = new File(annexureIV+"/"+reportName);
            // Failing to open or read the PDF returns false before anything is stored in the DMS
            // or the table.
            try(FileInputStream fis = new FileInputStream(upFile)) {
            // The multipart wrapper lets the locally written PDF go through the same upload call
            // as a form file.
            MultipartFile multipartFile = new MockMultipartFile("file", reportName, "application/pdf", fis);
            //save new file in dms
            String fileId = dmsFileSaver.saveFiletoDms(multipartFile, "corporate_uttara", "annexureIV");
                //check is file pdf already saved
                if(reportEntity != null && reportEntity.getDmsFileId() != null){
                    // The earlier DMS file is removed after the new one is stored; a failed
                    // delete is only printed and the record is still repointed.
                    try{
                        //just delete file from dms
                        dmsFileSaver.deleteFile(reportEntity.getDmsFileId());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

            //check is file pdf already saved start
            if(reportEntity != null){
                // When a row exists, its DMS id and file name are overwritten in place.
                reportEntity.setDmsFileId(fileId);
                reportEntity.setFileName(reportName);
                corpReportEntityDao.update(reportEntity);
            }else {
                // Otherwise a new row is built with the cid, DMS id and file name.
                reportEntity = new CorpReportEntity();
                reportEntity.setCid(String.valueOf(loanId));
                reportEntity.setDmsFileId(fileId);
                reportEntity.setFileName(reportName);
                corpReportEntityDao.save(reportEntity);

            }

            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
            //check is file pdf already saved end
            //saveorupdate end pdf to dms.
            return true;

        } catch (Exception e) {
            // Compile, fill, export, upload and DAO failures all end here as false.
            e.printStackTrace();
            return false;
        } finally {
            try {
                // Null when the error came before a connection was taken, hence the check.
                if(conn!=null && !conn.isClosed()) {
                    conn.close();
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * gid and fileName go to the DAO unchanged; this method adds no filtering.
     */
    @GetMapping("/annexureIVForwarding/list")
    public List<CorpReportEntity> annexureIVForwardingList(@RequestParam("gid") String gid, @RequestParam("fileName") String fileName) {
        return corpReportEntityDao.list(gid,fileName);
    }

    /**
     * The only constructor, through which Spring supplies the three final dependencies.
     */
    public AnnexureIVController(final JdbcTemplate jdbcTemplate, final DmsFileSaver dmsFileSaver,  final CorpReportEntityDao corpReportEntityDao) {
        this.jdbcTemplate = jdbcTemplate;
        this.dmsFileSaver = dmsFileSaver;
        this.corpReportEntityDao = corpReportEntityDao;
    }

}
