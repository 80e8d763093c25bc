/*
 * Stores and queries financial indicators through the Hibernate Session unwrapped from the
 * EntityManager, with each public method running in a transaction.
 */
package com.miterex.financialstatement;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class FinancialIndicatorDao {

    @Autowired
    private EntityManager entityManager;

    public boolean save(FinancialIndicator financialIndicator){
        Session session=entityManager.unwrap(org.hibernate.Session.class);
        try{
            session.save(financialIndicator);
            // Flushing here runs the insert inside the try, so database errors become false rather
            // than surfacing later at commit.
            session.flush();
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return  false;
        }
    }

    public List<FinancialIndicator> list(int cid){
        Session session=entityManager.unwrap(org.hibernate.Session.class);
        // A fresh GeneralInfo carrying only the corporate id serves as the comparison value for
        // the association restriction.
        GeneralInfo generalInfo=new GeneralInfo();
        generalInfo.setCorporateId(cid);
        try{
            Criteria criteria=session.createCriteria(FinancialIndicator.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            List<FinancialIndicator> financialIndicatorList= criteria.list();
            return  financialIndicatorList;
        }catch (Exception e){
            e.printStackTrace();
            // Query failures are logged and yield null; a company with no indicators yields an
            // empty list.
            return null;
        }
    }
}
