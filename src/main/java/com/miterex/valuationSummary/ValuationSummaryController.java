/*
 * Serves one corporate id's valuation summary as a JSON list by passing the path variable straight
 * to ValuationSummaryDao.list; an id with no property rows gives an empty list.
 */
package com.miterex.valuationSummary;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/valuation-summary")
public class ValuationSummaryController {

    @Autowired
    private ValuationSummaryDao dao;

    @GetMapping("/list/{cid}")
    public List<ValuationSummaryProjection> list(@PathVariable("cid") Integer cid) {
        return dao.list(cid);
    }


}
