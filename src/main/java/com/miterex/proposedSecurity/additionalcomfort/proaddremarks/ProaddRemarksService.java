/*
 * Thin layer between controller and repository that sends saves to save and reads to the native
 * corporate-id query.
 */
package com.miterex.proposedSecurity.additionalcomfort.proaddremarks;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProaddRemarksService {
    @Autowired
    private ProaddRemarksRepository repository;

    /**
     * Following JPA save rules, a null id inserts a new row and an existing id updates that row.
     */
    public void saveOrUpdate(@Valid ProaddRemarks obj) {
        repository.save(obj);
    }

    public ProaddRemarks findByCorporateId(Integer id) {
        return repository.findbyCorporateId(id);

    }
}
