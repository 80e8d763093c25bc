/*
 * REST endpoints that pass net exposure requests straight to NetExposureEntityDao with no checks
 * of their own.
 */
package com.miterex.netexposure;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/netexposure/entity")
public class NetExposureEntityController {
	
	@Autowired
	private NetExposureEntityDao netExposureEntityDao;
	
	
	/**
	 * Returns false, not an error status, when the DAO's replace or audit step throws.
	 */
	@PostMapping("/save")
	public boolean save(@RequestBody NetExposureEntity netExposureEntity)
	{
		return netExposureEntityDao.save(netExposureEntity);
	}
	
	
	/**
	 * The gid parameter is the corporate id, and the response body is empty when no single row
	 * matches.
	 */
	@GetMapping("/get")
	public NetExposureEntity list(@RequestParam("gid") int cid)
	{
		return netExposureEntityDao.list(cid);
	}

}
