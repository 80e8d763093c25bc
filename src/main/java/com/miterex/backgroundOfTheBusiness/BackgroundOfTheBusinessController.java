/*
 * REST endpoints that hand a business-background record straight to the DAO: POST /save replaces
 * the stored record for a corporate id, and GET /{cid} returns it.
 */
package com.miterex.backgroundOfTheBusiness;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/backgroundOfTheBusiness")
public class BackgroundOfTheBusinessController {

    @Autowired
    private BackgroundOfTheBusinessDao backgroundOfTheBusinessDao;


    /**
     * Failures come back as false in a normal response body rather than as an error status,
     * because the DAO catches them.
     */
    @PostMapping("/save")
    public boolean save(@RequestBody BackgroundOfTheBusiness backgroundOfTheBusiness) {
            return backgroundOfTheBusinessDao.save(backgroundOfTheBusiness);
    }

    /**
     * Never returns null: when nothing is stored, an empty entity that carries only the corporate
     * id comes back.
     */
    @GetMapping("/{cid}")
    public BackgroundOfTheBusiness list(@PathVariable("cid") Integer cid) {
            return backgroundOfTheBusinessDao.list(cid);
    }

}
