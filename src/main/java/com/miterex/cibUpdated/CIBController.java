/*
 * REST endpoints under /api/credit/checking/cib that pass straight through to CIBService. POST
 * /save replaces a corporate's CIB rows with the posted list and returns the saved rows, and GET
 * /listByGenInfo returns the rows of one corporate id.
 */
package com.miterex.cibUpdated;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/credit/checking/cib")
public class CIBController {

    @Autowired
    private CIBService cibService;
    @PostMapping("/save")
    public List<CIB> save(@RequestBody List<CIB> cibs){
        return cibService.save(cibs);
    }
    @GetMapping("/listByGenInfo")
    public List<CIB> listByGenInfo(@RequestParam("gid") int gid){
        return cibService.listByGenInfo(gid);
    }
}
