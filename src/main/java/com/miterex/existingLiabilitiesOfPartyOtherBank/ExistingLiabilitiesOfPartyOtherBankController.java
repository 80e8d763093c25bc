/*
 * REST entry point that hands wrapper payloads straight to the service: POST /save applies
 * deletions and saves, then returns the saved records, and GET by corporate id returns every
 * record for that corporate.
 */
package com.miterex.existingLiabilitiesOfPartyOtherBank;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/existing/liabilities/other/banks")
public class ExistingLiabilitiesOfPartyOtherBankController {
    @Autowired
    private ExistingLiabilitiesOfPartyOtherBankService service;

    @PostMapping("/save")
    public ExistingLiabilitiesOfPartyOtherBankWrapper save(@RequestBody ExistingLiabilitiesOfPartyOtherBankWrapper reqEntity){
        return this.service.save(reqEntity);
    }

    /**
     * The service returns null when the lookup fails, so this can answer with an empty body
     * instead of an error status.
     */
    @GetMapping("/{cid}")
    public ExistingLiabilitiesOfPartyOtherBankWrapper get(@PathVariable("cid") Integer cid){
        return this.service.get(cid);
    }
}
