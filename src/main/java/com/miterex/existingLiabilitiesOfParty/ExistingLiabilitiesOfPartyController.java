/*
 * REST endpoints under /api/existing/liabilities that pass the JSON wrapper straight to
 * ExistingLiabilitiesOfPartyService. POST /save takes the records to save plus the parent ids to
 * delete, and returns the saved records. GET /{cid} returns every record for a corporate id.
 */
package com.miterex.existingLiabilitiesOfParty;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/existing/liabilities")
public class ExistingLiabilitiesOfPartyController {

    @Autowired
    private ExistingLiabilitiesOfPartyService service;

    @PostMapping("/save")
    public ExistingLiabilitiesOfPartyWrapper save(@RequestBody ExistingLiabilitiesOfPartyWrapper reqEntity) {
        return service.save(reqEntity);
    }

    /**
     * When the lookup throws, the service returns null and the response body is empty. A cid that
     * is not an integer fails binding before the service is called.
     */
    @GetMapping("/{cid}")
    public ExistingLiabilitiesOfPartyWrapper get(@PathVariable("cid") Integer cid) {
        return service.get(cid);
    }

}
