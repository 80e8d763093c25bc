/*
 * Exposes HTTP endpoints that pass key-ratio records straight to the DAO: a POST body replaces the
 * stored record for its corporate id, and a GET returns the single record for a given id.
 */
package com.miterex.financialInformationKeyRatios;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/financialInformationKeyRatios")
public class FinancialInformationKeyRatiosController {
    @Autowired
    private FinancialInformationKeyRatiosDao financialInformationKeyRatiosDao;

    /**
     * Returns the DAO's success flag as the response body, so a failed save comes back as false
     * rather than as an error status.
     */
    @PostMapping("/save")
    public boolean save(@RequestBody FinancialInformationKeyRatiosEntity financialInformationKeyRatiosEntity){
        return financialInformationKeyRatiosDao.save(financialInformationKeyRatiosEntity);
    }
    /**
     * The query parameter is named gid but is read into cid; for example ?gid=7 looks up corporate
     * id "7", and the response body is empty when nothing matches.
     */
    @GetMapping("/get")
    public FinancialInformationKeyRatiosEntity list(@RequestParam("gid") int cid) {

        return financialInformationKeyRatiosDao.list(cid);
    }

}
