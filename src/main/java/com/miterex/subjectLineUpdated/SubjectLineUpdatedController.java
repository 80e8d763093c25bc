/*
 * HTTP entry points that hand a whole list of subject line entries to SubjectLineUpdatedService
 * for replacement, and fetch back the entries of one corporate record by gid.
 */
package com.miterex.subjectLineUpdated;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/subject/line/updated")
public class SubjectLineUpdatedController {

	@Autowired
	private SubjectLineUpdatedService updatedService;
	
	@PostMapping("/save")
	public List<SubjectLineUpdated> save(@RequestBody List<SubjectLineUpdated> subjectLineUpdateds){
		 // The request body is a JSON array; the service deletes existing rows before saving, so
		 // the response is the full new set.
		 return updatedService.save(subjectLineUpdateds);
	}
	
	@GetMapping("/list")
	public List<SubjectLineUpdated> list(@RequestParam("gid")int gid){
		// gid is a primitive int, so a missing or non-numeric gid fails request binding before the
		// service is called.
		return updatedService.list(gid);
	}
	
}
