/*
 * Exposes HOCC recommendation endpoints under /api/corporate/recommendationHOCC, each delegating
 * to RecommendationHOCCService: listing non-deleted records, saving, viewing by record id and
 * looking up by corporate id.
 */
package com.miterex.recommendationhocc;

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
@RequestMapping("/api/corporate/recommendationHOCC")
public class RecommendationHOCController {

	@Autowired
	private RecommendationHOCCService serviceObj;

	@GetMapping("/list")
	public ResponseEntity<List<RecommendationHOCC>> list() {

		return new ResponseEntity<List<RecommendationHOCC>>(serviceObj.list(), HttpStatus.OK);
	}

	@PostMapping("/save")
	public ResponseEntity<RecommendationHOCC> save(@RequestBody @Valid RecommendationHOCC obj, BindingResult result) {
		// Bean validation errors on the body go into result instead of raising an exception. In
		// that case this answers 400, echoes the body back and saves nothing.
		if (!result.hasErrors()) {
			serviceObj.saveOrUpdate(obj);
			// Returns the request object itself, which holds the id the session assigned during
			// save. A save failure surfaces as the service's exception, not as this response.
			return new ResponseEntity<RecommendationHOCC>(obj,HttpStatus.OK);
		} else {
			return new ResponseEntity<RecommendationHOCC>(obj, HttpStatus.BAD_REQUEST);
		}
	}

	@GetMapping("/view")
	public ResponseEntity<RecommendationHOCC> view(@RequestParam(name = "id", required = true) Long id) {

		// Replies 200 even when nothing matched, with the empty instance the repository returns in
		// that case.
		return new ResponseEntity<RecommendationHOCC>(serviceObj.findById(id), HttpStatus.OK);
	}

	@GetMapping("/remove")
	public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) Long id) {

		return new ResponseEntity<Void>(HttpStatus.OK);
	}

    @GetMapping("/get")
    public RecommendationHOCC getByGid(@RequestParam("gid") String gid){
        return serviceObj.getByGid(gid);
    }
}
