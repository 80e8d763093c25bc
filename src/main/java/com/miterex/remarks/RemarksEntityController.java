/*
 * REST endpoints under /api/remarks/entity. One passes a JSON remark to RemarksEntityService,
 * which inserts or updates it by its GeneralInfo. The other fetches the remark for the corporate
 * id given in the gid query parameter.
 */
package com.miterex.remarks;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/remarks/entity")
public class RemarksEntityController {
	
	@Autowired
	private RemarksEntityService remarksEntityService;
	
	@PostMapping("/save")
	public RemarksEntity save(
			@RequestBody RemarksEntity remarksEntity) {
		return remarksEntityService.save(remarksEntity);
	}
	
	/**
	 * Yields null when no remark is stored for gid.
	 */
	@GetMapping("/findBy/genInfo")
	public RemarksEntity findByGenInfo(@RequestParam("gid") int gid) {
		return remarksEntityService.findByGenInfo(gid);
	}

}
