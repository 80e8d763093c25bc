/*
 * REST endpoints under /api/audit/report/observation that delegate to
 * AuditReportObservationService: a POST that saves one observation record and returns the stored
 * entity, and a GET that fetches it by corporate id.
 */
package com.miterex.auditReportObservation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/audit/report/observation")
public class AuditReportObservationController {

    @Autowired
    private AuditReportObservationService service;

    @PostMapping("/save")
    public AuditReportObservation save(@RequestBody final AuditReportObservation reqEntity) {
	return service.save(reqEntity);
    }

    /**
     * The path segment is the GeneralInfo corporate id, not the observation's own id; a missing
     * record yields a null body.
     */
    @GetMapping("/{cid}")
    public AuditReportObservation get(@PathVariable("cid") Integer cid) {
	return service.get(cid);
    }
}
