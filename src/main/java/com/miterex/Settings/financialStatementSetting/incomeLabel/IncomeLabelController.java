/*
 * Serves HTTP endpoints for income labels: list, fetch by id as a list, fetch by group name, view,
 * save and soft-remove. Each endpoint delegates to IncomeLabelService, and saves and removals are
 * also written to the audit trail through AuditTrailService. Save chooses update or insert by
 * whether an id is present. On update it reads the stored row first, so the audit entry can
 * compare values and the creation fields can be copied forward. Labels flagged deleted never
 * appear in any lookup.
 */
package com.miterex.Settings.financialStatementSetting.incomeLabel;

import com.miterex.audittrail.AuditTrailInfos;
import com.miterex.audittrail.AuditTrailService;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/corporate/setting/financial/incomeLabel")
public class IncomeLabelController {

    @Autowired
    private IncomeLabelService serviceObj;

    @Autowired
    private AuditTrailService auditTrailService;

    @GetMapping("/list")
    public ResponseEntity<List<IncomeLabel>> list() {
        // Returns all labels not flagged deleted, with status 200.
        return new ResponseEntity(serviceObj.list(), HttpStatus.OK);
    }

    @GetMapping("/listByIncomeLabelId")
    public ResponseEntity<List<IncomeLabel>> list(@RequestParam(name = "id", required = true) int id) {
        // Returns a list with zero or one element for the given id; a soft-deleted or unknown id
        // gives an empty list.
        return new ResponseEntity(serviceObj.listById(id), HttpStatus.OK);

    }

    @PostMapping("/save")
    public ResponseEntity<IncomeLabel> save(@RequestBody @Valid IncomeLabel incomeLabel,
                                            BindingResult result,
                                            @RequestParam("userName") String userName,
                                            @RequestParam("moduleName") String moduleName,
                                            @RequestParam("system_ip") String ip) {
        // A validation error skips storage and auditing and returns the body with 400.
        if (!result.hasErrors()) {
            try {
                AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
                if (incomeLabel.getIncomeLabelId() != null) {
                    IncomeLabel incomeLabelData = serviceObj.findById(incomeLabel.getIncomeLabelId());
                    // modifiedBy must parse as a long, and the stored row must exist and be live.
                    // Otherwise this line throws before anything is saved and the catch answers
                    // 500.
                    auditTrailInfos.forUpdate(incomeLabelData, incomeLabel, Long.parseLong(incomeLabel.getModifiedBy()), userName, moduleName, ip);
                    auditTrailInfos.setCreatedBy(incomeLabelData.getCreatedBy());
                    auditTrailInfos.setCreatedDate(incomeLabelData.getCreatedDate());

                    auditTrailService.saveAuditTrails(auditTrailInfos);
                    // Creation fields come from the stored row so the merge keeps the original
                    // creator and date.
                    incomeLabel.setCreatedBy(incomeLabelData.getCreatedBy());
                    incomeLabel.setCreatedDate(incomeLabelData.getCreatedDate());
                    serviceObj.saveOrUpdate(incomeLabel);
                } else {
                    // Insert saves first, then audits. The service throws if the repository
                    // reports failure, so no audit entry is written for a failed insert.
                    serviceObj.saveOrUpdate(incomeLabel);
                    auditTrailInfos.forSave(incomeLabel, Long.parseLong(incomeLabel.getCreatedBy()), userName, moduleName, ip);
                    auditTrailService.saveAuditTrails(auditTrailInfos);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Besides parse and lookup failures, this also catches the
                // PersistentObjectException the service throws when a write returns false.
                return new ResponseEntity(incomeLabel, HttpStatus.INTERNAL_SERVER_ERROR);
            }
            serviceObj.saveOrUpdate(incomeLabel);
            return new ResponseEntity(incomeLabel, HttpStatus.OK);
        }

        return new ResponseEntity(incomeLabel, HttpStatus.BAD_REQUEST);
    }

    @GetMapping("/view")
    public ResponseEntity<IncomeLabel> view(@RequestParam(name = "id", required = true) int id) {

        // A missing or soft-deleted id is answered with 200 and no body.
        return new ResponseEntity(serviceObj.findById(id), HttpStatus.OK);
    }

    @GetMapping("/remove")
    public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) int id,
                                       @RequestParam("userName") String userName, @RequestParam("userId") String userId,
                                       @RequestParam("moduleName") String moduleName, @RequestParam("system_ip") String ip) {

        // Returns null for an unknown or already removed id, and the audit calls below then throw.
        IncomeLabel income = serviceObj.findById(id);

        AuditTrailInfos auditTrailInfos = new AuditTrailInfos();

        auditTrailInfos.forDelete(income, Long.parseLong(userId), userName, moduleName, ip);
        auditTrailInfos.setCreatedBy(income.getCreatedBy());
        auditTrailInfos.setCreatedDate(income.getCreatedDate());

        // The audit entry is stored before the label is flagged deleted.
        auditTrailService.saveAuditTrails(auditTrailInfos);

        // Only sets the deleted flag. The Boolean result is ignored, and the response is 200.
        serviceObj.removeById(id);
        return new ResponseEntity(HttpStatus.OK);
    }

    @GetMapping("/list/group")
    @ResponseBody
    public List<IncomeLabel> getByGroup(@RequestParam("group") String group) {
        // Matches on the group's name, not its id. The list, possibly empty, is written straight
        // into the response body through @ResponseBody.
        return serviceObj.getByGroup(group);
    }
}
