/*
 * REST endpoints for performance records: a POST replaces a corporate's records with the JSON
 * array sent and returns the saved rows, and a GET returns a corporate's records by id. Both pass
 * straight through to BnkGntPrmnceService.
 */
package com.miterex.bnkGntPrmnce;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/bank/guarantee/performance/updated")
public class BnkGntPrmnceController {

    @Autowired
    private BnkGntPrmnceService bnkGntPrmnceService;


    @PostMapping("/save")
    public List<BnkGntPrmnce> save(@RequestBody List<BnkGntPrmnce> bnkGntPrmnces) {
        return bnkGntPrmnceService.save(bnkGntPrmnces);
    }

    /**
     * gid is required, so a request with a missing or non-numeric value is rejected before the
     * service is called.
     */
    @GetMapping("/findBy/genInfo")
    public List<BnkGntPrmnce> findByGenInfo(@RequestParam("gid") int gid){
        return bnkGntPrmnceService.findByGenInfo(gid);
    }
}
