/*
 * Serves list, save, view and soft delete of industry sectors over HTTP, handing persistence to
 * IndustrySectorService and recording each save or removal through AuditTrailService. The class is
 * a plain @Controller, but every handler returns a ResponseEntity, so the entity itself is written
 * as the response body.
 */
package com.miterex.Settings.industrysector;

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
@RequestMapping(value="/api/corporate/setting/industry-sector")
public class IndustrySectorController {

	@Autowired
	IndustrySectorService serviceObj;
	
	@Autowired
	private AuditTrailService auditTrailService;
	
	
	
	@GetMapping(value="/list")
	public ResponseEntity<List<IndustrySector>> list()
	{
		return new ResponseEntity<List<IndustrySector>>(serviceObj.list(), HttpStatus.OK);
	}
	
	@PostMapping(value="/save")
	public ResponseEntity<IndustrySector> save(@RequestBody @Valid IndustrySector industrySector, BindingResult result,
			@RequestParam("userName") String userName,
			@RequestParam("moduleName") String moduleName,
			@RequestParam("system_ip") String ip
			)
	{
		// @Valid runs bean validation on the body; a failure lands in result and gives a 400 that
		// echoes the submitted object.
		if(!result.hasErrors())
		{
			try {
				
				// An id means update: the stored row is fetched first so the audit gets old and
				// new states, and the original creator and creation date survive the merge.
				if (industrySector.getIndustrySectorId() != null) {
					
					AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
					
					// findById throws NoResultException for an id that is missing or soft-deleted,
					// and the catch reports that as a 500.
					IndustrySector previousData = serviceObj
							.findById(industrySector.getIndustrySectorId());
					auditTrailInfos.forUpdate(previousData, industrySector,
							Long.parseLong(industrySector.getModifiedBy()), userName, moduleName, ip);
					auditTrailInfos.setCreatedBy(previousData
							.getCreatedBy());
					auditTrailInfos.setCreatedDate(previousData
							.getCreatedDate());

					// Here the audit goes before the merge; in the else branch it comes after the
					// insert, so it is built from the persisted object.
					auditTrailService.saveAuditTrails(auditTrailInfos);

					industrySector.setCreatedBy(previousData.getCreatedBy());
					industrySector.setCreatedDate(previousData
							.getCreatedDate());
					serviceObj.saveOrUpdate(industrySector);
				} else {
					serviceObj.saveOrUpdate(industrySector);
					AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
					auditTrailInfos
							.forSave( industrySector,
									Long.parseLong(industrySector.getCreatedBy()), userName,
									moduleName, ip);

					auditTrailService.saveAuditTrails(auditTrailInfos);
				}
				
				
				
				
				
				
			} catch (Exception e) {
				e.printStackTrace();
				// On error the submitted object is still echoed, now with status 500.
				return new ResponseEntity<IndustrySector>(industrySector, HttpStatus.INTERNAL_SERVER_ERROR);
			}
			return new ResponseEntity<IndustrySector>(industrySector, HttpStatus.OK);
		}
		else
		{
			return new ResponseEntity<IndustrySector>(industrySector, HttpStatus.BAD_REQUEST);
		}
	}
	
	@GetMapping(value="/view")
	public ResponseEntity<IndustrySector> view(@RequestParam(name = "id", required = true) int id)
	{
		// An unknown or deleted id makes the repository throw instead of answering with an empty
		// body.
		return new ResponseEntity<IndustrySector>(serviceObj.findById(id), HttpStatus.OK);
	}
	
	@GetMapping(value="/remove")
	public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) int id,
			@RequestParam("userName") String userName,
			@RequestParam("userId") String userId,
			@RequestParam("moduleName") String moduleName,
			@RequestParam("system_ip") String ip)
	{
		// If findById throws for an unknown or deleted id, the handler stops here, so no audit
		// entry is written and nothing is removed.
		IndustrySector industrySector = serviceObj.findById(id);
		
		AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
		
		auditTrailInfos
		.forDelete(industrySector,
				Long.parseLong(userId), userName, moduleName,
				ip);
		auditTrailInfos.setCreatedBy(industrySector.getCreatedBy());
		auditTrailInfos.setCreatedDate(industrySector.getCreatedDate());

		auditTrailService.saveAuditTrails(auditTrailInfos);
		
		
		
		// removeById looks the row up again and sets its deleted flag instead of removing it.
		serviceObj.removeById(id);
		return new ResponseEntity<Void>(HttpStatus.OK);
	}
}
