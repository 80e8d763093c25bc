/*
 * Thin service that passes enterprise category saves and lookups straight to the repository.
 */
package com.miterex.enterpriseCategory;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

@Service
public class EnterpriseCategoryService {

    @Autowired
    private EnterpriseCategoryRepository repository;


    /**
     * The repository's save inserts or updates depending on the entity's id; the controller
     * ignores the return value.
     */
    public ResponseEntity<EnterpriseCategoryEntity> saveOrUpdate(@RequestBody EnterpriseCategoryEntity lendingCategory) {
        repository.save(lendingCategory);
        return null;
    }

    public List<EnterpriseCategoryEntity> findAll() {
        return repository.findAll();
    }

    public EnterpriseCategoryEntity findById(Long id) {
        // Returns null instead of throwing when no row has the id.
        return repository.findById(id).orElse(null);
    }
}
