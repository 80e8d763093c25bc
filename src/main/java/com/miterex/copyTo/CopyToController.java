/*
 * REST endpoints that save a copy-to record for a corporate and fetch it back by corporate id,
 * handing all persistence to CopyToService.
 */
package com.miterex.copyTo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/textCopy")
public class CopyToController {

	@Autowired
	private CopyToService serviceObj;

	@PostMapping(value = "/save")
	public ResponseEntity<CopyTo> save(@RequestBody CopyTo obj, BindingResult result) {
		// Binding errors return 400 with the submitted object echoed back, and nothing is written.
		if (!result.hasErrors()) {
			serviceObj.saveOrUpdate(obj);
			// The same instance is returned, so after persisting it carries its newly generated
			// id.
			return new ResponseEntity<>(obj, HttpStatus.OK);

		} else {
			return new ResponseEntity<>(obj, HttpStatus.BAD_REQUEST);

		}

	}

	@GetMapping(value = "/get")
	public CopyTo get(@RequestParam(value = "gid") String gid) {
		return serviceObj.findById(gid);
	}
}
