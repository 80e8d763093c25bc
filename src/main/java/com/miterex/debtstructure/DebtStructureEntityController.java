/*
 * REST endpoints under /api/debt-structure-entity that save a whole list of debt structure rows
 * for one corporate and read them back, delegating to DebtStructureEntityDao.
 */
package com.miterex.debtstructure;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/debt-structure-entity")
public class DebtStructureEntityController {

    @Autowired
    private DebtStructureEntityDao debtStructureEntityDao;

    @PostMapping("/save")
    public boolean save(@RequestBody List<DebtStructureEntity> debtStructureEntity) {
        // Replaces every stored row of the first element's corporate; an empty list returns false.
        return debtStructureEntityDao.save(debtStructureEntity);
    }

    @GetMapping("/list")
    public List<DebtStructureEntity> list(@RequestParam("gid") String gid) {
        // gid is a corporate id; a non-numeric value throws instead of returning an empty list.
        return debtStructureEntityDao.list(gid);
    }

}
