/*
 * REST endpoints that pass experience entries to ExperienceAndExpertiseService and return them
 * wrapped in ExperienceAndExpertiseWrapper.
 */
package com.miterex.experienceAndExpertise;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/experience/expertise")
public class ExperienceAndExpertiseController {

    @Autowired
    private ExperienceAndExpertiseService service;

    /**
     * The body carries both entries to save and ids to delete; the reply holds only the saved
     * entries.
     */
    @PostMapping("/save")
    public ExperienceAndExpertiseWrapper save(@RequestBody ExperienceAndExpertiseWrapper reqEntity) {
        return service.save(reqEntity);
    }

    /**
     * cid is a corporate id; if the service fails, the body is empty because it returns null.
     */
    @GetMapping("/{cid}")
    public ExperienceAndExpertiseWrapper get(@PathVariable("cid") Integer cid) {
        return service.get(cid);
    }
}
