/*
 * Exposes export-performance rows over REST: the POST replaces a corporate record's rows with the
 * posted list, and the GET returns the stored rows for a corporate id.
 */
package com.miterex.exportperformance;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/export/performance")
public class ExportPerformanceController {

	
	@Autowired
	private ExportPerformanceDao exportPerformanceDao;
	
	
	/**
	 * The DAO reports failure as false, including for an empty list, so callers get a normal
	 * response rather than an error status.
	 */
	@PostMapping("/save")
	public boolean save(
			@RequestBody List<ExportPerformance> exportPerformances) {
		return exportPerformanceDao.save(exportPerformances);
	}
	
	/**
	 * cid is parsed with Integer.parseInt outside the DAO's try block, so a non-numeric value
	 * throws instead of returning null.
	 */
	@GetMapping("/list")
	public List<ExportPerformance> list(@RequestParam("cid") String cid) {
		
		return exportPerformanceDao.list(cid);
		
	}
	

	
	
}
