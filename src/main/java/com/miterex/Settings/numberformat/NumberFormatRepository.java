/*
 * Reads and writes NumberFormat rows through the JPA EntityManager and treats rows whose isDeleted
 * flag is true as removed. Both queries filter those rows out, remove only sets the flag, and
 * delete erases the row. Writes report success as a Boolean and print any exception instead of
 * throwing it.
 */
package com.miterex.Settings.numberformat;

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
public class NumberFormatRepository {

    @Autowired
    private EntityManager entityManager;

    public NumberFormat findById(int id) {
        CriteriaBuilder builder = entityManager.getCriteriaBuilder();
        CriteriaQuery<NumberFormat> criteria = builder.createQuery(NumberFormat.class);
        Root<NumberFormat> root = criteria.from(NumberFormat.class);
        criteria.select(root).where(
                builder.equal(root.get("id"), id),
                builder.equal(root.get("isDeleted"), false)

        );
        // getSingleResult throws NoResultException when the id is missing or soft-deleted, so
        // callers see an exception rather than null.
        return entityManager.createQuery(criteria).getSingleResult();
    }

    public List<NumberFormat> list() {
        CriteriaBuilder builder = entityManager.getCriteriaBuilder();
        CriteriaQuery<NumberFormat> criteria = builder.createQuery(NumberFormat.class);
        Root<NumberFormat> root = criteria.from(NumberFormat.class);
        criteria.select(root).where(
                builder.equal(root.get("isDeleted"), false)

        );
        return entityManager.createQuery(criteria).getResultList();
    }


    public Boolean save(NumberFormat numberFormat) {
        try {
            // persist is for new entities; existing rows go through update, whose merge copies the
            // given state onto the managed instance.
            entityManager.persist(numberFormat);
            return true;
    } catch (Exception ex) {
        ex.printStackTrace();
        return false;
    }
}

    public Boolean update(NumberFormat numberFormat) {
        try {
            entityManager.merge(numberFormat);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public Boolean remove(NumberFormat obj) {
        try {
            // This is a soft delete: the flag is set on the passed object and merged, so the row
            // stays in the table but findById and list no longer return it.
            obj.setIsDeleted(true);
            entityManager.merge(obj);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public Boolean delete(NumberFormat numberFormat) {
        try {
            // entityManager.remove needs a managed instance; a detached one makes it throw
            // IllegalArgumentException, which is caught and reported as false.
            entityManager.remove(numberFormat);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

}
