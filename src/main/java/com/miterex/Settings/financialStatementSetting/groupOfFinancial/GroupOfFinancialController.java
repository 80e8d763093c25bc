/*
 * Serves HTTP endpoints under the group path to list, view, save and soft-remove financial
 * statement groups. Storage goes through GroupOfFinancialService, and each save or removal is also
 * recorded through AuditTrailService. Save picks update or insert by whether the request body
 * carries an id. On update it first loads the stored row, so the audit entry can compare old and
 * new values and the creation fields can be carried forward. Every lookup goes through the
 * service's findById, which skips rows flagged deleted, so only live groups can be viewed, updated
 * or removed.
 */
package com.miterex.Settings.financialStatementSetting.groupOfFinancial;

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
@RequestMapping("/api/corporate/setting/financial/group")
public class GroupOfFinancialController {

    @Autowired
    GroupOfFinancialService serviceObj;

    @Autowired
    private AuditTrailService auditTrailService;

    @GetMapping("/list")
    public ResponseEntity<List<GroupOfFinancial>> list() {
        // Returns every group not flagged deleted, always with status 200; an empty table gives an
        // empty list.
        return new ResponseEntity(serviceObj.list(), HttpStatus.OK);
    }

    @PostMapping("/save")
    public ResponseEntity<GroupOfFinancial> save(@RequestBody @Valid GroupOfFinancial groupOfFinancial,
                                                 BindingResult result,
                                                 @RequestParam("userName") String userName,
                                                 @RequestParam("moduleName") String moduleName,
                                                 @RequestParam("system_ip") String ip) {
        // A validation error skips both storage and auditing, and the submitted body comes back
        // with 400.
        if (!result.hasErrors()) {
            try {
                AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
                // A non-null id means update. The stored copy is read before anything changes so
                // the audit entry sees the prior values.
                if (groupOfFinancial.getGroupOfFinancialId() != null) {
                    GroupOfFinancial groupOfFinancialDB = serviceObj.findById(groupOfFinancial.getGroupOfFinancialId());
                    // modifiedBy arrives as a string and must parse as a long; a missing or
                    // non-numeric value throws here, before anything is saved, and the catch
                    // answers 500. An id that matches no live row leaves groupOfFinancialDB null,
                    // so this line throws and the request also ends with 500.
                    auditTrailInfos.forUpdate(groupOfFinancialDB, groupOfFinancial, Long.parseLong(groupOfFinancial.getModifiedBy()), userName, moduleName, ip);
                    auditTrailInfos.setCreatedBy(groupOfFinancialDB.getCreatedBy());
                    auditTrailInfos.setCreatedDate(groupOfFinancialDB.getCreatedDate());

                    auditTrailService.saveAuditTrails(auditTrailInfos);
                    // Creation fields are taken from the stored row, not from the request, so the
                    // merge keeps the original creator and date.
                    groupOfFinancial.setCreatedBy(groupOfFinancialDB.getCreatedBy());
                    groupOfFinancial.setCreatedDate(groupOfFinancialDB.getCreatedDate());
                    serviceObj.saveOrUpdate(groupOfFinancial);
                } else {
                    // Insert saves first and audits afterwards, the reverse of the update branch.
                    // If createdBy then fails to parse as a long, the row is already stored when
                    // the 500 is returned.
                    serviceObj.saveOrUpdate(groupOfFinancial);
                    auditTrailInfos.forSave(groupOfFinancial, Long.parseLong(groupOfFinancial.getCreatedBy()), userName, moduleName, ip);
                    auditTrailService.saveAuditTrails(auditTrailInfos);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception from either branch, including from the audit write, ends here and
                // returns the submitted body with 500.
                return new ResponseEntity(groupOfFinancial, HttpStatus.INTERNAL_SERVER_ERROR);
            }
            return new ResponseEntity(groupOfFinancial, HttpStatus.OK);
        }

        return new ResponseEntity(groupOfFinancial, HttpStatus.BAD_REQUEST);

    }
    @GetMapping("/view")
    public ResponseEntity<GroupOfFinancial> view(@RequestParam(name = "id", required = true) int id) {

        // An unknown or soft-deleted id makes findById return null, which is sent as 200 with no
        // body.
        return new ResponseEntity(serviceObj.findById(id), HttpStatus.OK);
    }

    @GetMapping("/remove")
    public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) int id,
                                       @RequestParam("userName") String userName, @RequestParam("userId") String userId,
                                       @RequestParam("moduleName") String moduleName, @RequestParam("system_ip") String ip) {

        // Soft-deleted rows are skipped here, so an unknown or already removed id yields null and
        // the calls below throw instead of returning a status.
        GroupOfFinancial groupOfFinancial = serviceObj.findById(id);

        AuditTrailInfos auditTrailInfos = new AuditTrailInfos();

        auditTrailInfos.forDelete(groupOfFinancial, Long.parseLong(userId), userName, moduleName, ip);
        auditTrailInfos.setCreatedBy(groupOfFinancial.getCreatedBy());
        auditTrailInfos.setCreatedDate(groupOfFinancial.getCreatedDate());

        // The audit entry is written before the row is flagged, using the values loaded above.
        auditTrailService.saveAuditTrails(auditTrailInfos);

        // removeById only sets the deleted flag. Its Boolean result is not checked, so reaching
        // this point always returns 200.
        serviceObj.removeById(id);
        return new ResponseEntity(HttpStatus.OK);
    }
}
