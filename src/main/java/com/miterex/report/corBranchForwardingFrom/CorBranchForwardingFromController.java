/*
 * Produces a PDF marketing forwarding report for one corporate record, uploads it to the document
 * management system (DMS), and records the new DMS id in the report table. The GET handler first
 * collects signer file ids, names and designations into three parallel six-slot arrays, sorted by
 * task code. It then compiles the JRXML template, fills it with those values and a live database
 * connection, and exports an encrypted PDF to a local folder. That PDF is uploaded, any earlier
 * DMS copy is deleted, and the existing report row is updated or a new one is saved. A second
 * handler lists stored report rows.
 */
package com.miterex.report.corBranchForwardingFrom;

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
public class CorBranchForwardingFromController {

    /**
     * Provides the DataSource from which each report fill borrows a raw JDBC connection. The
     * handler closes that connection itself in its finally block.
     */
    @Qualifier("jdbcTemplate")
    private final JdbcTemplate jdbcTemplate;
    private final DmsFileSaver dmsFileSaver;
    private  final CorpReportEntityDao corpReportEntityDao;

    /**
     * This is a literal path, not a property placeholder, so the output folder is fixed. Every
     * generated PDF is written here before it is uploaded.
     */
    @Value("C:/report/corBranchForwardingFrom")
    private String corBranchForwardingFrom;

    /**
     * Field-injected, unlike the three constructor-injected collaborators. It supplies the signer
     * rows that are matched by task code.
     */
    @Autowired
    UserInfoAndSignatureDao userInfoAndSignatureService;

    /**
     * Returns true only when the PDF has been exported and uploaded and its report row written.
     * Any exception that escapes the inner guards is printed and yields false. Failures in the
     * signer lookup or in decoding a signature do not fail the call; they only leave blanks in the
     * report.
     */
    @GetMapping("/corBranchForwardingFrom")
    public boolean corBranchForwardingFrom(@RequestParam("cid") String loanId, @RequestParam("branchName") String branchName){

        Connection conn = null;

        // Slot k (0 to 5) holds one signer step and feeds template parameters ending in 0(k+1).
        // Every slot starts as an empty string, so a step with no signer still sends a non-null
        // name and designation.
        String[] finalList = new String[6];
        finalList[0]="";
        finalList[1]="";
        finalList[2]="";
        finalList[3]="";
        finalList[4]="";
        finalList[5]="";
        String[] fullName = new String[6];
        fullName[0]="";
        fullName[1]="";
        fullName[2]="";
        fullName[3]="";
        fullName[4]="";
        fullName[5]="";
        String[] designation = new String[6];
        designation[0]="";
        designation[1]="";
        designation[2]="";
        designation[3]="";
        designation[4]="";
        designation[5]="";
        try {
            try {
                // Any exception here, including a null task code, is caught below. The report is
                // still built from whatever slots were filled before the failure.
                List<UserInfoAndSignatureDto> userInfoDetailsAndSignatureList =userInfoAndSignatureService.getUserInfoAndSignatures(String.valueOf(loanId));
                for(int i=0;i<userInfoDetailsAndSignatureList.size();i++){
                    UserInfoAndSignatureDto userInfo=userInfoDetailsAndSignatureList.get(i);
                    // Two task codes share slot 0. If several rows carry the same code, the last
                    // one in list order wins because each match overwrites the slot. Rows with any
                    // other code are ignored.
                    if(userInfo.getTaskCode().equals("COFT001") || userInfo.getTaskCode().equals("COFTR1001"))
                    {
                        finalList[0] = userInfo.getFileId();
                        fullName[0] = userInfo.getUserFullName();
                        designation[0] = userInfo.getUserDesignation();
                    }
                    else if(userInfo.getTaskCode().equals("COFT002"))
                    {
                        finalList[1] = userInfo.getFileId();
                        fullName[1] = userInfo.getUserFullName();
                        designation[1] = userInfo.getUserDesignation();
                    }
                    else if(userInfo.getTaskCode().equals("COFT003"))
                    {
                        finalList[2] = userInfo.getFileId();
                        fullName[2] = userInfo.getUserFullName();
                        designation[2] = userInfo.getUserDesignation();
                    }
                    else if(userInfo.getTaskCode().equals("COFT004"))
                    {
                        finalList[3] = userInfo.getFileId();
                        fullName[3] = userInfo.getUserFullName();
                        designation[3] = userInfo.getUserDesignation();
                    }
                    else if(userInfo.getTaskCode().equals("COFT005"))
                    {
                        finalList[4] = userInfo.getFileId();
                        fullName[4] = userInfo.getUserFullName();
                        designation[4] = userInfo.getUserDesignation();
                    }
                    else if(userInfo.getTaskCode().equals("COFT006"))
                    {
                        finalList[5] = userInfo.getFileId();
                        fullName[5] = userInfo.getUserFullName();
                        designation[5] = userInfo.getUserDesignation();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Creates the full directory chain if it is absent, because the exporter writes
            // straight to a path inside it.
            final File file = new File(this.corBranchForwardingFrom);
            if (!file.exists()) {
                file.mkdirs();
            }

            // The template is read from the classpath and compiled on every request. If the
            // resource is missing, the compile throws and the call returns false.
            final InputStream reportStream = this.getClass().getResourceAsStream("/report/corBranchForwardingFrom/forwarding_branch.jrxml");
            JasperReport jasperReport = JasperCompileManager.compileReport(reportStream);
            jasperReport.setWhenNoDataType(jasperReport.getWhenNoDataTypeValue());
            // This raw connection is handed to the fill so the template's own query can run. The
            // finally block closes it.
            conn = jdbcTemplate.getDataSource().getConnection();

            Map<String, Object> parameters = new HashMap<String, Object>();
            parameters.put("corporate_id", loanId);

            // Builds the keys signature01 to signature06; for example, i = 2 gives signature03. An
            // empty file id or a failed read throws, so that key is not put at all. If
            // ImageIO.read finds no reader for the bytes, it returns null and the key maps to
            // null.
            for (int i= 0; i<finalList.length;i++) {
                try {
                    BufferedImage signature = ImageIO.read(dmsFileSaver.getContentStream(finalList[i]));
                    parameters.put("signature0"+(i+1), signature);
                } catch (Exception e) {
                    // a missing or unreadable signature is left out of the report
                }
            }
            // Adds fullname01 to fullname06 and, in the next loop, designation01 to designation06,
            // with the same index-to-suffix rule. Unfilled slots reach the template as empty
            // strings.
            for (int i=0; i<fullName.length;i++) {
                try {
                    parameters.put("fullname0"+(i+1), fullName[i]);
                } catch (Exception e) {
                }
            }
            for (int i=0; i<designation.length;i++) {
                try {
                    parameters.put("designation0"+(i+1), designation[i]);
                } catch (Exception e) {
                }
            }

            JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, parameters, conn);
            // The month has no leading zero, and hh is the 12-hour clock with no AM/PM marker. So
            // 14:07:09.123 and 02:07:09.123 on the same day both give "02-07-09-123".
            final String timestamp = new SimpleDateFormat("dd-M-yyyy_hh-mm-ss-SSS").format(new Date());
            final String fileName = "BRF_" + timestamp + ".pdf";
            final String fullPath = this.corBranchForwardingFrom + "/" + fileName;
            // export to PDF
            JRPdfExporter exporter = new JRPdfExporter();
            exporter.setExporterInput(new SimpleExporterInput(jasperPrint));
            // The PDF goes to disk first because the upload below reads it back from this same
            // path.
            exporter.setExporterOutput(new SimpleOutputStreamExporterOutput(fullPath));
            SimplePdfReportConfiguration reportConfig = new SimplePdfReportConfiguration();
            reportConfig.setSizePageToContent(true);
            reportConfig.setForceLineBreakPolicy(false);

            SimplePdfExporterConfiguration exportConfig = new SimplePdfExporterConfiguration();
            exportConfig.setMetadataAuthor("Example Corp");
            exportConfig.setEncrypted(true);
            exportConfig.setAllowedPermissionsHint("PRINTING");

            // Both settings are applied: one object is a report configuration and the other an
            // exporter configuration. Together they give an encrypted PDF whose permission hint
            // allows printing.
            exporter.setConfiguration(reportConfig);
            exporter.setConfiguration(exportConfig);

            exporter.exportReport();

            CorpReportEntity _corBranchForwardingFrom = null;
            try {
                // Looks up the earlier row by cid and the BRF_ prefix. If the lookup fails, the
                // error is printed and treated as no existing row, so a new row is saved later.
                _corBranchForwardingFrom = corpReportEntityDao.findByLoanIdAndName(String.valueOf(loanId), "BRF_");
            } catch (Exception e) {
                e.printStackTrace();
            }


            final File upFile = new File(this.corBranchForwardingFrom + "/" + fileName);
            // try-with-resources closes the file stream after the upload, whether the upload
            // succeeds or throws.
            try (InputStream inputStream = new FileInputStream(upFile)) {
                MultipartFile multipartFile = new MockMultipartFile("file", fileName, "application/pdf", inputStream);
                // The upload runs before the old copy is deleted. If saveFiletoDms throws, the
                // outer catch returns false and leaves the previous DMS file and row untouched.
                final String fileId = dmsFileSaver.saveFiletoDms(multipartFile, "corporate_uttara", "corBranchForwardingFrom");
                // Delete the Exising one:
                if(_corBranchForwardingFrom != null && _corBranchForwardingFrom.getDmsFileId() != null) {
                    try {
                        // A failed delete is only printed; the row is still pointed at the new
                        // file.
                        dmsFileSaver.deleteFile(_corBranchForwardingFrom.getDmsFileId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // For an existing row only the DMS id and file name change; otherwise a new row is
                // created and keyed by the cid.
                if(_corBranchForwardingFrom != null) {
                    _corBranchForwardingFrom.setDmsFileId(fileId);
                    _corBranchForwardingFrom.setFileName(fileName);
                    corpReportEntityDao.update(_corBranchForwardingFrom);
                } else {
                    _corBranchForwardingFrom = new CorpReportEntity();
                    _corBranchForwardingFrom.setCid(String.valueOf(loanId));
                    _corBranchForwardingFrom.setDmsFileId(fileId);
                    _corBranchForwardingFrom.setFileName(fileName);
                    corpReportEntityDao.save(_corBranchForwardingFrom);
                }
            }

            return true;
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // conn is still null if the failure came before the connection was taken, so this
                // check avoids a null dereference.
                if (conn != null && !conn.isClosed()) {
                    conn.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return false;

    }

    /**
     * Passes both request parameters straight to the DAO and returns its rows as they are.
     */
    @GetMapping("/corBranchForwardingFrom/list")
    public List<CorpReportEntity> corBranchForwardingFromList(@RequestParam("gid") String gid,@RequestParam("fileName") String fileName){
        return corpReportEntityDao.list(gid,fileName);
    }

    /**
     * Receives the three final collaborators through constructor injection.
     */
    public CorBranchForwardingFromController(final JdbcTemplate jdbcTemplate, final DmsFileSaver dmsFileSaver, final CorpReportEntityDao corpReportEntityDao) {
        this.jdbcTemplate = jdbcTemplate;
        this.dmsFileSaver = dmsFileSaver;
        this.corpReportEntityDao=corpReportEntityDao;
    }
}
