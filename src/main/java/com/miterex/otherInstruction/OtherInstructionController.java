/*
 * REST endpoints under /api/corporate/other-instruction that pass request JSON and path ids
 * straight to OtherInstructionService, with no checks of their own.
 */
package com.miterex.otherInstruction;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/other-instruction")
public class OtherInstructionController {

    @Autowired
    private OtherInstructionService service;

    /**
     * A null result, from an update whose id is not found for the corporate or from any caught
     * failure, goes out as an empty 200 body.
     */
    @PostMapping("/save")
    public OtherInstruction save(@RequestBody OtherInstruction reqEntity) {
        return service.save(reqEntity);
    }

    @GetMapping("/{cid}")
    public OtherInstruction get(@PathVariable("cid") String cid) {
        return service.get(cid);
    }
}
