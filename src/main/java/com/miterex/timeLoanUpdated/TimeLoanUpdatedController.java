/*
 * REST endpoints under /api/time/loan/updated. POST /save takes a JSON array of TimeLoanUpdated
 * and replaces that corporate's records, and GET /list with a gid parameter returns them.
 */
package com.miterex.timeLoanUpdated;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/time/loan/updated")
public class TimeLoanUpdatedController {
    @Autowired
    private TimeLoanUpdatedService service;

    /**
     * A failed save yields a plain false body rather than an error status, because the service
     * catches the exception and rolls back.
     */
    @PostMapping("/save")
    public boolean save(@RequestBody List<TimeLoanUpdated> updatedList){
        return service.save(updatedList);
    }

    @GetMapping("/list")
    public List<TimeLoanUpdated> list(@RequestParam("gid") int gid){
        return service.list(gid);
    }
}
