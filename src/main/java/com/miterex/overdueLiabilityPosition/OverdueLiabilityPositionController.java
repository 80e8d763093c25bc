/*
 * REST endpoints under /api/overdue/liability/position that pass OverdueLiabilityPositionWrapper
 * objects to and from OverdueLiabilityPositionService. POST save applies deletions and saves the
 * list, and GET returns all positions of a corporate id.
 */
package com.miterex.overdueLiabilityPosition;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/overdue/liability/position")
public class OverdueLiabilityPositionController {
    @Autowired
    private OverdueLiabilityPositionService service;

    /**
     * The request wrapper carries both the positions to save and the ids to delete; the response
     * wraps only the saved positions.
     */
    @PostMapping("/save")
    public OverdueLiabilityPositionWrapper save(@RequestBody OverdueLiabilityPositionWrapper reqEntity){
        return service.save(reqEntity);
    }

    @GetMapping("/{cid}")
    public OverdueLiabilityPositionWrapper get(@PathVariable("cid") Integer cid){
        return service.get(cid);
    }
}
