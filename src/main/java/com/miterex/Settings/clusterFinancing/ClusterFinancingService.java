/*
 * Thin service that passes cluster financing reads and writes straight to the Spring Data
 * repository.
 */
package com.miterex.Settings.clusterFinancing;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

@Service
public class ClusterFinancingService {

    @Autowired
    private ClusterFinancingRepository repository;

    /**
     * Spring Data's save inserts a new entity or merges an existing one. This method always
     * returns null, so callers rely on the entity they passed in.
     */
    public ResponseEntity<ClusterFinancingEntity> saveOrUpdate(@RequestBody ClusterFinancingEntity entity) {
        repository.save(entity);
        return null;
    }
    public List<ClusterFinancingEntity> findAll() {
        List<ClusterFinancingEntity> entity = repository.findAll();
        return entity;
    }

    public ClusterFinancingEntity findById(Long id) {
        // An unknown id gives null rather than an exception.
        return repository.findById(id).orElse(null);
    }
}
