/*
 * REST endpoints under /api/fund/against/work/order that replace or list one company's
 * fund-against-work-order rows by calling FundAgainstWorkOrderDao directly.
 */
package com.miterex.fundagainstworkorder;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/fund/against/work/order")
public class FundAgainstWorkOrderController {

    @Autowired
    private FundAgainstWorkOrderDao fundAgainstWorkOrderDao;

    /**
     * Returns false instead of an error status when the DAO fails, and that includes an empty
     * list.
     */
    @PostMapping("/save")
    public boolean save(@RequestBody List<FundAgainstWorkOrder> fundAgainstWorkOrders){
        return fundAgainstWorkOrderDao.save(fundAgainstWorkOrders);
    }

    /**
     * cid must parse as an int, and it is matched against the GeneralInfo corporate id.
     */
    @GetMapping("/list")
    public List<FundAgainstWorkOrder> list(@RequestParam("cid") int cid){
        return fundAgainstWorkOrderDao.list(cid);
    }
}
