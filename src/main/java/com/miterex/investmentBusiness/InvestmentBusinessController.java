/*
 * Exposes investment business data over REST: posted records go to InvestmentBusinessDao to
 * replace the company's stored record, and lookups return the single record for a corporate id, or
 * null.
 */
package com.miterex.investmentBusiness;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/investmentBusiness")
public class InvestmentBusinessController {
    @Autowired
    private InvestmentBusinessDao investmentBusinessDao;
    @PostMapping("/save")
    public boolean save(@RequestBody InvestmentBusinessEntity investmentBusinessEntity){
        return investmentBusinessDao.save(investmentBusinessEntity);
    }
    /**
     * The query parameter gid is read as the corporate id, and Spring rejects a request that lacks
     * it or gives a non-integer value.
     */
    @GetMapping("/get")
    public InvestmentBusinessEntity list(@RequestParam("gid") int cid ){
        return  investmentBusinessDao.list(cid);
    }
}
