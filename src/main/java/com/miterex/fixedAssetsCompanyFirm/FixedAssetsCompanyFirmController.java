/*
 * Exposes a company firm's fixed-assets figures over REST, passing each request straight to
 * FixedAssetsCompanyFirmDao.
 */
package com.miterex.fixedAssetsCompanyFirm;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/fixedAssetsCompanyFirm")
public class FixedAssetsCompanyFirmController {

    @Autowired
    private FixedAssetsCompanyFirmDao fixedAssetsCompanyFirmDao;

    /**
     * Returns true only when the Dao replaced the stored record and wrote its audit entry.
     */
    @PostMapping("/save")
    public boolean save(@RequestBody FixedAssetsCompanyFirmEntity fixedAssetsCompanyFirmEntity){
       return fixedAssetsCompanyFirmDao.save(fixedAssetsCompanyFirmEntity);
    }

    /**
     * The query parameter is named gid but carries the numeric corporate id; a missing record or a
     * failed lookup both come back as null.
     */
    @GetMapping("/get")
    public FixedAssetsCompanyFirmEntity list(@RequestParam(value = "gid") int cid){
        return fixedAssetsCompanyFirmDao.list(cid);
    }
}
