/*
 * Thin layer over the repository for saving, listing and looking up records. A lookup by id turns
 * an absent row into null, so callers must check for it.
 */
package com.miterex.agroBasedProcessingIndustry;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

@Service
public class AgroBasedProcessingIndustryService {

    @Autowired
    private AgroBasedProcessingIndustryRepository repository;

    public ResponseEntity<AgroBasedProcessingIndustryEntity> saveOrUpdate(@RequestBody AgroBasedProcessingIndustryEntity agroBasedProcessingIndustryEntity) {
        // Spring Data's save inserts an entity with a null id and merges one that already has an
        // id.
        repository.save(agroBasedProcessingIndustryEntity);
        return null;

    }

    public List<AgroBasedProcessingIndustryEntity> findAll() {
        return repository.findAll();
    }

    public AgroBasedProcessingIndustryEntity findById(Long id) {
        return repository.findById(id).orElse(null);
    }

}
