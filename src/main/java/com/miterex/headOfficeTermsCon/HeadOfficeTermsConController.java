/*
 * Exposes terms and conditions over HTTP under /api/head_office/terms-con and forwards each
 * request to the DAO unchanged.
 */
package com.miterex.headOfficeTermsCon;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/head_office/terms-con")
public class HeadOfficeTermsConController {

    @Autowired
    private HeadOfficeTermsConDao headOfficeTermsConDao;

    /**
     * The body needs generalInfo with a corporate id, which the DAO reads first. The row read back
     * after saving is returned.
     */
    @PostMapping("/save")
    public HeadOfficeTermsCon save(@RequestBody HeadOfficeTermsCon headOfficeTermsCon){
        return  headOfficeTermsConDao.save(headOfficeTermsCon);
    }

    /**
     * Returns one terms record, or null if none exists or the query fails. A non-numeric cid
     * surfaces as NumberFormatException from the DAO.
     */
    @GetMapping("/list")
    public HeadOfficeTermsCon get(@RequestParam("cid") String cid){
        return headOfficeTermsConDao.list(cid);
    }
}
