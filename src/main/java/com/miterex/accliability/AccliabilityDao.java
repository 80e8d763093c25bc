/*
 * Hibernate-session access to liability rows, called by AccliabilityController. Saving replaces
 * the whole set: within one transaction it deletes every row for the corporate id of the first
 * element, then merges each supplied row. Listing filters on a GeneralInfo reference that carries
 * only the corporate id.
 */
package com.miterex.accliability;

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
public class AccliabilityDao {

    @Autowired
    private EntityManager em;

    /**
     * Only the first row's corporate id is cleared, so all rows are expected to share it. An empty
     * list throws IndexOutOfBoundsException inside the try, and the method returns false.
     */
    public Boolean saveAccLiability(List<Accliability> accliabilities) {
        Boolean flag = false;
        Session session = em.unwrap(Session.class);
        try {
            // Deleting old value
            SQLQuery query = session
                    .createSQLQuery("delete from accliability where general_info_corporate_id="
                            + accliabilities.get(0).getGeneralInfo().getCorporateId());
            query.executeUpdate();

            // Storing current value
            for (Accliability acc : accliabilities) {
                // merge inserts rows that have no id and updates rows that have one; the managed
                // copy it returns is not kept.
                session.merge(acc);
            }
            flag =true;
            return flag;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // List the liabilities of one corporate
    public List<Accliability> list(String cid) {
        Session session = em.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(Integer.parseInt(cid));
        try {
            Criteria criteria = session.createCriteria(Accliability.class);
            // Comparing the association to this unsaved GeneralInfo matches on its identifier, so
            // only the corporate id set above takes part.
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            List<Accliability> accliabilities = criteria.list();
            return accliabilities;
        } catch (Exception e) {
            e.printStackTrace();
            // Callers get null, not an empty list, when the query fails.
            return null;
        }
    }
}
