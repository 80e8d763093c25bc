/*
 * Stores and queries requisitions through the Hibernate Session behind the EntityManager, one
 * transaction per public call. The list query keeps a branch's requisitions whose cibDate falls
 * within the last two months, plus those with no cibDate. Saving assigns the database id first and
 * then derives the requisition number from it. Failures are printed and turned into an empty list,
 * false, or an empty entity.
 */
package com.miterex.cibReq;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.LogicalExpression;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class CibRequisitionDao {

    @Autowired
    private EntityManager entityManager;

    public List<CibRequisitionEntity> getByBranch(String branchCode) {

        List<CibRequisitionEntity> requisitionEntities = new ArrayList<>();

        try {

            // requisitions of the last two months, plus those still without a CIB date
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            // Moves back two calendar months keeping day and time of day, so the cut-off is a
            // moment, not the start of a day.
            cal.add(Calendar.MONTH, -2);
            Date dateFrom = cal.getTime();

            Session session = entityManager.unwrap(Session.class);

            Criteria criteria = session.createCriteria(CibRequisitionEntity.class);

            Criterion bCode = Restrictions.eq("branchCode", branchCode);
            Criterion cibDate = Restrictions.ge("cibDate", dateFrom);
            Criterion pending = Restrictions.isNull("cibDate");

            // Combined with the branch restriction, this gives: branchCode = ? AND (cibDate >=
            // dateFrom OR cibDate IS NULL).
            LogicalExpression orExp = Restrictions.or(cibDate, pending);

            criteria.add(bCode);
            criteria.add(orExp);

            requisitionEntities = criteria.list();


        } catch (Exception e) {

            e.printStackTrace();
        }
        // When the query throws, this is still the empty list created at the start.
        return requisitionEntities;
    }

    public boolean saveNew(CibRequisitionEntity cibRequisitionEntity) {

        boolean done = false;

        try {
            Session session = entityManager.unwrap(Session.class);

            // save assigns the id needed below; the entity is now persistent, so the later
            // setReqNo is written at flush.
            session.save(cibRequisitionEntity);

            // requisition number is the branch code followed by the id zero-padded to five digits
            String serial = "00000";

            // Example: id 42 gives "00000".substring(0, 3) + "42" = "00042", and for branch "101"
            // reqNo becomes "101-00042".
            if (cibRequisitionEntity.getId() < 10000L) {

                serial = serial.substring(0, 5 - cibRequisitionEntity.getId().toString().length()) + cibRequisitionEntity.getId();

            } else {

                // Ids of 10000 or more are used unpadded, for example 123456 yields "123456".
                serial = cibRequisitionEntity.getId().toString();
            }

            cibRequisitionEntity.setReqNo(cibRequisitionEntity.getBranchCode() + "-" + serial);

            // Flush writes the insert and the reqNo change now, so a failure in either leaves done
            // false.
            session.flush();

            done = true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return done;
    }

    public CibRequisitionEntity getById(long id) {

        Session session = entityManager.unwrap(Session.class);

        try {
            // get returns null when no row has this id; the empty entity below is returned only
            // when the lookup throws.
            CibRequisitionEntity cibRequisitionEntity = session.get(CibRequisitionEntity.class, id);

            return cibRequisitionEntity;

        } catch (Exception e) {

            e.printStackTrace();

            return new CibRequisitionEntity();
        }

    }
}
