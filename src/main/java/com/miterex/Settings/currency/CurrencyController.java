/*
 * Exposes HTTP endpoints that list, view, save and remove currency records through
 * CurrencyService, and writes an audit trail entry through AuditTrailService for every save and
 * removal. Save treats a body with an id as an update and one without as a new record. Updates and
 * removals load the stored record first so its creation fields reach the audit entry. Each handler
 * returns a ResponseEntity, so the body is written as the response even though the class is a
 * plain @Controller.
 */
package com.miterex.Settings.currency;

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
@RequestMapping("/api/corporate/setting/currency")
public class CurrencyController {
	
	@Autowired
	CurrencyService currencyService;

	@Autowired
	private AuditTrailService auditTrailService;

	@GetMapping("/list")
	public ResponseEntity<List<Currency>> list() {
		return new ResponseEntity(currencyService.list(), HttpStatus.OK);
	}

	/**
	 * Validation errors bound into result give 400 with the unchanged body. Any exception inside
	 * the try gives 500, for example a createdBy or modifiedBy of "abc" failing Long.parseLong.
	 * Otherwise the reply is 200 with the body as saved.
	 */
	@PostMapping("/save")
	public ResponseEntity<Currency> save(@RequestBody @Valid Currency currency, BindingResult result,
			@RequestParam("userName") String userName,
			@RequestParam("moduleName") String moduleName,
			@RequestParam("system_ip") String ip){
		if(!result.hasErrors()) {
			try {
				// A non-null id means an update. The stored copy is read so the audit entry can
				// compare old and new values, and its createdBy and createdDate are written back
				// onto the incoming object, so the saved row keeps its original creation fields
				// whatever the client sent.
				if(currency.getId() != null) {
					AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
					Currency previousData = currencyService.findById(currency.getId());					
					auditTrailInfos.forUpdate(previousData, currency,Long.parseLong(currency.getModifiedBy()), userName, moduleName, ip);
					auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
					auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
					auditTrailService.saveAuditTrails(auditTrailInfos);
					
					currency.setCreatedBy(previousData.getCreatedBy());
					currency.setCreatedDate(previousData.getCreatedDate());
					currencyService.saveOrUpdate(currency);
				}else {
					currencyService.saveOrUpdate(currency);
					AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
					auditTrailInfos.forSave(currency, Long.parseLong(currency.getCreatedBy()), userName, moduleName, ip);
					auditTrailService.saveAuditTrails(auditTrailInfos);
				}				
			}catch(Exception e) {
				e.printStackTrace();
				return new ResponseEntity<>(currency, HttpStatus.INTERNAL_SERVER_ERROR);
			}
			return new ResponseEntity<>(currency, HttpStatus.OK);
		} else {
			return new ResponseEntity<>(currency, HttpStatus.BAD_REQUEST);
		}
	}

	@GetMapping("/view")
	public ResponseEntity<Currency> view(@RequestParam(name="id", required=true) int id){
		return new ResponseEntity(currencyService.findById(id), HttpStatus.OK);
	}
	
	@GetMapping("/remove")
	public ResponseEntity<Void> remove(@RequestParam(name="id", required=true) int id,
			@RequestParam("userName") String userName,
			@RequestParam("userId") String userId,
			@RequestParam("moduleName") String moduleName,
			@RequestParam("system_ip") String ip){
		// There is no try here, so any exception from these calls leaves the method before
		// removeById runs, and nothing is removed when the audit step fails.
		Currency detailsDB = currencyService.findById(id);
		AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
		auditTrailInfos.forDelete(detailsDB, Long.parseLong(userId), userName, moduleName, ip);
		auditTrailInfos.setCreatedBy(detailsDB.getCreatedBy());
		auditTrailInfos.setCreatedDate(detailsDB.getCreatedDate());
		auditTrailService.saveAuditTrails(auditTrailInfos);
		currencyService.removeById(id);
		return new ResponseEntity(HttpStatus.OK);
	}
}
