/*
 * Exposes recommendations over HTTP under /api/head_office/recommendation and passes each request
 * straight to the DAO without checks of its own.
 */
package com.miterex.headOfficeRecommendation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/head_office/recommendation")
public class HeadOfficeRecommendationController {

    @Autowired
    private HeadOfficeRecommendationDao headOfficeRecommendationDao;

    /**
     * The JSON body must carry generalInfo with a corporate id, because the DAO reads it before
     * saving. The response is the row read back after the save.
     */
    @PostMapping("/save")
    public HeadOfficeRecommendation save(@RequestBody HeadOfficeRecommendation headOfficeRecommendation){
        return  headOfficeRecommendationDao.save(headOfficeRecommendation);
    }

    /**
     * Despite the path, this returns at most one recommendation, or null when none exists or the
     * query fails. A non-numeric cid raises NumberFormatException from the DAO.
     */
    @GetMapping("/list")
    public HeadOfficeRecommendation get(@RequestParam("cid") String cid){
        return headOfficeRecommendationDao.list(cid);
    }
}
