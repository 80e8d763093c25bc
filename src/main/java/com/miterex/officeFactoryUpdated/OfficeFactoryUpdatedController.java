/*
 * REST endpoints under /api/office/factory/updated that pass straight to the service. POST /save
 * replaces the rows stored for one corporate record with the posted list, and GET /list reads them
 * back.
 */
package com.miterex.officeFactoryUpdated;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/office/factory/updated")
public class OfficeFactoryUpdatedController {

    @Autowired
    private OfficeFactoryUpdatedService updatedService;

    /**
     * The body is a JSON array; an empty array saves nothing and returns an empty list.
     */
    @PostMapping("/save")
    public List<OfficeFactoryUpdated> save( @RequestBody List<OfficeFactoryUpdated> updatedList ){
        return updatedService.save(updatedList);
    }

    /**
     * gid is the corporate id of the GeneralInfo whose rows are returned.
     */
    @GetMapping("/list")
    public List<OfficeFactoryUpdated> list(@RequestParam("gid") int gid){
        return updatedService.list(gid);
    }
}
