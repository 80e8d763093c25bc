/*
 * Exposes HTTP endpoints that save and fetch one sustainable-finance record per corporate. Each
 * request goes straight to the DAO, and the entity it returns becomes the response body.
 */
package com.miterex.sustainableFinance;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/sustainable/finance")
public class SustainableFinanceController {
    @Autowired
    private SustainableFinanceDao sustainableFinanceDao;

    @PostMapping("/save")
    public SustainableFinanceEntity save(@RequestBody SustainableFinanceEntity sustainableFinance) {
        return sustainableFinanceDao.save(sustainableFinance);
    }

    @GetMapping("/list")
    public SustainableFinanceEntity get(@RequestParam("cid") String cid) {
        return sustainableFinanceDao.getSustainableFinance(cid);
    }
}
