/*
 * Works through the Hibernate Session beneath the EntityManager. Saving treats the posted list as
 * the complete set for one corporate: it deletes that corporate's rows by native SQL, then merges
 * each element back. Listing matches rows by the owner's corporate id.
 */
package com.miterex.detailsfdbp;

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
public class DetailsFDBPDao {
    @Autowired
    private EntityManager em;

    public Boolean saveFDBP(List<DetailsFDBP> detailsFDBPs) {
        Boolean flag = false;
        Session session = em.unwrap(Session.class);
        try {

            // The corporate id comes only from the first element, so all elements are expected to
            // share it; an empty list throws IndexOutOfBoundsException here, caught below and
            // returned as false.
            SQLQuery query = session.createSQLQuery("delete from detailsfdbp where general_info_corporate_id="
                    + detailsFDBPs.get(0).getGeneralInfo().getCorporateId());
            query.executeUpdate();
            for (DetailsFDBP details : detailsFDBPs) {
                session.merge(details);
            }
            flag = true;
            return flag;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public List<DetailsFDBP> list(String cid) {
        Session session = em.unwrap(Session.class);

        GeneralInfo generalInfo = new GeneralInfo();
        // This runs outside the try, so a non-numeric cid such as "abc" throws
        // NumberFormatException to the caller, while "12" yields 12.
        generalInfo.setCorporateId(Integer.parseInt(cid));
        try {
            Criteria criteria = session.createCriteria(DetailsFDBP.class);
            // The association is compared by the GeneralInfo identifier, which is why only
            // corporateId is set on this unsaved instance.
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            List<DetailsFDBP> detailsFDBPS = criteria.list();

            return detailsFDBPS;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
