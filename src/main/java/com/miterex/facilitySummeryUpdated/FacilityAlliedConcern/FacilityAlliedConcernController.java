/*
 * Exposes HTTP endpoints that hand allied-concern rows straight to the service: saving a posted
 * JSON row, listing the rows for a cid, and deleting by id. Each endpoint reports success as a
 * boolean body rather than through the HTTP status.
 */
package com.miterex.facilitySummeryUpdated.FacilityAlliedConcern;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/facility-allied_con")
public class FacilityAlliedConcernController {

    @Autowired
    private FacilityAlliedConcernService facilityAlliedConcernService;

    @PostMapping("/save")
    public boolean save(@RequestBody FacilityAlliedConcernEntity row) {
        return facilityAlliedConcernService.save(row);
    }

    /**
     * Rows come back oldest first, because the service calls the created-date ordered query.
     */
    @GetMapping("/listByCid/{cid}")
    public List<FacilityAlliedConcernEntity> listByCid(@PathVariable String cid) {
        return facilityAlliedConcernService.findByCid(cid);
    }

    /**
     * Deletion is bound to GET, so a plain request to this path removes the row; it answers false
     * when the service caught an exception.
     */
    @GetMapping("/delete/{id}")
    public boolean remove(@PathVariable Long id)
    {
        return facilityAlliedConcernService.removeById(id);
    }

}
