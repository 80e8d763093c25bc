/*
 * Exposes two endpoints: save a ReportSignatureEntity with its child user list, and fetch one by
 * GeneralInfo id and report category. Both delegate to ReportSignatureEntityService.
 */
package com.miterex.Settings.reportSignatureEntity;

import com.miterex.util.MarkerUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/report/signature/entity")
public class ReportSignatureEntityController {
	
	private static final Logger log = LoggerFactory.getLogger(ReportSignatureEntityController.class);
	
	@Autowired private ReportSignatureEntityService reportSignatureEntityService;
	
	/**
	 * The body is not validated. The log line prints the whole entity through Lombok's toString,
	 * child rows included.
	 */
	@PostMapping("/save")
	public ReportSignatureEntity save(@RequestBody ReportSignatureEntity reportSignatureEntity) {
		
		// String concatenation builds the message before the logger checks its level.
		log.info(MarkerUtil.USL_MARKER, "report entity : "+ reportSignatureEntity);
		
		return reportSignatureEntityService.save(reportSignatureEntity);
	}
	
	@GetMapping("/findBy/generalInfo")
	public ReportSignatureEntity findByGeneralInfo(@RequestParam("gid") int gid, @RequestParam("reportCategory") String reportCategory) {
		return reportSignatureEntityService.findByGeneralId(gid, reportCategory);
	}

}
