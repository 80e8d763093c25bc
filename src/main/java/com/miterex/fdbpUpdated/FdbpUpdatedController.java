/*
 * Exposes FDBP records over HTTP under /api/fdbp/updated. A POST replaces a corporate's stored
 * records with the posted list, and a GET lists them by a gid parameter. Both handlers pass
 * straight to FdbpUpdatedService.
 */
package com.miterex.fdbpUpdated;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/fdbp/updated")
public class FdbpUpdatedController {
    @Autowired
    private FdbpUpdatedService service;

    /**
     * A failed save reaches the caller as a false body, not as an error status.
     */
    @PostMapping("/save")
    public boolean save(@RequestBody List<FdbpUpdated> updatedList){
        return service.save(updatedList);
    }

    @GetMapping("/list")
    public List<FdbpUpdated> list(@RequestParam("gid") int gid){
        return service.list(gid);
    }
}
