/*
 * Exposes the machinery-import records over HTTP under one base path. A POST replaces a
 * corporate's rows with a JSON list, and a GET returns them by corporate id; both hand straight
 * off to the DAO.
 */
package com.miterex.importofcapitalmachinery;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping({"/api/importofcapital/machinery"})
@RestController
public class ImportOfCapitalMachineryController {

    @Autowired
    private ImportOfCapitalMachineryDao importOfCapitalMachineryDao;

    // Returns the DAO's success flag instead of an error status, so a failed save still gets a
    // normal response whose body is false.
    @PostMapping({"/save"})
    public boolean save(@RequestBody List<ImportOfCapitalMachinery> importOfCapitalMachineries) {
        return this.importOfCapitalMachineryDao.save(importOfCapitalMachineries);
    }

    // cid must parse as an integer; the DAO parses it outside its try block, so a non-numeric
    // value throws out of this call.
    @GetMapping({"/list"})
    public List<ImportOfCapitalMachinery> list(@RequestParam("cid") String cid) {
        return this.importOfCapitalMachineryDao.list(cid);
    }
}
