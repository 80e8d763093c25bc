/*
 * REST endpoints under /financial/statement replace a company's whole statement with a posted list
 * and return its rows in rowSL order, both handled by FinanceInfoDao.
 */
package com.miterex.finance;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/financial/statement")
public class FinanceInfoController {

    @Autowired
    private FinanceInfoDao financeInfoDao;

    @PostMapping("/save")
    public boolean save(@RequestBody List<FinanceInfo> financeInfos) {
        return financeInfoDao.save(financeInfos);
    }

    @GetMapping("/list")
    public List<FinanceInfo> list(@RequestParam("gid") int gid) {
        return financeInfoDao.list(gid);
    }
}
