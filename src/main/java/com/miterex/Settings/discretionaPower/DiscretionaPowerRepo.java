/*
 * JPA repository for DiscretionaPower entities; every public method runs in a transaction because
 * of the class-level @Transactional. Reads always exclude rows flagged isDeleted, and remove only
 * sets that flag, so records are soft-deleted and stay in the table. findById uses the JPA
 * Criteria API, while the list queries unwrap a Hibernate Session for the legacy Criteria API.
 * Write methods report success as a Boolean and print exceptions instead of throwing them.
 */
package com.miterex.Settings.discretionaPower;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class DiscretionaPowerRepo {
    private static final Logger log = LoggerFactory.getLogger(DiscretionaPowerRepo.class);

    @Autowired
    private EntityManager entityManager;

    public DiscretionaPower findById(int id) {

        CriteriaBuilder builder = entityManager.getCriteriaBuilder();
        CriteriaQuery<DiscretionaPower> criteria = builder.createQuery(DiscretionaPower.class);
        Root<DiscretionaPower> root = criteria.from(DiscretionaPower.class);
        // Both predicates are combined with AND, so an id whose row is marked deleted matches
        // nothing.
        criteria.select(root).where(new Predicate[]{builder.equal(root.get("id"), id),
                builder.equal(root.get("isDeleted"), false)});

        // getSingleResult throws NoResultException when no row matches. An unknown or soft-deleted
        // id therefore reaches the caller as an exception, not as null.
        return entityManager.createQuery(criteria).getSingleResult();

    }

    public List<DiscretionaPower> list() {
        // Starting from an empty list means a failed query returns an empty list, never null.
        List<DiscretionaPower> entity = new ArrayList<>();

        try {

            Session session = entityManager.unwrap(Session.class);
            Criteria criteria = session.createCriteria(DiscretionaPower.class);
            criteria.add(Restrictions.eq("isDeleted", false));
            // Results are sorted by description in ascending order.
            criteria.addOrder(Order.asc("description"));
            entity = criteria.list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return entity;
    }

    public List<DiscretionaPower> activeList() {
        List<DiscretionaPower> entity = new ArrayList<>();

        try {

            Session session = entityManager.unwrap(Session.class);
            Criteria criteria = session.createCriteria(DiscretionaPower.class);
            // Only rows with status true that are not deleted are returned, also sorted by
            // description.
            criteria.add(Restrictions.eq("status", true));
            criteria.add(Restrictions.eq("isDeleted", false));
            criteria.addOrder(Order.asc("description"));
            entity = criteria.list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return entity;
    }

    public Boolean save(DiscretionaPower entity) {
        try {
            // persist is for entities not yet stored; existing records go through update, which
            // merges instead.
            entityManager.persist(entity);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public Boolean update(DiscretionaPower bankNames) {
        try {
            // merge copies the given state onto the managed instance with the same id, so the
            // object passed in need not be attached to this EntityManager.
            entityManager.merge(bankNames);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public Boolean remove(DiscretionaPower obj) {
        try {
            // Soft delete: the flag is set on the passed object and merged. The row stays in the
            // table but drops out of findById, list and activeList.
            obj.setIsDeleted(true);
            entityManager.merge(obj);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }
}
