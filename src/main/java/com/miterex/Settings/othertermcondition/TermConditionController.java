/*
 * REST endpoints under /api/term/condition for TermCondition records, working through a DAO built
 * on a Hibernate session rather than a Spring Data repository. Save and remove report success as a
 * boolean, and each write also records an audit trail entry from the request's user name, module
 * name and client IP. Remove deletes the row outright rather than flagging it.
 */
package com.miterex.Settings.othertermcondition;

import com.miterex.audittrail.AuditTrailInfos;
import com.miterex.audittrail.AuditTrailService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/term/condition")
public class TermConditionController {

	@Autowired
	private TermConditionDao termConditionDao;
	@Autowired
	private AuditTrailService auditTrailService;

	/**
	 * An id on the body means update, and no id means insert. Binding errors or any exception,
	 * such as a non-numeric createdBy or modifiedBy, return false.
	 */
	@PostMapping("/save")
	public boolean save(@RequestBody TermCondition termCondition, BindingResult result,
			@RequestParam("userName") String userName, @RequestParam("moduleName") String moduleName,
			@RequestParam("system_ip") String ip) {
		if (!result.hasErrors()) {
			try {
				final AuditTrailInfos auditTrailInfos = new AuditTrailInfos();

				if (termCondition.getId() != null) {

					// The DAO takes the id as text and parses it back to a Long. The stored row is
					// fetched before saving so the audit can diff old against new, and so the
					// original creator and date carry onto the update.
					final TermCondition termConditionDB = this.termConditionDao
							.get(String.valueOf(termCondition.getId()));
					auditTrailInfos.forUpdate(termConditionDB, termCondition,
							Long.parseLong(termCondition.getModifiedBy()), userName, moduleName, ip);
					auditTrailInfos.setCreatedBy(termConditionDB.getCreatedBy());
					auditTrailInfos.setCreatedDate(termConditionDB.getCreatedDate());
					this.auditTrailService.saveAuditTrails(auditTrailInfos);
					termCondition.setCreatedBy(termConditionDB.getCreatedBy());
					termCondition.setCreatedDate(termConditionDB.getCreatedDate());
					this.termConditionDao.save(termCondition);

				} else {
					// Saved first so Hibernate has assigned the id before forSave records the new
					// row.
					this.termConditionDao.save(termCondition);
					auditTrailInfos.forSave(termCondition, Long.parseLong(termCondition.getCreatedBy()), userName,
							moduleName, ip);
					this.auditTrailService.saveAuditTrails(auditTrailInfos);
				}
				return true;
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return false;
	}

	@GetMapping("/list")

	public List<TermCondition> list() {
		return termConditionDao.list();
	}

	@GetMapping("/view")
	public TermCondition get(@RequestParam("id") String id) {
		return termConditionDao.get(id);
	}

	/**
	 * The audit entry is written before the DAO delete, so it exists even when the removal returns
	 * false.
	 */
	@GetMapping("/remove")
	public boolean remove(@RequestParam("id") String id, @RequestParam("userName") String userName,
			@RequestParam("userId") String userId, @RequestParam("moduleName") String moduleName,
			@RequestParam("system_ip") String ip) {
		TermCondition termCondition = this.termConditionDao.get(id);

		final AuditTrailInfos auditTrailInfos = new AuditTrailInfos();
		auditTrailInfos.forDelete(termCondition, Long.parseLong(userId), userName, moduleName, ip);
		auditTrailInfos.setCreatedBy(termCondition.getCreatedBy());
		auditTrailInfos.setCreatedDate(termCondition.getCreatedDate());
		this.auditTrailService.saveAuditTrails(auditTrailInfos);

		return termConditionDao.remove(id);
	}

}
