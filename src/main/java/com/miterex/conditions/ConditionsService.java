/*
 * Sits between ConditionsController and ConditionsRepository: it saves lists in one call, reads by
 * corporate id and soft-deletes.
 */
package com.miterex.conditions;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ConditionsService {

    @Autowired
    private ConditionsRepository repository;

    public void saveOrUpdate(@Valid List<Conditions> obj) {
        // saveAll inserts entries whose id is null and merges those that carry an id.
        repository.saveAll(obj);
    }

    public List<Conditions> getBycoporateId(Long id) {
        return repository.findbyCoporateId(id);
    }

    public Conditions removeById(Long id) {
        // get() throws NoSuchElementException when no row has this id.
        Conditions obj = repository.findById(id).get();
        if (obj != null) {
            // Sets the flag instead of deleting, so findbyCoporateId stops returning this row.
            obj.setIsDeleted(true);
            return repository.save(obj);
        } else {
            return obj;
        }
    }

}
