/*
 * Data access for OtherCollateral through the Hibernate session. save first deletes every stored
 * row of the corporate named by the first list element, then inserts the given rows and rereads
 * them through list, so a save acts as a full replacement. Both methods print and swallow
 * exceptions and return null.
 */
package com.miterex.othercollateral;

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
public class OtherCollateralDao {
    @Autowired
    private EntityManager entityManager;

    public List<OtherCollateral> save(List<OtherCollateral> otherCollaterals){
        Session session= entityManager.unwrap(Session.class);
        try{
            // The delete uses only the first element's corporate id, so every element is expected
            // to belong to that corporate.
            SQLQuery query=session.createSQLQuery("delete from other_collateral where general_info_corporate_id="+
                    otherCollaterals.get(0).getGeneralInfo().getCorporateId());

            query.executeUpdate();

            for (int i=0; i<otherCollaterals.size(); i++){
                session.save(otherCollaterals.get(i));
                // Flushing after each row writes its insert before the next one and before list
                // rereads the table.
                session.flush();
            }
            return list(otherCollaterals.get(0).getGeneralInfo().getCorporateId());
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public List<OtherCollateral> list(int cid){
        Session session= entityManager.unwrap(Session.class);
        // A GeneralInfo holding only the corporate id represents the linked record in the
        // restriction below, so nothing is loaded first.
        GeneralInfo generalInfo= new GeneralInfo();
        generalInfo.setCorporateId(cid);
        try{
            Criteria criteria= session.createCriteria(OtherCollateral.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            List<OtherCollateral> otherCollaterals= criteria.list();
            return otherCollaterals;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
