/*
 * Serves the committee screens. Saving takes a CommitteeRequestDTO and reports success as a JSON
 * boolean, and listing returns every committee with its members. Both delegate to
 * CommitteeService, which maps the DTO to entities and runs the transaction.
 */
package com.miterex.Settings.meetingCommittee;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("/api/corporate/committee")
public class CommitteeController {

	@Autowired
	private CommitteeService committeeService;

	@PostMapping("/saveCommittee")
	public ResponseEntity<Boolean> saveCommittee( @RequestBody CommitteeRequestDTO committee) {
		// A failed save still answers 200 OK, with the body false.
		boolean saved = committeeService.saveCommittee(committee);
		return ResponseEntity.ok(saved);
	}

	@GetMapping("/getCommittee")
	public ResponseEntity<List<Committee>> getCommittee() {
		try {
			List<Committee> list = committeeService.findAll();

			// Calling size() forces each members list to be loaded before Jackson serializes the
			// committees.
			list.forEach(c -> c.getMembers().size()); // triggers fetch

			return ResponseEntity.ok(list);

		} catch (Exception e) {
			e.printStackTrace();
			// Any failure while loading becomes a 500 response with an empty body.
			return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).build();
		}
	}

}
