/*
 * Exposes financial indicators over REST: a JSON body is bound to the entity and stored, and a
 * company id query parameter selects which stored indicators to return; both calls go straight to
 * FinancialIndicatorDao.
 */
package com.miterex.financialstatement;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/financialindicator")
public class FinancialIndicatorController {
    @Autowired
    private FinancialIndicatorDao financialIndicatorDao;

    @PostMapping("/save")
    public boolean save(@RequestBody FinancialIndicator financialIndicator){
        return  financialIndicatorDao.save(financialIndicator);
    }

    @GetMapping("/list")
    public List<FinancialIndicator> list(@RequestParam("cid") int cid){
        return financialIndicatorDao.list(cid);
    }
}
