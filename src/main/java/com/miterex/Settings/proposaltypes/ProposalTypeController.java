/*
 * Exposes proposal-type settings over HTTP: listing, viewing, saving and soft-removing records
 * through ProposalTypeService, with an AuditTrailInfos entry written for each save or remove. Save
 * picks update or create by whether the body carries a proposalTypeId. An update loads the stored
 * record first, so the audit can compare old and new values and the creation fields can be carried
 * over.
 */
package com.miterex.Settings.proposaltypes;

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
@RequestMapping("/api/corporate/setting/proposal")
public class ProposalTypeController {
	@Autowired
	private ProposalTypeService serviceObj;

	@Autowired
	private AuditTrailService auditTrailService;

	@GetMapping("/list")
	public ResponseEntity<List<ProposalType>> list() {
		return new ResponseEntity<>(serviceObj.list(), HttpStatus.OK);
	}

	/**
	 * Returns 400 when bean validation of the body fails and 500 when any step throws, including a
	 * non-numeric modifiedBy or createdBy passed to Long.parseLong. Otherwise it returns 200 with
	 * the submitted object.
	 */
	@PostMapping("/save")
	public ResponseEntity<ProposalType> save(@RequestBody @Valid ProposalType obj, BindingResult errors,
			@RequestParam("userName") String userName, @RequestParam("moduleName") String moduleName,
			@RequestParam("system_ip") String ip) {
		if (!errors.hasErrors()) {
			try {
				AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
				if (obj.getProposalTypeId() != null) {
					ProposalType previousData = serviceObj.findById(obj.getProposalTypeId());
					auditTrailInfos.forUpdate(previousData, obj, Long.parseLong(obj.getModifiedBy()), userName,
							moduleName, ip);
					// The creator fields come from the stored record, not the request, both in the
					// audit row and, below, in the entity that is merged, so an update keeps the
					// original creator and creation date.
					auditTrailInfos.setCreatedBy(previousData.getCreatedBy());
					auditTrailInfos.setCreatedDate(previousData.getCreatedDate());
					auditTrailService.saveAuditTrails(auditTrailInfos);
					obj.setCreatedBy(previousData.getCreatedBy());
					obj.setCreatedDate(previousData.getCreatedDate());
					serviceObj.saveOrUpdate(obj);
				} else {
					// The record is stored before the audit is built, so any id assigned when it
					// is persisted is already on obj when forSave reads it.
					serviceObj.saveOrUpdate(obj);
					auditTrailInfos.forSave(obj, Long.parseLong(obj.getCreatedBy()), userName, moduleName, ip);
					auditTrailService.saveAuditTrails(auditTrailInfos);
				}
			} catch (Exception e) {
				e.printStackTrace();
				return new ResponseEntity<>(obj, HttpStatus.INTERNAL_SERVER_ERROR);
			}
			return new ResponseEntity<>(obj, HttpStatus.OK);
		} else {
			return new ResponseEntity<>(obj, HttpStatus.BAD_REQUEST);
		}
	}

	@GetMapping("/remove")
	public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) int _id,
			@RequestParam("userName") String userName, @RequestParam("userId") String userId,
			@RequestParam("moduleName") String moduleName, @RequestParam("system_ip") String ip) {

		// The audit entry is written before removeById, which only flags the record as deleted, so
		// the row itself stays.
		ProposalType proposalType = serviceObj.findById(_id);
		AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
		auditTrailInfos.forDelete(proposalType, Long.parseLong(userId), userName, moduleName, ip);
		auditTrailInfos.setCreatedBy(proposalType.getCreatedBy());
		auditTrailInfos.setCreatedDate(proposalType.getCreatedDate());
		auditTrailService.saveAuditTrails(auditTrailInfos);
		serviceObj.removeById(_id);
		return new ResponseEntity<>(HttpStatus.OK);
	}

	@GetMapping("/view")
	public ResponseEntity<ProposalType> view(@RequestParam(name = "id", required = true) int id) {
		return new ResponseEntity<>(serviceObj.findById(id), HttpStatus.OK);
	}
}
