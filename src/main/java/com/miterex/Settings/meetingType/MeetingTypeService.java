/*
 * Thin service over MeetingTypeRepo that saves rows and reads them all or by id, used by
 * MeetingTypeController.
 */
package com.miterex.Settings.meetingType;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

@Service
public class MeetingTypeService {
    @Autowired
    private MeetingTypeRepo repository;

    public ResponseEntity<MeetingTypeEntity> saveOrUpdate(@RequestBody MeetingTypeEntity meetingTypeEntity) {
        repository.save(meetingTypeEntity);
        // The result is always null; the controller ignores it and works with the entity it passed
        // in.
        return null;
    }

    public List<MeetingTypeEntity> findAll() {
        return repository.findAll();
    }

    public MeetingTypeEntity findById(Long id) {
        // An unknown id yields null rather than an exception.
        return repository.findById(id).orElse(null);
    }

}
