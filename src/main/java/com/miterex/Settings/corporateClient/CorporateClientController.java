/*
 * Serves REST endpoints for corporate clients. Reads delegate to CorporateClientService, and each
 * write also stores an AuditTrailInfos record built from the user name, module name and IP query
 * parameters. Create inserts when the body has no id and updates otherwise. Delete marks the row
 * deleted and saves it through the DAO rather than removing it.
 */
package com.miterex.Settings.corporateClient;

import com.miterex.audittrail.AuditTrailInfos;
import com.miterex.audittrail.AuditTrailService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/client")
public class CorporateClientController {
	
	@Autowired
	private CorporateClientService service;

	@Autowired
	private CorporateClientDao dao;
	
	@Autowired
	private AuditTrailService auditTrailService;
	
	@PostMapping("/create")
	public ResponseEntity<CorporateClient> create(@RequestBody CorporateClient req, BindingResult bindingResult, @RequestParam("userName") String userName, @RequestParam("moduleName") String moduleName , @RequestParam("system_ip") String ip ) 
	{
		// Binding errors give 400 with nothing looked up, saved or audited.
		if (!bindingResult.hasErrors()) {
			try
			{
				AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
				// An id selects the update path, which reads the stored row so the audit captures
				// old against new. An unknown id makes getSingle answer null, so getBody throws
				// and the caller gets 500.
				if(req.getId() != null) 
				{
					CorporateClient previousData = service.getSingle(req.getId()).getBody();
					// A non-numeric modifiedBy throws here, before any audit or save.
					auditTrailInfos.forUpdate(previousData, req, Long.parseLong(req.getModifiedBy()), userName, moduleName, ip);
					auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
					auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
					auditTrailService.saveAuditTrails(auditTrailInfos);
					
					// Creator and creation date come from the stored row, so the request cannot
					// overwrite them. The audit is saved first, so it survives a later save
					// failure.
					req.setCreatedBy(previousData.getCreatedBy());
					req.setCreatedDate(previousData.getCreatedDate());
					service.create(req, bindingResult);
				}
				else 
				{
					// On insert the save runs first, so a failed save (thrown by the service)
					// writes no audit.
					service.create(req, bindingResult);
					auditTrailInfos.forSave(req, Long.parseLong(req.getCreatedBy()), userName, moduleName, ip);
					auditTrailService.saveAuditTrails(auditTrailInfos);
				}
				// The response returns the request object, not the entity the service saved.
				return new ResponseEntity<>(req, HttpStatus.OK);
			}
			catch(Exception e)
			{
				e.printStackTrace();
				return new ResponseEntity<>(HttpStatus.INTERNAL_SERVER_ERROR);
			}
		}
		return new ResponseEntity<>(HttpStatus.BAD_REQUEST);
	}

	@GetMapping("/get/{id}")
	public ResponseEntity<CorporateClient> getSingle(@PathVariable("id") Long id) {
		return service.getSingle(id);
	}

	@GetMapping("/list")
	public ResponseEntity<List<CorporateClient>> getList() {
		return service.getList();
	}

	@GetMapping("/get/active")
	public ResponseEntity<List<CorporateClient>> getActiveList() {
		return service.getActiveList();
	}
	
	@GetMapping("/delete")
	public ResponseEntity<CorporateClient> delete(@RequestParam(name = "id", required = true) Long id, @RequestParam("userName") String userName, @RequestParam("userId") String userId, @RequestParam("moduleName") String moduleName , @RequestParam("system_ip") String ip) 
	{
		// the service answers null when no entity has this id
		ResponseEntity<CorporateClient> existing = service.getSingle(id);
		CorporateClient corporateClient = existing == null ? null : existing.getBody();
		if(null == corporateClient)
			return ResponseEntity.notFound().build();
		
		// The audit precedes the flag change; userId must parse as a long, and a parse failure
		// here is not caught.
		AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
		auditTrailInfos.forDelete(corporateClient,Long.parseLong(userId),userName, moduleName , ip);
		auditTrailInfos.setCreatedBy(corporateClient.getCreatedBy());
		auditTrailInfos.setCreatedDate(corporateClient.getCreatedDate());
		auditTrailService.saveAuditTrails(auditTrailInfos);
		
		// The row remains stored, and the service's list methods exclude it by this flag.
		corporateClient.setIsDeleted(true);
		return new ResponseEntity<>(dao.save(corporateClient), HttpStatus.OK);
	}
}
