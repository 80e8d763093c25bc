/*
 * REST endpoints under /api/corporate/navsetting/info for InfoSetting rows, each delegating to
 * InfoSettingService. They cover plain CRUD plus lookups by head and subhead ids and by page URL.
 * Methods that return plain objects have them written as the response body because the class is a
 * @RestController.
 */
package com.miterex.navigationsetting.infosettings;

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
@RequestMapping("/api/corporate/navsetting/info")
public class InfoSettingController {
	@Autowired
	InfoSettingService serviceObj;

	@GetMapping("/list")
	public ResponseEntity<List<InfoSetting>> list() {
		// The service maps list() to the repository's allList, so this returns every row, deleted
		// and inactive included, in no set order.
		return new ResponseEntity<>(serviceObj.list(), HttpStatus.OK);
	}

	@GetMapping("/list/active")
	public ResponseEntity<List<InfoSetting>> activeList() {
		// Goes to the repository's list(): rows with status true that are not deleted, ordered by
		// levelSet.
		return new ResponseEntity<>(serviceObj.activeList(), HttpStatus.OK);
	}

	@PostMapping("/save")
	public ResponseEntity<InfoSetting> save(@Valid @RequestBody InfoSetting infoSetting, BindingResult result) {
		// As in the head endpoints, a body that fails validation is echoed back unsaved with
		// status 400.
		if (!result.hasErrors()) {
			serviceObj.saveOrUpdate(infoSetting);
			return new ResponseEntity<InfoSetting>(infoSetting, HttpStatus.OK);
		} else
			return new ResponseEntity<InfoSetting>(infoSetting, HttpStatus.BAD_REQUEST);
	}

	@GetMapping("/view")
	public ResponseEntity<InfoSetting> view(@RequestParam(name = "id", required = true) int id) {
		return new ResponseEntity<>(serviceObj.findById(id), HttpStatus.OK);
	}

	@GetMapping("/remove")
	public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) int id) {
		// This is a soft delete via GET, and the reply is 200 whatever removeById returns.
		serviceObj.removeById(id);
		return new ResponseEntity<Void>(HttpStatus.OK);
	}

	@GetMapping("/infosetting/head/subhead")
	public List<InfoSetting> infolist(@RequestParam("head") String head, @RequestParam("subhead") String subhead) {
		// The same query runs twice, once for the console line and once for the response.
		System.out.println("info : " + serviceObj.infoByHeadSubHead(head, subhead));
		// The repository parses both values as integers. A non-numeric value gives null, which
		// leaves the response body empty.
		return serviceObj.infoByHeadSubHead(head, subhead);
	}

	@GetMapping(value = "/get/by/page")
	public InfoSetting getByPage(@RequestParam("page") String page, @RequestParam("gid") String gid) {
		// gid is passed along, but the repository matches on the page URL alone.
		return serviceObj.getByPage(page, gid);
	}
}
