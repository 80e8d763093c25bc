/*
 * Reads and updates requisition rows through the Hibernate Session unwrapped from the injected
 * EntityManager. The class-level @Transactional wraps each public call in its own transaction.
 * Every method catches its own exceptions and prints them. The fallbacks differ: getAllPending and
 * getById return null, the update returns false, and the HOB list returns an empty list.
 */
package com.miterex.cibCellReq;

import com.miterex.cibReq.CibRequisitionEntity;

import java.util.ArrayList;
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
public class CibCellRequisitionDao {


    @Autowired
    private EntityManager entityManager;

    public List<CibRequisitionEntity> getAllPending() {

        List<CibRequisitionEntity> requisitionEntities = new ArrayList<>();

        Session session = entityManager.unwrap(Session.class);

        try {

            Criteria crt = session.createCriteria(CibRequisitionEntity.class);
            // The cell's queue is exactly the rows whose cibInbox flag is true, with no branch
            // filter.
            crt.add(Restrictions.eq("cibInbox", true));

            requisitionEntities = crt.list();
            return requisitionEntities;


        } catch (Exception e) {

            e.printStackTrace();
            return null;
        }

    }

    public boolean cibCellReqUpdate(CibRequisitionEntity cibRequisitionEntity) {

        boolean update = false;

        Session session = entityManager.unwrap(Session.class);

        try {
            // update attaches the given entity's state to this session, so the row for its id is
            // overwritten with every field it carries.
            session.update(cibRequisitionEntity);
            // Flushing here runs the SQL inside the try, so a failing update is caught and
            // reported as false rather than surfacing later at commit.
            session.flush();

            update = true;

            return update;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }


    }

    public CibRequisitionEntity getById(Long id) {

        CibRequisitionEntity cibRequisitionEntity = new CibRequisitionEntity();

        Session session = entityManager.unwrap(Session.class);

        try {

            // session.load may hand back a proxy without querying, so a missing id is only
            // reported when a field of the result is first read, not in this catch.
            cibRequisitionEntity = session.load(CibRequisitionEntity.class, id);

            return cibRequisitionEntity;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public List<CibRequisitionEntity> getPendingListHOB(String branchCode)
    {
        List<CibRequisitionEntity> requisitionEntities = new ArrayList<>();
        Session session = entityManager.unwrap(Session.class);

        try {

            Criteria criteria = session.createCriteria(CibRequisitionEntity.class);
            // The two restrictions are ANDed: this branch's rows that are also waiting in the HOB
            // inbox.
            criteria.add(Restrictions.eq("branchCode",branchCode));
            criteria.add(Restrictions.eq("hobInbox",true));
            requisitionEntities = criteria.list();

            return requisitionEntities;


        } catch (Exception e) {

            e.printStackTrace();

            // On failure the caller gets an empty list, so the endpoint still returns [].
            return new ArrayList<>();
        }
    }


}
