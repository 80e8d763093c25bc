/*
 * Serves two GET report endpoints that turn a from/to date pair into a full-day datetime range,
 * pass it to the DAO for zone-level or zone-group rows, and return them. Each endpoint returns an
 * empty list instead of null when the DAO call throws or yields null.
 */
package com.miterex.report.freshCreProRec;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/report")
public class FreshCreProRecController {
	private static final Logger log = LoggerFactory.getLogger(FreshCreProRecController.class);
	
	@Autowired
	private FreshCreProRecDao dao;

	@GetMapping("/fresh/credit/proposal/received/search")
	public List<FreshCreProRec> search (@RequestParam String fromDate, @RequestParam String toDate){
		List<FreshCreProRec> zoneList = new ArrayList<>();
		// Dates must be ISO yyyy-MM-dd. Parsing runs outside the try, so a malformed value ends
		// the request with the parse exception. The range runs from midnight of fromDate to
		// 23:59:59 of toDate, so both days are included.
		LocalDateTime start = LocalDate.parse(fromDate).atStartOfDay();          
		LocalDateTime end = LocalDate.parse(toDate).atTime(23, 59, 59);

		try {
			zoneList = dao.getZoneData(start, end);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return zoneList != null ? zoneList: new ArrayList<>();
	}
	@GetMapping("/fresh/credit/proposal/received/search/zone/group")
	public List<FreshCreProRec> znGroupSearch (@RequestParam String fromDate, @RequestParam String toDate){
		List<FreshCreProRec> znGroupList = new ArrayList<>();
		LocalDateTime start = LocalDate.parse(fromDate).atStartOfDay();
		LocalDateTime end = LocalDate.parse(toDate).atTime(23, 59, 59);
		
		try {
			znGroupList = dao.getZoneGroupData(start, end);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return znGroupList != null ? znGroupList: new ArrayList<>();
	}
	
}
