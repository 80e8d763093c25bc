/*
 * Thin REST layer over the service for a project's risk rating. POST save stores the body and
 * returns the saved entity with its generated id, and GET reads the rating by corporate id.
 */
package com.miterex.riskRatingOfTheProject;

import lombok.RequiredArgsConstructor;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/risk-rating-of-the-project")
@RequiredArgsConstructor
public class RiskRatingOfTheProjectController {

    private final RiskRatingOfTheProjectService service;

    @PostMapping("/save")
    public RiskRatingOfTheProjectEntity save(@RequestBody RiskRatingOfTheProjectEntity reqEntity) {
        return service.save(reqEntity);
    }

    @GetMapping("/{cid}")
    public RiskRatingOfTheProjectEntity get(@PathVariable("cid") Integer cid) {
        return service.get(cid);
    }

}
