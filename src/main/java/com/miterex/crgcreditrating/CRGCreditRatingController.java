/*
 * REST entry for CRG credit ratings that calls the DAO directly. save replaces a corporate's whole
 * rating list and answers true or false. list/by/gid returns that corporate's ratings, or null
 * when the query fails.
 */
package com.miterex.crgcreditrating;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/crg-credit-rating")
public class CRGCreditRatingController {
  @Autowired
  private CRGCreditRatingDao crgCreditRatingDao;

  @PostMapping("/save")
  public boolean save(@RequestBody List<CRGCreditRating> crgCreditRating){
    return crgCreditRatingDao.save(crgCreditRating);
  }

  @GetMapping("/list/by/gid")
  public List<CRGCreditRating> listByGid(@RequestParam("gid")String gid){
    return crgCreditRatingDao.listByGid(gid);
  }
}
