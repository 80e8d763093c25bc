/*
 * Reads and writes UserSignatureInfo rows through the Hibernate Session unwrapped from the JPA
 * EntityManager, with userId as the lookup key. save acts as an upsert: it copies incoming values
 * onto an existing row with that userId, or else saves the incoming object as new.
 */
package com.miterex.user_signature;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional

public class UserSignatureInfoDao {

    @Autowired
    private EntityManager entityManager;

    public boolean save(UserSignatureInfo userSignatureInfo){
        Session session = entityManager.unwrap(Session.class);
        UserSignatureInfo temp = new UserSignatureInfo();
        try{
            Criteria crt = session.createCriteria(UserSignatureInfo.class);
            crt.add(Restrictions.eq("userId", userSignatureInfo.getUserId()));
            // uniqueResult throws if several rows share the userId, which lands in the catch and
            // makes save return false.
            temp = (UserSignatureInfo) crt.uniqueResult();
            if(temp == null){
                temp = userSignatureInfo;
            }else {
                temp.setUserId(userSignatureInfo.getUserId());
                temp.setFileId(userSignatureInfo.getFileId());
            }

            session.saveOrUpdate(temp);
            // Flushing inside the try runs the SQL here, so database errors become false instead
            // of surfacing at commit.
            session.flush();
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    public UserSignatureInfo getSignByUid(String uid) {
        Session session = entityManager.unwrap(Session.class);
        UserSignatureInfo userSignatureInfo = null;
        try {
            Criteria crt = session.createCriteria(UserSignatureInfo.class);
            crt.add(Restrictions.eq("userId", uid));
            userSignatureInfo = (UserSignatureInfo) crt.uniqueResult();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when no row matches the uid or the query throws.
        return userSignatureInfo;
    }


}
