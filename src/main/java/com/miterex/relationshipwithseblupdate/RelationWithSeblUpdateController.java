/*
 * REST endpoints for relationship updates. POST /save takes a JSON array of updates and returns
 * whatever the service returns for them. GET /list returns the updates linked to the corporate id
 * passed as gid. Both handlers delegate without further handling.
 */
package com.miterex.relationshipwithseblupdate;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/corporate/relationWithSEBLUpdate")
public class RelationWithSeblUpdateController {
    @Autowired
    private RelationWithSeblUpdateService relationWithSeblUpdateService;

    @PostMapping(value = "/save")
    public List<RelationWithSeblUpdate> save(@RequestBody List<RelationWithSeblUpdate> relationWithSeblUpdates) {
        return relationWithSeblUpdateService.save(relationWithSeblUpdates);
    }

    @GetMapping(value = "/list")
    public List<RelationWithSeblUpdate> findByGenInfo(@RequestParam("gid") int gid) {
        return relationWithSeblUpdateService.findByGenInfo(gid);
    }
}
