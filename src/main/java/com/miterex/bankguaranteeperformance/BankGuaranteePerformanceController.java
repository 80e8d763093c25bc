/*
 * REST endpoints under /api/bank/guarantee/performance that pass request data straight to
 * BankGuaranteePerformanceDao. One endpoint replaces a corporate's rows and the other reads them
 * back.
 */
package com.miterex.bankguaranteeperformance;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/bank/guarantee/performance")
public class BankGuaranteePerformanceController {

    @Autowired
    private BankGuaranteePerformanceDao bankGuaranteePerformanceDao;

    @PostMapping("/save")
    public boolean save(@RequestBody List<BankGuaranteePerformance> bankGuaranteePerformances) {
        // When the DAO fails, the client gets false in a normal response instead of an error
        // status; an empty list also gives false.
        return bankGuaranteePerformanceDao.save(bankGuaranteePerformances);
    }

    @GetMapping("/list")
    public List<BankGuaranteePerformance> list(@RequestParam("cid") String cid) {
        // cid must be an integer string, because the DAO throws on a non-numeric value instead of
        // returning null.
        return bankGuaranteePerformanceDao.list(cid);
    }

}
