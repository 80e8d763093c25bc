/*
 * REST endpoints for the purchased-items list of one corporate record, calling the DAO directly.
 * The POST replaces the whole list and answers true or false instead of failing. The GET returns
 * the stored lines wrapped in a DTO.
 */
package com.miterex.descriptionItemPurc;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/description/item/purchased")
public class DescriptionItemPurcController {
	
	@Autowired
	private DescriptionItemPurcDao dao;

	@PostMapping("/save")
	public boolean save(@RequestBody DescriptionItemPurcDto entity) {
		return dao.save(entity);
	}

	@GetMapping("/{cid}")
	public DescriptionItemPurcDto list(@PathVariable("cid") Integer cid) {
		return dao.list(cid);
	}

}
