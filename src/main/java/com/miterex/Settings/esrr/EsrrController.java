/*
 * Serves the ESRR settings endpoints for listing, viewing, saving and removing Esrr records, and
 * records every save or removal through AuditTrailService. Reads and writes go through
 * EsrrService. The controller chooses between create and update by whether the incoming id is
 * null, then builds the matching audit record from the userName, moduleName and system_ip request
 * parameters.
 */
package com.miterex.Settings.esrr;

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
@RequestMapping(value = "/api/corporate/setting/esrr")
public class EsrrController {


	@Autowired
	EsrrService esrrService;

	@Autowired
	private AuditTrailService auditTrailService	;

	@GetMapping(value = "/list")
	public ResponseEntity<List<Esrr>> list() {
		return new ResponseEntity<>(esrrService.list(), HttpStatus.OK);
	}

	@PostMapping(value = "/save")
	public ResponseEntity<Esrr> save(@RequestBody @Valid Esrr esrr, BindingResult result, @RequestParam("userName") String userName,
									 @RequestParam("moduleName") String moduleName, @RequestParam("system_ip") String ip) {
		// When @Valid finds errors, nothing is stored and the submitted body comes back with 400.
		if (!result.hasErrors()) {
			try {
				// A non-null id means an update. The stored row is loaded first so the audit
				// record can hold old and new values. Any failure, such as a modifiedBy that
				// Long.parseLong cannot parse, is caught below and answered with 500.
				if (esrr.getId() != null) {
					AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
					Esrr previousData = esrrService.findById(esrr.getId().intValue());
					auditTrailInfos.forUpdate(previousData, esrr, Long.parseLong(esrr.getModifiedBy()), userName, moduleName, ip);
					auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
					auditTrailInfos.setCreatedDate(previousData.getCreatedDate());

					auditTrailService.saveAuditTrails(auditTrailInfos);

					// createdBy and createdDate come from the stored row, so the whole-entity save
					// keeps them instead of the client's values.
					esrr.setCreatedBy(previousData.getCreatedBy());
					esrr.setCreatedDate(previousData.getCreatedDate());
					esrrService.saveOrUpdate(esrr);
				} else {
					// New records are saved before the audit record is built, and the creator id
					// is parsed from createdBy.
					esrrService.saveOrUpdate(esrr);
					AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
					auditTrailInfos.forSave(esrr, Long.parseLong(esrr.getCreatedBy()), userName, moduleName, ip);
					auditTrailService.saveAuditTrails(auditTrailInfos);

				}
			} catch (Exception e) {
				e.printStackTrace();
				return new ResponseEntity<>(esrr, HttpStatus.INTERNAL_SERVER_ERROR);
			}

			return new ResponseEntity<>(esrr, HttpStatus.OK);
		}
		return new ResponseEntity<>(esrr, HttpStatus.BAD_REQUEST);
	}

	@GetMapping(value = "/view")
	public ResponseEntity<Esrr> view(@RequestParam(name = "id", required = true) int id) {
		return new ResponseEntity<>(esrrService.findById(id), HttpStatus.OK);
	}

	@GetMapping(value = "/remove")
	public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) int id,
									   @RequestParam("userName") String userName,
									   @RequestParam("userId") String userId,
									   @RequestParam("moduleName") String moduleName,
									   @RequestParam("system_ip") String ip) {
			// There is no try block, so a failed lookup or a non-numeric userId leaves the
			// controller as an exception rather than a status code.
			Esrr detailsDB = esrrService.findById(id);
			AuditTrailInfos auditTrailInfos=new AuditTrailInfos();
			auditTrailInfos.forDelete(detailsDB, Long.parseLong(userId),userName, moduleName,ip);
			auditTrailInfos.setCreatedBy(detailsDB.getCreatedBy());
			auditTrailInfos.setCreatedDate(detailsDB.getCreatedDate());

			auditTrailService.saveAuditTrails(auditTrailInfos);
			esrrService.removeById(id);
		return new ResponseEntity<>(HttpStatus.OK);
	}
}
