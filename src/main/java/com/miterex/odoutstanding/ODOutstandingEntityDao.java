/*
 * Stores and reads od outstanding rows through the Hibernate Session behind the JPA EntityManager,
 * with each call in a transaction. save deletes every row of the corporate named by the first list
 * element using native SQL, then inserts the list; list matches rows against a GeneralInfo built
 * from the id.
 */
package com.miterex.odoutstanding;

import com.miterex.general.GeneralInfo;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Repository
@Transactional
public class ODOutstandingEntityDao {

    @Autowired
    private EntityManager entityManager;

    /**
     * Only the first element's corporate id picks the rows to delete, so elements of other
     * corporates are inserted without their old rows being cleared. An empty list makes get(0)
     * throw, which lands in the catch.
     */
    public boolean save(List<ODOutstandingEntity> odOutstandingEntity) {
        Session session = entityManager.unwrap(Session.class);
        try {
            // replace all existing rows of the corporate with the given list
            String sql = "delete from ODOUTSTANDING_ENTITY where GENERAL_INFO_CORPORATE_ID = " + odOutstandingEntity.get(0).getGeneralInfo().getCorporateId();
            SQLQuery query = session.createSQLQuery(sql);
            query.executeUpdate();
            for (int i = 0; i < odOutstandingEntity.size(); i++) {
                session.save(odOutstandingEntity.get(i));
            }
            // Flushing inside the try makes insert failures surface here, so they roll back the
            // delete as well.
            session.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Marks the transaction for rollback so the delete is undone even though no exception
            // leaves the method.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
    }

    public List<ODOutstandingEntity> list(String gid) {
        GeneralInfo generalInfo = new GeneralInfo();
        // A non-numeric gid throws NumberFormatException here, outside the try, so it reaches the
        // caller.
        generalInfo.setCorporateId(Integer.parseInt(gid));

        Session session = entityManager.unwrap(Session.class);
        List<ODOutstandingEntity> odOutstandingEntities = new ArrayList<>();
        try {
            Criteria criteria = session.createCriteria(ODOutstandingEntity.class);
            // Matches the association's key against the corporate id set above.
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            odOutstandingEntities = criteria.list();

            return odOutstandingEntities;
        } catch (Exception e) {
            e.printStackTrace();
            // Callers get null, not an empty list, when the query fails.
            return null;
        }
    }
}
