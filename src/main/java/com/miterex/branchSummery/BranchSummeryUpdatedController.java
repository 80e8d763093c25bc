/*
 * REST endpoints under /api/branch/summery/updated. One passes a JSON list of rows to the service
 * for replacement, and the other returns every stored row.
 */
package com.miterex.branchSummery;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/branch/summery/updated")
public class BranchSummeryUpdatedController {
    @Autowired
    private BranchSummeryUpdatedService branchSummeryUpdatedService;

    /**
     * All rows in the body should share one branch and corporate, because the service deletes only
     * by the first row's pair before it saves every row.
     */
    @PostMapping("/save")
    public List<BranchSummeryUpdated> save(@RequestBody List<BranchSummeryUpdated> branchSummeryUpdateds){
        return branchSummeryUpdatedService.save(branchSummeryUpdateds);
    }
    /**
     * Returns rows of every branch and corporate, with no filter or paging.
     */
    @GetMapping("/list")
    public List<BranchSummeryUpdated> getAllData(){
        return branchSummeryUpdatedService.getList();
    }


}
