/*
 * REST endpoints that pass a forwarding record to the service to be saved with its audit entry, or
 * fetch one by its general info key.
 */
package com.miterex.zonalOfficeForwarding;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/zonal/office/forwarding")
public class ZonalOfficeForwardingController {


    @Autowired
    private ZonalOfficeForwardingService service;

    @PostMapping("/save")
    public ZonalOfficeForwarding save(@RequestBody ZonalOfficeForwarding reqEntity){
        return this.service.save(reqEntity);
    }

    /**
     * The cid is matched against generalInfoId, not the entity id; a missing record or a failed
     * lookup gives a null body.
     */
    @GetMapping("/{cid}")
    public ZonalOfficeForwarding get(@PathVariable("cid") String cid){
        return this.service.get(cid);
    }

}
