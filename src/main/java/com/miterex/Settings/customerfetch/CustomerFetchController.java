/*
 * Serves list, view, save and remove endpoints for CustomerFetch records through
 * CustomerFetchService, and records each save and removal with AuditTrailService. A posted body
 * with an id updates the stored record; one without creates a new record. Update and remove read
 * the stored record first so its creation fields reach the audit entry. Each handler returns a
 * ResponseEntity, so the body is written even under a plain @Controller.
 */
package com.miterex.Settings.customerfetch;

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
@RequestMapping("/api/corporate/setting/customer")
public class CustomerFetchController {
	
	@Autowired
	CustomerFetchService serviceObj;

	@Autowired
	private AuditTrailService auditTrailService;

	@GetMapping("/list")
	public ResponseEntity<List<CustomerFetch>> list() {
		return new ResponseEntity<>(serviceObj.list(), HttpStatus.OK);
	}

	/**
	 * Returns 400 when body validation fails. Returns 500 with the body when anything in the try
	 * throws, such as Long.parseLong on a modifiedBy of "abc". Returns 200 otherwise.
	 */
	@PostMapping("/save")
	public ResponseEntity<CustomerFetch> save(@RequestBody @Valid CustomerFetch customerFetch, BindingResult result,
			@RequestParam("userName") String userName,
			@RequestParam("moduleName") String moduleName,
			@RequestParam("system_ip") String ip) {
		if (!result.hasErrors()) {
			try {
				// A single audit object serves both branches and is filled by forUpdate or
				// forSave.
				AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
				if(customerFetch.getId() != null) {
					CustomerFetch previousData = serviceObj.findById(customerFetch.getId());					
					auditTrailInfos.forUpdate(previousData, customerFetch,Long.parseLong(customerFetch.getModifiedBy()), userName, moduleName, ip);
					auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
					auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
					auditTrailService.saveAuditTrails(auditTrailInfos);
					
					// Copying createdBy and createdDate from the stored copy keeps the row's
					// creation fields as they were. The audit entry is already written at this
					// point, so it remains even if this save throws.
					customerFetch.setCreatedBy(previousData.getCreatedBy());
					customerFetch.setCreatedDate(previousData.getCreatedDate());
					serviceObj.saveOrUpdate(customerFetch);
				}else {
					// A new record is saved before auditing, so a failed save writes no audit
					// entry.
					serviceObj.saveOrUpdate(customerFetch);
					auditTrailInfos.forSave(customerFetch, Long.parseLong(customerFetch.getCreatedBy()), userName, moduleName, ip);
					auditTrailService.saveAuditTrails(auditTrailInfos);
				}				
			}catch(Exception e) {
				e.printStackTrace();
				return new ResponseEntity<>(customerFetch, HttpStatus.INTERNAL_SERVER_ERROR);
			}
			return new ResponseEntity<>(customerFetch, HttpStatus.OK);
		}
		return new ResponseEntity<>(customerFetch, HttpStatus.BAD_REQUEST);
	}

	@GetMapping("/view")
	public ResponseEntity<CustomerFetch> view(@RequestParam(name = "id", required = true) int id) {
		return new ResponseEntity<>(serviceObj.findById(id), HttpStatus.OK);
	}

	@GetMapping("/remove")
	public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) int id,
									   @RequestParam("userName") String userName,
									   @RequestParam("userId") String userId,
									   @RequestParam("moduleName") String moduleName,
									   @RequestParam("system_ip") String ip) {
		// Nothing here is wrapped in try, so an exception from the lookup, the parsing or the
		// audit call propagates before removeById runs.
		CustomerFetch customerFetch = serviceObj.findById(id);
		AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
		auditTrailInfos.forDelete(customerFetch, Long.parseLong(userId), userName, moduleName, ip);
		auditTrailInfos.setCreatedBy(customerFetch.getCreatedBy());
		auditTrailInfos.setCreatedDate(customerFetch.getCreatedDate());
		auditTrailService.saveAuditTrails(auditTrailInfos);
		serviceObj.removeById(id);
		return new ResponseEntity<>(HttpStatus.OK);
	}
}
