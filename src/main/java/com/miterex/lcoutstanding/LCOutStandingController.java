/*
 * Serves the outstanding records over HTTP under /api/lc/outstanding and passes each request
 * straight to the DAO. A POST with a JSON array replaces one corporate's stored rows, and a GET
 * with a cid returns that corporate's rows.
 */
package com.miterex.lcoutstanding;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/lc/outstanding")
public class LCOutStandingController {

    @Autowired
    private LCOutStandingEntityDao lcOutStandingEntityDao;

    /**
     * The response is the corporate's rows read back after the save, with their generated ids, not
     * the submitted list echoed.
     */
    @PostMapping(value = "/save")
    public List<LCOutstandingEntity> save(@RequestBody List<LCOutstandingEntity> lcOutstandingEntities) {
        return lcOutStandingEntityDao.save(lcOutstandingEntities);
    }

    /**
     * cid is required, so Spring rejects a missing or non-integer value before the DAO runs.
     */
    @GetMapping(value = "/list")
    public List<LCOutstandingEntity> list(@RequestParam("cid") final int cid) {
        return lcOutStandingEntityDao.list(cid);
    }
}
