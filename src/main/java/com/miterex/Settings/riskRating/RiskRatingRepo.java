/*
 * Hand-written JPA data access for risk rating bands, mixing the Criteria API, Hibernate's legacy
 * Criteria and direct EntityManager calls. All reads exclude rows whose isDeleted flag is set.
 * Write methods catch their own exceptions, print them and return false, so callers get a Boolean
 * rather than an exception.
 */
package com.miterex.Settings.riskRating;

import com.miterex.util.MarkerUtil;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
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
public class RiskRatingRepo {

    private static final Logger log = LoggerFactory.getLogger(RiskRatingRepo.class);

    @Autowired
    private EntityManager entityManager;
    
    public RiskRatingEntity findByScore(int score) {
        CriteriaBuilder builder = entityManager.getCriteriaBuilder();
        CriteriaQuery<RiskRatingEntity> criteria = builder.createQuery(RiskRatingEntity.class);
        Root<RiskRatingEntity> root = criteria.from(RiskRatingEntity.class);
        // Both bounds are inclusive: a band with minScore 0 and maxScore 40 matches scores 0
        // through 40. If bands overlap, the first row returned wins, and the query sets no order.
        criteria.select(root).where(builder.lessThanOrEqualTo(root.get("minScore"), score),
                builder.greaterThanOrEqualTo(root.get("maxScore"), score),
                builder.equal(root.get("isDeleted"), false));
        List<RiskRatingEntity> results = entityManager.createQuery(criteria).getResultList();
        return results.isEmpty() ? null : results.get(0);
    }

    public RiskRatingEntity findById(int id) {
        CriteriaBuilder builder = entityManager.getCriteriaBuilder();
        CriteriaQuery<RiskRatingEntity> criteria = builder.createQuery(RiskRatingEntity.class);
        Root<RiskRatingEntity> root = criteria.from(RiskRatingEntity.class);
        criteria.select(root).where(builder.equal(root.get("id"), id),
                builder.equal(root.get("isDeleted"), false));
        // getSingleResult throws NoResultException when the id is absent or soft-deleted, so
        // callers get an exception rather than null.
        return entityManager.createQuery(criteria).getSingleResult();
    }

    public List<RiskRatingEntity> list() {
        List<RiskRatingEntity> riskRatingEntities = new ArrayList<>();
        try { 
            Session session = entityManager.unwrap(Session.class);

            Criteria criteria = session.createCriteria(RiskRatingEntity.class);

            criteria.add(Restrictions.eq("isDeleted", false));
            // Sorted by name; if the query fails, the error is printed and an empty list is
            // returned and logged under the USL marker.
            criteria.addOrder(Order.asc("name"));

            riskRatingEntities = criteria.list();
        } catch(Exception e) {
            e.printStackTrace();
        }
        log.info(MarkerUtil.USL_MARKER, "Risk Rating : {}", riskRatingEntities);
        return riskRatingEntities;
    }

    public Boolean save(RiskRatingEntity riskRatingEntity) {
        try {
            // persist expects a new entity; update uses merge instead, which copies the given
            // state onto the stored row.
            entityManager.persist(riskRatingEntity);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public Boolean update(RiskRatingEntity riskRatingEntity) {
        try {
            entityManager.merge(riskRatingEntity);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public Boolean remove(RiskRatingEntity obj) {
        try {
            // Soft delete: the flag is set and the entity merged, so the row stays and the reads
            // above skip it.
            obj.setIsDeleted(true);
            entityManager.merge(obj);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public Boolean delete(RiskRatingEntity riskRatingEntity) {
        try {
            // Hard delete; remove accepts only managed entities, so a detached one raises
            // IllegalArgumentException and the method returns false.
            entityManager.remove(riskRatingEntity);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }
}
