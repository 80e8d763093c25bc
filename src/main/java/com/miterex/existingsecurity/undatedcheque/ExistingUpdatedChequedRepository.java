/*
 * Stores and reads cheque rows through the Hibernate Session unwrapped from the JPA EntityManager.
 * save replaces the whole set for one corporate id: it deletes the existing rows, then inserts
 * every list element. The class-level transaction makes the delete and the inserts commit or roll
 * back together.
 */
package com.miterex.existingsecurity.undatedcheque;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class ExistingUpdatedChequedRepository {

    @Autowired
    private EntityManager entityManager;

    public Boolean save(List<ExistingUpdatedChequed> existingUpdatedChequeds) {
        Session session = entityManager.unwrap(Session.class);

        try {

            // The corporate id comes only from the first element, so all elements are expected to
            // share one GeneralInfo; an empty list makes get(0) throw, which is wrapped and
            // rethrown below.
            SQLQuery query = session.createSQLQuery("delete from existing_updated_chequed where general_info_corporate_id=" + existingUpdatedChequeds.get(0).getGeneralInfo().getCorporateId());
            query.executeUpdate();

            for (ExistingUpdatedChequed existingUpdatedChequed : existingUpdatedChequeds) {
                session.save(existingUpdatedChequed);
            }

            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            // Rethrowing unchecked rolls back the transaction, so the delete above is undone if
            // any insert fails.
            throw new RuntimeException(ex);
        }
    }

    public List<ExistingUpdatedChequed> findAllByLoanId(Integer id) {
        Session session = entityManager.unwrap(Session.class);
        // A new GeneralInfo carrying only the corporate id serves as the comparison value for the
        // association.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(id);
        try {
            Criteria criteria = session.createCriteria(ExistingUpdatedChequed.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            List<ExistingUpdatedChequed> undatedchque = criteria.list();
            return undatedchque;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, so callers receive null rather than an empty list.
        return null;
    }
}
