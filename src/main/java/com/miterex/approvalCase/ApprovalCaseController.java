/*
 * REST endpoints that call ApprovalCaseDao directly, with no service layer and no body validation.
 */
package com.miterex.approvalCase;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/approvalCase")
public class ApprovalCaseController {
	
	@Autowired
	private ApprovalCaseDao approvalCaseDao;
	
	@PostMapping("/save")
	public boolean save(@RequestBody ApprovalCase approvalCase) {
		return approvalCaseDao.save(approvalCase);
	}
	
	@GetMapping(path = "/get")
	public ApprovalCase get(@RequestParam("cid") String cid) {
		return approvalCaseDao.get(cid);
	}

}
