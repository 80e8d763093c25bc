/*
 * Reads and replaces one corporate's income data through the Hibernate session behind the
 * EntityManager. save swaps all IncomeMaster rows of a corporate id for a new list, the two list
 * methods match entities on their GeneralInfo link, and findYearByGid gathers distinct years from
 * detail rows. Failures are printed and become false, null or an empty list.
 */
package com.miterex.financialstatement;

import com.miterex.financialstatement.income.IncomeMaster;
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
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Repository
@Transactional
public class IncomeStatementDao {

    @Autowired
    private EntityManager entityManager;

    /**
     * Every element must share the first one's corporate id; an empty list makes get(0) throw, so
     * the catch rolls back and returns false.
     */
    public boolean save(List<IncomeMaster> incomeMasters) {
        System.out.println("income statement save dao");
        Session session = entityManager.unwrap(Session.class);
        try {
            // Deleting first gives replace semantics, so repeated saves leave a single set of
            // rows.
            String sql = "delete from INCOME_MASTER where GENERAL_INFO_CORPORATE_ID=:corporateId";
            SQLQuery query = session.createSQLQuery(sql);
            query.setParameter("corporateId", incomeMasters.get(0).getGeneralInfo().getCorporateId());
            query.executeUpdate();
            for (IncomeMaster incomeMaster : incomeMasters) {
                session.merge(incomeMaster);
                // Flushing after each merge makes a failing insert throw inside this try.
                session.flush();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is swallowed, so without this the delete above would still commit.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
    }

    public List<IncomeStatement> list(int cid) {
        Session session = entityManager.unwrap(Session.class);
        // A transient GeneralInfo holding only the id is enough, since Hibernate compares an
        // entity restriction by its identifier.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(cid);

        try {
            Criteria criteria = session.createCriteria(IncomeStatement.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            List<IncomeStatement> incomeStatementList = criteria.list();
            return incomeStatementList;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only after an exception; a query with no matches returns an empty list instead.
        return null;
    }

    public List<IncomeMaster>  incomeMastersList(int cid) {
        Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(cid);
        List<IncomeMaster> incomeMasters = new ArrayList<>();
        try {
            Criteria criteria = session.createCriteria(IncomeMaster.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            incomeMasters = criteria.list();
            return incomeMasters;
        }catch (Exception e){
            e.printStackTrace();
        }


        // Unlike list, a failure here yields the empty list created above, not null.
        return incomeMasters;
    }

    public List<String>  findYearByGid(String gid) {
        Session session = entityManager.unwrap(Session.class);
        List<String> years = new ArrayList<>();
        try {
            // The left joins keep masters that have no statements or details, which then show up
            // as one null year group.
            String sql = "SELECT ids.year from income_master im left join\n" +
                    "INCOME_STATEMENT2 isn2 on im.ID=isn2.INCOME_MASTER_ID left join\n" +
                    "INCOME_DETAILS ids on isn2.ID=ids.INCOME_STATEMENT_ID where im.GENERAL_INFO_CORPORATE_ID=:gid GROUP by ids.YEAR";
            SQLQuery query = session.createSQLQuery(sql);
            query.setParameter("gid", gid);
            years = query.getResultList();
        }catch (Exception e){
            e.printStackTrace();
        }

        return years;
    }
}
