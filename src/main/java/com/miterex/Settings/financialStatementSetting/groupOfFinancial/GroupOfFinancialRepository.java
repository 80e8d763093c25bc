/*
 * Reads and writes GroupOfFinancial entities through the JPA EntityManager. The class-level
 * @Transactional gives each public call its own transaction. Every read uses a criteria query that
 * requires isDeleted to be false, so soft-removed groups are invisible to findById and list. Every
 * write catches any exception, prints it and returns false instead of throwing, so callers learn
 * of a failure only from the Boolean.
 */
package com.miterex.Settings.financialStatementSetting.groupOfFinancial;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;
import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class GroupOfFinancialRepository {

    @Autowired
    private EntityManager entityManager;

    public GroupOfFinancial findById(int id) {
        CriteriaBuilder builder = entityManager.getCriteriaBuilder();
        CriteriaQuery<GroupOfFinancial> criteria = builder.createQuery(GroupOfFinancial.class);

        Root<GroupOfFinancial> root = criteria.from(GroupOfFinancial.class);
        // Both predicates must hold. For example, a row with id 5 and isDeleted true gives no
        // result for findById(5).
        criteria.select(root).where(
                builder.equal(root.get("groupOfFinancialId"), id),
                builder.equal(root.get("isDeleted"), false)
        );

        // Taking the first element of the result list returns null when nothing matches, where
        // getSingleResult would throw NoResultException.
        return entityManager.createQuery(criteria).getResultList().stream().findFirst().orElse(null);
    }

    /**
     * Fetch the groups that are not marked as deleted.
     */
    public List<GroupOfFinancial> list() {
        CriteriaBuilder builder = entityManager.getCriteriaBuilder();
        CriteriaQuery<GroupOfFinancial> criteria = builder.createQuery(GroupOfFinancial.class);

        Root<GroupOfFinancial> root = criteria.from(GroupOfFinancial.class);
        criteria.select(root).where(
                builder.equal(root.get("isDeleted"), false)
        );

        return entityManager.createQuery(criteria).getResultList();
    }

    public Boolean save(GroupOfFinancial groupOfFinancial) {
        try {
            // persist is used for new entities; the service sends here only objects whose id is
            // null.
            entityManager.persist(groupOfFinancial);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public Boolean update(GroupOfFinancial groupOfFinancial) {
        try {
            // merge copies the given state onto a managed instance. The argument itself is not
            // made managed.
            entityManager.merge(groupOfFinancial);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public Boolean remove(GroupOfFinancial obj) {
        try {
            // Soft delete: the flag is set on the passed object, then merged. The row stays in the
            // table but drops out of both queries above.
            obj.setIsDeleted(true);
            entityManager.merge(obj);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }
    public Boolean delete(GroupOfFinancial groupOfFinancial) {
        try {
            // Hard delete, unlike remove: the row itself is removed from the table.
            entityManager.remove(groupOfFinancial);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }
}
