/*
 * Exposes HTTP endpoints that hand cash flow records straight to FinancialInformationCashFlowDao:
 * POST save stores the JSON body in place of any earlier record for the same corporate id, and GET
 * get returns one record by corporate id.
 */
package com.miterex.financialInformationCashFlow;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/financialInformationCashFlow")
public class FinancialInformationCashFlowController {

    @Autowired
    private FinancialInformationCashFlowDao financialInformationCashFlowDao;

    @PostMapping("/save")
    public boolean save(
            @RequestBody FinancialInformationCashFlowEntity financialInformationCashFlowEntity) {
        return financialInformationCashFlowDao.save(financialInformationCashFlowEntity);
    }

    @GetMapping("/get")
    public FinancialInformationCashFlowEntity list(
            @RequestParam("gid") int cid) {
        return financialInformationCashFlowDao.list(cid);
    }
}
