/*
 * Replaces and reads one corporate's existing securities through a Hibernate Session: rows are
 * deleted by GeneralInfo corporate id, then the given list is inserted.
 */
package com.miterex.existingsecurity.security;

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

//ExSecurityDao class for interacting with database
@Repository
@Transactional
public class ExSecurityDao {
    @Autowired
    private EntityManager entityManager;

    //API to delete particular company security records and save as new
    public boolean save(List<ExSecurity> exSecurities) {
        Session session = entityManager.unwrap(Session.class);
        try {
            // The first element's corporate id picks the rows to delete; an empty list fails at
            // get(0) and returns false.
            String sql = "delete from EX_SECURITY where GENERAL_INFO_CORPORATE_ID=" + exSecurities.get(0).getGeneralInfo().getCorporateId();
            SQLQuery query = session.createSQLQuery(sql);
            query.executeUpdate();
            for (ExSecurity exSecurity : exSecurities) {
                session.save(exSecurity);
                // Flushing after each save sends each insert at once, so a failing row throws
                // here, inside the try.
                session.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    //API to fetch securities of a company according to the id
    public List<ExSecurity> list(String gid) {
        Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        // Parsing sits outside the try, so a non-numeric gid such as "abc" throws
        // NumberFormatException to the caller instead of returning null.
        generalInfo.setCorporateId(Integer.parseInt(gid));
        try {
            List<ExSecurity> exSecurities = new ArrayList<>();
            Criteria criteria = session.createCriteria(ExSecurity.class);
            // A GeneralInfo carrying only the corporate id is the match value for the association.
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            exSecurities = criteria.list();
            return exSecurities;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
