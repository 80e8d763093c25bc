/*
 * Exposes facility type groups over REST. Each call goes to FCTGroupService, and the entity or
 * list is returned directly as the response body.
 */
package com.miterex.Settings.facilityGroup;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/facility/type/group")
public class FCTGroupController {
	
	@Autowired
	private FCTGroupService fctGroupService;
	
	@PostMapping(value = "/save")
	public FCTGroup save(@RequestBody FCTGroup fctGroup) {
		return fctGroupService.save(fctGroup);
	}
	
	@GetMapping(value = "/list")
	public List<FCTGroup> list() {
		return fctGroupService.list();
	}
	
	@GetMapping(value = "/get")
	public FCTGroup get(@RequestParam("id") int id) {
		// An unknown id yields null from the DAO, which is sent as 200 with an empty body.
		return fctGroupService.get(id);
	}
	
	@PostMapping(value = "/delete")
	public FCTGroup delete(@RequestParam("id") int id) {
		// This is a soft delete: the returned group has deletedStatus set, or is null when the id
		// was not found.
		return fctGroupService.delete(id);
	}
}
