/*
 * Takes a whole list of stock entries to save and lists a corporate's entries, passing both to
 * ExistingService; binding errors are checked before anything is saved, and the given list is
 * echoed back either way.
 */
package com.miterex.existingsecurity.stock;

import java.util.List;

import javax.validation.Valid;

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
@RequestMapping("/api/corporate/existingstock")
public class ExistingStockController {

	@Autowired
	private ExistingService serviceObj;

	@PostMapping("/save")
	public ResponseEntity<List<ExistingStock>> save(@RequestBody @Valid List<ExistingStock> existingStocks,
			BindingResult result) {
		// BindingResult has to follow the validated body directly, or Spring throws instead of
		// filling it.
		if (!result.hasErrors()) {
			serviceObj.save(existingStocks);
			return new ResponseEntity<List<ExistingStock>>(existingStocks, HttpStatus.OK);
		} else {
			// Nothing is saved here; the client gets its own list back with status 400.
			return new ResponseEntity<List<ExistingStock>>(existingStocks, HttpStatus.BAD_REQUEST);
		}
	}

	@GetMapping("/list")
	public ResponseEntity<List<ExistingStock>> list(@RequestParam(value = "id", required = true) Integer id) {
		// The id is a corporate id, and the service's result goes out with status 200 whatever it
		// holds.
		return new ResponseEntity<List<ExistingStock>>(serviceObj.list(id), HttpStatus.OK);
	}
}
