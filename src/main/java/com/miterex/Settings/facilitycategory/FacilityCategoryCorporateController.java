/*
 * Serves the full, unfiltered facility category list at /api/facilitycategory/list/list, because
 * the method path is appended to the class path. It returns the same data as /api/fundnonfund/list
 * through the same service.
 */
package com.miterex.Settings.facilitycategory;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/facilitycategory/list")
public class FacilityCategoryCorporateController {
    @Autowired
    private FacilityCategoryService facilityCategoryService;

    @GetMapping("/list")
    public List<FacilityCategory> list() {
        return facilityCategoryService.list();
    }

}
