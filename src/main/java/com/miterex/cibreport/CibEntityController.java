/*
 * REST endpoints under /api/cib/entity that delegate to CibEntityDao. POST /save replaces a
 * corporate's report lines and answers true or false rather than an error status, and GET /list
 * returns the lines of corporate cid.
 */
package com.miterex.cibreport;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/cib/entity")
public class CibEntityController {
    @Autowired
    private CibEntityDao cibEntityDao;

    @PostMapping("/save")
    public boolean save(@RequestBody List<CibEntity> cibEntities){
        return cibEntityDao.save(cibEntities);

    }
    @GetMapping("/list")
    public List<CibEntity> list(@RequestParam("cid") int cid){
        // The body is null when the DAO query failed.
        return cibEntityDao.list(cid);
    }
}
