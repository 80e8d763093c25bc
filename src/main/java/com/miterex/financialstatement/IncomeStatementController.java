/*
 * Serves income data for a company over REST under its own base path: saving accepts a list of
 * IncomeMaster objects, while one listing returns stored IncomeStatement rows and another returns
 * IncomeMaster records, all by delegating to IncomeStatementDao.
 */
package com.miterex.financialstatement;

import com.miterex.financialstatement.income.IncomeMaster;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/financialstatement")
public class IncomeStatementController {
    @Autowired
    private IncomeStatementDao incomeStatementDao;

    @PostMapping("/save")
    public boolean save(@RequestBody List<IncomeMaster> incomeMaster){
        System.out.println("income statement save controller");
        return  incomeStatementDao.save(incomeMaster);
    }

    @GetMapping("/list")
    public List<IncomeStatement> list(@RequestParam("cid") int cid){
        return incomeStatementDao.list(cid);
    }

    @GetMapping("/master/list")
    public List<IncomeMaster> incomeMasters(@RequestParam("cid") int cid){
        return incomeStatementDao.incomeMastersList(cid);
    }
}
