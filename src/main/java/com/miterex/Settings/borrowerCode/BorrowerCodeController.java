/*
 * Serves list, view, save and remove endpoints for borrower codes over BorrowerCodeService,
 * writing an audit entry through AuditTrailService for each change. The class is annotated
 * @Controller, but every handler returns a ResponseEntity, which Spring writes as the response
 * body either way. Save treats a body with an id as an update and one without as an insert.
 */
package com.miterex.Settings.borrowerCode;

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
@RequestMapping("/api/corporate/setting/borrowerCode")
public class BorrowerCodeController {
	
	@Autowired
	BorrowerCodeService borrowerCodeService;
	@Autowired
	private AuditTrailService auditTrailService;	
	
	@GetMapping("/list")
	public ResponseEntity<List<BorrowerCode>> list(){
		
		return new ResponseEntity<List<BorrowerCode>>(borrowerCodeService.list(),HttpStatus.OK);
	}
	
	/**
	 * A bad body comes back with 400 from result. Any exception in the try block, such as a
	 * non-numeric modifiedBy or createdBy, returns 500 with the posted object.
	 */
	@PostMapping("/save")
	public ResponseEntity<BorrowerCode> save(@RequestBody @Valid BorrowerCode borrowerCode, BindingResult result,
			@RequestParam("userName") String userName, @RequestParam("moduleName") String moduleName,
			@RequestParam("system_ip") String ip) {

		if (!result.hasErrors()) {

			try {
				if (borrowerCode.getId() != null) {
					AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
					
					// For an edit the stored row is loaded first. It supplies the old values for
					// the audit diff and the creator fields that replace the posted ones.
					BorrowerCode previousData = borrowerCodeService.findById(borrowerCode.getId().intValue());
					auditTrailInfos.forUpdate(previousData, borrowerCode, Long.parseLong(borrowerCode.getModifiedBy()), userName, moduleName,
							ip);
					
					auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
					auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
					auditTrailService.saveAuditTrails(auditTrailInfos);
					
					borrowerCode.setCreatedBy(previousData.getCreatedBy());
					borrowerCode.setCreatedDate(previousData.getCreatedDate());
					borrowerCodeService.saveOrUpdate(borrowerCode);
				} else {
					// The insert is stored before its audit entry is built, so forSave sees the
					// entity after saveOrUpdate.
					borrowerCodeService.saveOrUpdate(borrowerCode);
					 AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
					 auditTrailInfos.forSave(borrowerCode, Long.parseLong(borrowerCode.getCreatedBy()),userName,moduleName,ip);
					 auditTrailService.saveAuditTrails(auditTrailInfos);
				}

			} catch (Exception e) {
				e.printStackTrace();
				return new ResponseEntity<BorrowerCode>(borrowerCode, HttpStatus.INTERNAL_SERVER_ERROR);
			}

			return new ResponseEntity<BorrowerCode>(borrowerCode, HttpStatus.OK);
		}
		return new ResponseEntity<BorrowerCode>(borrowerCode, HttpStatus.BAD_REQUEST);
	}
	@GetMapping("/view")
	public ResponseEntity<BorrowerCode> view(@RequestParam(name = "id", required = true) int id) {

		return new ResponseEntity<>(borrowerCodeService.findById(id), HttpStatus.OK);
	}

	/**
	 * Removal uses GET parameters. A missing id or a non-numeric userId throws here with no catch,
	 * before the audit entry or the removal.
	 */
	@GetMapping("/remove")
	public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) int id,
			@RequestParam("userName") String userName, @RequestParam("userId") String userId, @RequestParam("moduleName") String moduleName,
			@RequestParam("system_ip") String ip) {

		BorrowerCode detailsDB =  borrowerCodeService.findById(id);
		
		AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
		auditTrailInfos.forDelete(detailsDB, Long.parseLong(userId),userName,moduleName,ip);
		auditTrailInfos.setCreatedBy(detailsDB.getCreatedBy());
		auditTrailInfos.setCreatedDate(detailsDB.getCreatedDate());
		auditTrailService.saveAuditTrails(auditTrailInfos);
		
		// The delete audit entry is written before removal, so it holds the record's last values.
		borrowerCodeService.removeById(id);

		return new ResponseEntity<>(HttpStatus.OK);
	}

}
