/*
 * REST entry for management records: POST /save sends a batch plus ids to delete to the service,
 * and GET /{cid} returns all records of one corporate.
 */
package com.miterex.detailsOfManagement;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = {"/api/details/of/management"})
public class DetailsOfManagementController {

    @Autowired
    private DetailsOfManagementService detailsOfManagementService;

    @PostMapping("/save")
    public DetailsOfManagementReq save(@RequestBody DetailsOfManagementReq reqEntity) {
        return this.detailsOfManagementService.save(reqEntity);
    }

    @GetMapping("/{cid}")
    public DetailsOfManagementReq get(@PathVariable("cid") Integer cid) {
        return this.detailsOfManagementService.get(cid);
    }
}
