/*
 * A thin layer over CommentRepository that forwards each call. Only save adds its own transaction
 * and converts failures into Hibernate's PersistentObjectException.
 */
package com.miterex.comments;

import java.util.List;

import javax.transaction.Transactional;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CommentService {

    @Autowired
    CommentRepository repository;

    public List<Comments> list() {
        return repository.list();
    }

    public long commentCount(String cid) {
        return repository.commentCount(cid);
    }

    @Transactional
    public void save(Comments comment) {
        try {
            repository.save(comment);
        }
        catch(Exception ex) {
            ex.printStackTrace();
            // The repository wraps failures in a RuntimeException whose cause is the original, so
            // this message carries the original exception's text.
            throw new PersistentObjectException(ex.getCause().toString());
        }
    }

    public List<Comments> getCommentsByUid(String corporateId) {
        return repository.getCommentsByUid(corporateId);
    }

}
