/*
 * Exposes the strength-weakness entry of one corporate record over REST. POST
 * /api/strength/weakness/save passes it to StrengthWeaknessDao, and GET /get returns the entry for
 * gid.
 */
package com.miterex.riskassessment.strengthweakness;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/strength/weakness")
public class StrengthWeaknessController {
    @Autowired
    private StrengthWeaknessDao strengthWeaknessDao;


    @PostMapping("/save")
    public boolean save(@RequestBody StrengthWeakness strengthWeakness) {
        return strengthWeaknessDao.save(strengthWeakness);
    }

    @GetMapping("/get")
    public StrengthWeakness get(@RequestParam("gid") String gid) {

        // A non-numeric gid makes the DAO's Integer.parseInt throw outside its try, so the error
        // leaves this method.
        return strengthWeaknessDao.get(gid);
    }

}
