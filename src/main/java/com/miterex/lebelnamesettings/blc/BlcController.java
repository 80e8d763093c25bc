/*
 * Serves the Blc record over REST: POST /api/blc/save stores the JSON body through BlcDao, and GET
 * /api/blc/fetch returns the row with the highest id.
 */
package com.miterex.lebelnamesettings.blc;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/blc")
public class BlcController {
  @Autowired
  private BlcDao blcDao;

  @PostMapping("/save")
  public boolean save(@RequestBody Blc blc){
    // True only if the DAO flushed without error; a failure returns false, not an HTTP error
    // status.
    return blcDao.save(blc);
  }
  @GetMapping("/fetch")
  public Blc fetch(){
    // A JSON null body means either no rows or a failed query.
    return blcDao.fetch();
  }
}
