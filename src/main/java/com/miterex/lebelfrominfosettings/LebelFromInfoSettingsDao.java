/*
 * Reads rows for one info setting through a Hibernate Session unwrapped from the JPA
 * EntityManager, inside the transaction that the class-level @Transactional opens for each call.
 */
package com.miterex.lebelfrominfosettings;

import com.miterex.navigationsetting.lebel.OfficeDetails;
import com.miterex.util.MarkerUtil;

import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import lombok.extern.slf4j.Slf4j;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
@Slf4j
public class LebelFromInfoSettingsDao {
    @Autowired
    private EntityManager entityManager;

    public List<LebelDetails> list(int infoid) {
        Session session = entityManager.unwrap(Session.class);
        try {
            // The query runs against the OfficeDetails mapping, filtered on its infoSettingId
            // property and sorted by its serialNo ascending.
            Criteria criteria=session.createCriteria(OfficeDetails.class);
            criteria.add(Restrictions.eq("infoSettingId",infoid));
            criteria.addOrder(Order.asc("serialNo"));

            List<LebelDetails> lebelDetails = criteria.list();
            log.info(MarkerUtil.USL_MARKER,"info id : "+infoid);
            log.info(MarkerUtil.USL_MARKER,"lebel details : "+lebelDetails);
            return lebelDetails;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in building or running the query is printed and turned into null, so
            // callers must handle null as well as an empty list.
            return null;
        }
    }
}
