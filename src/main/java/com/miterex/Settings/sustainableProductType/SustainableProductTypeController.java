/*
 * Serves list, save, view and remove endpoints for sustainable product types, with persistence
 * delegated to SustainableProductTypeService. Every save, update and remove also writes an
 * AuditTrailInfos record through AuditTrailService. Callers pass the acting user, module and
 * client IP as request parameters. The class is a plain @Controller, but each handler returns
 * ResponseEntity, which Spring writes as the response body.
 */
package com.miterex.Settings.sustainableProductType;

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
@RequestMapping(value = "/api/corporate/setting/sustainableProductType")
public class SustainableProductTypeController {
    @Autowired
    SustainableProductTypeService sustainableProductTypeService;
    @Autowired
    private AuditTrailService auditTrailService;

    @GetMapping(value = "/list")
    public ResponseEntity<List<SustainableProductType>> list() {
        // Wraps the service's list in a 200 response with no checks.
        return new ResponseEntity<List<SustainableProductType>>(sustainableProductTypeService.list(), HttpStatus.OK);
    }

    @PostMapping(value = "/save")
    public ResponseEntity<SustainableProductType> save(@RequestBody @Valid SustainableProductType sustainableProductType, BindingResult result,
                                                       @RequestParam("userName") String userName, @RequestParam("moduleName") String moduleName,
                                                       @RequestParam("system_ip") String ip) {
        // @Valid runs bean validation on the body; any errors land in result, and the request body
        // is echoed back with 400.
        if (!result.hasErrors()) {
            try {
                if(sustainableProductType.getId()!=null) {
                    AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
                    // The Long id is narrowed with intValue to fit the int-keyed service lookup.
                    // The old row is fetched before the save so the audit can record the previous
                    // values.
                    SustainableProductType previousData = sustainableProductTypeService.findById(sustainableProductType.getId().intValue());

                    // Any exception in this block, such as a non-numeric modifiedBy in parseLong,
                    // is caught and answered with 500 and the request body.
                    auditTrailInfos.forUpdate(previousData, sustainableProductType, Long.parseLong(sustainableProductType.getModifiedBy()), userName, moduleName, ip);
                    auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
                    auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
                    auditTrailService.saveAuditTrails(auditTrailInfos);

                    // Creation fields come from the stored row, so an update keeps the original
                    // creator and date.
                    sustainableProductType.setCreatedBy(previousData.getCreatedBy());
                    sustainableProductType.setCreatedDate(previousData.getCreatedDate());
                    sustainableProductTypeService.saveOrUpdate(sustainableProductType);
                }else {
                    // On insert the save runs first, so the audit entry is written only after
                    // saveOrUpdate returns without throwing.
                    sustainableProductTypeService.saveOrUpdate(sustainableProductType);
                    AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
                    auditTrailInfos.forSave(sustainableProductType,  Long.parseLong(sustainableProductType.getCreatedBy()), userName, moduleName, ip);
                    auditTrailService.saveAuditTrails(auditTrailInfos);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return new ResponseEntity<SustainableProductType>(sustainableProductType, HttpStatus.INTERNAL_SERVER_ERROR);
            }
            return new ResponseEntity<SustainableProductType>(sustainableProductType, HttpStatus.OK);
        }
        return new ResponseEntity<SustainableProductType>(sustainableProductType, HttpStatus.BAD_REQUEST);
    }

    @GetMapping(value = "/view")
    public ResponseEntity<SustainableProductType> view(@RequestParam(name = "id", required = true) int id) {

        // The int id goes straight to the service; this handler does no null check or error
        // mapping.
        return new ResponseEntity<SustainableProductType>(sustainableProductTypeService.findById(id), HttpStatus.OK);
    }

    @GetMapping(value = "/remove")
    public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) int id,
                                       @RequestParam("userName") String userName, @RequestParam("userId") String userId,
                                       @RequestParam("moduleName") String moduleName,
                                       @RequestParam("system_ip") String ip) {
        // The row is fetched before removal so the audit entry records what was deleted. forDelete
        // and the creation fields are filled in before removeById runs.
        SustainableProductType detailsDB = sustainableProductTypeService.findById(id);

        AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
        auditTrailInfos.forDelete(detailsDB,Long.parseLong(userId), userName, moduleName, ip);
        auditTrailInfos.setCreatedBy(detailsDB.getCreatedBy());
        auditTrailInfos.setCreatedDate(detailsDB.getCreatedDate());
        auditTrailService.saveAuditTrails(auditTrailInfos);
        sustainableProductTypeService.removeById(id);
        return new ResponseEntity<Void>(HttpStatus.OK);
    }
}
