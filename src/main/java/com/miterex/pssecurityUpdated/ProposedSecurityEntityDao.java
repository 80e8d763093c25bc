/*
 * Replaces and reads the ProposedSecurityEntity rows that belong to one corporate id, using the
 * Hibernate Session behind the JPA EntityManager. save deletes all rows for the corporate id of
 * the first list element and then inserts each element, so the list becomes the complete new set.
 * getByGid reads the rows back through the generalInfo association.
 */
package com.miterex.pssecurityUpdated;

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

@Repository
@Transactional
public class ProposedSecurityEntityDao {

    @Autowired
    private EntityManager entityManager;

    public boolean save(List<ProposedSecurityEntity> proposedSecurityEntities) {
        Session session = entityManager.unwrap(Session.class);
        try {

            // Only element 0's corporate id is used. An element that points at a different
            // corporate record is still inserted, but its old rows stay. An empty list makes
            // get(0) throw, and the catch returns false with nothing deleted.
            String sql="delete from PROPOSED_SECURITY_ENTITY WHERE GENERAL_INFO_CORPORATE_ID="+proposedSecurityEntities.get(0).getGeneralInfo().getCorporateId();

            SQLQuery query = session.createSQLQuery(sql);

            query.executeUpdate();
            for(ProposedSecurityEntity proposedSecurityEntity : proposedSecurityEntities){
                session.save(proposedSecurityEntity);
                // Each insert is flushed at once, so a failing element stops the loop there and
                // save returns false.
                session.flush();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public List<ProposedSecurityEntity> getByGid( int gid) {
        Session session = entityManager.unwrap(Session.class);
        List<ProposedSecurityEntity> proposedSecurityEntities;
        GeneralInfo generalInfo = new GeneralInfo();
        // Only corporateId is set, since it is the value the generalInfo association is matched
        // on.
        generalInfo.setCorporateId(gid);
        proposedSecurityEntities = new ArrayList<>();
        try {
            Criteria criteria = session.createCriteria(ProposedSecurityEntity.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            // When no row matches, list() returns an empty list, not null.
            proposedSecurityEntities =  criteria.list();
            return proposedSecurityEntities;
        } catch (Exception e) {
            e.printStackTrace();
            // Returning null on failure lets callers tell a failed query apart from an empty
            // result.
            return null;
        }
    }
}
