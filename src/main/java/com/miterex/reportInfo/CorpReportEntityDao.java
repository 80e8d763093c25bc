/*
 * Reads and writes CorpReportEntity rows through the Hibernate Session unwrapped from the injected
 * JPA EntityManager, using Criteria queries for lookups by cid and file-name prefix. Each public
 * method runs in a transaction from the class-level annotation, catches every exception itself and
 * reports failure through its return value (false, an empty list or null) rather than by throwing.
 */
package com.miterex.reportInfo;

import com.miterex.util.MarkerUtil;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class CorpReportEntityDao {

    private static final Logger log = LoggerFactory.getLogger(CorpReportEntityDao.class);

    @Autowired
    private EntityManager entityManager;

    /**
     * Returns true only after the insert has been flushed; any exception, including a database
     * error raised by the flush, yields false.
     */
    public boolean save(CorpReportEntity corpReportEntity){
        Session session = entityManager.unwrap(Session.class);
        try {
            session.save(corpReportEntity);
            // Flushing here sends the SQL inside the try, so database errors are caught and
            // reported as false instead of appearing later at commit.
            session.flush();
            return true;
        }catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean update(CorpReportEntity obj) {
        Session session = entityManager.unwrap(Session.class);
        try {
            session.update(obj);
            session.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return false;
    }

    public List<CorpReportEntity> list(String LoanId, String fileName){

        List<CorpReportEntity> corpReportEntities = new ArrayList<>();
        Session session = entityManager.unwrap(Session.class);
        try {
            Criteria criteria = session.createCriteria(CorpReportEntity.class);
            criteria.add(Restrictions.eq("cid", LoanId));
            // Prefix match: a fileName of "sanction" finds both "sanction.pdf" and
            // "sanction_v2.pdf", because only a trailing % is appended.
            criteria.add(Restrictions.like("fileName", fileName + "%"));
            // Highest id first, so the newest rows lead the list.
            criteria.addOrder(Order.desc("id"));
            corpReportEntities = criteria.list();
        } catch (Exception e) {
            // On failure the result stays the empty list created above, so callers never receive
            // null.
            e.printStackTrace();
        }
        log.info(MarkerUtil.USL_MARKER, "corp reports : {}", corpReportEntities);

        return corpReportEntities;
    }

    public CorpReportEntity findByLoanId(String loanId){
        CorpReportEntity corpReportEntity = null;
        Session session = entityManager.unwrap(Session.class);
        try {
            Criteria criteria = session.createCriteria(CorpReportEntity.class);
            criteria.add(Restrictions.eq("cid", loanId));
            // Capping the query at one row keeps uniqueResult from throwing when several rows
            // share the cid; it yields the row with the highest id, or null when none match.
            criteria.addOrder(Order.desc("id")).setMaxResults(1);
            corpReportEntity = (CorpReportEntity) criteria.uniqueResult();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return corpReportEntity;
    }

    public CorpReportEntity findByLoanIdAndName(String loanId, String fileName){
        CorpReportEntity corpReportEntity = null;
        Session session = entityManager.unwrap(Session.class);
        try {
            Criteria criteria = session.createCriteria(CorpReportEntity.class);
            criteria.add(Restrictions.eq("cid", loanId));
            criteria.add(Restrictions.like("fileName", fileName + "%"));
            criteria.addOrder(Order.desc("id")).setMaxResults(1);
            corpReportEntity = (CorpReportEntity) criteria.uniqueResult();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return corpReportEntity;
    }
}
