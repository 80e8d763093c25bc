/*
 * Passes allied concerns straight through to AlliedConcernEntityDao. /save replaces a corporate's
 * whole set of concerns with the posted list and returns true on success, or false after rollback.
 * /list returns the concerns for a corporate id, or null if the query fails.
 */
package com.miterex.alliedconcern;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/allied/concern/entity")
public class AlliedConcernEntityController {

    @Autowired
    private AlliedConcernEntityDao alliedConcernEntityDao;

    @PostMapping("/save")
    public boolean save(@RequestBody List<AlliedConcernEntity> alliedConcernEntities) {
        return alliedConcernEntityDao.save(alliedConcernEntities);
    }

    @GetMapping("/list")
    public List<AlliedConcernEntity> list(@RequestParam("cid") int cid) {
        return alliedConcernEntityDao.list(cid);
    }
}
