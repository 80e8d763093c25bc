/*
 * Reads and replaces HOCC recommendations. Lookups by id and the list use the JPA Criteria API;
 * the lookup by corporate id and save use the unwrapped Hibernate Session. The id and list queries
 * skip rows whose isDeleted is true, while the corporate-id lookup has no such filter.
 */
package com.miterex.recommendationhocc;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;
import javax.transaction.Transactional;
import javax.validation.Valid;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Repository
@Transactional
@SuppressWarnings("Duplicates")
public class RecommendationHOCCRepositroy {

	@Autowired
	private EntityManager entityManager;
	
	public RecommendationHOCC findById(Long id) {

		CriteriaBuilder cb = entityManager.getCriteriaBuilder();
		CriteriaQuery<RecommendationHOCC> cq = cb.createQuery(RecommendationHOCC.class);
		Root<RecommendationHOCC> root = cq.from(RecommendationHOCC.class);
		// Returned when the query fails, including when no row matches, because getSingleResult
		// then throws. Callers get an empty instance with a null id, never null.
		RecommendationHOCC recommendationHOCC = new RecommendationHOCC();
		try {
			cq.select(root).where(cb.equal(root.get("recommendationHOCC_id"), id), cb.equal(root.get("isDeleted"), false));
			recommendationHOCC = entityManager.createQuery(cq).getSingleResult();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return recommendationHOCC;
	}

	public RecommendationHOCC getByGid(String gid){
	    Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        // A non-numeric gid throws NumberFormatException here, outside the try, so it propagates.
        // No match, or more than one match, yields null.
        generalInfo.setCorporateId(Integer.parseInt(gid));
        RecommendationHOCC recommendationHOCC = new RecommendationHOCC();

        try{

            Criteria criteria = session.createCriteria(RecommendationHOCC.class);
            criteria.add(Restrictions.eq("generalInfo",generalInfo));
            recommendationHOCC = (RecommendationHOCC) criteria.uniqueResult();

        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
	    return recommendationHOCC;
    }

	public List<RecommendationHOCC> list() {

		CriteriaBuilder cb = entityManager.getCriteriaBuilder();
		CriteriaQuery<RecommendationHOCC> cq = cb.createQuery(RecommendationHOCC.class);
		Root<RecommendationHOCC> root = cq.from(RecommendationHOCC.class);

		cq.select(root).where(cb.equal(root.get("isDeleted"), false));

		return entityManager.createQuery(cq).getResultList();
	}

	public Boolean save(@Valid RecommendationHOCC obj) {

	    Session session = entityManager.unwrap(Session.class);
	    try{
            // Deletes every existing row for this corporate id, including rows flagged deleted,
            // before inserting obj. A request without GeneralInfo throws here and returns false.
            String truncateQuery = "delete from recommendationhocc where GENERAL_INFO_CORPORATE_ID = " + obj.getGeneralInfo().getCorporateId();
            SQLQuery query = session.createSQLQuery(truncateQuery);
            query.executeUpdate();

            session.save(obj);
        }catch (Exception ex){
            ex.printStackTrace();
            // Rolling back undoes the delete, so an exception inside the try leaves the previous
            // recommendation in place.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
		return true;
	}
}
