/*
 * Thin service over DealingOfficerCommentRepo that turns the repository's boolean failure result
 * into an exception. Reads pass straight through, while saveOrUpdate runs the save in a
 * transaction and throws PersistentObjectException when the repository returns false or throws.
 */
package com.miterex.dealingOfficerComment;

import java.util.List;

import javax.transaction.Transactional;
import javax.validation.Valid;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DealingOfficerCommentService {
    @Autowired
    private DealingOfficerCommentRepo repository;

    public List<DealingOfficerCommentEntity> findById(String id) {
        return repository.findById(id);
    }

    @Transactional
    public void saveOrUpdate(@Valid DealingOfficerCommentEntity obj) {
        boolean saved;
        try {
            saved = repository.save(obj);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new PersistentObjectException(ex.getCause().toString());
        }
        // The repository catches its own errors and returns false. That makes this check, not the
        // catch above, what normally reports a failed save to the controller.
        if (!saved) {
            throw new PersistentObjectException("Dealing officer comment could not be saved");
        }
    }
}
