/*
 * Exposes the annexure 2 form over REST. A POST to /api/annexure2/save passes the whole form to
 * Annexure2Dao.save and returns its success flag, and a GET by corporate id returns the stored
 * form from Annexure2Dao.list.
 */
package com.miterex.annexure2;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/annexure2")
public class Annexure2Controller {

    @Autowired
    private Annexure2Dao annexure2Dao;

    /**
     * A failed save comes back as false with a normal response, because the DAO catches its own
     * exceptions.
     */
    @PostMapping("/save")
    public boolean save(@RequestBody Annexure2Dto annexure2Dto) {
        return annexure2Dao.save(annexure2Dto);
    }

    @GetMapping("/{cid}")
    public Annexure2Dto list(@PathVariable("cid") Integer cid) {
        return annexure2Dao.list(cid);
    }
}
