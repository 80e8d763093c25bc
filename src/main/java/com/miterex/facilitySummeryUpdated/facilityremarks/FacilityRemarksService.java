/*
 * Thin layer over the remarks repository: saves pass straight through, and a corporate-id lookup
 * returns null both when nothing matches and when the query throws.
 */
package com.miterex.facilitySummeryUpdated.facilityremarks;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FacilityRemarksService {
    @Autowired
    private FacilityRemarksRepository repository;

    public void saveOrUpdate(@Valid FacilityRemarks obj) {
        repository.save(obj);
    }

    public FacilityRemarks findByCorporateId(Integer id) {
        try {
            FacilityRemarks res = repository.findbyCorporateId(id);
            return res;
        } catch (Exception e) {
            // The error is only printed to stderr, so callers cannot tell a failed query from a
            // missing row.
            System.err.println(e.getMessage());
        }
        return null;
    }
}
