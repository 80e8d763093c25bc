/*
 * REST endpoints under /api/corporate/acceptLiUpdate that pass requests straight to
 * AcceptliabilityUpdateService, which does the replacing and the logging.
 */
package com.miterex.acceptliabilityupdate;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/acceptLiUpdate")
public class AcceptliabilityUpdateController {

	@Autowired
	private AcceptliabilityUpdateService acceptliabilityUpdateService;

	/**
	 * Takes a JSON array of updates for one corporate. The service replaces all of that
	 * corporate's stored updates with them and returns the saved entities with their generated
	 * ids.
	 */
	@PostMapping(value = "/save")
	public List<AcceptliabilityUpdate> save(@RequestBody List<AcceptliabilityUpdate> acceptliabilityUpdates){
		return acceptliabilityUpdateService.save(acceptliabilityUpdates);
	}

	/**
	 * gid is the corporate id, as in /list?gid=7.
	 */
	@GetMapping(value = "/list")
	public List<AcceptliabilityUpdate> findByGenInfo(@RequestParam("gid") int gid){
		return acceptliabilityUpdateService.findByGenInfo(gid);
	}

}
