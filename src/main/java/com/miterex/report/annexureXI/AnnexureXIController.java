/*
 * Generates a signed PDF annex for one corporate id, stores it in the DMS and lists stored
 * records. It first maps signer entries for the id onto six fixed slots by task code, each holding
 * a signature file id, a full name and a designation. Each signature id is fetched from the DMS
 * and decoded as an image, and images, names and designations go to the JasperReports template as
 * numbered parameters. The filled report is exported as an encrypted PDF to a local folder and
 * uploaded. The old DMS file is deleted and the report record for the id is then updated or
 * created.
 */
package com.miterex.report.annexureXI;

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
public class AnnexureXIController {
    @Qualifier("jdbcTemplate")
    private final JdbcTemplate jdbcTemplate;
    private final DmsFileSaver dmsFileSaver;
    private final CorpReportEntityDao corpReportEntityDao;
    @Value("C:/report/annexureXI")
    private String annexureXI;
    @Autowired
    UserInfoAndSignatureDao userInfoAndSignatureService;

    @GetMapping("/annexureXI")
    public boolean annexureXI(@RequestParam("cid") String loanId, @RequestParam("branchName") String branchName) {
        Connection conn = null;
        // Three parallel arrays share slot indexes 0 to 5; an empty string marks a slot no signer
        // filled.
        String[] finalList = {"", "", "", "", "", ""};
        String[] fullName = {"", "", "", "", "", ""};
        String[] designation = {"", "", "", "", "", ""};
        try {
            try {
                // Slot each signer's signature, name and designation by task code
                List<UserInfoAndSignatureDto> userInfoDetailsAndSignatures = userInfoAndSignatureService.getUserInfoAndSignatures(String.valueOf(loanId));
                for (int i = 0; i < userInfoDetailsAndSignatures.size(); i++) {
                    UserInfoAndSignatureDto data = userInfoDetailsAndSignatures.get(i);
                    // Two task codes feed slot 0; when several entries map to one slot, the later
                    // one in the list overwrites it, and codes not listed here are ignored. A null
                    // task code throws here, which the outer catch stops, keeping the slots filled
                    // so far and skipping the rest.
                    if (data.getTaskCode().equals("COFT001") || data.getTaskCode().equals("COFTR1001")) {
                        finalList[0] = data.getFileId();
                        fullName[0] = data.getUserFullName();
                        designation[0] = data.getUserDesignation();
                    } else if (data.getTaskCode().equals("COFT002")) {
                        finalList[1] = data.getFileId();
                        fullName[1] = data.getUserFullName();
                        designation[1] = data.getUserDesignation();
                    } else if (data.getTaskCode().equals("COFT003")) {
                        finalList[2] = data.getFileId();
                        fullName[2] = data.getUserFullName();
                        designation[2] = data.getUserDesignation();
                    } else if (data.getTaskCode().equals("COFT004")) {
                        finalList[3] = data.getFileId();
                        fullName[3] = data.getUserFullName();
                        designation[3] = data.getUserDesignation();
                    } else if (data.getTaskCode().equals("COFT005")) {
                        finalList[4] = data.getFileId();
                        fullName[4] = data.getUserFullName();
                        designation[4] = data.getUserDesignation();
                    } else if (data.getTaskCode().equals("COFT006")) {
                        finalList[5] = data.getFileId();
                        fullName[5] = data.getUserFullName();
                        designation[5] = data.getUserDesignation();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            File file = new File(annexureXI);
            if (!file.exists()) {
                file.mkdirs();
            }

            InputStream inputStream = this.getClass().getResourceAsStream("/report/annexureXI/annexure_xi.jrxml");
            JasperReport jasperReport = JasperCompileManager.compileReport(inputStream);
            jasperReport.setWhenNoDataType(jasperReport.getWhenNoDataTypeValue());
            conn = jdbcTemplate.getDataSource().getConnection();
            Map<String, Object> params = new HashMap<>();
            params.put("corporate_id", loanId);
            // A failure for a slot, such as an empty or unknown file id, is swallowed and that
            // signature parameter is left out. ImageIO.read yields null when no reader knows the
            // format, and null is then put.
            for (int i = 0; i < finalList.length; i++) {
                try {
                    BufferedImage buffredImage = ImageIO.read(dmsFileSaver.getContentStream(finalList[i]));
                    // Keys are built as "signature0" + (i + 1), so i = 0 gives signature01 and i =
                    // 5 gives signature06; this scheme fits only up to nine slots, as a tenth
                    // would give signature010.
                    params.put("signature0" + (i + 1), buffredImage);
                } catch (Exception e) {

                }
            }
            // Unlike signatures, every name and designation key is put, with an empty string for
            // an unfilled slot.
            for (int i = 0; i < fullName.length; i++) {
                try {
                    params.put("fullname0" + (i + 1), fullName[i]);
                } catch (Exception e) {

                }
            }

            for (int i = 0; i < designation.length; i++) {
                try {
                    params.put("designation0" + (i + 1), designation[i]);
                } catch (Exception e) {

                }
            }
            JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, params, conn);
            String pattern = "dd-M-yyyy_hh-mm-ss-SSS";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            String date = simpleDateFormat.format(new Date());
            // The same prefix is the lookup key below, so changing it here without there would
            // stop existing records from being found and create new ones.
            String fileName = "C_ANX_XI_" + date + ".pdf";
            String reportSaveLocation = annexureXI + "/" + fileName;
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
            exporter.setConfiguration(reportConfig);
            exporter.setConfiguration(exportConfig);
            exporter.exportReport();
            CorpReportEntity reportEntity = null;
            try {
                // If the lookup throws, reportEntity stays null, no old file is deleted and a new
                // record is saved.
                reportEntity = corpReportEntityDao.findByLoanIdAndName(String.valueOf(loanId), "C_ANX_XI_");
            } catch (Exception e) {
                e.printStackTrace();
            }


        File upFile = new File(annexureXI + "/" + fileName);
        try (InputStream fileInputStream = new FileInputStream(upFile)) {
            // The PDF is read back from disk and wrapped as a MultipartFile for the DMS saver's
            // upload API.
            MultipartFile multipartFile = new MockMultipartFile("file", fileName, "application/pdf", fileInputStream);
            String fileId = dmsFileSaver.saveFiletoDms(multipartFile, "corporate_uttara", "annexureXI");
            // Replace the previously stored report in the DMS
            if (reportEntity != null && reportEntity.getDmsFileId() != null) {
                try {
                    // The old DMS file is deleted after the new upload; a failed delete is only
                    // logged and the record update still goes ahead.
                    dmsFileSaver.deleteFile(reportEntity.getDmsFileId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Until this point the entity still holds the previous DMS id, which the delete above
            // relies on; setDmsFileId here replaces it with the new upload's id.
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
        }

            // Reached only after the record has been updated or saved.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                // Closing here covers both success and failure, since conn stays null when the
                // failure comes before it is opened.
                if (conn != null && !conn.isClosed()) {
                    conn.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Delegates to the same DAO list query as the other report controllers, keyed by gid and file
     * name.
     */
    @GetMapping("/annexureXI/list")
    public List<CorpReportEntity> annexureXIList(@RequestParam("gid") String gid,
                                                            @RequestParam("fileName") String fileName){
        return corpReportEntityDao.list(gid,fileName);
    }
}
