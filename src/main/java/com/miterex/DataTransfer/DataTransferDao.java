/*
 * Reads all Head entities with a Hibernate Criteria query on the Session unwrapped from the JPA
 * EntityManager, then hands the list to headSave, which calls saveOrUpdate on each one and flushes
 * after it. Both methods run in the class-level transaction and signal failure by printing the
 * stack trace and returning false instead of throwing.
 */
package com.miterex.DataTransfer;

import com.miterex.navigationsetting.head.Head;
import com.miterex.util.MarkerUtil;

import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class DataTransferDao {
    private static final Logger log = LoggerFactory.getLogger(DataTransferDao.class);

    @Autowired
    private EntityManager entityManager;

    public boolean getHeadList(){
        Session session = this.entityManager.unwrap(Session.class);
        try{
            Criteria criteria = session.createCriteria(Head.class);
            List<Head> heads = criteria.list();
            // The returned value comes from the save, not the read, and the log line below runs
            // only after saving has finished.
            boolean saved = headSave(heads);
            log.info(MarkerUtil.USL_MARKER,"heads : {}",heads);
            return saved;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    public boolean headSave(List<Head> heads){
        Session session = this.entityManager.unwrap(Session.class);
        log.info(MarkerUtil.USL_MARKER,"save heads : {}",heads);
        try {
            for (int i = 0; i < heads.size(); i++) {
                session.saveOrUpdate(heads.get(i));
                // Flushing inside the loop sends each Head's statements immediately, so an error
                // shows up on the Head that caused it and ends the loop there.
                session.flush();
            }
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }


    }
