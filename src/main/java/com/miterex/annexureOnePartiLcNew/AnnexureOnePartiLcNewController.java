/*
 * Exposes one endpoint that replaces the stored particulars for a corporate id and another that
 * reads them back, and leaves all persistence to the service. save runs in one transaction: it
 * deletes the existing rows, stamps the creator and the time onto the incoming DTO, then saves. A
 * failure at any step therefore also undoes the delete.
 */
package com.miterex.annexureOnePartiLcNew;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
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
@RequestMapping("/api/annexure/one/particular/lc/new")
public class AnnexureOnePartiLcNewController {
    @Autowired
    private AnnexureOnePartiLcNewService service;

    @PostMapping("/save")
    @Transactional
    public ResponseEntity<Boolean> save(
            @RequestBody final AnnexureOnePartiLcNewDto dto,
            @RequestHeader("user-id") final String userId
    ) {
        try {
            // Deleting first makes a repeated save replace the earlier rows rather than add to
            // them.
            this.service.deleteByCorporateId(dto);
            dto.setCreatedBy(userId);
            dto.setCreatedDate(new Date());
            this.service.savePartiLc(dto);
            // An inner call can mark the transaction rollback-only without throwing; turning that
            // into an exception makes the caller get false instead of true for data that will not
            // be committed.
            if (TransactionAspectSupport.currentTransactionStatus().isRollbackOnly()) {
                throw new IllegalStateException("A section of the particulars of LCs was not saved");
            }
            return ResponseEntity.ok(true);
        } catch (Exception e) {
            // Marking the transaction for rollback instead of rethrowing undoes the delete but
            // still answers HTTP 200 with a false body, so clients must read the body.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            e.printStackTrace();
            return ResponseEntity.ok(false);
        }
    }

    @GetMapping(path = "/{gid}")
    public AnnexureOnePartiLcNewResponse list(@PathVariable("gid") String gid) {
        return this.service.getDataByCorporateId(gid);
    }
}
