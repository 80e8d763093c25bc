/*
 * REST endpoints under the manufacturing assessment path that pass straight through to
 * ManufacturingEntityDao, keyed by the gid query parameter. Save takes a JSON list that replaces
 * the stored rows of that corporate id and answers true or false; list returns the stored rows.
 */
package com.miterex.assessmentcredit.manufacturing;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/assessment/credit/manufacturing")
public class ManufacturingEntityController 
{

	@Autowired
	private ManufacturingEntityDao manufacturingEntityDao;
	
	@PostMapping("/save")
	public boolean save(@RequestBody List<ManufacturingEntity> manufacturingEntity,@RequestParam("gid") String gid) 
	{
		// False means the DAO caught an exception, including a non-numeric gid, since parsing
		// happens inside its try block.
		return manufacturingEntityDao.save(manufacturingEntity, gid);
	}
	
	@GetMapping("/list")
	public List<ManufacturingEntity> list(@RequestParam("gid") String gid)
	{
		// A non-numeric gid throws here, before the DAO's try block, while a failing query comes
		// back as null.
		return manufacturingEntityDao.list(gid);
	}
	
}
