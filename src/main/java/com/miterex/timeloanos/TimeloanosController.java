/*
 * REST endpoints under /api/corporate/timeloanos that hand requests straight to TimeLoanService.
 */
package com.miterex.timeloanos;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/timeloanos")
public class TimeloanosController {

    @Autowired
    private TimeLoanService timeLoanService;

    /**
     * Takes a JSON array, replaces the stored rows for the first element's GeneralInfo, and
     * returns the saved rows with their generated ids.
     */
    @PostMapping("/save")
    public List<Timeloanos> save(@RequestBody List<Timeloanos> timeloanos){
        return timeLoanService.save(timeloanos);
    }
    /**
     * gid is required, and a missing or non-integer value is rejected before the service runs.
     */
    @GetMapping("/list")
    public List<Timeloanos> list(@RequestParam("gid") int gid){
        return timeLoanService.list(gid);
    }
}
