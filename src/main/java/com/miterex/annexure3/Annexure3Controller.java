/*
 * Maps HTTP requests under /api/annexure_3 onto Annexure3Dao. POST /save passes the JSON body
 * through and returns the DAO's true/false result, and GET /{cid} returns the record kept for that
 * corporate id.
 */
package com.miterex.annexure3;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/annexure_3")
public class Annexure3Controller {


      @Autowired
      private Annexure3Dao  annexure3Dao;


      @PostMapping("/save")
      public boolean save(@RequestBody Annexure3Dto annexure3Dto){
            return  annexure3Dao.save(annexure3Dto);
      }

      /**
       * A cid that is not an integer fails path binding before the DAO is ever called.
       */
      @GetMapping("/{cid}")
      public Annexure3Dto list(@PathVariable("cid") Integer cid){
            return  annexure3Dao.list(cid);
      }
}
