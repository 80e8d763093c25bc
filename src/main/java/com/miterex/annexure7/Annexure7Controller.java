/*
 * Maps HTTP requests under /api/annexure7 onto Annexure7Dao. POST /save forwards the JSON body,
 * made of parent fields plus a child list, and returns the DAO's success flag; GET /{cid} returns
 * the parent and children stored for that corporate id.
 */
package com.miterex.annexure7;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/annexure7")
public class Annexure7Controller {


      @Autowired
      private Annexure7Dao annexure7Dao;

      @PostMapping("/save")
      public boolean save(@RequestBody Annexure7Dto annexure7Dto){
            return  annexure7Dao.save(annexure7Dto);
      }

      @GetMapping("/{cid}")
      public Annexure7Dto list(@PathVariable("cid") Integer cid){
            return  annexure7Dao.list (cid);
      }

}
