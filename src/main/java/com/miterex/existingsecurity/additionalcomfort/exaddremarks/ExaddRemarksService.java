/*
 * Thin layer between the remarks controller and repository that adds no logic of its own.
 */
package com.miterex.existingsecurity.additionalcomfort.exaddremarks;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExaddRemarksService {

    @Autowired
    private ExaddRemarksRepository repository;

    /**
     * JpaRepository.save inserts when the id is null and merges otherwise.
     */
    public void saveOrUpdate(@Valid ExaddRemarks obj){
        repository.save(obj);
    }

    public ExaddRemarks findByCorporateId(Integer id) {
        return repository.findbyCorporateId(id);
    }
}
