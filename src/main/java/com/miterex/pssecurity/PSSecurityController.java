/*
 * REST endpoints that pass a JSON PSSecurity body to PSSecurityDao.save and look up one record by
 * corporate id through PSSecurityDao.get.
 */
package com.miterex.pssecurity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/corporate/proposed/security/security")
public class PSSecurityController {

    @Autowired
    private PSSecurityDao psSecurityDao;

    @PostMapping(value = "/save")
    public boolean save(@RequestBody PSSecurity psSecurity) {
        // The DAO's true or false goes back as the response body, so a failed save still answers
        // normally, carrying false rather than an error status.
        return psSecurityDao.save(psSecurity);
    }

    @GetMapping(value = "/get")
    public PSSecurity get(@RequestParam("lid") int lid) {
        System.out.println("api ps security controller : "+lid);
        // The lid value is the GeneralInfo corporate id; when no row matches, the DAO returns null
        // and the response body is empty.
        return psSecurityDao.get(lid);
    }
}
