/*
 * REST endpoints under /api/corporate/setting/legal list, view, save and soft-delete legal
 * statuses through LegalStatusService, and write an AuditTrailService entry for every save and
 * removal. The acting user name, module name and client IP arrive as query parameters and are used
 * only for the audit entry. On update, the stored row is read first so the audit entry can compare
 * old and new values and the creator fields can be carried over.
 */
package com.miterex.Settings.legalStatus;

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
@RequestMapping("/api/corporate/setting/legal")
public class LegalStatusController {

	@Autowired
	LegalStatusService serviceObj;
	@Autowired
	private AuditTrailService auditTrailService;

	// function to get all legal list
	@GetMapping("/list")
	public ResponseEntity<List<LegalStatus>> list() {
		// Only rows whose deleted flag is false are returned, sorted by name by the repository.
		return new ResponseEntity<List<LegalStatus>>(serviceObj.list(), HttpStatus.OK);
	}

	// function to add or update legal Status object
	@PostMapping("/save")
	public ResponseEntity<LegalStatus> save(@RequestBody @Valid LegalStatus legalStatus, BindingResult result,
	                                        @RequestParam("userName") String userName, @RequestParam("moduleName") String moduleName,
	                                        @RequestParam("system_ip") String ip) {
		// When @Valid finds errors, nothing is persisted and the submitted object comes back with
		// 400.
		if (!result.hasErrors()) {
			try {
				AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
				// A non-null id means update. The id must match a row that is not soft-deleted,
				// otherwise findById returns null and the dereference is caught as a 500.
				// modifiedBy must also parse as a long, or the same 500 branch is taken.
				if (legalStatus.getLegalStatusId() != null) {
					LegalStatus legalStatusDB = serviceObj.findById(legalStatus.getLegalStatusId());
					auditTrailInfos.forUpdate(legalStatusDB, legalStatus, Long.parseLong(legalStatus.getModifiedBy()),
							userName, moduleName, ip);
					auditTrailInfos.setCreatedBy(legalStatusDB.getCreatedBy());
					auditTrailInfos.setCreatedDate(legalStatusDB.getCreatedDate());
					auditTrailService.saveAuditTrails(auditTrailInfos);
					// The creator fields are copied from the stored row so the merge does not
					// replace them with whatever the client sent.
					legalStatus.setCreatedBy(legalStatusDB.getCreatedBy());
					legalStatus.setCreatedDate(legalStatusDB.getCreatedDate());
					serviceObj.saveOrUpdate(legalStatus);
				} else {
					// A new row is persisted first, and the audit entry is built afterwards from
					// the saved object, with createdBy parsed as the numeric user id.
					serviceObj.saveOrUpdate(legalStatus);
					auditTrailInfos.forSave(legalStatus, Long.parseLong(legalStatus.getCreatedBy()), userName, moduleName, ip);
					auditTrailService.saveAuditTrails(auditTrailInfos);
				}
			} catch (Exception e) {
				e.printStackTrace();
				return new ResponseEntity<LegalStatus>(legalStatus, HttpStatus.INTERNAL_SERVER_ERROR);
			}
			return new ResponseEntity<LegalStatus>(legalStatus, HttpStatus.OK);

		}
		return new ResponseEntity<LegalStatus>(legalStatus, HttpStatus.BAD_REQUEST);
	}

	// function to view legal status
	@GetMapping("/view")
	public ResponseEntity<LegalStatus> view(@RequestParam(name="id", required=true) long id) {
		return new ResponseEntity<LegalStatus>(serviceObj.findById(id), HttpStatus.OK);
	}

	// function to delete legal from the list by changing is_deleted property of that object
	@GetMapping("/remove")
	public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) long id,
									   @RequestParam("userName") String userName, @RequestParam("userId") String userId, @RequestParam("moduleName") String moduleName,
									   @RequestParam("system_ip") String ip) {
		// The audit entry records the row as it was before removal; removeById then sets its
		// deleted flag instead of deleting it.
		LegalStatus legalStatusDB = serviceObj.findById(id);

		AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
		auditTrailInfos.forDelete(legalStatusDB, Long.parseLong(userId), userName, moduleName, ip);
		auditTrailInfos.setCreatedBy(legalStatusDB.getCreatedBy());
		auditTrailInfos.setCreatedDate(legalStatusDB.getCreatedDate());
		auditTrailService.saveAuditTrails(auditTrailInfos);

		serviceObj.removeById(id);
		return new ResponseEntity<Void>(HttpStatus.OK);
	}

}
