/*
 * REST endpoints for the existing FDR collateral list of one corporate record: POST /save replaces
 * the whole stored list with the posted one and returns the saved entities with their generated
 * ids, and GET /list returns every entry for the gid.
 */
package com.miterex.existingsecurity.collateralfdrupdate;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/corporate/existingcolFdrUpdate")
public class ExistingCollateralFdrUpdateController {
    @Autowired private ExistingCollateralFdrUpdateService existingCollateralFdrUpdateService;

    @PostMapping(value = "/save")
    public List<ExistingCollateralFdrUpdate> save(@RequestBody List<ExistingCollateralFdrUpdate> updatedList){
        return existingCollateralFdrUpdateService.save(updatedList);
    }

    @GetMapping(value = "/list")
    public List<ExistingCollateralFdrUpdate> list(@RequestParam("gid")int gid){
        return existingCollateralFdrUpdateService.list(gid);
    }
}
