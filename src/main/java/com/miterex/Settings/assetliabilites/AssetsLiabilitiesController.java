/*
 * Serves REST endpoints that list, view, save and remove AssetsLiabilities records. Each one
 * delegates to AssetsLiabilitiesService and writes an audit entry through AuditTrailService. Save
 * picks update or insert by whether the body has an id. An update first loads the stored record to
 * build a before-and-after audit and to keep its creation fields. Validation failures give 400,
 * and any exception during save gives 500, both echoing the submitted body. Remove reads the
 * record, audits it, then removes it by id.
 */
package com.miterex.Settings.assetliabilites;

import com.miterex.audittrail.AuditTrailInfos;
import com.miterex.audittrail.AuditTrailService;

import java.util.List;

import javax.validation.Valid;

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
@RequestMapping("/api/assetsliabilities")
public class AssetsLiabilitiesController {

	@Autowired
	private AssetsLiabilitiesService assetsLiabilitiesService;

	@Autowired
	private AuditTrailService auditTrailService;

	@GetMapping(value = "/list")
	public ResponseEntity<List<AssetsLiabilities>> list() {
		return new ResponseEntity<List<AssetsLiabilities>>(assetsLiabilitiesService.list(), HttpStatus.OK);
	}

	@PostMapping(value = "/save")
	public ResponseEntity<AssetsLiabilities> save(@RequestBody() @Valid AssetsLiabilities assetsLiabilities,
			BindingResult result, @RequestParam("userName") String userName,
			@RequestParam("moduleName") String moduleName, @RequestParam("system_ip") String ip) 
	{

		if (!result.hasErrors()) 
		{
			// Every exception in the lookup, the audit or the save is caught here, including a
			// non-numeric modifiedBy or createdBy. The handler then answers 500 instead of
			// propagating.
			try 
			{
				if (assetsLiabilities.getId() != null) 
				{
					AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
					// The previous state is loaded before anything changes, so the audit can
					// compare old and new values.
					AssetsLiabilities previousData = assetsLiabilitiesService.findById(assetsLiabilities.getId());
					auditTrailInfos.forUpdate(previousData, assetsLiabilities,
							Long.parseLong(assetsLiabilities.getModifiedBy()), userName, moduleName, ip);
					auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
					auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
					auditTrailService.saveAuditTrails(auditTrailInfos);
					// The stored createdBy and createdDate overwrite the client's values, so they
					// survive the update. On this branch the audit entry is written before the
					// save runs.
					assetsLiabilities.setCreatedBy(previousData.getCreatedBy());
					assetsLiabilities.setCreatedDate(previousData.getCreatedDate());
					assetsLiabilitiesService.saveOrUpdate(assetsLiabilities);
				} 
				else 
				{
					// On insert the record is saved first and audited afterwards.
					assetsLiabilitiesService.saveOrUpdate(assetsLiabilities);
					AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
					auditTrailInfos.forSave(assetsLiabilities, Long.parseLong(assetsLiabilities.getCreatedBy()),
							userName, moduleName, ip);
					auditTrailService.saveAuditTrails(auditTrailInfos);
				}
			} catch (Exception e) {
				e.printStackTrace();
				return new ResponseEntity<AssetsLiabilities>(assetsLiabilities, HttpStatus.INTERNAL_SERVER_ERROR);
			}
		} else {
			return new ResponseEntity<AssetsLiabilities>(assetsLiabilities, HttpStatus.BAD_REQUEST);
		}
		// This is reached only after a successful save on either branch.
		return new ResponseEntity<AssetsLiabilities>(assetsLiabilities, HttpStatus.OK);
	}

	@GetMapping(value = "/view")
	public ResponseEntity<AssetsLiabilities> view(@RequestParam(value = "id", required = true) int id) {
		return new ResponseEntity<AssetsLiabilities>(assetsLiabilitiesService.findById(id), HttpStatus.OK);
	}

	@GetMapping(value = "/remove")
	public ResponseEntity<Void> remove(@RequestParam(value = "id", required = true) int id,
			@RequestParam("userName") String userName, @RequestParam("userId") String userId,
			@RequestParam("moduleName") String moduleName, @RequestParam("system_ip") String ip) 
	{
		// Remove has no catch, unlike save, so a failed lookup, a non-numeric userId or a service
		// error propagates out of the handler. The audit entry is stored before removeById.
		AssetsLiabilities detailsDB = assetsLiabilitiesService.findById(id);
		AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
		auditTrailInfos.forDelete(detailsDB, Long.parseLong(userId), userName, moduleName, ip);
		auditTrailInfos.setCreatedBy(detailsDB.getCreatedBy());
		auditTrailInfos.setCreatedDate(detailsDB.getCreatedDate());
		auditTrailService.saveAuditTrails(auditTrailInfos);
		assetsLiabilitiesService.removeById(id);
		return new ResponseEntity<>(HttpStatus.OK);
	}
}
