/*
 * Exposes two HTTP endpoints that hand the work to the service: one saves a whole JSON array of
 * batches, and one lists the batches for a numeric corporate key.
 */
package com.miterex.btboutstandingupdate;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/BtbOSUpdate")

public class BtbOSUpdateController {

	@Autowired
	private BtbOSUpdateService btbOSUpdateService;

	@PostMapping("/save")
	public List<BtbOSUpdate> save(@RequestBody List<BtbOSUpdate> btbOSUpdates) {
		return btbOSUpdateService.save(btbOSUpdates);
	}

	@GetMapping("/list")
	public List<BtbOSUpdate> findByGenInfo(@RequestParam("gid") int gid){
		System.out.println("btb gid : "+gid);
		return btbOSUpdateService.findByGenInfo(gid);
	}
}
