/*
 * HTTP endpoints for risk rating bands that pair every create, update and removal with an audit
 * trail entry. Save validates the body, then branches on whether an id is present: updates are
 * diffed against the stored row before saving, while creations are audited after saving. Removal
 * writes its audit entry first and then removes through the service. The userName, moduleName and
 * system_ip parameters go unchanged into the audit records.
 */
package com.miterex.Settings.riskRating;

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
@RequestMapping("/api/corporate/setting/riskRating")
public class RiskRatingController {

    @Autowired
    private RiskRatingService riskRatingService;

    @Autowired
    private AuditTrailService auditTrailService;

    @GetMapping("/list")
    public ResponseEntity<List<RiskRatingEntity>> list() {
        return new ResponseEntity<List<RiskRatingEntity>>(riskRatingService.list(), HttpStatus.OK);
    }

    @PostMapping("/save")
    public ResponseEntity<RiskRatingEntity> save(@RequestBody @Valid RiskRatingEntity riskRatingEntity,
            BindingResult result, @RequestParam("userName") String userName,
            @RequestParam("moduleName") String moduleName, @RequestParam("system_ip") String ip) {
        // Validation errors return 400 with the submitted body echoed back, and nothing is stored
        // or audited.
        if (!result.hasErrors()) {
            try {
                // A non-null id marks an update; if the lookup fails or modifiedBy is not a
                // number, the lookup or parseLong throws and the catch below answers 500.
                if (riskRatingEntity.getId() != null) {
                    AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
                    RiskRatingEntity previousData = riskRatingService.findById(riskRatingEntity.getId());
                    auditTrailInfos.forUpdate(previousData, riskRatingEntity,
                            Long.parseLong(riskRatingEntity.getModifiedBy()), userName,
                            moduleName, ip);
                    // Creation details are copied from the stored row onto both the audit entry
                    // and the entity, so the merge keeps the original creator and date whatever
                    // the request sent.
                    auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
                    auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
                    auditTrailService.saveAuditTrails(auditTrailInfos);

                    riskRatingEntity.setCreatedBy(previousData.getCreatedBy());
                    riskRatingEntity.setCreatedDate(previousData.getCreatedDate());

                    riskRatingService.saveOrUpdate(riskRatingEntity);

                } else {
                    // A new entity is saved first, and its audit entry is built from it afterwards
                    // with createdBy parsed as the acting user id.
                    riskRatingService.saveOrUpdate(riskRatingEntity);
                    AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
                    auditTrailInfos.forSave(riskRatingEntity,
                            Long.parseLong(riskRatingEntity.getCreatedBy()), userName, moduleName, ip);
                    auditTrailService.saveAuditTrails(auditTrailInfos);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure in either branch answers 500 with the request body; audit entries
                // already written are not undone by this method.
                return new ResponseEntity<RiskRatingEntity>(riskRatingEntity, HttpStatus.INTERNAL_SERVER_ERROR);
            }
        } else {
            return new ResponseEntity<RiskRatingEntity>(riskRatingEntity, HttpStatus.BAD_REQUEST);
        }
        return new ResponseEntity<RiskRatingEntity>(riskRatingEntity, HttpStatus.OK);
    }

    @GetMapping("/getByScore")
    public ResponseEntity<RiskRatingEntity> getByScore(
            @RequestParam(name = "totalScore", required = true) int totalScore) {
        // Whatever the service returns for the score, including null when no band covers it, is
        // sent with status 200.
        return new ResponseEntity<RiskRatingEntity>(riskRatingService.findByScore(totalScore), HttpStatus.OK);
    }

    @GetMapping("/view")
    public ResponseEntity<RiskRatingEntity> view(@RequestParam(name = "id", required = true) int id) {
        return new ResponseEntity<RiskRatingEntity>(riskRatingService.findById(id), HttpStatus.OK);
    }

    @GetMapping("/remove")
    public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) int id, @RequestParam("userName") String userName,
            @RequestParam("userId") String userId, @RequestParam("moduleName") String moduleName,
            @RequestParam("system_ip") String ip) {
        // There is no try block here, so if the lookup fails or userId is not numeric the request
        // fails before the audit entry or the removal happens.
        RiskRatingEntity detailsDB = riskRatingService.findById(id);
        AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
        auditTrailInfos.forDelete(detailsDB, Long.parseLong(userId), userName, moduleName, ip);
        auditTrailInfos.setCreatedBy(detailsDB.getCreatedBy());
        auditTrailInfos.setCreatedDate(detailsDB.getCreatedDate());
        auditTrailService.saveAuditTrails(auditTrailInfos);
        riskRatingService.removeById(id);
        return new ResponseEntity<>(HttpStatus.OK);
    }
}
