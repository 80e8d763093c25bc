/*
 * REST endpoints under /api/share/holders. POST /save replaces a corporate's shareholders with the
 * posted JSON array and returns the DAO's success flag. GET /list with a cid parameter returns
 * that corporate's shareholders.
 */
package com.miterex.shareholders;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/share/holders")
public class ShareHoldersController {

	@Autowired
	private ShareHoldersDao shareHoldersDao;
	
	@PostMapping(value = "/save")
	public boolean save(@RequestBody List<ShareHolders> shareHolders) {
		return shareHoldersDao.save(shareHolders);
	}

	/**
	 * When the query fails, the DAO returns null, which is sent back as an empty body rather than
	 * an error status.
	 */
	@GetMapping(value = "/list")
	public List<ShareHolders> list(@RequestParam("cid") int cid) {
		return shareHoldersDao.list(cid);
	}
}
