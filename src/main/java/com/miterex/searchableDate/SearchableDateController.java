/*
 * REST endpoints under /api/searchable that forward each request to SearchableDateService and
 * return the service's result as the JSON response. One GET reads a record by the gid query
 * parameter. Each POST binds the request body to a SearchableDate and passes it to a separate
 * service method, so the path alone chooses which method runs. The controller keeps no state
 * besides the injected service and does no validation of its own.
 */
package com.miterex.searchableDate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/searchable")
public class SearchableDateController {
	/**
	 * Field injection, so the controller works only when Spring builds it.
	 */
	@Autowired
	private SearchableDateService searchableDateService;
	
	/**
	 * gid is required; a missing or non-integer value is rejected by Spring before this method
	 * runs.
	 */
	@GetMapping("/find/by/genInfo")
	public SearchableDate findByGenInfo(@RequestParam("gid") int gid) {
		return searchableDateService.findGenInfo(gid);
	}
	
	/**
	 * JSON fields absent from the body stay null after binding, including id and generalInfo, and
	 * the service receives them that way.
	 */
	@PostMapping("/bg/outstanding")
	public SearchableDate saveBgOS(@RequestBody SearchableDate searchableDate) {
		return searchableDateService.savebg(searchableDate);
	}
	
	@PostMapping("/od/outstanding")
	public SearchableDate saveOdOS(@RequestBody SearchableDate searchableDate) {
		return searchableDateService.saveod(searchableDate);
	}
	
	/**
	 * Earning has both earningFromDate and earningToDate; which fields this call uses is decided
	 * in the service.
	 */
	@PostMapping("/save/earning")
	public SearchableDate saveEarn(@RequestBody SearchableDate searchableDate) {
		return searchableDateService.saveearn(searchableDate);
	}
	
	@PostMapping("/save/troutstanding")
	public SearchableDate saveTrout(@RequestBody SearchableDate searchableDate) {
		return searchableDateService.savetrout(searchableDate);
	}
	
	@PostMapping("/save/blc")
	public SearchableDate saveBlc(@RequestBody SearchableDate searchableDate) {
		return searchableDateService.saveblc(searchableDate);
	}
	
	@PostMapping("/save/packing")
	public SearchableDate savePacking(@RequestBody SearchableDate searchableDate) {
		return searchableDateService.savepacking(searchableDate);
	}
	
	@PostMapping("/save/btbOS")
	public SearchableDate saveBtbos(@RequestBody SearchableDate searchableDate) {
		return searchableDateService.saveBtbOs(searchableDate);
	}
	
	/**
	 * Paths follow no single naming pattern, so a client must use each exact string shown here.
	 */
	@PostMapping("/save/termlDate")
	public SearchableDate saveTermdate(@RequestBody SearchableDate searchableDate) {
		return searchableDateService.saveTermDT(searchableDate);
	}
	
	@PostMapping("/save/facidate")
	public SearchableDate saveFaciDT(@RequestBody SearchableDate searchableDate) {
		return searchableDateService.savefaciDT(searchableDate);
	}
	
	@PostMapping("/save/lcDate")
	public SearchableDate savelcDT(@RequestBody SearchableDate searchableDate) {
		return searchableDateService.savelcDT(searchableDate);
	}
	
	@PostMapping("/save/acceptDate")
	public SearchableDate saveacpDT(@RequestBody SearchableDate searchableDate) {
		return searchableDateService.saveacpDate(searchableDate);
	}
	
	@PostMapping("/save/fdbpDate")
	public SearchableDate savefdbpDt(@RequestBody SearchableDate searchableDate) {
		return searchableDateService.savefdbpDate(searchableDate);
	}
	
	@PostMapping("/save/fundDate")
	public SearchableDate savefundDt(@RequestBody SearchableDate searchableDate) {
		return searchableDateService.savefundDate(searchableDate);
	}
	
	/**
	 * Import dates use both impmFromDate and impmToDate, while the path says importMacDate.
	 */
	@PostMapping("/save/importMacDate")
	public SearchableDate saveimpCapDt(@RequestBody SearchableDate searchableDate) {
		return searchableDateService.saveimportMDate(searchableDate);
	}
	
	/**
	 * Same forwarding pattern as the other POSTs; a new date field needs its own endpoint and
	 * service method.
	 */
	@PostMapping("/save/timeloanDate")
	public SearchableDate savetimeDt(@RequestBody SearchableDate searchableDate) {
		return searchableDateService.savetimeDate(searchableDate);
	}
}
