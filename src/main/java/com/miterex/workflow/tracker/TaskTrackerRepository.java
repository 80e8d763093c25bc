/*
 * Saves and looks up TaskTracker rows through the JPA EntityManager, with every public method
 * running in a transaction because of the class-level annotation.
 */
package com.miterex.workflow.tracker;

import com.miterex.general.GeneralInfo;

import javax.persistence.EntityManager;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Root;
import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class TaskTrackerRepository {

    @Autowired
    private EntityManager manager;

    public void save(String procId, GeneralInfo loan) {
        TaskTracker tt = new TaskTracker(procId, loan);
        manager.persist(tt);
    }

    public GeneralInfo getCard(String procId) {
        CriteriaBuilder builder = manager.getCriteriaBuilder();

        CriteriaQuery<TaskTracker> criteria = builder.createQuery(TaskTracker.class);

        Root<TaskTracker> root = criteria.from(TaskTracker.class);
        // The fetch join loads the loan in the same query, and because the join is inner, a
        // tracker without a loan is never matched.
        root.fetch(TaskTracker_.loan, JoinType.INNER);

        criteria.where(builder.equal(root.get(TaskTracker_.procId), procId));

        // Throws NoResultException when no tracker has this procId.
        TaskTracker tt = manager.createQuery(criteria).getSingleResult();

        return tt.getLoan();

    }



}
