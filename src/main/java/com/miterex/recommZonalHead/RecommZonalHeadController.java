/*
 * Exposes HTTP endpoints that read and replace the zonal head recommendation for one corporate id,
 * and hands all persistence to RecommZonalHeadDao. Both read endpoints run the same DAO lookup.
 * One wraps the result in RecommZonalHeadWrapper and logs the wrapper; the other returns the
 * entity bare.
 */
package com.miterex.recommZonalHead;

import com.miterex.util.MarkerUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@SuppressWarnings("Duplicates")
public class RecommZonalHeadController {

	private static final Logger log = LoggerFactory.getLogger(RecommZonalHeadController.class);

	@Autowired
	private RecommZonalHeadDao recommZonalHeadDao;

	@GetMapping("/api/recommzonalhead/get")
	private RecommZonalHeadWrapper get(@RequestParam("gid") String gid){

		// Created before the lookup so that, if the DAO throws (for example on a non-numeric gid),
		// the caller still gets a wrapper whose recommendationZonalHead is null instead of an
		// error response.
		RecommZonalHeadWrapper recommZonalHeadWrapper = new RecommZonalHeadWrapper();
		try {

			recommZonalHeadWrapper.setRecommendationZonalHead(recommZonalHeadDao.get(gid));

		} catch (Exception e) {
			e.printStackTrace();
		}

		log.info(MarkerUtil.USL_MARKER,"RecommendationZonalHead Wrapper:  {}", recommZonalHeadWrapper);
		return recommZonalHeadWrapper;
	}

	@GetMapping("/api/recommzonalhead/data/get")
	public RecommZonalHeadEntity getD(@RequestParam("gid") String gid){
		return recommZonalHeadDao.get(gid);
	}

	@PostMapping("/api/recommzonalhead/save")
	public boolean save(@RequestBody RecommZonalHeadEntity recommZonalHead){
		return recommZonalHeadDao.save(recommZonalHead);
	}
}
