/*
 * REST endpoints under /api/other/collateral that pass requests straight to OtherCollateralDao. A
 * POST replaces a corporate's whole collateral list and returns the stored rows, and a GET lists
 * them by corporate id.
 */
package com.miterex.othercollateral;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/other/collateral")
public class OtherCollateralController {
    @Autowired
    private OtherCollateralDao otherCollateralDao;


    /**
     * The DAO takes the corporate id from the first element, so the body should be the complete
     * list for one corporate.
     */
    @PostMapping("/save")
    public List<OtherCollateral> save(@RequestBody List<OtherCollateral> otherCollaterals){
        return otherCollateralDao.save(otherCollaterals);
    }

    @GetMapping("/list")
    public List<OtherCollateral> list(@RequestParam("cid") int cid){
        return otherCollateralDao.list(cid);
    }

}
