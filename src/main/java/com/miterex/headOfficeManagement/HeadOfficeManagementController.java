/*
 * Exposes the head office management record over HTTP and calls HeadOfficeManagementDao directly,
 * with no service layer.
 */
package com.miterex.headOfficeManagement;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/head/office/management")
public class HeadOfficeManagementController {

	@Autowired
	private HeadOfficeManagementDao dao;

	/**
	 * Replaces any record the corporate party already had, and returns null if the DAO catches a
	 * failure.
	 */
	@PostMapping("/save")
	public HeadOfficeManagement save(@RequestBody HeadOfficeManagement headOfficeRecommendation) {
		return dao.save(headOfficeRecommendation);
	}

	/**
	 * cid must be numeric text; otherwise parseInt in the DAO throws before its try block and the
	 * error reaches the caller.
	 */
	@GetMapping("/list")
	public HeadOfficeManagement get(@RequestParam("cid") String cid) {
		return dao.list(cid);
	}
}
