/*
 * Reads and writes CIB subject code rows through the JPA EntityManager, and the class-level
 * @Transactional runs every public method in a transaction. Rows are soft-deleted: remove only
 * sets isDeleted, and both lookups exclude flagged rows.
 */
package com.miterex.Settings.cibSubjectCode;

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
public class CibSubjectCodeRepo {
    private static final Logger log = LoggerFactory.getLogger(CibSubjectCodeRepo.class);

    @Autowired
    private EntityManager entityManager;

    /**
     * Matches on id and a false isDeleted flag. getSingleResult throws NoResultException when no
     * live row has that id, so callers get an exception rather than null.
     */
    public CibSubjectCodeEntity findById(int id) {
        CriteriaBuilder builder = entityManager.getCriteriaBuilder();
        CriteriaQuery<CibSubjectCodeEntity> criteria = builder.createQuery(CibSubjectCodeEntity.class);
        Root<CibSubjectCodeEntity > root = criteria.from(CibSubjectCodeEntity.class);
        criteria.select(root)
                .where(builder.equal(root.get("id"), id),
                        builder.equal(root.get("isDeleted"), false));

        return entityManager.createQuery(criteria)
                .getSingleResult();
    }

    /**
     * Uses the Hibernate Session's Criteria API to fetch live rows sorted by code ascending; a
     * query failure is printed and an empty list is returned.
     */
    public List<CibSubjectCodeEntity> list() {
        List<CibSubjectCodeEntity> cibSubjectCodeEntities = new ArrayList<>();
        try {
            Session session = entityManager.unwrap(Session.class);
            Criteria criteria = session.createCriteria(CibSubjectCodeEntity.class);
            criteria.add(Restrictions.eq("isDeleted",false));
            criteria.addOrder(Order.asc("code"));
            cibSubjectCodeEntities= criteria.list();
        }catch (Exception e) {
            e.printStackTrace();
        }
        log.info(MarkerUtil.USL_MARKER, "Cib_Subject_Code_Setting : {}", cibSubjectCodeEntities);
        return cibSubjectCodeEntities;
    }

    /**
     * Returns true once persist is accepted and false if it throws; the insert can be deferred to
     * flush or commit, so a database error can still surface after this returns true.
     */
    public Boolean save(CibSubjectCodeEntity cibSubjectCodeEntity) {
        try {
            entityManager.persist(cibSubjectCodeEntity);
            return true;
        }catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public Boolean update(CibSubjectCodeEntity cibSubjectCodeEntity) {
        try {
            entityManager.merge(cibSubjectCodeEntity);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Sets the flag and merges, keeping the row in the table; merge copies the state onto a
     * managed instance, so obj itself need not be attached.
     */
    public Boolean remove(CibSubjectCodeEntity obj) {
        try {
            obj.setIsDeleted(true);
            entityManager.merge(obj);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }
}
