/*
 * REST endpoints that hand requests straight to the service: POST save replaces a corporate's
 * whole item list and reports success as a boolean, and GET list returns that corporate's items
 * wrapped in a DTO.
 */
package com.miterex.particularsOfLeaseRequestedFor;

import lombok.RequiredArgsConstructor;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/label/particularsOfLeaseRequestedFor")
@RequiredArgsConstructor
public class ParticularsOfLeaseRequestedForController {
    private final ParticularsOfLeaseRequestedForService particularsOfLeaseRequestedForService;
    @PostMapping("/save")
    public boolean save(@RequestBody ParticularsOfLeaseRequestedForDto particularsOfLeaseRequestedForDto){
        return this.particularsOfLeaseRequestedForService.save(particularsOfLeaseRequestedForDto);
    }
    /**
     * cid is the corporate id; when the lookup fails the response body is null, because the
     * service returns null on any exception.
     */
    @GetMapping("/list/{cid}")
    public ParticularsOfLeaseRequestedForDto list(@PathVariable("cid") Integer cid){
        return this.particularsOfLeaseRequestedForService.list(cid);
    }
}
