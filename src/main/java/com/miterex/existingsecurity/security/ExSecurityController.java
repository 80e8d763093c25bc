/*
 * REST endpoints for a corporate's existing securities, handing saves and lookups to
 * ExSecurityDao.
 */
package com.miterex.existingsecurity.security;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/ex/security")
public class ExSecurityController {

    @Autowired
    private ExSecurityDao exSecurityDao;

    @PostMapping(value = "/save")
    public boolean save(@RequestBody SecurityWrapper securityWrapper) {
        // The body is an object wrapping the list under ex_security_list, and the DAO's true or
        // false becomes the response body.
        return exSecurityDao.save(securityWrapper.getEx_security_list());
    }

    @GetMapping(value = "/list")
    public List<ExSecurity> list(@RequestParam("gid") String gid) {
        return exSecurityDao.list(gid);
    }


}
