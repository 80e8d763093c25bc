/*
 * Hibernate-backed storage for personal guarantees, keyed by the linked GeneralInfo's corporate
 * id. save replaces a corporate's whole set by deleting its rows and inserting the given list, and
 * findAllByLoanId reads that set back with a Criteria query; both report failure through their
 * return value instead of throwing.
 */
package com.miterex.existingsecurity.personalguarantee;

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

//ExistingPersonalGuarantee repository class for interacting to database
@Repository
@Transactional
public class ExistingPersonalGuaranteeRepository {

    @Autowired
    private EntityManager entityManager;

    //API to delete personal guarantee from list and save as new
    public Boolean save(List<ExistingPersonalGuarantee> existingPersonalGuarantees) {
        // The EntityManager is unwrapped to a Hibernate Session so native SQL and Criteria can be
        // used.
        Session session = entityManager.unwrap(Session.class);
        try {
            // Only the first element's corporate id chooses the deleted rows, so every entry is
            // expected to share it; an empty list throws from get(0), which is caught and gives
            // false before anything is deleted.
            SQLQuery query = session.createSQLQuery("delete from existing_personal_guarantee where general_info_corporate_id=" +
                    existingPersonalGuarantees.get(0).getGeneralInfo().getCorporateId());
            query.executeUpdate();
            for (ExistingPersonalGuarantee existingPersonalGuarantee : existingPersonalGuarantees) {
                session.save(existingPersonalGuarantee);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }

    //API to fetch all personal guarantee related to particular companyId
    public List<ExistingPersonalGuarantee> findAllByLoanId(Integer id) {
        Session session = entityManager.unwrap(Session.class);
        // A GeneralInfo holding only the corporate id serves as the match value for the
        // association.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(id);
        try {
            Criteria criteria = session.createCriteria(ExistingPersonalGuarantee.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            List<ExistingPersonalGuarantee> existingPersonalGuarantees = criteria.list();
            return existingPersonalGuarantees;
        } catch (Exception e) {
            e.printStackTrace();
            // Failure gives null rather than an empty list.
            return null;
        }
    }
}
