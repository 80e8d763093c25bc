/*
 * Data access for CompanyIndustryType through the injected EntityManager. Each public call runs in
 * a transaction, every read excludes rows flagged as deleted, and removal sets that flag instead
 * of deleting the row. Write methods catch their own exceptions and report failure as false.
 */
package com.miterex.Settings.companyIndustryType;

import com.miterex.util.MarkerUtil;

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
public class CompanyIndustryTypeRepository {

    private static final Logger log = LoggerFactory.getLogger(CompanyIndustryTypeRepository.class);
	@Autowired
    private EntityManager entityManager;
	
    public CompanyIndustryType findById(int id) {

        CriteriaBuilder builder = entityManager.getCriteriaBuilder();
        CriteriaQuery<CompanyIndustryType> criteria = builder.createQuery(CompanyIndustryType.class);
        Root<CompanyIndustryType> root = criteria.from(CompanyIndustryType.class);
        // The two predicates are combined with AND, so the row must match the id and must not be
        // deleted.
        criteria.select(root)
                .where(new Predicate[]{
                        builder.equal(root.get("comIndustryTypeId"), id),
                        builder.equal(root.get("isDeleted"), false)
                });

        // getSingleResult never returns null: no match throws NoResultException, and more than one
        // match throws NonUniqueResultException.
        return entityManager.createQuery(criteria).getSingleResult();
    }
    
    public List<CompanyIndustryType> list() {
        List<CompanyIndustryType> companyIndustryTypes = new ArrayList<>();
        try {

            // This uses Hibernate's own Criteria API by unwrapping the Session, and sorts the
            // results by description in ascending order.
            Session session = entityManager.unwrap(Session.class);
            Criteria criteria = session.createCriteria(CompanyIndustryType.class);
            criteria.add(Restrictions.eq("isDeleted", false));
            criteria.addOrder(Order.asc("description"));
            companyIndustryTypes = criteria.list();
        } catch (Exception e) {
            // On failure the empty list created above is returned, so callers cannot tell an error
            // from no rows.
            e.printStackTrace();
        }

        // The whole result list is logged with the USL marker on every call.
        log.info(MarkerUtil.USL_MARKER,"company_Industry_Types_Setting : {}",companyIndustryTypes);
        return companyIndustryTypes;
    }

    public Boolean save(CompanyIndustryType companyIndustryType) {
        try {
            // persist makes this same instance managed and assigns its generated id, which lets
            // callers read the id afterwards.
            entityManager.persist(companyIndustryType);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public Boolean update(CompanyIndustryType companyIndustryType) {
        try {
            // merge copies the state onto a managed instance; the argument stays detached and the
            // returned copy is discarded.
            entityManager.merge(companyIndustryType);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public Boolean remove(CompanyIndustryType obj) {
        try {
            // The flag is set on the argument before merging, so the managed copy picks it up.
            obj.setIsDeleted(true);
            entityManager.merge(obj);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

}
