/*
 * REST endpoints under /api/dbr that pass debt burden ratio records straight to
 * DebtBurdenRatioDao, which keeps one record per corporate.
 */
package com.miterex.debtburdenratio;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/dbr")
public class DebtBurdenRatioController {

    @Autowired
    private DebtBurdenRatioDao debtBurdenRatioDao;

    @PostMapping("/save")
    public boolean save(@RequestBody DebtBurdenRatio debtBurdenRatio) {
        // Returns false, not an error status, when the DAO's delete-then-insert fails.
        return debtBurdenRatioDao.save(debtBurdenRatio);
    }

    @GetMapping("/get")
    public DebtBurdenRatio get(@RequestParam("cid") String cid) {
        // A missing record, a non-numeric cid or several matching rows all come back as null.
        return debtBurdenRatioDao.get(cid);
    }
}
