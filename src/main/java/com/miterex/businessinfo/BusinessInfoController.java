/*
 * REST endpoints under /api/business/info for a corporate's guarantor businesses. They save a full
 * replacement list, list by corporate id and delete by corporate id, each a direct call into
 * BusinessInfoDao.
 */
package com.miterex.businessinfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/business/info")
public class BusinessInfoController {
	@Autowired
	private BusinessInfoDao businessInfoDao;

	/**
	 * Returns false instead of an HTTP error when the save fails, including for an empty list.
	 */
	@PostMapping("/save")
	public boolean save(@RequestBody List<GuarantorBusiness> businessInfo) {
		System.out.println("business inf : " + businessInfo);
		return businessInfoDao.save(businessInfo);
	}

	/**
	 * The logging line calls list a second time, so each request runs the query twice.
	 */
	@GetMapping("/list")
	public List<GuarantorBusiness> list(@RequestParam("cid") String cid) {
		System.out.println("guarantor business info list : " + businessInfoDao.list(cid));
		return businessInfoDao.list(cid);
	}

	/**
	 * Despite the name gid, the value is used as a corporate id, and every guarantor business of
	 * that corporate is deleted.
	 */
	@GetMapping("/delete")
	public boolean guarantorBusinessDelete(@RequestParam("gid") int gid) {
		System.out.println("gid : -- " + gid);
		return businessInfoDao.guarantorBusinessDelete(gid);
	}

}
