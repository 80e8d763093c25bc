/*
 * Endpoints to list, save, view and remove company industry types, with an audit trail entry for
 * every save and removal. ResponseEntity return values are written as the response even without
 * @RestController. Save treats a set comIndustryTypeId as an update: it reads the stored record
 * for the audit diff and the creator fields, then merges. A new record is persisted before its
 * audit entry, so the entry carries the generated id. Removal audits the record, then lets the
 * service soft-delete it.
 */
package com.miterex.Settings.companyIndustryType;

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
@RequestMapping("/api/corporate/setting/companyIndustryType")
public class CompanyIndustryTypeController {

	@Autowired
    CompanyIndustryTypeService companyIndustryTypeService;

    @Autowired
    private AuditTrailService auditTrailService;
    
    @GetMapping("/list")
	public ResponseEntity<List<CompanyIndustryType>> list(){

		return new ResponseEntity<>(companyIndustryTypeService.list(), HttpStatus.OK);
		
	}
	
	@PostMapping("/save")
	public ResponseEntity<CompanyIndustryType> save(@RequestBody @Valid CompanyIndustryType companyIndustryType, BindingResult result,
                                                    @RequestParam("userName") String userName, @RequestParam("moduleName") String moduleName,
                                                    @RequestParam("system_ip") String ip){

		if(!result.hasErrors()) {
			try {

                if (companyIndustryType.getComIndustryTypeId() != null) {
                    AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
                    // The repository lookup uses getSingleResult, so a missing or already-deleted
                    // id throws NoResultException here, and that ends as a 500.
                    CompanyIndustryType previousData = companyIndustryTypeService.findById(companyIndustryType.getComIndustryTypeId().intValue());
                    // modifiedBy must parse as a long, or the update fails with a 500 before
                    // anything is saved.
                    auditTrailInfos.forUpdate(previousData, companyIndustryType, Long.parseLong(companyIndustryType.getModifiedBy()), userName, moduleName, ip);
                    auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
                    auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
                    auditTrailService.saveAuditTrails(auditTrailInfos);
                    companyIndustryType.setCreatedBy(previousData.getCreatedBy());
                    companyIndustryType.setCreatedDate(previousData.getCreatedDate());
                    companyIndustryTypeService.saveOrUpdate(companyIndustryType);

                } else {
                    companyIndustryTypeService.saveOrUpdate(companyIndustryType);
                    AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
                    auditTrailInfos.forSave(companyIndustryType, Long.parseLong(companyIndustryType.getCreatedBy()), userName, moduleName, ip);
                    auditTrailService.saveAuditTrails(auditTrailInfos);
                }
				
				return new ResponseEntity<>(companyIndustryType, HttpStatus.OK);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// Unlike the document controller, the error responses echo the submitted body back.
			return new ResponseEntity<>(companyIndustryType, HttpStatus.INTERNAL_SERVER_ERROR);
		}
		
		return new ResponseEntity<>(companyIndustryType, HttpStatus.BAD_REQUEST);
	}
	
	@GetMapping("/view")
	public ResponseEntity<CompanyIndustryType> view(@RequestParam(name = "id", required = true) int id){
		
		// A missing or deleted id throws from the repository lookup and is not caught here.
		return new ResponseEntity<>(companyIndustryTypeService.findById(id), HttpStatus.OK);
	}

	@GetMapping("/remove")
	public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) int id, @RequestParam("userName") String userName, @RequestParam("userId") String userId,
                                       @RequestParam("moduleName") String moduleName, @RequestParam("system_ip") String ip){

        // Without a try block, an unknown id throws before any audit entry is written.
        CompanyIndustryType detailsDB = companyIndustryTypeService.findById(id);

        AuditTrailInfos auditTrailInfos = new AuditTrailInfos();

        auditTrailInfos.forDelete(detailsDB, Long.parseLong(userId), userName, moduleName, ip);
        auditTrailInfos.setCreatedBy(detailsDB.getCreatedBy());
        auditTrailInfos.setCreatedDate(detailsDB.getCreatedDate());
        auditTrailService.saveAuditTrails(auditTrailInfos);

        // removeById queries the record again before setting its deleted flag.
        companyIndustryTypeService.removeById(id);

		return new ResponseEntity<>(HttpStatus.OK);
	}

}
