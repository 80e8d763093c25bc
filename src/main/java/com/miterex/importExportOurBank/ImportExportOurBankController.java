/*
 * Exposes one corporate's import/export records over HTTP: a POST replaces the corporate's whole
 * set and a GET reads it back, both delegating to ImportExportOurBankService and exchanging the
 * list under the JSON property getImportExportOurBank.
 */
package com.miterex.importExportOurBank;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/importExportOurBank")
public class ImportExportOurBankController {

    @Autowired
    private ImportExportOurBankService importExportOurBankService;

    /**
     * A failed save returns null from the service, which yields an empty response body.
     */
    @PostMapping(value = "/save")
    public ImportExportOurBankWrapper save(@RequestBody ImportExportOurBankWrapper reqEntity) {
        return importExportOurBankService.save(reqEntity);
    }

    @GetMapping(value = "/{cid}")
    public ImportExportOurBankWrapper get(@PathVariable("cid") Integer cid) {
        return importExportOurBankService.get(cid);
    }
}
