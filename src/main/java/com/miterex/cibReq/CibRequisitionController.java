/*
 * Branch-facing endpoints for requisitions: listing a branch's recent or undated ones, creating
 * one, and fetching one by id. All work is delegated to CibRequisitionService.
 */
package com.miterex.cibReq;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/cibRequisition/")
public class CibRequisitionController {

    @Autowired
    private CibRequisitionService cibRequisitionService;

    @GetMapping("list")
    public List<CibRequisitionEntity> getAllByBranch(@RequestParam("branchCode") String branchCode) {

        return cibRequisitionService.getListByBranch(branchCode);
    }

    /**
     * Only JSON bodies are accepted; the boolean reports whether the DAO's save and flush
     * completed.
     */
    @PostMapping(value = "save",consumes = "application/json")
    public boolean saveNew(@RequestBody CibRequisitionEntity cibRequisitionEntity) {

        return cibRequisitionService.saveNew(cibRequisitionEntity);
    }

    @GetMapping("get")
    public CibRequisitionEntity get(@RequestParam("id") long id) {

        // id binds to a primitive long, so a request without it cannot be mapped to this method.
        return cibRequisitionService.getById(id);
    }
}
