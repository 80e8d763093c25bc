/*
 * Serves the inbox task list over HTTP. For a user and task code it asks TaskService for the case
 * rows the workflow service has open. It then fills each row's display fields from a per-row
 * customer lookup and answers 200 OK.
 */
package com.miterex.workflow.task;

import com.miterex.general.LoanInfo;
import com.miterex.workflow.dtos.TaskDetails;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/workflow")
public class TaskController {
    private static final Logger log = LoggerFactory.getLogger(TaskController.class);

    @Autowired
    private TaskService taskservice;

    /**
     * Both uid and tc are required, so Spring rejects a request missing either one before this
     * method runs. One customer query runs per returned row, so n rows cost n lookups. Rows keep
     * their order from the DAO, which is highest corporate id first.
     */
    @GetMapping("/inbox/tasklist")
    public ResponseEntity<List<TaskDetails>> taskListForInbox(@RequestParam(name = "uid", required = true) String userId,
                                                              @RequestParam(name = "tc", required = true) String taskCode) {

        List<TaskDetails> details = taskservice.getCaseDatilsList(userId, taskCode);
        for (TaskDetails taskList : details) {
            LoanInfo loanInfo = taskservice.getCustomerDetails(taskList.getCorporateId());
            taskList.setCaseNo(loanInfo.getCaseNo());
            taskList.setAccountName(loanInfo.getAccountName());
            taskList.setCompanySize(loanInfo.getCompanySize());
            taskList.setProposalType(loanInfo.getProposalType());
            taskList.setProposalDate(loanInfo.getProposalDate());
            taskList.setReceiveDate(loanInfo.getReceiveDate());
            taskList.setLoanTypeName(loanInfo.getLoanTypeName());
            taskList.setBranchName(loanInfo.getBranchName());
            taskList.setBranchCode(loanInfo.getBranchCode());
            taskList.setZoneId(loanInfo.getZoneId());
        }

        return new ResponseEntity<>(details, HttpStatus.OK);
    }
}
