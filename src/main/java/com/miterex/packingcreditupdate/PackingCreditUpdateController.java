/*
 * Exposes packing credit updates over HTTP under the corporate API path and passes each request
 * straight to PackingCreditUpdateService.
 */
package com.miterex.packingcreditupdate;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/packingCreditUpdate")
public class PackingCreditUpdateController {

    @Autowired
    private PackingCreditUpdateService packingCreditUpdateService;

    /**
     * Takes a JSON array and replaces the corporate's stored records with it; the first element's
     * generalInfo decides which corporate is cleared.
     */
    @PostMapping("/save")
    public List<PackingCreditUpdate> save(@RequestBody List<PackingCreditUpdate> packingCreditUpdate) {
        return packingCreditUpdateService.save(packingCreditUpdate);
    }

    /**
     * Returns every record whose corporate id equals the gid query parameter.
     */
    @GetMapping("/list")
    public List<PackingCreditUpdate> view(@RequestParam("gid") int gid){
       return packingCreditUpdateService.findByGenInfo(gid);
    }
}
