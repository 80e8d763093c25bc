/*
 * Exposes the regulatory essential codes record over HTTP. A POST body is handed to the service to
 * be saved, and the stored entity comes back. A GET looks the record up by the corporate id in the
 * path. Both handlers only delegate, so error handling lives in the service.
 */
package com.miterex.regulatoryEssentialCodes;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/regulatoryEssentialCodes")
public class RegulatoryEssentialCodesController {

    @Autowired
    private RegulatoryEssentialCodesService service;

    @PostMapping(value = "/save")
    public RegulatoryEssentialCodesEntity save(@RequestBody RegulatoryEssentialCodesEntity reqEntity) {
        return service.save(reqEntity);
    }

    @GetMapping(value = "/{cid}")
    public RegulatoryEssentialCodesEntity get(@PathVariable("cid") Integer cid) {
        return service.get(cid);
    }

}
