/*
 * Exposes one GET endpoint that returns per-branch counts and amounts of proposals received in a
 * date range, handing the query to FreshZnWiseAllBrnCreProRecDao.
 */
package com.miterex.report.freshZnWiseAllBrnCreProRec;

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
public class FreshZnWiseAllBrnCreProRecController {
	private static final Logger log = LoggerFactory.getLogger(FreshZnWiseAllBrnCreProRecController.class);
	
	@Autowired
	private FreshZnWiseAllBrnCreProRecDao freshZnWiseAllBrnCreProRecDao;

	@GetMapping("/fresh/zone-wise/branches/credit/proposal/received/search")
	public List<FreshZnWiseAllBrnCreProRec> search (@RequestParam String fromDate, @RequestParam String toDate){
		List<FreshZnWiseAllBrnCreProRec> freshZnWiseAllBrnCreProRecList = new ArrayList<>();
		// Widens the two ISO dates to the range from midnight of fromDate to 23:59:59 of toDate. A
		// malformed date throws here, before the try.
		LocalDateTime start = LocalDate.parse(fromDate).atStartOfDay();
		LocalDateTime end = LocalDate.parse(toDate).atTime(23, 59, 59);

		try {
			freshZnWiseAllBrnCreProRecList = freshZnWiseAllBrnCreProRecDao.getProId(start, end);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The DAO returns null when its query fails, so this line turns that case into an empty
		// list.
		return freshZnWiseAllBrnCreProRecList != null ? freshZnWiseAllBrnCreProRecList : new ArrayList<>();
	}
	
}
