/*
 * Exposes past-performance-at-other-bank records over REST under /api/pastPerformanceOtherBank,
 * passing each request straight to PastPerformanceOtherBankService and returning its wrapper as
 * the body.
 */
package com.miterex.pastPerformanceOtherBank;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping( "/api/pastPerformanceOtherBank" )
public class PastPerformanceOtherBankController {

    @Autowired
    private PastPerformanceOtherBankService pastPerformanceOtherBankService;

    /**
     * Replaces all stored records for the corporate named by the first entity in the body.
     */
    @PostMapping( "/save" )
    public PastPerformanceOtherBankWrapper save( @RequestBody PastPerformanceOtherBankWrapper reqEntity ) {
        return pastPerformanceOtherBankService.save( reqEntity );
    }

    /**
     * cid is the corporate id, and the service returns null instead of an error when the lookup
     * fails.
     */
    @GetMapping( "/{cid}" )
    public PastPerformanceOtherBankWrapper get( @PathVariable( "cid" ) Integer cid ) {
        return pastPerformanceOtherBankService.get( cid );
    }
}
