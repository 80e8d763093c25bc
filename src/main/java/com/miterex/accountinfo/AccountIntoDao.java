/*
 * Reaches the Hibernate Session behind the JPA EntityManager. Saving deletes the first account's
 * corporate rows, merges each submitted account, then rereads them through list, all in one
 * transaction.
 */
package com.miterex.accountinfo;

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
public class AccountIntoDao {
    @Autowired
    private EntityManager entityManager;

    public List<AccountInfo> save(List<AccountInfo> accountInfos){
        Session session = entityManager.unwrap(Session.class);
        try{
            // Replace all existing account rows of the corporate with the submitted ones
            SQLQuery sqlQuery = session.createSQLQuery("delete from account_info where general_info_corporate_id="+accountInfos.get(0).getGeneralInfo().getCorporateId());
            sqlQuery.executeUpdate();

            for(int i=0;i<accountInfos.size();i++){
                // Flushing per row writes each one immediately. The managed copy that merge
                // returns is ignored, and list rereads the rows instead.
                session.merge(accountInfos.get(i));
                session.flush();
            }

            return list(accountInfos.get(0).getGeneralInfo().getCorporateId());
        }catch (Exception e){
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    public List<AccountInfo> list(int cid){
        Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(cid);
        try{
            Criteria criteria = session.createCriteria(AccountInfo.class);
            // Hibernate compares the association by identifier, so a GeneralInfo holding only the
            // id is enough.
            criteria.add(Restrictions.eq("generalInfo",generalInfo));
            List<AccountInfo> accountInfos = criteria.list();
            return accountInfos;
        }catch (Exception e){
            e.printStackTrace();
        }
        // Reached only after an exception, so callers then get null instead of a list.
        return null;
    }
}
