/*
 * Serves concern-type settings over REST under the corporate setting path, backed by
 * ConcernTypeService and its Spring Data repository. Save and remove write an audit record through
 * AuditTrailService, with the user name, module name and client IP taken from request parameters.
 * Deletion is soft: remove sets isDeleted and saves the row again, and list drops such rows in
 * memory after fetching all of them. The audit's user id comes from createdBy, modifiedBy or the
 * userId parameter, parsed as a long.
 */
package com.miterex.Settings.concernType;

import com.miterex.audittrail.AuditTrailInfos;
import com.miterex.audittrail.AuditTrailService;

import java.util.List;
import java.util.stream.Collectors;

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
@RequestMapping("/api/corporate/setting/concern-type")
public class ConcernTypeController {
	
	@Autowired
	private ConcernTypeService service;
	
	@Autowired
	private AuditTrailService auditTrailService;
	
	@GetMapping("/list")
	public ResponseEntity<List<ConcernTypeEntity>> findAll(){
		List<ConcernTypeEntity> returnList = service.findAll();
		// findAll returns every row, deleted ones included, so the flag is filtered here; with 5
		// rows of which 2 are flagged, 3 are returned.
		List<ConcernTypeEntity> list = returnList.stream().filter(entity -> entity.getIsDeleted()==false).collect(Collectors.toList());
		return new ResponseEntity<List<ConcernTypeEntity>>(list,HttpStatus.OK);
	}

	@PostMapping("/save")
	public ResponseEntity<ConcernTypeEntity> saveEntity(@RequestBody ConcernTypeEntity entity,
			BindingResult result,
			@RequestParam("userName") String userName, 
			@RequestParam("moduleName") String moduleName,
			@RequestParam("system_ip") String ip
	){
		if(!result.hasErrors()) {
			try {
				// One audit object serves both branches, and whichever of forUpdate or forSave
				// fills it decides the kind of record.
				AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
				// For an update the stored row is read first and audited before saving. Its
				// creation fields are copied onto the entity so the save keeps them.
				if(entity.getId()!=null) {
					ConcernTypeEntity previousData = service.findById(entity.getId());
					auditTrailInfos.forUpdate(previousData, entity, Long.parseLong(entity.getModifiedBy()), userName,
							moduleName, ip);
					auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
					auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
					auditTrailService.saveAuditTrails(auditTrailInfos);
					entity.setCreatedBy(previousData.getCreatedBy());
					entity.setCreatedDate(previousData.getCreatedDate());
					service.saveOrUpdate(entity);
					
				}else {
					// A new row is saved first and audited after; any exception from either step
					// is caught below and answered with 500.
					service.saveOrUpdate(entity);
					auditTrailInfos.forSave(entity, Long.parseLong(entity.getCreatedBy()), userName, moduleName, ip);
					auditTrailService.saveAuditTrails(auditTrailInfos);
				}
				
			}
			catch(Exception e) {
				e.printStackTrace();
				return new ResponseEntity<ConcernTypeEntity>(entity,HttpStatus.INTERNAL_SERVER_ERROR);
			}
			return new ResponseEntity<ConcernTypeEntity>(entity,HttpStatus.OK);
		}
		else {
			
			return new ResponseEntity<ConcernTypeEntity>(entity,HttpStatus.BAD_REQUEST);
		}
	}
	
	/**
	 * findById yields null for an unknown id, which goes out as a 200 with an empty body.
	 */
	@GetMapping(value = "/view")
	public ResponseEntity<ConcernTypeEntity> findById(@RequestParam(name = "id", required = true) int id){
		return new ResponseEntity<ConcernTypeEntity>(service.findById(id), HttpStatus.OK);
	}

	/**
	 * The id must name an existing row: findById yields null otherwise, and the entity is
	 * dereferenced before anything is saved.
	 */
	@GetMapping(value = "/remove")
	public ResponseEntity<Void> removeById(@RequestParam(name = "id", required = true) int id,
			@RequestParam("userName") String userName, 
			@RequestParam("userId") String userId,
			@RequestParam("moduleName") String moduleName,
			@RequestParam("system_ip") String ip){
		
		/** The stored entity is recorded in the audit trail as the deleted one. */
		ConcernTypeEntity entity = service.findById(id);
		
		AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
		auditTrailInfos.forDelete(entity, Long.parseLong(userId), userName, moduleName, ip);
		auditTrailInfos.setCreatedBy(entity.getCreatedBy());
		auditTrailInfos.setCreatedDate(entity.getCreatedDate());
		auditTrailService.saveAuditTrails(auditTrailInfos);
		
		/** Soft delete: set the isDeleted flag instead of removing the row */
		entity.setIsDeleted(true);
		// With its id set, the repository's save updates the existing row, which now carries the
		// flag.
		service.saveOrUpdate(entity);
		
		return new ResponseEntity<Void>(HttpStatus.OK);
	
	}
	
}
