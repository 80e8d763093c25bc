/*
 * REST endpoints under /api/land/building that pass each request straight to LandBuildingDao with
 * no checks of their own. Save replaces the row for the body's GeneralInfo, list and get look rows
 * up by corporate id, and count returns summed values drawn from the updated existing and proposed
 * security records.
 */
package com.miterex.landbuilding;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/land/building")
public class LandBuildingController {

    @Autowired
    private LandBuildingDao landBuildingDao;

    @PostMapping("/save")
    public boolean save(@RequestBody LandBuilding landBuilding) {
        // A failed save comes back as false with HTTP success rather than as an error status.
        return landBuildingDao.save(landBuilding);
    }

    @GetMapping("/list")
    public List<LandBuilding> list(@RequestParam("cid") int cid) {
        return landBuildingDao.list(cid);
    }

    @GetMapping("/count")
    public LandingBuildingCount getCount(@RequestParam("gid") String gid) {
        // Served by getCount2, which sums the child rows of the updated security records, not the
        // collateral tables that getCount reads.
        return landBuildingDao.getCount2(gid);
    }

    @GetMapping("/get")
    public LandBuilding get(@RequestParam("gid") String gid) {
        // A non-numeric gid throws out of the DAO, because it is parsed before the DAO's try
        // block; a missing row returns null.
        return landBuildingDao.get(gid);
    }
}
