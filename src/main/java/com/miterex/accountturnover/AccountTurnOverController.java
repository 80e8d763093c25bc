/*
 * REST endpoints under /api/account/turn/over that hand request data straight to
 * AccountTurnOverDao. Posting a list replaces every stored turnover row, and listing returns the
 * rows linked to the GeneralInfo with the given corporate id.
 */
package com.miterex.accountturnover;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/account/turn/over")
public class AccountTurnOverController {

    @Autowired
    private AccountTurnOverDao accountTurnOverDao;

    @PostMapping("/save")
    public  boolean save(@RequestBody List<AccountTurnOver> accountTurnOvers){

        // A failure inside the DAO comes back as false with a normal response, not as an HTTP
        // error.
        return accountTurnOverDao.save(accountTurnOvers);
    }
    @GetMapping("/list")
    public List<AccountTurnOver> list(@RequestParam ("cid") int cid){

        // The body is null when the DAO's query throws.
        return accountTurnOverDao.list(cid);
    }

}
