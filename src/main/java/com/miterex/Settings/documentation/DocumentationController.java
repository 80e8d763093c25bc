/*
 * Serves the create, read, update and delete endpoints for Documentation records. Storage goes
 * through DocumentationService, and every create, update or delete also writes an
 * AuditTrailService entry. Before an update or a remove, the handler reads the stored row so the
 * audit record can hold the prior state. The caller's user name, module and IP come in as request
 * parameters and go straight into those audit records.
 */
package com.miterex.Settings.documentation;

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
@RequestMapping("/api/corporate/setting/document")
public class DocumentationController {

	@Autowired
	DocumentationService documentationService;

	@Autowired
	private AuditTrailService auditTrailService;

	@GetMapping("/list")
	public ResponseEntity<List<Documentation>> list() {
		return new ResponseEntity<List<Documentation>>(documentationService.list(), HttpStatus.OK);
	}

	@GetMapping("/active/type")
	public ResponseEntity<List<Documentation>> activeAndType(@RequestParam String type) {
		// The value goes to the repository unchanged, and the repository returns active,
		// non-deleted rows whose type differs from this value, not rows that match it.
		return new ResponseEntity<List<Documentation>>(documentationService.activeAndType(type), HttpStatus.OK);
	}

	@PostMapping("/save")
	public ResponseEntity<Documentation> save(@RequestBody @Valid Documentation documentation, BindingResult result,
			@RequestParam(value = "userName") String userName, @RequestParam(value = "moduleName") String moduleName,
			@RequestParam(value = "system_ip") String ip) {
		// BindingResult must come directly after the @Valid parameter so Spring records validation
		// failures here instead of throwing. Any error skips to the 400 response, which echoes the
		// submitted body.
		if (!result.hasErrors()) {
			try {
				// A non-null id means an edit. For example, id 7 loads stored row 7 for
				// comparison, while a null id takes the create branch below.
				if (documentation.getId() != null) {
					AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
					// The lookup throws when the row is missing or soft-deleted, and the catch
					// below turns that into a 500 response before anything is written.
					Documentation previousData = documentationService.findById(documentation.getId());

					// modifiedBy must be a numeric string. A value such as "abc" makes parseLong
					// throw, so the request ends as a 500 response and no audit record is written.
					auditTrailInfos.forUpdate(previousData, documentation,
							Long.parseLong(documentation.getModifiedBy()), userName, moduleName, ip);
					auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
					auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
					auditTrailService.saveAuditTrails(auditTrailInfos);

					// Creation metadata is copied from the stored row, so the client's values for
					// these two fields never reach storage.
					documentation.setCreatedBy(previousData.getCreatedBy());
					documentation.setCreatedDate(previousData.getCreatedDate());
					documentationService.saveOrUpdate(documentation);

				} else {
					// The entity is saved before the audit entry is built, so the audit sees it as
					// persisted. Here createdBy must parse as a long, or the catch returns a 500
					// after the save has already run.
					documentationService.saveOrUpdate(documentation);
					AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
					auditTrailInfos.forSave(documentation, Long.parseLong(documentation.getCreatedBy()), userName,
							moduleName, ip);
					auditTrailService.saveAuditTrails(auditTrailInfos);

				}
			} catch (Exception e) {
				e.printStackTrace();
				return new ResponseEntity<Documentation>(documentation, HttpStatus.INTERNAL_SERVER_ERROR);
			}
			return new ResponseEntity<Documentation>(documentation, HttpStatus.OK);
		}
		return new ResponseEntity<Documentation>(documentation, HttpStatus.BAD_REQUEST);
	}

	@GetMapping("/view")
	public ResponseEntity<Documentation> view(@RequestParam(name = "id", required = true) int id) {
		return new ResponseEntity<Documentation>(documentationService.findById(id), HttpStatus.OK);
	}

	@GetMapping("/remove")
	public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) int id,
			@RequestParam(value = "userName") String userName, @RequestParam(value = "userId") String userId,
			@RequestParam(value = "moduleName") String moduleName,
			@RequestParam(value = "system_ip") String ip) {

		// This call is not in a try block, so an id that is missing or already soft-deleted throws
		// out of the handler before any audit entry or delete happens.
		Documentation detailsDB = documentationService.findById(id);

		AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
		auditTrailInfos.forDelete(detailsDB, Long.parseLong(userId), userName, moduleName, ip);
		auditTrailInfos.setCreatedBy(detailsDB.getCreatedBy());
		auditTrailInfos.setCreatedDate(detailsDB.getCreatedDate());
		// The audit entry is written before removeById, so it records the row as it stood before
		// removal.
		auditTrailService.saveAuditTrails(auditTrailInfos);

		documentationService.removeById(id);
		return new ResponseEntity<Void>(HttpStatus.OK);
	}

}
