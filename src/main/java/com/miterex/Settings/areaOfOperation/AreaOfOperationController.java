/*
 * Serves REST endpoints that list, view, save and remove area-of-operation records. Persistence
 * goes through AreaOfOperationService, and AuditTrailService records every insert, update and
 * removal. Save treats a body that carries an id as an update: it first loads the stored row,
 * which gives the audit entry its before-and-after values and supplies the creation fields to
 * carry over. Remove loads the row, audits it, and then asks the service to remove it by id. Save
 * and remove both need userName, moduleName and system_ip as request parameters to fill the audit
 * entry.
 */
package com.miterex.Settings.areaOfOperation;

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
@RequestMapping("/api/corporate/setting/areaOfOperation")
public class AreaOfOperationController 
{ 
	@Autowired
	private AreaOfOperationService serviceObj;
	
	@Autowired
	private AuditTrailService auditTrailService;
	
	@GetMapping("/list")
	public ResponseEntity<List<AreaOfOperation>> list()
	{ 
		return new ResponseEntity<List<AreaOfOperation>>(serviceObj.list(), HttpStatus.OK);
	}
	
	@PostMapping("/save")
	public ResponseEntity<AreaOfOperation> save(@RequestBody()@Valid AreaOfOperation areaOfOperation, BindingResult result,
			@RequestParam("userName") String userName, @RequestParam("moduleName") String moduleName, @RequestParam("system_ip") String ip)
	{
		// With validation errors nothing is saved or audited, and the submitted body is echoed
		// back with 400.
		if(!result.hasErrors()) 
		{
			if(areaOfOperation.getAreaOfOperationId() != null) 
			{
				AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
				
				// The stored row is read before saving so the audit keeps the old state.
				// modifiedBy must parse as a long, or Long.parseLong throws NumberFormatException.
				AreaOfOperation previousData = serviceObj.findById(areaOfOperation.getAreaOfOperationId()); 
				auditTrailInfos.forUpdate(previousData, areaOfOperation, Long.parseLong(areaOfOperation.getModifiedBy()), userName, moduleName, ip);
				auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
				auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
				auditTrailService.saveAuditTrails(auditTrailInfos);
				// The stored creator and creation date replace whatever the client sent, so an
				// update never changes who created the record or when.
				areaOfOperation.setCreatedBy(previousData.getCreatedBy());
				areaOfOperation.setCreatedDate(previousData.getCreatedDate());
				serviceObj.saveOrUpdate(areaOfOperation);
			}
			else
			{
				// On insert the record is saved first and audited afterwards, the reverse of the
				// update branch. createdBy must parse as a long.
				serviceObj.saveOrUpdate(areaOfOperation); 
				AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
				auditTrailInfos.forSave(areaOfOperation, Long.parseLong(areaOfOperation.getCreatedBy()), userName, moduleName, ip);
				auditTrailService.saveAuditTrails(auditTrailInfos);
			}
			return new ResponseEntity<AreaOfOperation>(areaOfOperation, HttpStatus.OK);
		}
		return new ResponseEntity<AreaOfOperation>(areaOfOperation, HttpStatus.BAD_REQUEST);
	}
	
	@GetMapping("/view")
	public ResponseEntity<AreaOfOperation> view(@RequestParam(name = "id", required = true) int id)
	{
		// The int request id is widened to long for the service lookup.
		return new ResponseEntity<AreaOfOperation>(serviceObj.findById((long)id), HttpStatus.OK);
	}
	
	@GetMapping("/remove")
	public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) int id, @RequestParam("userName") String userName, @RequestParam("userId") String userId,
			@RequestParam("moduleName") String moduleName, @RequestParam("system_ip") String ip)
	{
		// The record is read before removal so the audit captures its last state. The audit entry
		// is written before removeById runs.
		AreaOfOperation areaOfOperation = serviceObj.findById((long)id);
		AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
		auditTrailInfos.forDelete(areaOfOperation, Long.parseLong(userId), userName, moduleName, ip);
		auditTrailInfos.setCreatedBy(areaOfOperation.getCreatedBy());
		auditTrailInfos.setCreatedDate(areaOfOperation.getCreatedDate());
		auditTrailService.saveAuditTrails(auditTrailInfos);
		serviceObj.removeById((long)id);
		return new ResponseEntity<Void>(HttpStatus.OK);
	}
}
