/*
 * Stores bank relation rows through the Hibernate Session behind the JPA EntityManager. Saving
 * replaces all rows of one corporate record, and lookup returns them by corporate id. Errors are
 * printed and come back as false or null instead of being thrown.
 */
package com.miterex.relationshipwithsoutheastbank;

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
public class RelationWithSoutheastBankRepository {
    @Autowired
    private EntityManager entityManager;

    public Boolean save(List<RelationWithSoutheastBank> relationWithSoutheastBanks)
    {
        Session session = (Session) entityManager.unwrap(Session.class);
        try{
            // The corporate id of the first element selects the rows to delete; for example, id 5
            // gives general_info_corporate_id=5. An empty list throws here and lands in the catch,
            // which returns false.
            SQLQuery query=session.createSQLQuery("delete from relation_with_southeast_bank where general_info_corporate_id"+"="+relationWithSoutheastBanks.get(0).getGeneralInfo().getCorporateId());
            query.executeUpdate();
            for (RelationWithSoutheastBank relationWithSoutheastBankss:relationWithSoutheastBanks){
                session.save(relationWithSoutheastBankss);
            }
            return true;
        }
        catch (Exception e){
            e.printStackTrace();
            return  false;
        }

    }

    /**
     * Filters on the association using a GeneralInfo that carries only the id, so the id alone
     * decides the match. On failure it returns null, not an empty list.
     */
    public List<RelationWithSoutheastBank> findAllByLoanId(Integer id)
    {
        Session session = (Session) entityManager.unwrap(Session.class);

        GeneralInfo generalInfo =  new GeneralInfo();
        generalInfo.setCorporateId(id);

        try {
            Criteria criteria = session.createCriteria(RelationWithSoutheastBank.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            List<RelationWithSoutheastBank> relationWithSoutheastBankList = criteria.list();
            return relationWithSoutheastBankList;
        } catch (Exception e){
            e.printStackTrace();
            return  null;
        }
    }
}
