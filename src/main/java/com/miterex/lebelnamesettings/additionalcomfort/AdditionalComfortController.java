/*
 * REST endpoints under /api/additionalcomfort. One passes a JSON body straight to the DAO for
 * storing, and the other reads back a single record; no validation happens here.
 */
package com.miterex.lebelnamesettings.additionalcomfort;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/additionalcomfort")
public class AdditionalComfortController {
    @Autowired
    private AdditionalComfortDao additionalComfortDao;

    @PostMapping("/save")
    public boolean save(@RequestBody AdditionalComfort additionalComfort){
        // A persistence failure caught in the DAO comes back as a false body with a normal status,
        // so clients must check the boolean.
        return additionalComfortDao.save(additionalComfort);
    }

    @GetMapping("/fetch")
    public AdditionalComfort fetch(){
        // Yields the highest-id row, or an empty body when the table is empty or the query fails.
        return additionalComfortDao.fetch();
    }
}
