/*
 * Reads and writes IncomeLabel entities through the JPA EntityManager, with each public call run
 * in its own transaction. The Criteria API reads all require isDeleted to be false. getByGroup
 * instead uses Hibernate's legacy Criteria through the underlying Session to join the linked group
 * and match on its name. Write methods print any exception and return false rather than throwing,
 * and the service turns that false into an exception.
 */
package com.miterex.Settings.financialStatementSetting.incomeLabel;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class IncomeLabelRepository {

    @Autowired
    private EntityManager entityManager;

    public IncomeLabel findById(int id) {
        CriteriaBuilder builder = entityManager.getCriteriaBuilder();
        CriteriaQuery<IncomeLabel> criteria = builder.createQuery(IncomeLabel.class);

        Root<IncomeLabel> root = criteria.from(IncomeLabel.class);
        // Both conditions must hold, so a soft-deleted label is not found even by its exact id.
        criteria.select(root).where(
                builder.equal(root.get("incomeLabelId"), id),
                builder.equal(root.get("isDeleted"), false));

        // Returns null instead of throwing when no row matches.
        return entityManager.createQuery(criteria).getResultList().stream().findFirst().orElse(null);
    }

    /**
     * Fetch the income labels that are not marked as deleted.
     */
    public List<IncomeLabel> list() {
        CriteriaBuilder builder = entityManager.getCriteriaBuilder();
        CriteriaQuery<IncomeLabel> criteria = builder.createQuery(IncomeLabel.class);

        Root<IncomeLabel> root = criteria.from(IncomeLabel.class);
        criteria.select(root).where(
                builder.equal(root.get("isDeleted"), false)
        );

        return entityManager.createQuery(criteria).getResultList();
    }

    public Boolean save(IncomeLabel incomeLabel) {
        try {
            // New entity, chosen by the service when the id is null.
            entityManager.persist(incomeLabel);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public Boolean update(IncomeLabel incomeLabel) {
        try {
            // The passed object is not made managed; merge copies its state onto the stored row.
            entityManager.merge(incomeLabel);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public Boolean remove(IncomeLabel obj) {
        try {
            // Soft delete: the flag is set, then merged, so the row stays in the table but is
            // hidden from every query here.
            obj.setIsDeleted(true);
            entityManager.merge(obj);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public Boolean delete(IncomeLabel incomeLabel) {
        try {
            // Hard delete: the row itself is removed.
            entityManager.remove(incomeLabel);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Same filter as findById but returns a list. A miss gives an empty list rather than null, and
     * since the filter is on the id column the list holds at most one label.
     */
    public List<IncomeLabel> listById(int id) {
        CriteriaBuilder builder = entityManager.getCriteriaBuilder();
        CriteriaQuery<IncomeLabel> criteria = builder.createQuery(IncomeLabel.class);

        Root<IncomeLabel> root = criteria.from(IncomeLabel.class);
        criteria.select(root).where(
                builder.equal(root.get("incomeLabelId"), id),
                builder.equal(root.get("isDeleted"), false));

        return entityManager.createQuery(criteria).getResultList();
    }

    public List<IncomeLabel> getByGroup(String group) {

        // The legacy Hibernate Criteria API is reached through the Session behind the
        // EntityManager.
        Session session = entityManager.unwrap(Session.class);
        // Starting from an empty list means a failing query returns an empty list, the same as no
        // matches.
        List<IncomeLabel> incomeLabels = new ArrayList<>();
        try {

            Criteria criteria = session.createCriteria(IncomeLabel.class);

            // The alias joins the group so its name can be filtered on. Without another join type,
            // createAlias makes an inner join, so labels with no group never match.
            criteria.createAlias("groupOfFinancial", "groupOfFinancial");
            criteria.add(Restrictions.eq("groupOfFinancial.name", group));
            // Only the label's own flag is checked. Labels under a group whose flag is set still
            // appear when the name matches.
            criteria.add(Restrictions.eq("isDeleted", false));

            incomeLabels = criteria.list();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return incomeLabels;
    }
}
