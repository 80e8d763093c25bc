/*
 * Exposes past-performance records over REST under /api/pastPerformanceOurBank and hands each
 * request straight to the service.
 */
package com.miterex.pastPerformanceOurBank;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/pastPerformanceOurBank")
public class PastPerformanceOurBankController {

    @Autowired
    private PastPerformanceOurBankService pastPerforOurBnkServc;

    /**
     * Replaces every stored record of the corporate named by the first entry's GeneralInfo with
     * the posted list. A failure reaches the caller as an exception thrown by the service.
     */
    @PostMapping("/save")
    public PastPerformanceOurBankWrapper save(@RequestBody PastPerformanceOurBankWrapper reqEntity) {
        return pastPerforOurBnkServc.save(reqEntity);
    }


    /**
     * Returns the records of corporate cid. The result is null when the lookup threw.
     */
    @GetMapping("/{cid}")
    public PastPerformanceOurBankWrapper get(@PathVariable("cid") Integer cid) {
        return pastPerforOurBnkServc.get(cid);
    }

}
