/*
 * Exposes save and lookup for the nature-of-business tab, delegating straight to
 * NatureOfBusinessDao with no service layer in between.
 */
package com.miterex.natureOfBusiness;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/natureOf/business")
public class NatureOfBusinessKController {


    @Autowired
    private NatureOfBusinessDao natureOfBusinessDao;

    @PostMapping("/save")
    public NatureOfBusinessTab save(@RequestBody NatureOfBusinessTab backGroundOfPropose) {
        return natureOfBusinessDao.save(backGroundOfPropose);

    }

    @GetMapping("/list")
    public NatureOfBusinessTab get(@RequestParam("cid") String cid) {
        return natureOfBusinessDao.list(cid);
    }
}
