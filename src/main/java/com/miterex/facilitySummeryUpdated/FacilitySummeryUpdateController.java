/*
 * REST endpoints under /api/facility/summery/update that pass each request straight to
 * FacilitySummeryUpdatedService. One POST saves a FacilityWrapperV2, and two GETs list the
 * summaries for a gid, either as FacilitySummeryUpdated entities or as FacilitySummaryV2 objects.
 */
package com.miterex.facilitySummeryUpdated;

import com.miterex.facilitySummeryUpdated.v2.FacilitySummaryV2;
import com.miterex.facilitySummeryUpdated.v2.FacilityWrapperV2;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/facility/summery/update")
public class FacilitySummeryUpdateController {
    @Autowired
    private FacilitySummeryUpdatedService facilitySummeryUpdatedService ;

    /**
     * The request body is bound to FacilityWrapperV2, and the service's boolean result is returned
     * as the response body.
     */
    @PostMapping("/save")
    public boolean save(@RequestBody FacilityWrapperV2 rows){
        return facilitySummeryUpdatedService.saveV2(rows) ;
    }

    @GetMapping("/list")
    public List<FacilitySummeryUpdated> listByGid(@RequestParam("gid") int gid){
        List<FacilitySummeryUpdated> facilitySummeryUpdateds = facilitySummeryUpdatedService.listByGid(gid);
        return facilitySummeryUpdateds;
    }

    @GetMapping("/v2/list")
    public List<FacilitySummaryV2> listByGidV2(@RequestParam("gid") int gid){
        return facilitySummeryUpdatedService.listByGidV2(gid);

    }
}
