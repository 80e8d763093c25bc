/*
 * REST endpoints for a corporate's BLC update list: POST save replaces the stored list through
 * BlcUpdateService, and GET list returns the rows for the corporate id passed as gid.
 */
package com.miterex.blcupdate;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "/api/corporate/blcUpdate")
public class BlcUpdateController {

    @Autowired
    private BlcUpdateService blcUpdateService;

    /**
     * The body is not validated; an empty list deletes nothing, saves nothing and returns an empty
     * list.
     */
    @PostMapping("/save")
    public List<BlcUpdate> save(@RequestBody List<BlcUpdate> blcUpdates){
        return blcUpdateService.save(blcUpdates);
    }

    /**
     * gid is a corporate id; an unknown one yields an empty list.
     */
    @GetMapping(path = "/list")
    public List<BlcUpdate> findByGenInfo(@RequestParam("gid") int gid){
        return blcUpdateService.findByGenInfo(gid);
    }
}
