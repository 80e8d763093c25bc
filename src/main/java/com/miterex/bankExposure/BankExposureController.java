/*
 * Exposes HTTP endpoints that pass a DTO of bank exposure rows to the service to replace a
 * corporate's rows, and return every row stored for one corporate id.
 */
package com.miterex.bankExposure;

import lombok.AllArgsConstructor;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/label/bank-exposure")
@AllArgsConstructor
public class BankExposureController {
    private final BankExposureService bankExposureService;

    /**
     * The body is true only when the service finished the delete, the insert and the audit entry;
     * a caught failure returns false, not an error status.
     */
    @PostMapping("/save")
    public boolean save(@RequestBody BankExposuretDto dto){
        return bankExposureService.save(dto);
    }

    /**
     * If the service catches a failure, it returns null and the response has no body.
     */
    @GetMapping("/list/{cid}")
    public BankExposuretDto list(@PathVariable("cid")Integer cid){
        return bankExposureService.list(cid);
    }
}
