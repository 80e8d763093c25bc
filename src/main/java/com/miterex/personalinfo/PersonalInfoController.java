/*
 * REST endpoints for a corporate's personal info rows, passing straight through to
 * PersonalInfoDao. Save replaces every stored row of that corporate with the posted list and
 * returns the stored result, so clients send the full list each time.
 */
package com.miterex.personalinfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/personal/info")
public class PersonalInfoController {

    @Autowired
    private PersonalInfoDao personalInfoDao;

    /**
     * The corporate is taken from the first element, so an empty list makes the call fail rather
     * than clear the rows.
     */
    @PostMapping("/save")
    public List<PersonalInfo> save(@RequestBody List<PersonalInfo> personalInfos) {
        return personalInfoDao.save(personalInfos);
    }

    @GetMapping("/list")
    public List<PersonalInfo> list(@RequestParam("cid") int cid) {
        return personalInfoDao.list(cid);
    }
}
