/*
 * Serves the monthly statement of loans and advances as JSON. The search endpoint cuts the
 * requested month string to its year-month prefix and asks the DAO for matching rows. It returns
 * an empty list on error or when the DAO returns null.
 */
package com.miterex.report.monthlyStatLoanAdv;

import java.util.ArrayList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Slf4j
@RestController
@RequestMapping("/api/corporate/report")
public class MonthlyStatLoanAdvController {

    @Autowired
    private MonthlyStatLoanAdvDao dao;

    @GetMapping("/monthly/statements/loans/advances/search")
    public List<MonthlyStatLoanAdv> search(@RequestParam String month) {
        List<MonthlyStatLoanAdv> monthlyStatLoanAdvListList = new ArrayList<>();
        try {
            // Keeps the first seven characters, so a yyyy-MM-dd value becomes yyyy-MM; a shorter
            // string throws, and the catch turns that into an empty list.
            String monthSub = month.substring(0, 7);
            monthlyStatLoanAdvListList = dao.getMonthlyStatLoanAdv(monthSub);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return monthlyStatLoanAdvListList != null ? monthlyStatLoanAdvListList : new ArrayList<>();
    }
}
