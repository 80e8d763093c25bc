/*
 * Exposes REST endpoints for financial categories under a fixed base path, passing reads and
 * writes to FinancialCategoryService and recording every create, update and removal through
 * AuditTrailService. Each write request carries the acting user's name, the module name and the
 * client IP as query parameters, and these go into an AuditTrailInfos record. Updates and removals
 * load the stored record first, so the audit entry can hold the prior state and its original
 * creation stamp.
 */
package com.miterex.Settings.financialCategory;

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

@Controller
@RequestMapping("/api/corporate/setting/financialCategory")
public class FinancialCategoryController {

    @Autowired
    FinancialCategoryService financialCategoryService;

    @Autowired
    private AuditTrailService auditTrailService;

    @GetMapping("/list")
    public ResponseEntity<List<FinancialCategory>> list() {
        return new ResponseEntity<>(financialCategoryService.list(), HttpStatus.OK);
    }

    @PostMapping("/save")
    public ResponseEntity<FinancialCategory> save(@RequestBody @Valid FinancialCategory financialCategory,
                                                  BindingResult result,
                                                  @RequestParam("userName") String userName,
                                                  @RequestParam("moduleName") String moduleName,
                                                  @RequestParam("system_ip") String ip) {
        // Validation errors from @Valid are collected in result instead of being thrown, so an
        // invalid body returns 400 with the submitted object echoed back.
        if (!result.hasErrors()) {
            try {
                // A non-null id marks an update, so the stored row is read before anything is
                // written and the audit entry can compare old and new values.
                if (financialCategory.getId() != null) {
                    AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
                    FinancialCategory previousData = financialCategoryService.findById(financialCategory.getId().intValue());
                    // modifiedBy arrives as text and must parse as a long. A null or non-numeric
                    // value throws NumberFormatException, which the catch below turns into a 500
                    // before any write.
                    auditTrailInfos.forUpdate(previousData, financialCategory, Long.parseLong(financialCategory.getModifiedBy()), userName, moduleName, ip);
                    auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
                    auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
                    auditTrailService.saveAuditTrails(auditTrailInfos);
                    // The creation fields are copied from the stored row onto the incoming object,
                    // so the update keeps the original creator and date whatever the client sent.
                    financialCategory.setCreatedBy(previousData.getCreatedBy());
                    financialCategory.setCreatedDate(previousData.getCreatedDate());
                    financialCategoryService.saveOrUpdate(financialCategory);
                } else {
                    // New records are saved before auditing, so the audit entry is built from the
                    // object after saveOrUpdate has handled it. createdBy must also parse as a
                    // long.
                    financialCategoryService.saveOrUpdate(financialCategory);
                    AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
                    auditTrailInfos.forSave(financialCategory, Long.parseLong(financialCategory.getCreatedBy()), userName, moduleName, ip);
                    auditTrailService.saveAuditTrails(auditTrailInfos);
                }
            } catch (Exception e) {
                // Any failure in lookup, parsing, auditing or saving lands here. Steps already
                // done are not undone by this method, such as an audit entry written before the
                // update.
                e.printStackTrace();
                return new ResponseEntity<>(financialCategory, HttpStatus.INTERNAL_SERVER_ERROR);
            }
            return new ResponseEntity<>(financialCategory, HttpStatus.OK);
        }
        return new ResponseEntity<>(financialCategory, HttpStatus.BAD_REQUEST);
    }

    @GetMapping("/view")
    public ResponseEntity<FinancialCategory> view(@RequestParam(name = "id", required = true) int id) {
        return new ResponseEntity<>(financialCategoryService.findById(id), HttpStatus.OK);
    }

    @GetMapping("/remove")
    public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) int id,
                                       @RequestParam("userName") String userName,
                                       @RequestParam("userId") String userId,
                                       @RequestParam("moduleName") String moduleName,
                                       @RequestParam("system_ip") String ip) {
        // There is no try block here, so a failed lookup or a non-numeric userId propagates to
        // Spring instead of producing a chosen status. The audit entry is written before
        // removeById and uses the loaded row's creation fields.
        FinancialCategory detailsDB = financialCategoryService.findById(id);
        AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
        auditTrailInfos.forDelete(detailsDB, Long.parseLong(userId), userName, moduleName, ip);
        auditTrailInfos.setCreatedBy(detailsDB.getCreatedBy());
        auditTrailInfos.setCreatedDate(detailsDB.getCreatedDate());
        auditTrailService.saveAuditTrails(auditTrailInfos);
        financialCategoryService.removeById(id);
        return new ResponseEntity<>(HttpStatus.OK);
    }
}
