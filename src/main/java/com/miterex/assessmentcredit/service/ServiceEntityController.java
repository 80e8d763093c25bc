/*
 * REST endpoints under the service assessment path, keyed by the gid query parameter. Save
 * replaces the stored service rows for that corporate id. When at least one row was posted and
 * saved, it then deletes that corporate's manufacturing and trading rows. List returns the stored
 * service rows.
 */
package com.miterex.assessmentcredit.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/assessment/credit/service")
public class ServiceEntityController 
{
	
	@Autowired
	private ServcieEntityDao serviceEntityDao;
	
	@PostMapping("/save")
	public boolean save(@RequestBody List<ServiceEntity> serviceEntity,@RequestParam("gid") String gid)
	{
		boolean  serviceSave = serviceEntityDao.save(serviceEntity, gid);
		
		// service entries replace any manufacturing and trading entries of the same corporate
		if (serviceSave && serviceEntity.size()>0)
		 {
			// These deletes run only after the service save returned true, and their results are
			// ignored, so the response reflects the service save alone. Posting an empty list only
			// clears service rows and leaves the others untouched.
			serviceEntityDao.deleteManufacturing(gid);
			serviceEntityDao.deleteTrading(gid);
		}
		
		return serviceSave;
		
	}
	
	@GetMapping("/list")
	public List<ServiceEntity> list(@RequestParam("gid") String gid)
	{
		return serviceEntityDao.list(gid);
	}
	
}
