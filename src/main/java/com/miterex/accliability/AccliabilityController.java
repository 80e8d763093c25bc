/*
 * REST endpoints for liability rows. POST replaces a corporate's whole list through
 * AccliabilityDao, and GET returns the list for one corporate id.
 */
package com.miterex.accliability;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/accliability")
public class AccliabilityController {

    @Autowired
    private AccliabilityDao accDao;

    @PostMapping("/save")
    public Boolean saveaccliability(@RequestBody List<Accliability> accliabilities) {
        Boolean flag = false;
        try {
            // The DAO already returns false for its own failures; this catch turns any other
            // exception into false as well.
            flag = accDao.saveAccLiability(accliabilities);
        } catch (Exception e) {
        }
        return flag;
    }

    @GetMapping("/list")
    public List<Accliability> list(@RequestParam("cid") String cid) {
        // cid must parse as an integer, because the DAO parses it outside its try block.
        return accDao.list(cid);
    }

}
