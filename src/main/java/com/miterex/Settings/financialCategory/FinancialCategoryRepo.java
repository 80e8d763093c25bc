/*
 * Reads and writes FinancialCategory rows through the injected EntityManager and treats rows whose
 * isDeleted flag is true as gone: lookups filter them out, and removal sets the flag instead of
 * deleting the row. The class-level @Transactional wraps each public method in its own
 * transaction.
 */
package com.miterex.Settings.financialCategory;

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
public class FinancialCategoryRepo {

    private static final Logger log = LoggerFactory.getLogger(FinancialCategoryRepo.class);

    @Autowired
    private EntityManager entityManager;

    /**
     * getSingleResult throws NoResultException when no live row has this id, including a row that
     * was soft-deleted, instead of returning null.
     */
    public FinancialCategory findById(int id) {
        CriteriaBuilder builder = entityManager.getCriteriaBuilder();
        CriteriaQuery<FinancialCategory> criteria = builder.createQuery(FinancialCategory.class);
        Root<FinancialCategory> root = criteria.from(FinancialCategory.class);
        criteria.select(root).where(builder.equal(root.get("id"), id),
                builder.equal(root.get("isDeleted"), false));
        return (FinancialCategory) entityManager.createQuery(criteria).getSingleResult();
    }

    public List<FinancialCategory> list() {
        List<FinancialCategory> financialCategories = new ArrayList<FinancialCategory>();
        try {
            Session session = entityManager.unwrap(Session.class);
            // Uses Hibernate's legacy Criteria API through the unwrapped Session and returns live
            // rows sorted by code, ascending.
            Criteria criteria = session.createCriteria(FinancialCategory.class);
            criteria.add(Restrictions.eq("isDeleted", false));
            criteria.addOrder(Order.asc("code"));
            financialCategories = criteria.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        log.info(MarkerUtil.USL_MARKER, "Financial_category_Setting : {}", financialCategories);
        return financialCategories;
    }

    /**
     * persist may defer the INSERT until flush, so errors such as constraint violations can
     * surface at commit after this method has returned true.
     */
    public Boolean save(FinancialCategory financialCategory) {
        try {
            entityManager.persist(financialCategory);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public Boolean update(FinancialCategory financialCategory) {
        try {
            entityManager.merge(financialCategory);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * This is a soft delete: the passed object is flagged and merged, so any other changed fields
     * on it are written as well.
     */
    public Boolean remove(FinancialCategory obj) {
        try {
            obj.setIsDeleted(true);
            entityManager.merge(obj);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }
}
