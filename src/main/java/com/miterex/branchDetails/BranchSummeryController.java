/*
 * Exposes branch summary data over HTTP under /api/branch/summery. Each handler forwards straight
 * to the injected BranchSummeryDao and returns its result as the response body, with no logic of
 * its own. The read endpoints return lists, and the update endpoint accepts a JSON array of info
 * rows.
 */
package com.miterex.branchDetails;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/branch/summery")
public class BranchSummeryController {

    @Autowired
    private BranchSummeryDao branchSummeryDao;
    
    @GetMapping("/list")
    public List<BranchSummeryDetails> list() {

        return branchSummeryDao.list();
    }
    
    
    @GetMapping("/info/list")
    public List<BranchSummeryDetailsInfo> infoLS() {

        return branchSummeryDao.infoList();
    }
    
    @GetMapping("/info/list/all")
    public List<BranchSummeryDetailsInfo> infoLSAll() {

        return branchSummeryDao.infoListAll();
    }
    
    /**
     * The DAO's true or false outcome becomes the response body, so a failed save is reported as
     * false rather than as an error status.
     */
    @PostMapping("/info/update")
    public boolean branchDetailsInfoUpdate(@RequestBody List<BranchSummeryDetailsInfo> branchSummeryDetailsInfos) {
        return branchSummeryDao.branchDetailsInfoUpdate(branchSummeryDetailsInfos);
    }
    
    
}
