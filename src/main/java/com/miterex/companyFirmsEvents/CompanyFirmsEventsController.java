/*
 * Exposes the company firms events record of a corporate over HTTP, passing each request straight
 * to CompanyFirmsEventsDao with no checks of its own.
 */
package com.miterex.companyFirmsEvents;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/companyFirmsEvents")
public class CompanyFirmsEventsController {
    @Autowired
    private CompanyFirmsEventsDao companyFirmsEventsDao;

    /**
     * The JSON body is bound to an entity and saved, and the response is just true or false, since
     * save reports a caught failure as false.
     */
    @PostMapping("/save")
    public boolean save(@RequestBody final CompanyFirmsEventsEntity companyFirmsEventsEntity) {
        return companyFirmsEventsDao.save(companyFirmsEventsEntity);
    }

    /**
     * Returns the single record for corporate id cid, or null when nothing matches or the lookup
     * failed.
     */
    @GetMapping("/{cid}")
    public CompanyFirmsEventsEntity list(@PathVariable("cid") final Integer cid) {
        return companyFirmsEventsDao.list(cid);
    }
}
