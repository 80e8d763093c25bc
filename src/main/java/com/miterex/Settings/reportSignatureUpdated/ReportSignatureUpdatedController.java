/*
 * REST endpoints for signature entries that pass each request straight to the service and return
 * its result as JSON. Listing, lookup by branch and delete all rely on the soft-delete flag the
 * service maintains.
 */
package com.miterex.Settings.reportSignatureUpdated;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/report/signature/updated")
public class ReportSignatureUpdatedController {

    @Autowired
    private ReportSignatureUpdatedService reportSignatureUpdatedService;

    /**
     * Creates a row when the body has no id and overwrites the stored row when it has one, because
     * the repository save handles both cases.
     */
    @PostMapping("/save")
    public ReportSignatureUpdated save(@RequestBody ReportSignatureUpdated reportSignatureUpdated) {

        return reportSignatureUpdatedService.save(reportSignatureUpdated);
    }

    @GetMapping("/list")
    public List<ReportSignatureUpdated> list() {
        return reportSignatureUpdatedService.list();
    }

    @GetMapping("/findBy/id")
    public ReportSignatureUpdated findById(@RequestParam("id") int id) {
        return reportSignatureUpdatedService.findById(id);
    }

    /**
     * Only entries for that branch and category that have status true and are not flagged deleted
     * are returned.
     */
    @GetMapping("/findBy")
    public List<ReportSignatureUpdated> findByBranchId(@RequestParam("branchId") int branchId,
            @RequestParam("reportCategory") String reportCategory) {
        return reportSignatureUpdatedService.findByBranchId(branchId, reportCategory);
    }

    /**
     * Soft delete over GET; it answers false rather than an error when the id is unknown.
     */
    @GetMapping("/delete")
    public boolean delete(@RequestParam("id") int id) {
        return reportSignatureUpdatedService.delete(id);
    }

}
