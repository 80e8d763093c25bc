/*
 * REST endpoints for debt-burden-ratio records. POST /save replaces a corporate record's rows with
 * the submitted list and returns what was stored, and GET /list returns the rows for one corporate
 * id; both delegate directly to DebtBurdenRatioUpdatedService.
 */
package com.miterex.debtBurdenRatioUpdated;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/debt/burden/ratio/updated")
public class DebtBurdenRatioUpdatedController {

    @Autowired
    private DebtBurdenRatioUpdatedService updatedService;


    @PostMapping("/save")
    public List<DebtBurdenRatioUpdated> save(@RequestBody List<DebtBurdenRatioUpdated> updatedList) {
       return updatedService.save(updatedList);
    }

    @GetMapping("/list")
    public List<DebtBurdenRatioUpdated> list(@RequestParam("gid") int gid) {
        return updatedService.list(gid);
    }
}
