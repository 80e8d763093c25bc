/*
 * Exposes HTTP endpoints that store and read a user's signature record through
 * UserSignatureInfoDao. The POST creates or updates the record keyed by userId, and the GET looks
 * one up by uid.
 */
package com.miterex.user_signature;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/user/signature/info")
public class UserSignatureInfoController {


    @Autowired
    private UserSignatureInfoDao userSignatureInfoDao;

    @PostMapping("/save")
    public boolean save(@RequestBody UserSignatureInfo userSignatureInfo) {
        System.out.println("user signature info : " + userSignatureInfo);
        // Returns the DAO's flag, so a failed write reaches the client as a false body, not an
        // error status.
        return userSignatureInfoDao.save(userSignatureInfo);
    }

    @GetMapping("/getSignature")
    public UserSignatureInfo getSignByUID(@RequestParam("uid") String uid) {
        return userSignatureInfoDao.getSignByUid(uid);
    }

}
