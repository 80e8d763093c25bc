/*
 * REST endpoints under /api/particular/business/updated that pass requests straight to
 * ParticularOfBusinessUpdatedService. A POST replaces the whole set of records for one corporate,
 * and a GET reads that set back by its corporate id.
 */
package com.miterex.particularOfBusinessUpdated;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/particular/business/updated")
public class ParticularOfBusinessUpdatedController {
    @Autowired
    private ParticularOfBusinessUpdatedService updatedService;
    
    /**
     * The body must hold every record for the corporate, because the service first deletes all
     * existing ones tied to the first item's GeneralInfo.
     */
    @PostMapping("/save")
    public List<ParticularOfBusinessUpdated> save(@RequestBody List<ParticularOfBusinessUpdated> updatedList){
        return updatedService.save(updatedList);
    }
    
    /**
     * gid is the corporate id written to the corporate_id column.
     */
    @GetMapping("/list")
    public List<ParticularOfBusinessUpdated> list(@RequestParam("gid") int gid){
        return updatedService.list(gid);
    }
}
