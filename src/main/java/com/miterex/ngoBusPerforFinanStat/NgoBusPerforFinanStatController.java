/*
 * REST endpoints that pass statement lists straight to the service. The POST replaces the stored
 * statements for the first item's GeneralInfo, and the GET returns the statements stored for a
 * corporate id.
 */
package com.miterex.ngoBusPerforFinanStat;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/ngo/business/performance/financial/statements")
public class NgoBusPerforFinanStatController {
    @Autowired
    private NgoBusPerforFinanStatService updatedService;

    @PostMapping("/save")
    public List<NgoBusPerforFinanStat> save(@RequestBody List<NgoBusPerforFinanStat> updatedList){
        return updatedService.save(updatedList);
    }

    @GetMapping("/list")
    public List<NgoBusPerforFinanStat> list(@RequestParam("gid")int gid){
        return updatedService.list(gid);
    }
}
