/*
 * Serves REST endpoints that list, view, save and remove bank-name records, passing each request
 * to BankNamesService and recording every change through AuditTrailService. Save treats a body
 * with an id as an update and one without as an insert. Remove looks the record up, writes a
 * delete audit entry, then asks the service to remove it. The userName, moduleName and system_ip
 * request parameters are used only to fill the audit entry.
 */
package com.miterex.Settings.bankNames;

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
@RequestMapping("/api/corporate/setting/bank-name")
public class BankNamesController {

	@Autowired
	private BankNamesService bankNamesService;
	@Autowired
	private AuditTrailService auditTrailService;

	@GetMapping("/list")
	public ResponseEntity<List<BankNames>> list() {
		
		return new ResponseEntity<>(bankNamesService.list(), HttpStatus.OK);

	}

	@GetMapping("/active/list")
	public ResponseEntity<List<BankNames>> activeList() {

		return new ResponseEntity<>(bankNamesService.activeList(), HttpStatus.OK);
	}

	@PostMapping("/save")
	public ResponseEntity<BankNames> save(@RequestBody @Valid BankNames bankNames, BindingResult result,
			@RequestParam("userName") String userName, @RequestParam("moduleName") String moduleName,
			@RequestParam("system_ip") String ip) {

		if (!result.hasErrors()) {

			try {
				
				// A non-null id means an edit, so the stored row is read first and the audit entry
				// can compare the old values with the new ones.
				if (bankNames.getId() != null) {
					AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
					BankNames previousData = bankNamesService.findById(bankNames.getId().intValue());
					auditTrailInfos.forUpdate(previousData, bankNames, Long.parseLong(bankNames.getModifiedBy()), userName, moduleName,
							ip);
					auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
					auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
					auditTrailService.saveAuditTrails(auditTrailInfos);
					
					// Creator fields are copied from the stored row, so any createdBy or
					// createdDate the client posts is replaced before saving.
					bankNames.setCreatedBy(previousData.getCreatedBy());
					bankNames.setCreatedDate(previousData.getCreatedDate());
					bankNamesService.saveOrUpdate(bankNames);
				} else {
					
					 // The entity is stored before forSave runs, so the audit entry is built from
					 // the entity as saveOrUpdate left it.
					 bankNamesService.saveOrUpdate(bankNames);
					 AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
					 auditTrailInfos.forSave(bankNames, Long.parseLong(bankNames.getCreatedBy()),userName,moduleName,ip);
					 auditTrailService.saveAuditTrails(auditTrailInfos);
				}

			} catch (Exception e) {
				e.printStackTrace();
				return new ResponseEntity<BankNames>(bankNames, HttpStatus.INTERNAL_SERVER_ERROR);
			}

			return new ResponseEntity<BankNames>(bankNames, HttpStatus.OK);
		}
		return new ResponseEntity<BankNames>(bankNames, HttpStatus.BAD_REQUEST);
	}

	@GetMapping("/view")
	public ResponseEntity<BankNames> view(@RequestParam(name = "id", required = true) int id) {

		return new ResponseEntity<>(bankNamesService.findById(id), HttpStatus.OK);
	}

	/**
	 * The acting user comes from the userId parameter, and it is parsed outside any try block, so
	 * a non-numeric value fails the request before anything is audited or removed.
	 */
	@GetMapping("/remove")
	public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) int id,
			@RequestParam("userName") String userName, @RequestParam("userId") String userId, @RequestParam("moduleName") String moduleName,
			@RequestParam("system_ip") String ip) {
		

		BankNames detailsDB =  bankNamesService.findById(id);
		
		AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
		auditTrailInfos.forDelete(detailsDB, Long.parseLong(userId),userName,moduleName,ip);
		auditTrailInfos.setCreatedBy(detailsDB.getCreatedBy());
		auditTrailInfos.setCreatedDate(detailsDB.getCreatedDate());
		auditTrailService.saveAuditTrails(auditTrailInfos);
		
			// The delete audit entry is written before removal, so it records the row as it stood.
			bankNamesService.removeById(id);
		

		return new ResponseEntity<>(HttpStatus.OK);
	}
}
