/*
 * Exposes report endpoints for branch proposals. The main one takes a JSON payload and fills a
 * bundled JasperReports template over a pooled JDBC connection with the corporate id, branch name,
 * proposal background text and, when asked, approver signature images. It exports an encrypted PDF
 * to a local directory, uploads it to the document store and saves a new report record pointing at
 * the upload. Smaller endpoints return the signing users for four report kinds through one data
 * access method, and store a report record sent by the client.
 */
package com.miterex.report.branchProposal;

import com.miterex.backgroundproposal.BackGroundOfProposeDao;
import com.miterex.dmsFileSaver.DmsFileSaver;
import com.miterex.financialstatement.IncomeStatementDao;
import com.miterex.reportInfo.CorpReportEntity;
import com.miterex.reportInfo.CorpReportEntityDao;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping(path = "/api/corporate/report")
public class BranchProposalController {
    @Autowired
    @Qualifier(value = "jdbcTemplate")
    private JdbcTemplate jdbcTemplate;

    @Autowired
    private DmsFileSaver dmsFileSaver;

    @Autowired
    private CorpReportEntityDao corpReportEntityDao;

    @Autowired
    private BranchProposalUsrSignDao branchProposalUsrSignDao;

    @Autowired
    private BackGroundOfProposeDao backGroundOfProposeDao;

    @Autowired
    private IncomeStatementDao incomeStatementDao;

    /**
     * Local folder for generated PDFs; the files are kept after upload.
     */
    @Value("C:/report/corpSanctionLetter")
    private String corpSanctionLetter;
    /**
     * Returns true once the PDF is exported, uploaded and recorded, and false after logging any
     * exception. Each call adds a new upload and record; earlier ones for the same id are not
     * replaced.
     */
    @PostMapping(path = "/branch/proposal")
    public boolean sanctionLetter(@RequestBody BPRPayload bprPayload) {
        System.err.println("enter  d: "+bprPayload);
        Connection conn = null;
        // Creates the output folder and any missing parents before export.
        File file = new File(corpSanctionLetter);
        if(!file.exists()){
            file.mkdirs();
        }

        try {

            final InputStream employeeReportStream = this.getClass().getResourceAsStream("/branchProposal/branchProposal.jrxml");


            // Compiled on every request; a missing template resource makes compilation fail and
            // the method return false.
            final JasperReport jasperReport = JasperCompileManager.compileReport(employeeReportStream);

            jasperReport.setWhenNoDataType(jasperReport.getWhenNoDataTypeValue());

            conn = jdbcTemplate.getDataSource().getConnection();

            Map<String, Object> parameters = new HashMap<>();
            parameters.put("corporateId", bprPayload.getLoanId());
            parameters.put("branchName", bprPayload.getBranchName());
            // Background text is read from the stored proposal for this id, converted to a string
            // key.
            parameters.put("backGroundOfProposal", backGroundOfProposeDao.list(String.valueOf(bprPayload.getLoanId())).getDetails());
            System.out.println("back ground : "+backGroundOfProposeDao.list(String.valueOf(bprPayload.getLoanId())).getDetails());

            // Signatures are added only for report type "1"; any other value leaves all signature
            // keys unset, and a null type throws here, so the request returns false.
            if(bprPayload.getReportType().equals("1")){
                List<SignatureWithUserIdModel> list = branchProposalUsrSignDao.usrDetailsWithSign(bprPayload.getLoanId(), "branchProposal");

                // Signature keys follow list order, so the first user becomes signature01; users
                // without a signature document get an empty string instead of an image.
                for (int i = 0; i< list.size(); i++){
                    if(list.get(i).getSignatureDoc() != null){
                        System.out.println("file id when not null : "+list.get(i));
                        // Not caught inside the loop, so one failed image read fails the whole
                        // request.
                        BufferedImage bf = ImageIO.read(dmsFileSaver.getContentStream(list.get(i).getSignatureDoc()));
                        parameters.put("signature0" + (i + 1), bf);
                    } else {
                        System.out.println("file id when null: "+list.get(i));
                        parameters.put("signature0" + (i + 1), "");
                    }

                } }else {
                System.out.println("no signature select");
            }

            System.out.println("parameters : "+parameters);

            // The template's own query runs on conn with these parameters.
            final JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, parameters, conn);

            SimpleDateFormat formatter = new SimpleDateFormat("dd-M-yyyy_hh-mm-ss-SSS");
            String strDate = formatter.format(new Date());

            // The name contains spaces and a timestamp; the pattern leaves the month unpadded and
            // uses a 12-hour hour.
            String name = "Branch Proposal " + strDate + ".pdf";

            JRPdfExporter exporter = new JRPdfExporter();
            exporter.setExporterInput(new SimpleExporterInput(jasperPrint));
            exporter.setExporterOutput(new SimpleOutputStreamExporterOutput(corpSanctionLetter + "/" + name));

            SimplePdfReportConfiguration reportConfig = new SimplePdfReportConfiguration();

            reportConfig.setSizePageToContent(true);
            reportConfig.setForceLineBreakPolicy(false);
            reportConfig.setCollapseMissingBookmarkLevels(true);

            SimplePdfExporterConfiguration exportConfig = new SimplePdfExporterConfiguration();
            exportConfig.setMetadataAuthor("Acme Reports");
            exportConfig.setEncrypted(true);
            exportConfig.setAllowedPermissionsHint("PRINTING");

            // These are two distinct configuration slots, page layout and encryption, so both take
            // effect.
            exporter.setConfiguration(reportConfig);
            exporter.setConfiguration(exportConfig);

            exporter.exportReport();

            File upFile = new File(corpSanctionLetter + "/" + name);
            final String fileid;
            // Try-with-resources closes the stream before the record is saved; fileid is final and
            // is assigned exactly once inside the block.
            try (final var inputStream = new FileInputStream(upFile)) {

                final MultipartFile multipartFile = new MockMultipartFile("file", ""+name, "application/pdf", inputStream);

                fileid = dmsFileSaver.saveFiletoDms(multipartFile, "report", "branchProposal");
            }
            System.out.println("file id : "+fileid);

            // Always a new record, even if one already exists for this id.
            CorpReportEntity reportDocumentEntity = new CorpReportEntity();

            reportDocumentEntity.setCid(String.valueOf(bprPayload.getLoanId()));
            reportDocumentEntity.setDmsFileId(fileid);
            reportDocumentEntity.setFileName(name);

            corpReportEntityDao.save(reportDocumentEntity);

            return true;
        } catch (Exception e) {

            e.printStackTrace();
            return false;

        } finally {
            try {
                // Closes the connection on every path; a close error is only logged.
                if (conn != null) {
                    conn.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @GetMapping(path = "/users")
    public List<SignatureWithUserIdModel> usersForSignature( @RequestParam("gid") int gid)
    {
        // The four user endpoints differ only in the report key passed to the data access method.
        List<SignatureWithUserIdModel> users = new ArrayList<SignatureWithUserIdModel>();
        users = branchProposalUsrSignDao.usrDetailsWithSign(gid,"branchProposal");
        return users;
    }

    @GetMapping(path = "/users/headOfficeCRC")
    public List<SignatureWithUserIdModel> usersForSignatureHeadOfficeCRC( @RequestParam("gid") int gid)
    {
        List<SignatureWithUserIdModel> users = new ArrayList<SignatureWithUserIdModel>();
        users = branchProposalUsrSignDao.usrDetailsWithSign(gid,"headOfcMemoCRC");
        return users;
    }

    @GetMapping(path = "/users/headOfficeMemo")
    public List<SignatureWithUserIdModel> usersForSignatureHeadOfficeMemo( @RequestParam("gid") int gid)
    {
        List<SignatureWithUserIdModel> users = new ArrayList<SignatureWithUserIdModel>();
        users = branchProposalUsrSignDao.usrDetailsWithSign(gid,"headOfcMemoBoard");
        return users;
    }

    @GetMapping(path = "/users/headOfficeApprovalMemo")
    public List<SignatureWithUserIdModel> usersForSignatureHeadOfficeApprovalMemo( @RequestParam("gid") int gid)
    {
        List<SignatureWithUserIdModel> users = new ArrayList<SignatureWithUserIdModel>();
        users = branchProposalUsrSignDao.usrDetailsWithSign(gid,"headOfcApprovalMemo");
        return users;
    }

    /**
     * Stores the client-sent record as given; returns false if saving throws.
     */
    @PostMapping(path = "/branchProposal/save")
    public boolean branchProposalReportAsPdfSave(@RequestBody CorpReportEntity corpReportEntity){
        try {
            CorpReportEntity reportDocumentEntity =   corpReportEntity;
            corpReportEntityDao.save(reportDocumentEntity);
            return true;
        }catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
