/*
 * REST endpoints that replace all proposed FDR update rows for a GeneralInfo and list them by
 * corporate id.
 */
package com.miterex.proposedSecurity.CollateralFdrUpdate;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/proposedFdrUpdate")
public class PropcolFdrUpdateController {

    @Autowired
    private PropcolFdrUpdateService propcolFdrUpdateService;

    /**
     * The list is a full replacement: existing rows for the first element's GeneralInfo are
     * deleted before these are saved, and the saved entities with generated ids are returned.
     */
    @PostMapping("/save")
    public List<PropcolFdrUpdate> save(@RequestBody List<PropcolFdrUpdate> updatedList){

         return propcolFdrUpdateService.save(updatedList);
    }

    @GetMapping("/list")
    public List<PropcolFdrUpdate> list(@RequestParam("gid") int gid){

        return propcolFdrUpdateService.list(gid);

    }
}
