/*
 * Writes BusinessInformationLabel rows through an injected EntityManager and reads back the single
 * row with the highest key. Each public method runs in its own transaction because of the
 * class-level @Transactional. Save or update failures thrown inside the methods are printed and
 * reported as false rather than rethrown.
 */
package com.miterex.lebelnamesettings.bussinessinfo;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class BusinessInformationRepository {

    @Autowired
    private EntityManager entityManager;

    public Boolean save(BusinessInformationLabel businessInformationLabel) {
        try {
            entityManager.persist(businessInformationLabel);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public Boolean update(BusinessInformationLabel businessInformationLabel) {
        try {
            entityManager.merge(businessInformationLabel);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public BusinessInformationLabel singlelist() {
        try {
            // Highest key first, one row: on an empty table getSingleResult throws, which lands in
            // the catch and yields null.
            String sql = " SELECT * FROM business_label ORDER BY bussiness_label_id DESC LIMIT 1";
            final Query query = entityManager.createNativeQuery(sql, BusinessInformationLabel.class);
            final BusinessInformationLabel businessInformation = (BusinessInformationLabel) query.getSingleResult();
            return businessInformation;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  null;
    }
}
