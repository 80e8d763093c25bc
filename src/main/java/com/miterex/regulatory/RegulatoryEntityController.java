/*
 * REST endpoints for a company's regulatory entities. POST /save replaces the whole set stored for
 * the first element's corporate record with the posted list. GET /list?gid= returns the set for
 * that corporate id.
 */
package com.miterex.regulatory;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/regulatory/entity")
public class RegulatoryEntityController {
    @Autowired
    private RegulatoryEntityService regulatoryEntityService;

    /**
     * Send the complete list each time, because stored rows missing from the body are deleted. An
     * empty list deletes nothing and saves nothing.
     */
    @PostMapping("/save")
    public List<RegulatoryEntityUpdated> save(@RequestBody List<RegulatoryEntityUpdated> regulatoryEntities) {
        return regulatoryEntityService.save(regulatoryEntities);
    }

    /**
     * gid is required and must parse as an int, or Spring rejects the request.
     */
    @GetMapping("/list")
    public List<RegulatoryEntityUpdated> list(@RequestParam("gid") int gid) {
        return regulatoryEntityService.list(gid);
    }
}
