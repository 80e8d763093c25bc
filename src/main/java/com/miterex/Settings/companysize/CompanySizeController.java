/*
 * Serves the company-size settings over REST: list, view, save and remove each delegate to
 * CompanySizeService, and save and remove also write a record through AuditTrailService. Every
 * audit record takes the acting user's name, the module name and the client IP from request
 * parameters. The user id comes from the entity's createdBy or modifiedBy field, or from a userId
 * parameter, and is parsed as a long. For updates and removals the stored row is read first, so
 * the audit can hold the before-state and keep the original creation fields.
 */
package com.miterex.Settings.companysize;

import com.miterex.audittrail.AuditTrailInfos;
import com.miterex.audittrail.AuditTrailService;

import java.util.List;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/companysize")
public class CompanySizeController {
	private static final Logger log = LoggerFactory.getLogger(CompanySizeController.class);
	@Autowired
	private CompanySizeService companySizeService;
	
	@Autowired
	private AuditTrailService auditTrailService;
	
	@GetMapping("/list")
	public ResponseEntity<List<CompanySize>> list() {
		return new ResponseEntity<List<CompanySize>>(companySizeService.list(), HttpStatus.OK);
	}

	@PostMapping("/save")
	public ResponseEntity<CompanySize> save(@RequestBody @Valid CompanySize companySize, BindingResult result,
			@RequestParam("userName") String userName, @RequestParam("moduleName") String moduleName,
			@RequestParam("system_ip") String ip) {
		if (!result.hasErrors()) {
			try {
				// A non-null id means update: the stored row is read before anything is written so
				// the audit can compare old and new. Its createdBy and createdDate are copied onto
				// both the audit and the entity, so the save keeps the original creation fields
				// whatever the client sent.
				if (companySize.getId() != null) {
					AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
					CompanySize previousData = companySizeService.findById(companySize.getId());
					auditTrailInfos.forUpdate(previousData, companySize, Long.parseLong(companySize.getModifiedBy()),
							userName, moduleName, ip);
					auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
					auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
					auditTrailService.saveAuditTrails(auditTrailInfos);
					companySize.setCreatedBy(previousData.getCreatedBy());
					companySize.setCreatedDate(previousData.getCreatedDate());
					companySizeService.saveOrUpdate(companySize);
				} else {
					// A new row is saved first and audited after; an exception from either step,
					// such as a non-numeric createdBy in parseLong, is caught below and answered
					// with 500 and the submitted body.
					companySizeService.saveOrUpdate(companySize);
					AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
					auditTrailInfos.forSave(companySize, Long.parseLong(companySize.getCreatedBy()), userName,
							moduleName, ip);
					auditTrailService.saveAuditTrails(auditTrailInfos);
				}
			} catch (Exception e) {
				e.printStackTrace();
				return new ResponseEntity<CompanySize>(companySize, HttpStatus.INTERNAL_SERVER_ERROR);
			}
			return new ResponseEntity<CompanySize>(companySize, HttpStatus.OK);
		} else {
			return new ResponseEntity<CompanySize>(companySize, HttpStatus.BAD_REQUEST);
		}

	}

	@GetMapping("/view")
	public ResponseEntity<CompanySize> view(@RequestParam(name = "id", required = true) int id) {
		return new ResponseEntity<CompanySize>(companySizeService.findById(id), HttpStatus.OK);
	}

	/**
	 * The row is read and audited as deleted before removeById runs, so the audit keeps the last
	 * stored state of the row.
	 */
	@GetMapping("/remove")
	public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) int id,
			@RequestParam("userName") String userName, @RequestParam("userId") String userId,
			@RequestParam("moduleName") String moduleName, @RequestParam("system_ip") String ip) {
		  CompanySize detailsDB = companySizeService.findById(id);
		  AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
		  auditTrailInfos.forDelete(detailsDB, Long.parseLong(userId), userName, moduleName, ip);
		  auditTrailInfos.setCreatedBy(detailsDB.getCreatedBy());
		  auditTrailInfos.setCreatedDate(detailsDB.getCreatedDate()); auditTrailService.saveAuditTrails(auditTrailInfos);
		 
		companySizeService.removeById(id);
		return new ResponseEntity<Void>(HttpStatus.OK);
	}
}
