/*
 * Serves a report endpoint that builds an annexure PDF for one corporate id and files it in the
 * document store. The request first collects up to six approvers' signature file ids, names and
 * designations into parallel arrays indexed by approval slot. It then compiles the bundled
 * JasperReports template, fills it over a pooled JDBC connection with those values as parameters,
 * and exports an encrypted PDF to a local directory. The PDF is uploaded, any earlier upload for
 * the same id is deleted, and the stored report record is updated or created. A second endpoint
 * lists stored report records.
 */
package com.miterex.report.annexureXII;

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
@RequestMapping(path = "/api/corporate/report")
@RequiredArgsConstructor
public class AnnexureXIIController {

    @Qualifier(value = "jdbcTemplate")
    private final JdbcTemplate jdbcTemplate;


    /**
     * Final fields are set through the Lombok-generated constructor; the document store client
     * both reads signature images and uploads and deletes PDFs.
     */
    private final DmsFileSaver dmsFileSaver;
    private final CorpReportEntityDao corpReportEntityDao;

    /**
     * Directory where each generated PDF is written before upload; it is created on demand and the
     * files are not removed afterwards.
     */
    @Value("C:/report/annexureXII")
    private String annexureXII;

    /**
     * Not final, so it is left out of the generated constructor and filled by field injection
     * after construction.
     */
    @Autowired
    UserInfoAndSignatureDao userInfoAndSignatureService;

    /**
     * Returns true only when the PDF was exported, uploaded and its record saved; any other
     * failure is logged and returns false.
     */
    @GetMapping(path = "/annexureXII")
    public boolean annexureXII(@RequestParam("cid") String loanId, @RequestParam("branchName") String branchName) {
        Connection conn = null;
        // Parallel arrays indexed by signature slot 0 to 5; empty strings mark slots with no
        // approver, so the later loops always run six times.
        String[] finalList = {"","","","","",""};
        String[] fullName = {"","","","","",""};
        String[] designation = {"","","","","",""};

        try {
            try {
                // Errors while loading or mapping approvers are only logged, so the report is
                // still produced with whatever slots were filled before the failure; for example,
                // a null task code stops the loop partway.
                List<UserInfoAndSignatureDto> userInfoDetailsAndSignatureList = userInfoAndSignatureService.getUserInfoAndSignatures(String.valueOf(loanId));
                // Map each approval task code to its signature slot
                for(int i=0; i<userInfoDetailsAndSignatureList.size(); i++){
                    UserInfoAndSignatureDto userInfo = userInfoDetailsAndSignatureList.get(i);
                    // Slot 0 accepts either of two task codes, and an approver whose code matches
                    // none of the six is ignored; if two entries map to the same slot, the later
                    // one in the list overwrites the earlier.
                    if (userInfo.getTaskCode().equals("COFT001") || userInfo.getTaskCode().equals("COFTR1001")  ){
                        finalList[0] = userInfo.getFileId();
                        fullName[0] = userInfo.getUserFullName();
                        designation[0] = userInfo.getUserDesignation();
                    }else if (userInfo.getTaskCode().equals("COFT002")){
                        finalList[1] = userInfo.getFileId();
                        fullName[1] = userInfo.getUserFullName();
                        designation[1] = userInfo.getUserDesignation();
                    }else if (userInfo.getTaskCode().equals("COFT003") ){
                        finalList[2] = userInfo.getFileId();
                        fullName[2] = userInfo.getUserFullName();
                        designation[2] = userInfo.getUserDesignation();
                    }else if (userInfo.getTaskCode().equals("COFT004")){
                        finalList[3] = userInfo.getFileId();
                        fullName[3] = userInfo.getUserFullName();
                        designation[3] = userInfo.getUserDesignation();
                    }else if (userInfo.getTaskCode().equals("COFT005")){
                        finalList[4] = userInfo.getFileId();
                        fullName[4] = userInfo.getUserFullName();
                        designation[4] = userInfo.getUserDesignation();
                    }else if (userInfo.getTaskCode().equals("COFT006")){
                        finalList[5] = userInfo.getFileId();
                        fullName[5] = userInfo.getUserFullName();
                        designation[5] = userInfo.getUserDesignation();
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // Creates the output directory before export; mkdirs also builds any missing parent
            // directories.
            File file = new File(annexureXII);
            if (!file.exists()) {
                file.mkdirs();
            }

            // The template is compiled on every request; if the resource is absent the stream is
            // null, compilation fails and the method returns false.
            InputStream reportStream = this.getClass().getResourceAsStream("/report/annexureXII/annexure_xii.jrxml");

            JasperReport jasperReport = JasperCompileManager.compileReport(reportStream);

            jasperReport.setWhenNoDataType(jasperReport.getWhenNoDataTypeValue());

            // A raw connection from the template's data source, closed in the finally block; the
            // report runs its own query on it.
            conn = jdbcTemplate.getDataSource().getConnection();

            Map<String, Object> parameters = new HashMap<>();
            // The id is passed under corporate_id, and the other keys follow name0N with N = slot
            // + 1, so slot 0 becomes signature01, fullname01 and designation01.
            parameters.put("corporate_id", loanId);

            for (int i = 0; i< finalList.length; i++) {
                try {
                    // If fetching or decoding fails, the exception is swallowed and that slot's
                    // signature key is left out of the map; when ImageIO finds no reader it
                    // returns null, and null is stored.
                    BufferedImage signature = ImageIO.read(dmsFileSaver.getContentStream(finalList[i]));
                    parameters.put("signature0" + (i + 1), signature);
                } catch (Exception e) {
                } }

            for (int i = 0; i< fullName.length; i++) {
                try {
                    parameters.put("fullname0" + (i + 1), fullName[i]);
                } catch (Exception e) {
                } }

            for (int i = 0; i< designation.length; i++) {
                try {
                    parameters.put("designation0" + (i + 1), designation[i]);
                } catch (Exception e) {
                } }

            JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, parameters, conn);

            // M leaves the month unpadded and hh uses a 12-hour clock, so 14:07 is written 02-07.
            SimpleDateFormat formatter = new SimpleDateFormat("dd-M-yyyy_hh-mm-ss-SSS");
            String strDate = formatter.format(new Date());

            // The C_ANX_XII_ prefix is also the name used below to find this id's existing record.
            String name = "C_ANX_XII_" + strDate + ".pdf";

            String fullPath =annexureXII + "/" + name;

            JRPdfExporter exporter = new JRPdfExporter();
            exporter.setExporterInput(new SimpleExporterInput(jasperPrint));
            exporter.setExporterOutput(new SimpleOutputStreamExporterOutput(fullPath));

            SimplePdfReportConfiguration reportConfig = new SimplePdfReportConfiguration();
            reportConfig.setSizePageToContent(true);
            reportConfig.setForceLineBreakPolicy(false);

            SimplePdfExporterConfiguration exportConfig = new SimplePdfExporterConfiguration();
            exportConfig.setMetadataAuthor("Example Corp");
            // Encrypts the PDF, and the permission hint allows printing only.
            exportConfig.setEncrypted(true);
            exportConfig.setAllowedPermissionsHint("PRINTING");

            // The two calls set different things, the per-report page options and the
            // exporter-wide encryption options, so the second does not replace the first.
            exporter.setConfiguration(reportConfig);
            exporter.setConfiguration(exportConfig);

            exporter.exportReport();

            CorpReportEntity reportDocumentEntity = null;

            try {
                // A lookup failure is logged and treated as no existing record, so a new record is
                // saved instead of the old one being updated.
                reportDocumentEntity =  corpReportEntityDao.findByLoanIdAndName(String.valueOf(loanId) , "C_ANX_XII_");
            } catch (Exception e) {
                e.printStackTrace();
            }
            File upFile = new File(annexureXII + "/" + name);

            try (final var inputStream = new FileInputStream(upFile)) {

                final MultipartFile multipartFile = new MockMultipartFile("file", name, "application/pdf", inputStream);
                // Uploads before touching the old file, so if the upload throws, the earlier
                // document and record stay as they were.
                final String fileId = dmsFileSaver.saveFiletoDms(multipartFile, "corporate_uttara",  "annexureXII");
                if (reportDocumentEntity != null && reportDocumentEntity.getDmsFileId() != null) {
                    try {
                        // A failed delete is only logged, and the record still moves to the new
                        // file id.
                        dmsFileSaver.deleteFile(reportDocumentEntity.getDmsFileId());
                    } catch (Exception deleteException) {
                        deleteException.printStackTrace();
                    }
                }
                // Updates the existing record in place; otherwise creates one keyed by the
                // corporate id.
                if (reportDocumentEntity != null) {
                    reportDocumentEntity.setDmsFileId(fileId);
                    reportDocumentEntity.setFileName(name);
                    corpReportEntityDao.update(reportDocumentEntity);
                } else {
                    reportDocumentEntity = new CorpReportEntity();
                    reportDocumentEntity.setCid(String.valueOf(loanId));
                    reportDocumentEntity.setDmsFileId(fileId);
                    reportDocumentEntity.setFileName(name);
                    corpReportEntityDao.save(reportDocumentEntity);
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;

        }finally {
            // Closes the connection whatever the outcome; errors while closing are logged and do
            // not change the return value.
            try {
                if (conn!=null && !conn.isClosed()){
                    conn.close();
                }
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Returns the stored report records that the data access object finds for the given group id
     * and file name.
     */
    @GetMapping(path = "/annexureXII/list")
    public List<CorpReportEntity> annexureXIIList(@RequestParam("gid") String gid, @RequestParam("fileName") String fileName){
        return corpReportEntityDao.list(gid, fileName);
    }
}
