/*
 * REST endpoints under /api/blcentity. save replaces a corporate's whole BLC list with the posted
 * one and returns the stored rows, and list fetches the rows for a corporate id.
 */
package com.miterex.blc;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/blcentity")
public class BlcEntityController {

  @Autowired
  private BlcEntityDao blcEntityDao;
    @PostMapping("/save")
    public List<BlcEntity> save(@RequestBody List<BlcEntity> blcEntities){
        // Every entry should share the first entry's GeneralInfo; an empty list makes the DAO
        // throw.
        return blcEntityDao.save(blcEntities);
    }
    @GetMapping("/list")
    public List<BlcEntity> list(@RequestParam("cid") int cid){
      return blcEntityDao.list(cid);
    }
}
