/*
 * REST endpoints under /api/credit/checking/cib/updated. One passes a whole list of CIB headers to
 * the service to replace the stored ones, and one lists the headers by corporate id.
 */
package com.miterex.creditCheckingCIB;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/credit/checking/cib/updated")
public class CreditCheckingCIBController {

    @Autowired
    private CreditCheckingCIBService service;

    /**
     * Returns false when the service rolled back. An empty list saves nothing and returns true.
     */
    @PostMapping(value = "/save")
    public boolean save(@RequestBody List<CreditCheckingCIB> cibList) {
       return service.save(cibList);
    }

    /**
     * gid is bound as an int, so Spring rejects a non-numeric value before the service runs.
     */
    @GetMapping(value = "/list")
    public List<CreditCheckingCIB> list(@RequestParam(value = "gid") int gid)
    {
        return service.list(gid);
    }
}
