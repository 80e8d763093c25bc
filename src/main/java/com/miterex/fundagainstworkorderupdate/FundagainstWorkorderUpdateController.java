/*
 * REST endpoints under /api/corporate/fundagainstWorkorderUpdate that hand work-order funding rows
 * straight to the service: /save takes a JSON array and returns the stored rows, and /list returns
 * the rows for one corporate id.
 */
package com.miterex.fundagainstworkorderupdate;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/fundagainstWorkorderUpdate")
public class FundagainstWorkorderUpdateController {

	@Autowired
	private FundagainstWorkorderUpdateService fundagainstWorkorderUpdateService;

	/**
	 * The posted list replaces whatever is stored for the GeneralInfo of its first element, and an
	 * empty array saves nothing.
	 */
	@PostMapping("/save")
	public List<FundagainstWorkorderUpdate> save(
			@RequestBody List<FundagainstWorkorderUpdate> fundagainstWorkorderUpdates) {
		return fundagainstWorkorderUpdateService.save(fundagainstWorkorderUpdates);
	}

	@GetMapping(value = "/list")
	public List<FundagainstWorkorderUpdate> findByGenInfo(@RequestParam("gid") int gid) {
		return fundagainstWorkorderUpdateService.findByGenInfo(gid);
	}

}
