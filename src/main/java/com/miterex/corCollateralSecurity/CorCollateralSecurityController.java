/*
 * REST endpoints that replace a corporate's whole set of collateral security entries in one
 * transaction and return them grouped by section.
 */
package com.miterex.corCollateralSecurity;

import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;

import org.springframework.http.ResponseEntity;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/collateral/security/")
@AllArgsConstructor
public class CorCollateralSecurityController {

    private final CorCollateralSecurityService service;

    @PostMapping("/saveAll")
    @Transactional
    public ResponseEntity<Boolean> saveAll(@RequestBody List<CorCollateralSecurityDto> schedules, @RequestHeader("user-id") String userId) {
        try {
            // A missing or empty list returns 400 with false before anything is deleted.
            if (null == schedules || schedules.isEmpty())
                return ResponseEntity.badRequest().body(false);
            // The corporate id comes from the first entry only. All of that corporate's existing
            // entries are deleted before any new one is saved.
            String corporateId = schedules.get(0).getCorporateId();
            service.deleteByCorporateId(corporateId);
            for (CorCollateralSecurityDto dto : schedules) {
                // Creator and date are stamped from the user-id header and the server clock,
                // overriding whatever the client sent.
                dto.setCreatedBy(userId);
                dto.setCreatedDate(new Date());
                service.saveAll(dto);
            }
            return ResponseEntity.ok(true);
        } catch (Exception e) {
            // Marking the transaction rollback-only undoes the delete and any entries already
            // saved. The client gets 200 with false instead of an error status.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            e.printStackTrace();
            return ResponseEntity.ok(false);
        }
    }


    @GetMapping("/{cid}")
    public ResponseEntity<CorCollateralSecurityResponse> get(@PathVariable("cid") Integer cid) {
        CorCollateralSecurityResponse response = service.get(cid);
        return ResponseEntity.ok(response);
    }
}
