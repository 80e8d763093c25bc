/*
 * Generates a commercial board memo PDF for one corporate id, keeps only its latest copy in the
 * document store, and also lists stored report records. The generation endpoint sorts up to six
 * signers into fixed slots by task code. It then compiles the bundled board_memo JRXML and fills
 * it with the corporate id and each slot's signature image, name and designation, while the
 * template's query runs over a JDBC connection. The PDF is written to a local folder and uploaded
 * via DmsFileSaver. Its file id is saved on the CorpReportEntity row found by id and the C_BM_
 * prefix, after which the superseded stored file is deleted.
 */
package com.miterex.report.commercialBoardMemo;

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
import java.text.DateFormat;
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
public class CommercialBoardMemoController {

    /**
     * Injected by the constructor; its data source provides the connection the template's query
     * runs on during filling.
     */
    @Qualifier("jdbcTemplate")
    private final JdbcTemplate jdbcTemplate;
    private final DmsFileSaver dmsFileSaver;
    private final CorpReportEntityDao corpReportEntityDao;

    /**
     * A literal path in the annotation, not a placeholder, so PDFs always land in this fixed
     * folder.
     */
    @Value("C:/report/commercialBoardMemo")
    private String commercialBoardMemo;

    /**
     * Field-injected signer lookup whose rows decide which of the six signature slots are filled.
     */
    @Autowired
    UserInfoAndSignatureDao userInfoAndSignatureService;

    /**
     * Gives true only after export, upload and the record write all succeed; any exception
     * reaching the outer catch is printed and gives false. Errors in signer collection or in
     * loading a single image are absorbed and do not change the result.
     */
    @GetMapping("/commercialBoardMemo")
    public boolean commercialBoardMemo(
            @RequestParam("cid") String loanId,
            @RequestParam("branchName") String branchName) {
        Connection connection = null;


        // Per-slot arrays for signature file id, full name and designation, slots 0 to 5.
        // Empty-string defaults mean unmatched slots still pass non-null text to the template.
        String[] finalList = new String[6];
        finalList[0] = "";
        finalList[1] = "";
        finalList[2] = "";
        finalList[3] = "";
        finalList[4] = "";
        finalList[5] = "";

        String[] fullName = new String[6];
        fullName[0] = "";
        fullName[1] = "";
        fullName[2] = "";
        fullName[3] = "";
        fullName[4] = "";
        fullName[5] = "";

        String[] designation = new String[6];
        designation[0] = "";
        designation[1] = "";
        designation[2] = "";
        designation[3] = "";
        designation[4] = "";
        designation[5] = "";

        try {
            try {
                // Any exception here, including from one bad row, is printed by the inner catch;
                // slots filled before it stay filled and the memo is still produced.
                List<UserInfoAndSignatureDto> userInfoDetailsAndSignatureList = userInfoAndSignatureService.getUserInfoAndSignatures(String.valueOf(loanId));
                // Each task code fills its own signature slot in the report
                for(int i=0; i<userInfoDetailsAndSignatureList.size(); i++) {
                    UserInfoAndSignatureDto userInfo = userInfoDetailsAndSignatureList.get(i);
                    // COFT001 or COFTR1001 fill slot 0, and COFT002 to COFT006 fill slots 1 to 5.
                    // Other codes are skipped, and a repeated code lets the last matching row win.
                    // A null task code throws here and stops the loop.
                    if(userInfo.getTaskCode().equals("COFT001") || userInfo.getTaskCode().equals("COFTR1001")) {
                        finalList[0] = userInfo.getFileId();
                        fullName[0] = userInfo.getUserFullName();
                        designation[0] = userInfo.getUserDesignation();
                    }
                    else if(userInfo.getTaskCode().equals("COFT002")) {
                        finalList[1] = userInfo.getFileId();
                        fullName[1] = userInfo.getUserFullName();
                        designation[1] = userInfo.getUserDesignation();
                    }
                    else if(userInfo.getTaskCode().equals("COFT003")) {
                        finalList[2] = userInfo.getFileId();
                        fullName[2] = userInfo.getUserFullName();
                        designation[2] = userInfo.getUserDesignation();
                    }
                    else if(userInfo.getTaskCode().equals("COFT004")) {
                        finalList[3] = userInfo.getFileId();
                        fullName[3] = userInfo.getUserFullName();
                        designation[3] = userInfo.getUserDesignation();
                    }
                    else if(userInfo.getTaskCode().equals("COFT005")) {
                        finalList[4] = userInfo.getFileId();
                        fullName[4] = userInfo.getUserFullName();
                        designation[4] = userInfo.getUserDesignation();
                    }
                    else if(userInfo.getTaskCode().equals("COFT006")) {
                        finalList[5] = userInfo.getFileId();
                        fullName[5] = userInfo.getUserFullName();
                        designation[5] = userInfo.getUserDesignation();
                    }
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }

            // Ensures the folder exists before the exporter opens its output file inside it.
            File reportDirBoardMemo = new File(commercialBoardMemo);
            if (!reportDirBoardMemo.exists()) {
                reportDirBoardMemo.mkdirs();
            }

            // A missing classpath template leaves this null, so compileReport throws and the
            // endpoint returns false.
            InputStream boardMemo = getClass().getResourceAsStream("/report/commercialBoardMemo/board_memo.jrxml");

            JasperReport jasperReportForGuarParty = JasperCompileManager.compileReport(boardMemo);

            jasperReportForGuarParty.setWhenNoDataType(jasperReportForGuarParty.getWhenNoDataTypeValue());

            // Released in the finally block on both success and failure.
            connection = jdbcTemplate.getDataSource().getConnection();

            Map<String, Object> parameters = new HashMap<>();
            parameters.put("corporate_id", loanId);

            // Index i maps to key signature0(i+1), e.g. i = 2 gives signature03. A slot whose
            // image cannot be fetched or decoded is skipped silently and its key never enters the
            // map. ImageIO.read yields null for unrecognised data, and that null is stored as the
            // value.
            for(int i=0; i<finalList.length; i++) {
                try {
                    BufferedImage signatureImage = ImageIO.read(dmsFileSaver.getContentStream(finalList[i]));
                    parameters.put("signature0" + (i+1), signatureImage);
                }
                catch (Exception ignored) {
                }
            }

            // fullname01..06 and designation01..06 follow the same slot order as the signature
            // keys.
            for(int i=0; i<fullName.length; i++) {
                try {
                    parameters.put("fullname0" + (i+1), fullName[i]);
                }
                catch (Exception ignored) {
                }
            }

            for(int i=0; i<designation.length; i++) {
                try {
                    parameters.put("designation0" + (i+1), designation[i]);
                }
                catch (Exception ignored) {
                }
            }

            JasperPrint jasperPrintForGuarParty = JasperFillManager.fillReport(jasperReportForGuarParty, parameters, connection);

            // hh counts hours 1 to 12 with no AM/PM marker and M leaves the month unpadded. A run
            // at 14:07:09.123 on day 5 of month 3 yields 05-3-, the year, then _02-07-09-123.
            String currentDatePattern = "dd-M-yyyy_hh-mm-ss-SSS";
            DateFormat dateFormat = new SimpleDateFormat(currentDatePattern);
            String formattedCurrentDate = dateFormat.format(new Date());

            // C_BM_ is also the name passed to findByLoanIdAndName below, which ties this file to
            // the same record on later runs.
            String fileNameForGuarParty = "C_BM_" + formattedCurrentDate + ".pdf";
            String fullFileNameForGuarParty = commercialBoardMemo + "/" + fileNameForGuarParty;

            JRPdfExporter pdfExporterForGuarParty = new JRPdfExporter();
            pdfExporterForGuarParty.setExporterInput(new SimpleExporterInput(jasperPrintForGuarParty));
            pdfExporterForGuarParty.setExporterOutput(new SimpleOutputStreamExporterOutput(fullFileNameForGuarParty));

            SimplePdfReportConfiguration reportConfigForGuarParty = new SimplePdfReportConfiguration();
            reportConfigForGuarParty.setSizePageToContent(true);
            reportConfigForGuarParty.setForceLineBreakPolicy(false);

            SimplePdfExporterConfiguration exportConfigForGuarParty = new SimplePdfExporterConfiguration();
            exportConfigForGuarParty.setMetadataAuthor("Example Corp");
            exportConfigForGuarParty.setEncrypted(true);
            exportConfigForGuarParty.setAllowedPermissionsHint("PRINTING");

            // The exporter keeps report and exporter settings apart, so both calls take effect:
            // pages sized to content, and an encrypted PDF with a printing permission hint.
            pdfExporterForGuarParty.setConfiguration(reportConfigForGuarParty);
            pdfExporterForGuarParty.setConfiguration(exportConfigForGuarParty);

            pdfExporterForGuarParty.exportReport();

            CorpReportEntity previousRecordForGuarParty;
            try {
                // On lookup failure the code falls back to saving a fresh record rather than
                // updating one.
                previousRecordForGuarParty = corpReportEntityDao.findByLoanIdAndName(String.valueOf(loanId), "C_BM_");
            } catch (Exception e) {
                e.printStackTrace();
                previousRecordForGuarParty = null;
            }

            File fileForGuarParty = new File(commercialBoardMemo + "/" + fileNameForGuarParty);

            // Reopens the PDF just exported; the local copy is not removed, and the stream closes
            // at the end of this block.
            try (FileInputStream fis = new FileInputStream(fileForGuarParty)) {

                // Read before the record is updated, because setDmsFileId below replaces the id of
                // the file that must be deleted afterwards.
                String previousDmsFileIdForGuarParty = previousRecordForGuarParty != null ? previousRecordForGuarParty.getDmsFileId() : null;

                // Wraps the bytes as an in-memory MultipartFile so saveFiletoDms can store them as
                // it would an uploaded file.
                MultipartFile multipartFileForGuarParty = new MockMultipartFile("file", fileNameForGuarParty, "application/pdf", fis);
                String newDmsFileIdForGuarParty = dmsFileSaver.saveFiletoDms(multipartFileForGuarParty, "corporate_uttara", "commercialBoardMemo");

                // Updates the record for this id and prefix when one was found, otherwise saves a
                // new one. Either way the record ends up holding the new file id and timestamped
                // name.
                if (previousRecordForGuarParty != null) {
                    previousRecordForGuarParty.setDmsFileId(newDmsFileIdForGuarParty);
                    previousRecordForGuarParty.setFileName(fileNameForGuarParty);
                    corpReportEntityDao.update(previousRecordForGuarParty);
                } else {
                    CorpReportEntity corpReportEntityForGuarParty = new CorpReportEntity();
                    corpReportEntityForGuarParty.setCid(String.valueOf(loanId));
                    corpReportEntityForGuarParty.setDmsFileId(newDmsFileIdForGuarParty);
                    corpReportEntityForGuarParty.setFileName(fileNameForGuarParty);
                    corpReportEntityDao.save(corpReportEntityForGuarParty);
                }

                // The old file is deleted only after the new one is stored and recorded, so an
                // earlier failure leaves it untouched. A delete error is printed and ignored, and
                // true is still returned.
                if (previousDmsFileIdForGuarParty != null) {
                    try {
                        dmsFileSaver.deleteFile(previousDmsFileIdForGuarParty);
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
                if (connection != null && !connection.isClosed()) {
                    connection.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Delegates straight to corpReportEntityDao.list with the gid and fileName request values and
     * returns its records unchanged.
     */
    @GetMapping("/commercialBoardMemo/list")
    public List<CorpReportEntity> commercialBoardMemoList(
            @RequestParam("gid") String gid,
            @RequestParam("fileName") String fileName) {
        return corpReportEntityDao.list(gid, fileName);
    }

    /**
     * The single constructor Spring uses to inject the three final dependencies.
     */
    public CommercialBoardMemoController(
            final JdbcTemplate jdbcTemplate,
            final DmsFileSaver dmsFileSaver,
            final CorpReportEntityDao corpReportEntityDao
    ) {
        this.jdbcTemplate = jdbcTemplate;
        this.dmsFileSaver = dmsFileSaver;
        this.corpReportEntityDao = corpReportEntityDao;
    }
}
