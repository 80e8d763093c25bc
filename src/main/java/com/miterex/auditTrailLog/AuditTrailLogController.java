/*
 * Exposes read-only HTTP GET endpoints under /api/audit/trail/log that return lists of audit trail
 * log entries. Each handler reads its filters from query parameters and passes them unchanged to
 * AuditTrailLogService, which forwards them to a Spring Data repository. That repository decides
 * the matching rules, such as exact versus LIKE comparison. Every parameter is required by
 * default, so a request missing one is rejected before the service is called.
 */
package com.miterex.auditTrailLog;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/audit/trail/log")
public class AuditTrailLogController {

	@Autowired
	private AuditTrailLogService logService;

	@GetMapping("/list")
	public List<AuditTrailLog> list() {
		return logService.list();
	}

	/**
	 * Reads the user id from the query parameter usrId, while the combined endpoints below use
	 * userId.
	 */
	@GetMapping("/findBy/userId")
	public List<AuditTrailLog> findByUsrId(@RequestParam("usrId") String usrId) {
		return logService.findByUsrId(usrId);
	}

	@GetMapping("/findByCaseNo")
	public List<AuditTrailLog> findByCaseNo(@RequestParam("caseNo") String caseNo) {
		return logService.findByCaseNo(caseNo);
	}

	@GetMapping("/findByTapName")
	public List<AuditTrailLog> findByTapName(@RequestParam("tapName") String tapName) {
		return logService.findByTapName(tapName);
	}

	@GetMapping("/findByCaseNoAndUserId")
	public List<AuditTrailLog> findByCaseNoAndUserId(@RequestParam("caseNo") String caseNo,
			@RequestParam("userId") String userId) {
		return logService.findByCaseNoAndUserId(caseNo, userId);
	}

	@GetMapping("/findByCaseNoAndTapName")
	public List<AuditTrailLog> findByCaseNoAndTapName(@RequestParam("caseNo") String caseNo,
			@RequestParam("tapName") String tapName) {
		return logService.findByCaseNoAndTapName(caseNo, tapName);
	}

	/**
	 * Unlike the neighbouring paths, this path has no findBy prefix.
	 */
	@GetMapping("/userIdAndTapName")
	public List<AuditTrailLog> findByUserIdAndTapName(@RequestParam("userId") String userId,
			@RequestParam("tapName") String tapName) {
		return logService.findByUserIdAndTapName(userId, tapName);
	}

	/**
	 * The user id comes from the short parameter u, and the arguments are reordered to fit the
	 * service's caseNo, userId, tapName order.
	 */
	@GetMapping("/findBy/all")
	public List<AuditTrailLog> findByAll(@RequestParam("u") String userId, @RequestParam("caseNo") String caseNo,
			@RequestParam("tapName") String tapName) {
		return logService.findByAll(caseNo, userId, tapName);
	}

}
