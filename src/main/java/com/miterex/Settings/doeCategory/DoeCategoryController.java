/*
 * Serves the list, view, save and remove endpoints for DoeCategory records through
 * DoeCategoryService, and writes an AuditTrailService entry on each create, update or delete. For
 * an edit or a delete, the handler loads the stored row first so the audit can capture the earlier
 * state. For a new record, the handler saves first and audits afterwards.
 */
package com.miterex.Settings.doeCategory;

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
@RequestMapping("/api/corporate/setting/doeCategory")
public class DoeCategoryController {

	@Autowired
	DoeCategoryService doeCategoryService;
	
	@Autowired
	private AuditTrailService auditTrailService;	

	@GetMapping("/list")
	public ResponseEntity<List<DoeCategory>> list() {
		return new ResponseEntity<List<DoeCategory>>(doeCategoryService.list(), HttpStatus.OK);
	}

	@PostMapping("/save")
	public ResponseEntity<DoeCategory> save(@RequestBody @Valid DoeCategory doeCategory, BindingResult result,
			@RequestParam(value = "userName") String userName,
			@RequestParam(value = "moduleName") String moduleName,
			@RequestParam(value = "system_ip") String ip) {
		// Validation errors go straight to a 400 response carrying the submitted body. This works
		// only because BindingResult directly follows the @Valid argument.
		if (!result.hasErrors()) {
			try {
				// An id marks an existing category to update, and a null id creates a new one.
				if (doeCategory.getId() != null) {
					AuditTrailInfos auditTrailInfos = new AuditTrailInfos();	
					// findById takes an int, so the id is narrowed with intValue(). A missing or
					// soft-deleted id throws here, and the catch turns that into a 500 response.
					DoeCategory previousData = doeCategoryService.findById(doeCategory.getId().intValue());
					
					// parseLong needs modifiedBy to be numeric. A value such as "12" becomes 12L,
					// while non-numeric text makes the request end as a 500 response before any
					// write.
					auditTrailInfos.forUpdate(previousData, doeCategory, Long.parseLong(doeCategory.getModifiedBy()), userName, moduleName, ip);
					auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
					auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
					auditTrailService.saveAuditTrails(auditTrailInfos);	
					
					// The stored creation user and date replace whatever the client sent, so an
					// edit cannot change them.
					doeCategory.setCreatedBy(previousData.getCreatedBy());
					doeCategory.setCreatedDate(previousData.getCreatedDate());
					doeCategoryService.saveOrUpdate(doeCategory);
					
				} else {
					// The save runs first, so a later failure in parseLong or the audit call
					// returns a 500 even though the category is already stored.
					doeCategoryService.saveOrUpdate(doeCategory);
					AuditTrailInfos auditTrailInfos = new AuditTrailInfos();	
					auditTrailInfos.forSave(doeCategory, Long.parseLong(doeCategory.getCreatedBy()), userName, moduleName, ip);
					auditTrailService.saveAuditTrails(auditTrailInfos);					
				}
			} catch (Exception e) {
				e.printStackTrace();
				return new ResponseEntity<DoeCategory>(doeCategory, HttpStatus.INTERNAL_SERVER_ERROR);
			}
			return new ResponseEntity<DoeCategory>(doeCategory, HttpStatus.OK);
		}
		return new ResponseEntity<DoeCategory>(doeCategory, HttpStatus.BAD_REQUEST);
	}

	@GetMapping("/view")
	public ResponseEntity<DoeCategory> view(@RequestParam(name = "id", required = true) int id) {
		return new ResponseEntity<DoeCategory>(doeCategoryService.findById(id), HttpStatus.OK);
	}

	@GetMapping("/remove")
	public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) int id,
			@RequestParam(value = "userName") String userName,
			@RequestParam(value = "userId") String userId,
			@RequestParam(value = "moduleName") String moduleName,
			@RequestParam(value = "system_ip") String ip) {
		
		// Any exception from this lookup leaves the handler uncaught, and in that case no audit
		// entry or removal takes place.
		DoeCategory detailsDB = doeCategoryService.findById(id);
		
		AuditTrailInfos auditTrailInfos = new AuditTrailInfos();	
		auditTrailInfos.forDelete(detailsDB,  Long.parseLong(userId), userName, moduleName, ip);
		auditTrailInfos.setCreatedBy(detailsDB.getCreatedBy());
		auditTrailInfos.setCreatedDate(detailsDB.getCreatedDate());
		// Auditing before removeById keeps the logged state as it was before the delete.
		auditTrailService.saveAuditTrails(auditTrailInfos);			
		
		doeCategoryService.removeById(id);
		return new ResponseEntity<Void>(HttpStatus.OK);
	}

}
