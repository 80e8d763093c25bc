/*
 * Keeps one user-sign-branch record per corporate id through the Hibernate Session behind the JPA
 * EntityManager. save deletes that corporate's rows with native SQL and then inserts the given
 * record, and get looks the record up by corporate id. Both print the stack trace and report
 * failure by return value, false or null.
 */
package com.miterex.userSignBranch;

import com.miterex.general.GeneralInfo;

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
public class UserSignBranchService {

    @Autowired
    private EntityManager entityManager;

    public boolean save(UserSignBranch userSignBranch){
        Session session = entityManager.unwrap(Session.class);
        try {
            // The native SQL matches on the foreign key column directly and clears any earlier
            // record before the insert, so each corporate keeps one.
            String sql = "delete from user_sign_branch where general_info_corporate_id=:gid";
            SQLQuery query  =session.createSQLQuery(sql);
            query.setParameter("gid", userSignBranch.getGeneralInfo().getCorporateId());
            query.executeUpdate();

            session.save(userSignBranch);
            // Flushing inside the try makes insert errors such as constraint failures surface here
            // and yield false.
            session.flush();
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    public UserSignBranch get(String cid){
        Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        // The cid is parsed outside the try, so a non-numeric cid throws NumberFormatException to
        // the caller instead of returning null.
        generalInfo.setCorporateId(Integer.parseInt(cid));
        try {
            Criteria criteria = session.createCriteria(UserSignBranch.class);
            criteria.add(Restrictions.eq("generalInfo",generalInfo));
            // The result is null when nothing matches; more than one match throws, is caught, and
            // also gives null.
            UserSignBranch userSignBranch = (UserSignBranch) criteria.uniqueResult();
            return userSignBranch;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
