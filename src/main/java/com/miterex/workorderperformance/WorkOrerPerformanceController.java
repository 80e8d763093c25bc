/*
 * REST endpoints under /api/work/order/performance that pass request data straight to
 * WorkOrderPerformanceDao. POST /save takes a JSON array and returns true or false, and GET /list
 * takes the corporate id as the cid query parameter and returns its rows, or null when the query
 * fails.
 */
package com.miterex.workorderperformance;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/work/order/performance")
public class WorkOrerPerformanceController {

    @Autowired
    private WorkOrderPerformanceDao workOrderPerformanceDao;

    @PostMapping("/save")
    public boolean save(@RequestBody List<WorkOrderPerformance> workOrderPerformances) {
        return workOrderPerformanceDao.save(workOrderPerformances);
    }

    @GetMapping("/list")
    public List<WorkOrderPerformance> list(@RequestParam("cid") String cid) {
        return workOrderPerformanceDao.list(cid);
    }
}
