/*
 * Exposes management and successor data over REST under /api/management/successor. POST /save
 * accepts a JSON array of entries and returns them after ManagementService has replaced the
 * client's stored rows. GET /list returns the stored rows for the client named by the gid query
 * parameter.
 */
package com.miterex.managementsuccssor;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * The Class ManagementSuccssorController.
 */
@RestController
@RequestMapping("/api/management/successor")
public class ManagementSuccssorController {

	/** The management. */
	@Autowired
	private ManagementService management;

	/**
	 * Save.
	 *
	 * @param managementSuccssors the management succssors
	 * @return the list
	 */
	@PostMapping(value = "/save")
	public List<ManagementSuccssor> save(@RequestBody List<ManagementSuccssor> managementSuccssors) {
		// Posting an empty array deletes nothing and returns an empty list.
		return management.save(managementSuccssors);
	}

	/**
	 * List.
	 *
	 * @param gid the gid
	 * @return the list
	 */
	@GetMapping(value = "/list")
	public List<ManagementSuccssor> list(@RequestParam("gid") int gid) {
		// gid is a required int parameter, so Spring rejects a request where it is missing or not
		// numeric before this method runs.
		return management.list(gid);
	}
}
