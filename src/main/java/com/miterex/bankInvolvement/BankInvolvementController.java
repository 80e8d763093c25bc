/*
 * Maps the corporate bank-involvement endpoints onto the service: POST save replaces a corporate's
 * stored rows with the request body, and GET list returns one corporate's rows.
 */
package com.miterex.bankInvolvement;

import lombok.AllArgsConstructor;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@AllArgsConstructor
@RestController
@RequestMapping("/api/corporate/label/bank-involvement")
public class BankInvolvementController {
    private final BankInvolvementService bankInvolvementService;

    @PostMapping("/save")
    public boolean save(@RequestBody BankInvolvementDto dto) {
        // A failure caught in the service comes back as false, not as an error status.
        return bankInvolvementService.save(dto);
    }

    @GetMapping("/list/{cid}")
    public BankInvolvementDto list(@PathVariable("cid") Integer cid) {
        // A null result from the service gives an empty response body.
        return bankInvolvementService.list(cid);
    }
}
