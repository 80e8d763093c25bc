/*
 * REST entry points for EDF rows that delegate straight to EdfDao. Posting a list replaces the
 * stored rows for the first entry's corporate id and answers whether that succeeded. A list
 * request returns the rows for corporate id cid, or null when the query failed.
 */
package com.miterex.edf;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/edf")
public class EdfController {

	@Autowired
	private EdfDao edfDao;
	
	@PostMapping(value = "/save")
	public boolean save (@RequestBody List<Edf> edfList) {
		return edfDao.save(edfList);
	}
	@GetMapping(value = "/list")
	public List<Edf> list (@RequestParam("cid") int cid){
		return edfDao.list(cid);
	}
}
