/*
 * REST entry points for buildup FDR data, both delegating to the service. A POST applies deletions
 * and saves headers with their children, and a GET lists one corporate's headers.
 */
package com.miterex.particularsOfBuildupFdr;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/particulars/of/fdr")
public class ParticularsOfBuildupFdrController {

    @Autowired
    private ParticularsOfBuildupFdrService service;

    @PostMapping("/save")
    public ParticularsOfBuildupFdrWrapper save(@RequestBody ParticularsOfBuildupFdrWrapper reqEntity) {
        return service.save(reqEntity);
    }

    @GetMapping("/{cid}")
    public ParticularsOfBuildupFdrWrapper get(@PathVariable("cid") String cid) {
        return service.get(cid);
    }

}
