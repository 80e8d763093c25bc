/*
 * Stores and queries BalanceLabel rows through the injected EntityManager, and every query
 * excludes rows whose isDeleted flag is set. Removal takes two forms: remove flags the row and
 * merges it, while delete issues a real entityManager.remove. The write methods swallow exceptions
 * and report success as a Boolean, and the class-level @Transactional gives each public method its
 * own transaction.
 */
package com.miterex.Settings.financialStatementSetting.balanceLabel;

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
public class BalanceLabelRepository {

    @Autowired
    private EntityManager entityManager;

    public BalanceLabel findById(int id) {
        CriteriaBuilder builder = entityManager.getCriteriaBuilder();
        CriteriaQuery<BalanceLabel> criteria = builder.createQuery(BalanceLabel.class);
        Root<BalanceLabel> root = criteria.from(BalanceLabel.class);
        criteria.select(root).where(builder.equal(root.get("balanceLabelId"), id),
                builder.equal(root.get("isDeleted"), false));
        // Taking the first element of the result list returns null when nothing matches, and it
        // does not throw when several rows match, unlike getSingleResult.
        return entityManager.createQuery(criteria).getResultList().stream().findFirst().orElse(null);
    }

    public List<BalanceLabel> list() {
        CriteriaBuilder builder = entityManager.getCriteriaBuilder();
        CriteriaQuery<BalanceLabel> criteria = builder.createQuery(BalanceLabel.class);
        Root<BalanceLabel> root = criteria.from(BalanceLabel.class);
        // Only the soft-delete flag is filtered. No ordering is applied, so rows come back in
        // whatever order the database returns them.
        criteria.select(root).where(builder.equal(root.get("isDeleted"), false));
        return entityManager.createQuery(criteria).getResultList();
    }

    /**
     * A true result only means persist did not throw. A deferred INSERT can still fail at flush or
     * commit.
     */
    public Boolean save(BalanceLabel balanceLabel) {
        try {
            entityManager.persist(balanceLabel);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public Boolean update(BalanceLabel balanceLabel) {
        try {
            entityManager.merge(balanceLabel);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Any other changes already made on obj are merged along with the flag.
     */
    public Boolean remove(BalanceLabel obj) {
        try {
            obj.setIsDeleted(true);
            entityManager.merge(obj);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * This is a hard delete. entityManager.remove needs an entity managed by the current
     * persistence context and throws otherwise, and that exception is caught and reported as
     * false.
     */
    public Boolean delete(BalanceLabel balanceLabel) {
        try {
            entityManager.remove(balanceLabel);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

	/**
	 * Uses the same filter as findById but returns every match as a list, which is empty when
	 * nothing matches.
	 */
	public List<BalanceLabel> listById(int id) {
		CriteriaBuilder builder = entityManager.getCriteriaBuilder();
        CriteriaQuery<BalanceLabel> criteria = builder.createQuery(BalanceLabel.class);
        Root<BalanceLabel> root = criteria.from(BalanceLabel.class);
        criteria.select(root).where(builder.equal(root.get("balanceLabelId"), id),
        		builder.equal(root.get("isDeleted"), false));
        return entityManager.createQuery(criteria).getResultList();
	}

    public List<BalanceLabel> getByGroup(String group) {
        Session session = entityManager.unwrap(Session.class);
        List<BalanceLabel> balanceLabels = new ArrayList<>();
        try {
            Criteria criteria = session.createCriteria(BalanceLabel.class);
            // The alias joins the groupOfFinancial association so its name can be filtered. Labels
            // with no group drop out through the inner join, and any error gives an empty list.
            criteria.createAlias("groupOfFinancial", "groupOfFinancial");
            criteria.add(Restrictions.eq("groupOfFinancial.name", group));
            criteria.add(Restrictions.eq("isDeleted", false));
            balanceLabels = criteria.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return balanceLabels;
    }
}
