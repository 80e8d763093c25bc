/*
 * Exposes REST endpoints under /api/within/discretionary/power for listing, viewing, saving and
 * removing DiscretionaPower records. Data work is delegated to DiscretionaPowerService, and each
 * write is logged through AuditTrailService. Save validates the body first, then chooses create or
 * update from whether an id is present. The update path reads the stored record before overwriting
 * it, so the audit entry can compare both versions and the creation fields are kept. Remove writes
 * a delete audit entry from the stored record before asking the service to remove it, and every
 * response carries an explicit HTTP status.
 */
package com.miterex.Settings.discretionaPower;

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
@RequestMapping(value = "/api/within/discretionary/power")
public class DiscretionaPowerController {

    @Autowired
    private DiscretionaPowerService service;
    
	@Autowired
	private AuditTrailService auditTrailService;

    @GetMapping("/list")
    public ResponseEntity<List<DiscretionaPower>> list() {
        // Answers 200 with the service's list as the body.
        return new ResponseEntity(service.list(), HttpStatus.OK);
    }
    
    @GetMapping("/active/list")
    public ResponseEntity<List<DiscretionaPower>> activeList() {
        // Same as list, but the body is the service's active list.
        return new ResponseEntity(service.activeList(), HttpStatus.OK);
    }

    @PostMapping("/save")
	public ResponseEntity<DiscretionaPower> save(@RequestBody @Valid DiscretionaPower discretionaPower, BindingResult result,
			@RequestParam("userName") String userName, @RequestParam("moduleName") String moduleName,
			@RequestParam("system_ip") String ip) {
		// With @Valid, bean-validation failures land in result instead of throwing; any error
		// skips the save entirely and answers 400 with the posted body.
		if (!result.hasErrors()) {
			try {
				if (null != discretionaPower.getId()) {
					AuditTrailInfos auditTrailInfos = new AuditTrailInfos();

					// The stored version is loaded by id before the update, so the audit entry has
					// the old values to compare against.
					DiscretionaPower previousData = service.findById(discretionaPower.getId().intValue());
					// modifiedBy must hold a numeric user id. Otherwise parseLong throws, nothing
					// is saved, and the catch answers 500.
					auditTrailInfos.forUpdate(previousData, discretionaPower,
							Long.parseLong(discretionaPower.getModifiedBy()), userName, moduleName, ip);
					auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
					auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
					auditTrailService.saveAuditTrails(auditTrailInfos);

					// Carrying createdBy and createdDate over from the stored record keeps the
					// original creation details whatever the client sent.
					discretionaPower.setCreatedBy(previousData.getCreatedBy());
					discretionaPower.setCreatedDate(previousData.getCreatedDate());
					service.saveOrUpdate(discretionaPower);
				} else {
					// New records are saved before the audit entry is built, so forSave is handed
					// the record as it stands after saving.
					service.saveOrUpdate(discretionaPower);

					AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
					auditTrailInfos.forSave(discretionaPower, Long.parseLong(discretionaPower.getCreatedBy()), userName,
							moduleName, ip);
					auditTrailService.saveAuditTrails(auditTrailInfos);

				}
			} catch (Exception e) {
				e.printStackTrace();
				// Any exception from the service or audit calls answers 500, with the posted body
				// echoed back.
				return new ResponseEntity(discretionaPower, HttpStatus.INTERNAL_SERVER_ERROR);
			}

			return new ResponseEntity(discretionaPower, HttpStatus.OK);
		}

		return new ResponseEntity(discretionaPower, HttpStatus.BAD_REQUEST);
	}

    @GetMapping("/view")
    public ResponseEntity<DiscretionaPower> view(@RequestParam(name = "id", required = true) int id) {
        return new ResponseEntity(service.findById(id), HttpStatus.OK);
    }

    @GetMapping("/remove")
    public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) int id,
			@RequestParam("userName") String userName, @RequestParam("userId") String userId,
			@RequestParam("moduleName") String moduleName, @RequestParam("system_ip") String ip) {
		DiscretionaPower detailsDB = service.findById(id);

		// set audit trail
		AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
		// The delete audit is built from the stored record and written before removeById, while
		// the record can still be looked up.
		auditTrailInfos.forDelete(detailsDB, Long.parseLong(userId), userName, moduleName, ip);
		auditTrailInfos.setCreatedBy(detailsDB.getCreatedBy());
		auditTrailInfos.setCreatedDate(detailsDB.getCreatedDate());
		auditTrailService.saveAuditTrails(auditTrailInfos);

		service.removeById(id);

		// Answers 200 once removeById has returned.
		return new ResponseEntity(HttpStatus.OK);
	}
}
