/*
 * REST endpoints for the proposal background: POST /save replaces the record for the body's
 * corporate id and returns the stored row, and GET /list?cid= returns the row for that id.
 */
package com.miterex.backgroundproposal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/background/proposed")
public class BackGroundOfProposeController {
    @Autowired
    private BackGroundOfProposeDao  backGroundOfProposeDao;
    @PostMapping("/save")
    public BackGroundOfPropose save( @RequestBody BackGroundOfPropose backGroundOfPropose){

        return backGroundOfProposeDao.save(backGroundOfPropose);
    }

    @GetMapping("/list")
    public BackGroundOfPropose get(@RequestParam("cid") String cid){
        return backGroundOfProposeDao.list(cid);
    }
}
