/*
 * Replaces or lists land schedules per GeneralInfo through the Spring Data repository.
 */
package com.miterex.existingsecurity.collaterallandingbuilding;

import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ExistingLandScheduleService {

    @Autowired
    private ExistingLandScheduleRepository existingLandScheduleRepository;

    /**
     * The delete and saveAll share one transaction, so a failed insert also undoes the delete. An
     * empty list skips the delete and saves nothing.
     */
    @Transactional
    public List<ExistingLandSchedule> save(List<ExistingLandSchedule> existingLandSchedules) {
        if (existingLandSchedules.size() > 0) {
            existingLandScheduleRepository.deleteByGeneralInfo(existingLandSchedules.get(0).getGeneralInfo());
        }
        return existingLandScheduleRepository.saveAll(existingLandSchedules);
    }

    /**
     * Searches by a bare GeneralInfo that carries only the given id.
     */
    public List<ExistingLandSchedule> genInfoWise(int gid) {
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(gid);
        return existingLandScheduleRepository.findByGeneralInfo(generalInfo);
    }
}
