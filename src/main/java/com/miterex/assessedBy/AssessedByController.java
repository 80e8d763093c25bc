/*
 * Exposes the assessed-by record under /api/corAssessedBy, passing the request body or the path
 * value straight to AssessedByDao and returning its result as the response.
 */
package com.miterex.assessedBy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corAssessedBy")
public class AssessedByController {

    @Autowired
    private AssessedByDao dao;

    @PostMapping("/save")
    public boolean save(@RequestBody AssessedByEntity entity) {
        // Failures come back as false in the body, not as an HTTP error status.
        return dao.save(entity);
    }

    @GetMapping("/{cid}")
    public AssessedByEntity list(@PathVariable("cid") String cid) {
        // Null when no parent row matches cid or the lookup fails.
        return dao.list(cid);
    }
}
