/*
 * Exposes one corporate's proprietor experience records over HTTP: a POST replaces the whole set
 * from a JSON body, and a GET reads it back by corporate id. Both handlers pass straight through
 * to the service, so the boolean from save and the possibly null body from list come from the
 * service's catch blocks, not from HTTP error statuses.
 */
package com.miterex.experienceAndExpertiseOfProprietor;

import lombok.RequiredArgsConstructor;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/label/experienceAndExpertiseOfProprietor")
@RequiredArgsConstructor
public class ExperienceAndExpertiseOfProprietorController {

    private final ExperienceAndExpertiseOfProprietorService experienceAndExpertiseOfProprietorService;

    //    Save
    @PostMapping("/save")
    public boolean save(
            @RequestBody ExperienceAndExpertiseOfProprietorDto experienceAndExpertiseOfProprietorDto
    ) {

        return experienceAndExpertiseOfProprietorService.save(experienceAndExpertiseOfProprietorDto);

    }

    //    List
    @GetMapping("/list/{cid}")
    public ExperienceAndExpertiseOfProprietorDto list(
            @PathVariable("cid") Integer cid
    ) {
        return experienceAndExpertiseOfProprietorService.list(cid);
    }
}
