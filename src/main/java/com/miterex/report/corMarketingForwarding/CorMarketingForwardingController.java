/*
 * Generates the marketing forwarding PDF for one corporate record, stores it in the DMS and keeps
 * a single report row per cid pointing at the latest upload. Signer data is gathered by task code
 * into fixed slots. That data becomes numbered template parameters, and the filled report is
 * written to a local folder as an encrypted PDF. The file is then uploaded, and only after that is
 * the previous DMS file removed and the row updated or inserted. A list handler returns stored
 * rows.
 */
package com.miterex.report.corMarketingForwarding;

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
public class CorMarketingForwardingController {

    /**
     * This template's DataSource lends the connection that the report fill uses for its query. The
     * connection is closed explicitly in the finally block.
     */
    @Qualifier("jdbcTemplate")
    private final JdbcTemplate jdbcTemplate;
    private final DmsFileSaver dmsFileSaver;
    private  final CorpReportEntityDao corpReportEntityDao;

    /**
     * A fixed literal folder; generated PDFs are created here and read back for upload.
     */
    @Value("C:/report/corMarketingForwarding")
    private String corMarketingForwarding;

    /**
     * Injected on the field rather than through the constructor. Its rows supply each signer's
     * file id, name and designation.
     */
    @Autowired
    UserInfoAndSignatureDao userInfoAndSignatureService;

    /**
     * Yields true only after export, upload and the row write all complete; an uncaught exception
     * gives false. Missing signer data or unreadable signatures never fail the request, they only
     * blank the matching report fields.
     */
    @GetMapping("/corMarketingForwarding")
    public boolean corMarketingForwarding(@RequestParam("cid") String loanId, @RequestParam("branchName") String branchName){

        Connection conn = null;

        // Six parallel slots, where index k maps to parameter suffix 0(k+1). The empty-string
        // defaults keep names and designations non-null for steps that have no signer.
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
                // Wrapped in its own catch, so a failed lookup or a null task code stops filling
                // the slots but does not stop the report.
                List<UserInfoAndSignatureDto> userInfoDetailsAndSignatureList =userInfoAndSignatureService.getUserInfoAndSignatures(String.valueOf(loanId));
                for(int i=0;i<userInfoDetailsAndSignatureList.size();i++){
                    UserInfoAndSignatureDto userInfo=userInfoDetailsAndSignatureList.get(i);
                    // Slot 0 accepts either of two task codes. For a repeated code the later row
                    // overwrites the earlier one, and unmatched codes are skipped.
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
            // The export below writes directly into this folder, so any missing parent directories
            // are created here first.
            final File file = new File(this.corMarketingForwarding);
            if (!file.exists()) {
                file.mkdirs();
            }

            // The JRXML is loaded from the classpath and compiled anew on each call. A missing
            // resource makes compilation throw, and the handler then returns false.
            final InputStream reportStream = this.getClass().getResourceAsStream("/report/corMarketingForwarding/marketing_forwarding.jrxml");
            JasperReport jasperReport = JasperCompileManager.compileReport(reportStream);
            jasperReport.setWhenNoDataType(jasperReport.getWhenNoDataTypeValue());
            // Borrowed so the template can run its query during the fill. The finally block
            // releases it.
            conn = jdbcTemplate.getDataSource().getConnection();

            Map<String, Object> parameters = new HashMap<String, Object>();
            parameters.put("corporate_id", loanId);

            // Keys run from signature01 to signature06; for example, i = 0 gives signature01. Any
            // exception, such as one from an empty file id, leaves that key absent. Undecodable
            // bytes make ImageIO.read return null, which is stored as the value.
            for (int i= 0; i<finalList.length;i++) {
                try {
                    BufferedImage signature = ImageIO.read(dmsFileSaver.getContentStream(finalList[i]));
                    parameters.put("signature0"+(i+1), signature);
                } catch (Exception e) {
                    // a missing or unreadable signature is left out of the report
                }
            }
            // Puts fullname01 to fullname06, and the next loop puts designation01 to
            // designation06. Empty slots pass through as empty strings.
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
            // "M" gives the month without padding, and "hh" is a 12-hour hour with no AM/PM field.
            // So a run at 15:30 and one at 03:30 on the same day share the hour part "03".
            final String timestamp = new SimpleDateFormat("dd-M-yyyy_hh-mm-ss-SSS").format(new Date());
            final String fileName = "MKTF_" + timestamp + ".pdf";
            final String fullPath = this.corMarketingForwarding + "/" + fileName;
            // export to PDF
            JRPdfExporter exporter = new JRPdfExporter();
            exporter.setExporterInput(new SimpleExporterInput(jasperPrint));
            // Written to this path first because the upload further down reopens the same file.
            exporter.setExporterOutput(new SimpleOutputStreamExporterOutput(fullPath));
            SimplePdfReportConfiguration reportConfig = new SimplePdfReportConfiguration();
            reportConfig.setSizePageToContent(true);
            reportConfig.setForceLineBreakPolicy(false);

            SimplePdfExporterConfiguration exportConfig = new SimplePdfExporterConfiguration();
            exportConfig.setMetadataAuthor("Example Corp");
            exportConfig.setEncrypted(true);
            exportConfig.setAllowedPermissionsHint("PRINTING");

            // The two calls set different configuration types, so both take effect. They size
            // pages to content, encrypt the PDF and hint that only printing is allowed.
            exporter.setConfiguration(reportConfig);
            exporter.setConfiguration(exportConfig);

            exporter.exportReport();

            CorpReportEntity _corMarketingForwarding = null;
            try {
                // The earlier row is found by cid plus the MKTF_ prefix. A thrown lookup is
                // printed and treated as no prior row, so the code later inserts a new one.
                _corMarketingForwarding = corpReportEntityDao.findByLoanIdAndName(String.valueOf(loanId), "MKTF_");
            } catch (Exception e) {
                e.printStackTrace();
            }


            final File upFile = new File(this.corMarketingForwarding + "/" + fileName);
            // The stream is closed automatically once the upload block ends, even on failure.
            try (InputStream inputStream = new FileInputStream(upFile)) {
                MultipartFile multipartFile = new MockMultipartFile("file", fileName, "application/pdf", inputStream);
                // Uploading first means a failed upload jumps to the outer catch and returns
                // false. The old DMS file and the row then stay as they were.
                final String fileId = dmsFileSaver.saveFiletoDms(multipartFile, "corporate_uttara", "corMarketingForwarding");
                // Delete the Exising one:
                if(_corMarketingForwarding != null && _corMarketingForwarding.getDmsFileId() != null) {
                    try {
                        // A delete error is printed only; the new file id is still stored on the
                        // row.
                        dmsFileSaver.deleteFile(_corMarketingForwarding.getDmsFileId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // An existing row keeps its identity and gets a new DMS id and file name. Without
                // one, a fresh row keyed by the cid is saved.
                if(_corMarketingForwarding != null) {
                    _corMarketingForwarding.setDmsFileId(fileId);
                    _corMarketingForwarding.setFileName(fileName);
                    corpReportEntityDao.update(_corMarketingForwarding);
                } else {
                    _corMarketingForwarding = new CorpReportEntity();
                    _corMarketingForwarding.setCid(String.valueOf(loanId));
                    _corMarketingForwarding.setDmsFileId(fileId);
                    _corMarketingForwarding.setFileName(fileName);
                    corpReportEntityDao.save(_corMarketingForwarding);
                }
            }

            return true;
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // conn is null when the failure occurred before the connection was obtained, and
                // this check guards against that.
                if (conn != null && !conn.isClosed()) {
                    conn.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return false;

    }

    @GetMapping("/corMarketingForwarding/list")
    public List<CorpReportEntity> corMarketingForwardingList(@RequestParam("gid") String gid,@RequestParam("fileName") String fileName){
        // Forwards both parameters unchanged to the DAO and returns its result directly.
        return corpReportEntityDao.list(gid,fileName);
    }

    /**
     * Sets the three final collaborators through constructor injection.
     */
    public CorMarketingForwardingController(final JdbcTemplate jdbcTemplate, final DmsFileSaver dmsFileSaver, final CorpReportEntityDao corpReportEntityDao) {
        this.jdbcTemplate = jdbcTemplate;
        this.dmsFileSaver = dmsFileSaver;
        this.corpReportEntityDao=corpReportEntityDao;
    }
}
