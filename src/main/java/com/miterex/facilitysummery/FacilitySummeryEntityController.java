/*
 * Exposes HTTP endpoints that pass proposed facility summary lists straight to
 * FacilitySummeryEntityDao. One endpoint replaces all rows for a corporate id and two read them
 * back. No checks happen here, so results and failures come from the DAO.
 */
package com.miterex.facilitysummery;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/facility/summery/entity")
public class FacilitySummeryEntityController {


    @Autowired
    private FacilitySummeryEntityDao facilitySummeryEntityDao;

    /**
     * Returns false when the DAO fails, including when the request body's facility_proposed_list
     * is empty.
     */
    @PostMapping("/save")
    public boolean save(@RequestBody FacilitySummeryProposedWrapper facilitySummeryProposedWrapper){
        return facilitySummeryEntityDao.save(facilitySummeryProposedWrapper.getFacility_proposed_list());
    }

    @GetMapping("/list")
    public List<FacilitySummeryProposed> list(@RequestParam("gid") int cid){
        System.out.println("facility summery controller");
        return facilitySummeryEntityDao.list(cid);
    }
    @GetMapping("/list/manual")
    public List<FacilitySummeryProposed> listManual(@RequestParam("gid") int cid){
        System.out.println("facility summery controller");
        return facilitySummeryEntityDao.listManual(cid);
    }



}
