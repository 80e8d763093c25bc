/*
 * REST endpoints under /api/packingcredit that pass requests straight to PackingCreditDao.
 */
package com.miterex.packingcredit;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/packingcredit")
public class PackingCreditController {

    @Autowired
    private PackingCreditDao packingCreditDao;

    /**
     * Replaces every packing credit of the corporate named by the first item's GeneralInfo, then
     * returns that corporate's rows as stored.
     */
    @PostMapping("/save")
    public List<PackingCredit> save(@RequestBody List<PackingCredit> packingCredits){
        return packingCreditDao.save(packingCredits);
    }

    /**
     * Returns the rows for corporate id cid, or a null body if the query failed.
     */
    @GetMapping("/list")
    public List<PackingCredit> list(@RequestParam("cid") int cid){
        return packingCreditDao.list(cid);
    }
}
