/*
 * Exposes REST endpoints under /api/troutstanding. One stores a JSON-bound TrOutStanding record
 * through TrOutStandingDao and the other returns the most recently stored one; the controller
 * keeps no state and adds no logic.
 */
package com.miterex.lebelnamesettings.troutstanding;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/troutstanding")
public class TrOutStandController {

    @Autowired private TrOutStandingDao trOutStandingDao;

    @PostMapping("/save")
    public boolean save(@RequestBody TrOutStanding trOutStanding){
        // A persistence failure reaches the client as false with a normal response, not as an
        // error status.
        return trOutStandingDao.save(trOutStanding);
    }

    @GetMapping("/fetch")
    public TrOutStanding fetch(){
        return trOutStandingDao.fetch();
    }
}
