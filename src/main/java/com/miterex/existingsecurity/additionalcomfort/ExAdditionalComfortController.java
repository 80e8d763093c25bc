/*
 * Exposes additional-comfort rows over REST: save replaces a corporate's whole set through the
 * Dao, and list reads them back by corporate id.
 */
package com.miterex.existingsecurity.additionalcomfort;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/existing/security/additional/comfort")
public class ExAdditionalComfortController {

    @Autowired
    private ExAdditionalComfortDao exAdditionalComfortDao;

    /**
     * A Dao failure, including an empty list, comes back as false with a normal response rather
     * than an error status, so callers must check the boolean.
     */
    @PostMapping("/save")
    public boolean save(@RequestBody List<ExAdditionalComfort> psAdditionalComforts){
        return exAdditionalComfortDao.save(psAdditionalComforts);
    }

    @GetMapping("/list")
    public List<ExAdditionalComfort> list(@RequestParam("gid")int gid){
        return exAdditionalComfortDao.list(gid);
    }

}
