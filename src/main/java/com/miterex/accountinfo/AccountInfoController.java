/*
 * REST endpoints that hand account lists straight to AccountIntoDao. The POST replaces a
 * corporate's accounts with the JSON body and returns the stored rows, and the GET lists them by
 * corporate id.
 */
package com.miterex.accountinfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/account/info")
public class AccountInfoController {
    @Autowired
    private AccountIntoDao accountIntoDao;

    /**
     * All elements should carry the same GeneralInfo, because only the first element selects which
     * corporate's rows are deleted and returned.
     */
    @PostMapping("/save")
    public List<AccountInfo> save(@RequestBody List<AccountInfo> accountInfos){
        return accountIntoDao.save(accountInfos);
    }

    @GetMapping("/list")
    public List<AccountInfo> list(@RequestParam("cid") int cid){
        return accountIntoDao.list(cid);
    }
}
