/*
 * Runs Hibernate Session operations for NetWorthParticular, unwrapping the session from the
 * injected JPA EntityManager. The class-level @Transactional wraps each public method in a
 * transaction. Failures are printed and reported as false, an empty list or whatever value was
 * held when the error occurred.
 */
package com.miterex.Settings.networthparticular;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class NetWorthParticularDao {

    @Autowired
    private EntityManager entityManager;

    public boolean save(NetWorthParticular netWorthParticular) {
        Session session = entityManager.unwrap(Session.class);
        try {
            session.saveOrUpdate(netWorthParticular);
            // Flushing sends the SQL immediately, so constraint and database errors surface inside
            // this try and become a false result rather than failing at commit.
            session.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public List<NetWorthParticular> list() {
        Session session = entityManager.unwrap(Session.class);
        List<NetWorthParticular> netWorthParticulars = new ArrayList<>();
        try {
            Criteria criteria = session.createCriteria(NetWorthParticular.class);
            netWorthParticulars = criteria.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return netWorthParticulars;
    }

    public NetWorthParticular findById(long id) {
        Session session = entityManager.unwrap(Session.class);
        // session.get returns null when no row has this id, so callers can receive null; the blank
        // object created here is returned only if get throws.
        NetWorthParticular netWorthParticular = new NetWorthParticular();
        try {
            netWorthParticular = session.get(NetWorthParticular.class, id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return netWorthParticular;
    }

    public boolean delete(long id) {
        Session session = entityManager.unwrap(Session.class);

        try {
            // findById runs in the same session, so remove receives a managed instance.
            session.remove(findById(id));
            session.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
