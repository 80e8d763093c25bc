/*
 * Exposes the od outstanding records over HTTP. A POST replaces a corporate's whole set from a
 * wrapped list, and a GET returns the set for one corporate id; both pass straight to
 * ODOutstandingEntityDao.
 */
package com.miterex.odoutstanding;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/od/outstanding")
public class ODOutstandingEntityController {

    @Autowired
    private ODOutstandingEntityDao odOutstandingEntityDao;

    /**
     * Expects a JSON object holding an od_outstanding_list array, and returns false when the DAO
     * rolled the transaction back.
     */
    @PostMapping("/save")
    public boolean save(@RequestBody ODOutstandingEntityWrapper odOutstandingEntityWrapper) {
        return odOutstandingEntityDao.save(odOutstandingEntityWrapper.getOd_outstanding_list());
    }

    @GetMapping("/list")
    public List<ODOutstandingEntity> list(@RequestParam("gid") String gid) {
        return odOutstandingEntityDao.list(gid);
    }
}
