/*
 * REST endpoints for land and building collateral details. POST /save stores the body through the
 * service and returns the saved entity. GET /{cid} fetches the entry for a corporate id.
 */
package com.miterex.collSecDetailsOfLandBuilding;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = {"/api/collateral/security/land/building"})
public class CollSecDetailsOfLandBuildingController {

    @Autowired
    private CollSecDetailsOfLandBuildingService service;


    @PostMapping("/save")
    public CollSecDetailsOfLandBuilding save(@RequestBody CollSecDetailsOfLandBuilding reqEntity) {
        // A failed save reaches the caller as a RuntimeException thrown by the service, never as a
        // null body.
        return service.save(reqEntity);
    }

    @GetMapping("/{cid}")
    public CollSecDetailsOfLandBuilding get(@PathVariable("cid") Integer cid) {
        // Null, for no match or a lookup error, gives an empty response body.
        return service.get(cid);
    }
}
