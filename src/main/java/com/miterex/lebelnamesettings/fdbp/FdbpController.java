/*
 * REST endpoints under /api/fdbp that pass straight to FDBPDao. POST /save returns the DAO's true
 * or false, and GET /fetch returns the latest record or null, with no validation in between.
 */
package com.miterex.lebelnamesettings.fdbp;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/fdbp")
public class FdbpController {

    @Autowired
    private FDBPDao fdbpDao;

    @PostMapping("/save")
    public boolean save(@RequestBody Fdbp fdbp) {
        return fdbpDao.save(fdbp);
    }

    @GetMapping("/fetch")
    public Fdbp fetch() {
        return fdbpDao.fetch();
    }
}
