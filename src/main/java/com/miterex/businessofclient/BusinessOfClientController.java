/*
 * Exposes save and fetch endpoints under /api/business/client that delegate to
 * BusinessOfClientDao. Saving replaces whatever record the client already had and reports the
 * outcome as a boolean. Fetching looks the record up by a corporate id passed as text and logs the
 * found record under a marker.
 */
package com.miterex.businessofclient;

import com.miterex.util.MarkerUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * The controller define endpoints of business of client.
 * 
 *
 */
@RestController
@RequestMapping("/api/business/client")
public class BusinessOfClientController {

	private static final Logger log = LoggerFactory.getLogger(BusinessOfClientController.class);
	
	@Autowired
	private BusinessOfClientDao businessOfClientDao;
	
	/**
	 * This endpoint takes business of client and save it with respect to corporate unique id.
	 * @param businessOfClient object 
	 * @return boolean value to confirm that data has been saved successfully.
	 */
	@PostMapping(path="/save")
	public boolean save(@RequestBody BusinessOfClient businessOfClient) {
		// No request validation happens here; any failure inside the DAO, such as a body without
		// generalInfo, comes back as false with status 200.
		return businessOfClientDao.save(businessOfClient);
	}
	
	/**
	 * The endpoint takes the corporate unique id and returns the business of client with respect to the corporate unique id.
	 * @param cid for clients id
	 * @return business of client object
	 */
	@GetMapping(path="/get")
	public BusinessOfClient get(@RequestParam("cid") String cid) {
		// A null result can mean either that nothing is stored or that the query failed, because
		// the DAO returns null in both cases.
		BusinessOfClient  businessOfClient = businessOfClientDao.get(cid);
		// the dao returns null when nothing is stored for the client
		if (businessOfClient != null) {
			// getGeneralInfo() is dereferenced without a check, relying on every stored record
			// having a linked GeneralInfo.
			log.info(MarkerUtil.USL_MARKER, "Business Of Client Dao.get(cid) : ID-  {}, Case No : {}", businessOfClient.getId(), businessOfClient.getGeneralInfo().getCaseNo());
		}
		return businessOfClient;
	}
}
