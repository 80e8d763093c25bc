/*
 * Exposes a corporate's user-sign-branch record over HTTP. POST save stores the JSON body and
 * returns whether it worked, and GET get returns the record for the cid parameter. Both pass
 * straight to UserSignBranchService.
 */
package com.miterex.userSignBranch;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/userSignBranch")
public class UserSignBranchController {

    @Autowired
    private UserSignBranchService userSignBranchService;

    @PostMapping("/save")
    public boolean save(@RequestBody UserSignBranch userSignBranch){
        return userSignBranchService.save(userSignBranch);
    }

    @GetMapping("/get")
    public UserSignBranch get(@RequestParam("cid") String cid){
        return userSignBranchService.get(cid);
    }
}
