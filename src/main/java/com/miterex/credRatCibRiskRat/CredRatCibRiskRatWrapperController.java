/*
 * REST endpoints over the DAO: a GET that wraps the record for a corporate id, and a POST that
 * replaces that record and reports success as true or false.
 */
package com.miterex.credRatCibRiskRat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class CredRatCibRiskRatWrapperController {

    private static final Logger log = LoggerFactory.getLogger(CredRatCibRiskRatWrapperController.class);
    @Autowired
    private CredRatCibRiskRatDao dao;

    /**
     * Any exception is printed and the empty wrapper is returned. This includes the parse failure
     * on a non-numeric gid in the DAO. Callers therefore see a null credRatCibRiskRat both for a
     * missing record and for a failed lookup.
     */
    @GetMapping("/api/credit/cib/risk/rating/get")
    private CredRatCibRiskRatWrapper get(@RequestParam(value = "gid") String gid) {
        CredRatCibRiskRatWrapper wrapper = new CredRatCibRiskRatWrapper();
        try {
            wrapper.setCredRatCibRiskRat(dao.get(gid));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return wrapper;
    }

    /**
     * A body without generalInfo yields false, because the DAO reads its corporate id inside its
     * try.
     */
    @PostMapping("/api/credit/cib/risk/rating/save")
    public boolean save(@RequestBody CredRatCibRiskRatEntity entity) {
        return dao.save(entity);
    }


}
