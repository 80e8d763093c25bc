/*
 * Maps HTTP calls for land schedules to the service and returns its lists directly as JSON with
 * Spring's default 200 status.
 */
package com.miterex.existingsecurity.collaterallandingbuilding;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/existing/schedule")
public class ExistingLandScheduleController {

    @Autowired
    private ExistingLandScheduleService existingLandScheduleService;

    /**
     * No validation runs on the body. The whole list replaces the stored schedules of the first
     * entry's GeneralInfo, and the saved entities come back.
     */
    @PostMapping("/save")
    public List<ExistingLandSchedule> save(@RequestBody List<ExistingLandSchedule> existingLandSchedules){
        return existingLandScheduleService.save(existingLandSchedules);
    }

    /**
     * The id is required and must parse as an int; otherwise Spring rejects the request before the
     * service is called.
     */
    @GetMapping("/list")
    public List<ExistingLandSchedule> list(@RequestParam("id") int id){
        return existingLandScheduleService.genInfoWise(id);
    }
}
