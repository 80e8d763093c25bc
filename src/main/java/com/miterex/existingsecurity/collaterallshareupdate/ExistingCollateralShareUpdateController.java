/*
 * REST endpoints under /api/corporate/existingShareUpdate that hand a corporate's whole list of
 * share entries to the service for replacement and list them by corporate id.
 */
package com.miterex.existingsecurity.collaterallshareupdate;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/corporate/existingShareUpdate")
public class ExistingCollateralShareUpdateController{
    @Autowired
    private ExistingCollateralShareUpdateService existingCollateralShareUpdateService;
    /**
     * The body is a JSON array with no validation; the reply is the list saveAll returns,
     * including generated ids.
     */
    @PostMapping(value = "/save")
    public List<ExistingCollateralShareUpdate> save(@RequestBody List<ExistingCollateralShareUpdate> updatedList) {
        return existingCollateralShareUpdateService.save(updatedList);
    }
    @GetMapping(value = "/list")
    public List<ExistingCollateralShareUpdate> list(@RequestParam(name = "gid") int gid){
        return existingCollateralShareUpdateService.list(gid);
    }
}
