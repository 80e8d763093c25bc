/*
 * REST endpoints under /api/corporate/termloan that forward to TermLoanLiabilitiesService. save
 * replaces a corporate's whole loan list with the posted array and returns the stored rows. list
 * returns the rows for the gid query parameter.
 */
package com.miterex.termloanliabilities;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/termloan")
public class TermLoanLiabilitiesController {
    @Autowired
    private TermLoanLiabilitiesService service;

    /**
     * An empty array deletes nothing, stores nothing and returns an empty list.
     */
    @PostMapping("/save")
    public List<TermLoanLiabilities> save(@RequestBody List<TermLoanLiabilities> termLoanLiabilities) {
        return service.save(termLoanLiabilities);
    }

    @GetMapping("/list")
    public List<TermLoanLiabilities> list(@RequestParam("gid") int cid) {
        System.out.println("term controller");
        return service.list(cid);
    }
}
