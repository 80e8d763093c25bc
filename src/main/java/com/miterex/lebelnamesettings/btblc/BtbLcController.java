/*
 * Serves the BtbLc record over REST: POST /api/btblc/save persists the JSON body through BtblcDao,
 * and GET /api/btblc/fetch returns the row with the highest id.
 */
package com.miterex.lebelnamesettings.btblc;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/btblc")
public class BtbLcController {

  @Autowired
  private BtblcDao btblcDao;

  @PostMapping("/save")
  public boolean save(@RequestBody BtbLc btbLc){
    // Any persistence error comes back as false with a normal response, not as an HTTP error.
    return btblcDao.save(btbLc);
  }
  @GetMapping("/fetch")
  public BtbLc fetch(){
    // A null result covers both an empty table and a failed query.
    return btblcDao.fetch();
  }
}
