/*
 * Service layer for general information; most methods pass straight through to GeneralInfoDao, and
 * the company-size update goes through GeneralInfoRepo. save is the one composed operation: it
 * reads the max id, builds a case number, inserts through the DAO, then starts a "corporate"
 * workflow task and a tracker for the new record. Failures come back as null, false or fallback
 * values, not exceptions.
 */
package com.miterex.general;

import com.miterex.util.MarkerUtil;
import com.miterex.workflow.task.TaskExecutionService;
import com.miterex.workflow.tracker.TaskTrackerService;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GeneralInfoService {
    private static final Logger log = LoggerFactory.getLogger(GeneralInfoService.class);
    @Autowired
    private GeneralInfoDao generalInfoDao;
    @Autowired
    private TaskExecutionService taskExecutionService;
    @Autowired
    private TaskTrackerService taskTrackerService;

    @Autowired
    private GeneralInfoRepo generalInfoRepo;

    /**
     * synchronized lets only one thread at a time run the read-max-then-insert sequence on this
     * instance, so two callers cannot take the same max id; it holds only within this JVM.
     */
    public synchronized GeneralInfo save(GeneralInfo genInfo) {
        GeneralInfo generalInfo = new GeneralInfo();
        Long maxId = null;

        try {
            maxId = generalInfoDao.giveMaxGeneralId();
        } catch (Exception e) {
            log.error("Error reading max GeneralInfo id: ", e);
            return null;
        }

        // The DAO answers null when the max-id lookup fails; numbering then stops rather than
        // restarting at 1.
        if (maxId == null) {
            return null;
        }

        String branchId = genInfo.getBranchId();
        // Example: branch "B01", month 3 and maxId 41 give "B01-03yyyy-000042", where yyyy is the
        // current year. The suffix matches the corporate id 42 that the DAO assigns when none is
        // set; %06d pads to six digits, and larger numbers simply widen. A null branch id becomes
        // the text "null".
        String month = String.format("%02d", LocalDate.now().getMonthValue());
        String year = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy"));

        String monthYear = month + year;
        String formattedCaseId = String.format("%06d", maxId + 1);

        String caseNumber = branchId + "-" + monthYear + "-" + formattedCaseId;
        genInfo.setCaseNo(caseNumber);

        // Save GeneralInfo
        try {
            // The DAO returns null when its insert fails.
            generalInfo = generalInfoDao.save(genInfo, maxId);
            if (generalInfo == null) {
                return null;
            }
        } catch (Exception e) {
            log.error("Error saving GeneralInfo: ", e);
            log.info("Gen info save : {}", e.getMessage());
            return null;
        }

        // Initialize Task and Tracker
        try {
            // The new process id is set on the returned object only after the insert has run.
            String procId = taskExecutionService.initTask(generalInfo.getCreatedBy(), "corporate");
            generalInfo.setProcId(procId);

            // Create Tracker (catch exception if unique constraint fails)
            try {
                taskTrackerService.creteTraker(procId, generalInfo);
                log.info(MarkerUtil.USL_MARKER, "PROC : {}", generalInfo);
            } catch (Exception e) {
                // A tracker failure is only logged; the saved record is still returned with its
                // procId.
                log.warn("Unique constraint violated: {}", e.getMessage());
            }

            return generalInfo;
        } catch (Exception e) {
            // Returns null although the DAO insert has already run by this point.
            log.error("Error during task initialization or tracker creation: ", e);
            return null;
        }
    }
    public String maxId(){
        return generalInfoDao.maxId();
    }

    public String maxSerialNo(){
        return generalInfoDao.maxSerialNo();
    }

    public boolean customerIDUpdate(String gid, String customerID){
        return generalInfoDao.customerIDUpdate(gid, customerID);
    }

    public boolean receiveDateUpdate(String gid){
        return generalInfoDao.receiveDateUpdate(gid);
    }

    /**
     * Returns the CBS customer id column, not the one written by customerIDUpdate.
     */
    public String showCustomerID(int gid){
        return generalInfoDao.getCustomreID(gid);
    }

    public GeneralInfo findById(String id){
        return generalInfoDao.findById(id);
    }
    public List<LoanInfo> branchWiseLoan(String branchId){
        return generalInfoDao.branchWiseLoan(branchId);
    }

    public String getCustomerName(String gid){
        return generalInfoDao.getCustomerName(gid);
    }

    public boolean updateGenInfo(GeneralInfo generalInfo){
        return generalInfoDao.updatedGenInfo(generalInfo);
    }

    public void updateGenInfoCompanySize(int gid, String companySize) {
        this.generalInfoRepo.updateGenInfoCompanySize(gid,companySize);
    }
}
