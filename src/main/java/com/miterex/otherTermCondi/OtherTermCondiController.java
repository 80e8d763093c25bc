/*
 * REST endpoints under /api/other/term/conditions; the service arrives through the
 * Lombok-generated constructor for the final field.
 */
package com.miterex.otherTermCondi;

import lombok.AllArgsConstructor;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/other/term/conditions")
@AllArgsConstructor
public class OtherTermCondiController {
	private final OtherTermCondiService service;

	@PostMapping("/save")
	public boolean save(@RequestBody OtherTermCondiDto dto){
		return service.save(dto);
	}

	@GetMapping("/list/{cid}")
	public OtherTermCondiDto list(@PathVariable("cid") Integer cid){
		return service.list(cid);
	}
}
