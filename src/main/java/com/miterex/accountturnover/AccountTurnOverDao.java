/*
 * Stores and loads account turnover rows per corporate id through the Hibernate Session unwrapped
 * from the injected EntityManager. Saving replaces a corporate's rows, and listing reads them back
 * by matching the related GeneralInfo.
 */
package com.miterex.accountturnover;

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
public class AccountTurnOverDao {


    @Autowired
    private EntityManager entityManager;

    /**
     * Deletes the rows for the first entry's corporate id, then merges each entry, so every entry
     * is expected to share that id. An empty list fails at get(0), and that exception is caught,
     * giving false.
     */
    public boolean save(List<AccountTurnOver>  accountTurnOvers) {
        Session session = entityManager.unwrap(Session.class);
        try {

            SQLQuery query_delete = session.createSQLQuery("delete from account_turn_over where general_info_corporate_id=:corporateId");
            query_delete.setParameter("corporateId", accountTurnOvers.get(0).getGeneralInfo().getCorporateId());
            query_delete.executeUpdate();

            for(int i = 0; i < accountTurnOvers.size(); i++) {
                session.merge(accountTurnOvers.get(i));
                // Flushing after each merge sends its SQL at once, within the same transaction.
                session.flush();
            }
            return  true;
        }catch (Exception e){
            e.printStackTrace();
            return  false;
        }
    }

    public List<AccountTurnOver> list(int cid){

        Session session = entityManager.unwrap(Session.class);
        // A GeneralInfo carrying only the corporate id is the match value for the association
        // restriction. On failure the method returns null, not an empty list.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(cid);
        try {

            Criteria criteria = session.createCriteria(AccountTurnOver.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            List<AccountTurnOver> accountTurnOvers = criteria.list();
            return accountTurnOvers;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
