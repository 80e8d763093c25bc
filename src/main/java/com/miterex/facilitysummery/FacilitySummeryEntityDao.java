/*
 * Reads and replaces proposed facility summary rows for one corporate customer through the
 * Hibernate Session unwrapped from the JPA EntityManager. Every public method runs inside a
 * transaction. Failures are printed and returned as false or null rather than thrown.
 */
package com.miterex.facilitysummery;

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
public class FacilitySummeryEntityDao {
    @Autowired
    private EntityManager entityManager;

    public boolean save(List<FacilitySummeryProposed> facilitySummeryEntities){
        Session session=entityManager.unwrap(Session.class);
        try {
            // The corporate id comes only from the first element, so every entry should belong to
            // that same customer. An empty list makes get(0) throw, and the catch turns that into
            // false.
            String sql = "delete from FACILITY_SUMMERY_PROPOSED where CORPORATE_ID = " +facilitySummeryEntities.get(0).getGeneralInfo().getCorporateId();
            SQLQuery query = session.createSQLQuery(sql);
            // Deleting first makes save a full replacement: rows for that corporate id that are
            // missing from the new list are gone afterwards.
            query.executeUpdate();


            for (int i=0;i<facilitySummeryEntities.size();i++){
                session.save(facilitySummeryEntities.get(i));
            }
            // Flushing inside the try sends the inserts to the database now, so constraint errors
            // are caught here and reported as false.
            session.flush();
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public List<FacilitySummeryProposed> list(int cid){
        Session session=entityManager.unwrap(Session.class);
        // An unsaved GeneralInfo carrying only the corporate id serves as the value the
        // generalInfo association is compared to.
        GeneralInfo generalInfo=new GeneralInfo();
        generalInfo.setCorporateId(cid);
        try {
            Criteria criteria = session.createCriteria(FacilitySummeryProposed.class);
            criteria.add(Restrictions.eq("generalInfo",generalInfo));
            List<FacilitySummeryProposed> facilitySummeryEntities = criteria.list();
            return facilitySummeryEntities;
        }catch (Exception e){
            e.printStackTrace();
            // Callers get null, not an empty list, when the query fails.
            return null;
        }
    }

    public List<FacilitySummeryProposed> listManual(int cid){
        Session session=entityManager.unwrap(Session.class);
        GeneralInfo generalInfo=new GeneralInfo();
        generalInfo.setCorporateId(cid);
        try {
            Criteria criteria = session.createCriteria(FacilitySummeryProposed.class);
            criteria.add(Restrictions.eq("generalInfo",generalInfo));
            // Adds a second filter that keeps only rows whose fetch_type equals the string cbs.
            criteria.add(Restrictions.eq("fetch_type","cbs"));
            List<FacilitySummeryProposed> facilitySummeryEntities = criteria.list();
            return facilitySummeryEntities;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
