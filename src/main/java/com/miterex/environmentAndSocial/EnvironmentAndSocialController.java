/*
 * REST entry points that save an environment and social record and fetch it by the corporate id of
 * its linked GeneralInfo, with the work done in EnvironmentAndSocialService.
 */
package com.miterex.environmentAndSocial;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/environment/and/social")
public class EnvironmentAndSocialController {

    @Autowired
    private EnvironmentAndSocialService service;

    @PostMapping("/save")
    public EnvironmentAndSocial save(@RequestBody EnvironmentAndSocial reqEntity) {
        return service.save(reqEntity);
    }

    /**
     * cid is a corporate id, not the record's own id; when nothing matches, the body is empty.
     */
    @GetMapping("/{cid}")
    public EnvironmentAndSocial get(@PathVariable("cid") Integer cid) {
        return service.get(cid);
    }

}
