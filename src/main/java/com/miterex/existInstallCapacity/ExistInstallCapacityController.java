/*
 * REST endpoints that pass an installed-capacity record, with its child rows, to
 * ExistInstallCapacityDao for saving or for lookup by customer id.
 */
package com.miterex.existInstallCapacity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/existing/installed/capacity")
public class ExistInstallCapacityController {


    @Autowired
    private ExistInstallCapacityDao dao;
    
    /**
     * Returns the DAO's boolean unchanged.
     */
    @PostMapping("/save")
    public boolean save(@RequestBody ExistInstallCapacity entity){
        return dao.save(entity);
    }

    /**
     * Spring converts the path segment to Integer before this method runs. A non-numeric value
     * fails there, and the DAO is never called.
     */
    @GetMapping("/{cid}")
    public ExistInstallCapacity list(@PathVariable("cid") Integer cid){
        ExistInstallCapacity list=dao.list(cid);
        return list;
    }
}
