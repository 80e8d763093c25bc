/*
 * REST endpoints under /api/importExportOtherBank that pass JSON wrappers to
 * ImportExportOtherBankService: POST replaces a corporate's whole set of records with the posted
 * list, and GET returns all records of one corporate id.
 */
package com.miterex.importExportOtherBank;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/importExportOtherBank")
public class ImportExportOtherBankController {
    @Autowired
    private ImportExportOtherBankService importExportOtherBankService;

    @PostMapping("/save")
    public ImportExportOtherBankWrapper save(@RequestBody ImportExportOtherBankWrapper reqEntity){
        return importExportOtherBankService.save(reqEntity);
    }

    /**
     * Gives null in the body if the lookup throws; an unknown cid gives a wrapper with an empty
     * list.
     */
    @GetMapping("/{cid}")
    public ImportExportOtherBankWrapper get(@PathVariable("cid") Integer cid){
        return importExportOtherBankService.get(cid);
    }
}
