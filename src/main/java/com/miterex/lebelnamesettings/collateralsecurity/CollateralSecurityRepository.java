/*
 * Persists, merges and fetches CollateralSecurity rows through an injected EntityManager, each
 * public method inside its own transaction from the class-level @Transactional. Exceptions thrown
 * within a method are printed and turned into false or null instead of propagating.
 */
package com.miterex.lebelnamesettings.collateralsecurity;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class CollateralSecurityRepository {

    @Autowired
    private EntityManager entityManager;

    public Boolean save(CollateralSecurity collateralSecurity) {
        try {
            // persist makes this very instance managed, so its key is set on the object the
            // controller returns.
            entityManager.persist(collateralSecurity);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public Boolean update(CollateralSecurity collateralSecurity) {
        try {
            // merge copies the argument's state onto a managed instance; the caller's object
            // itself stays detached.
            entityManager.merge(collateralSecurity);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public CollateralSecurity singlelist() {
        try {
            String sql = " SELECT * FROM collateral_security ORDER BY security_id DESC LIMIT 1";
            final Query query = entityManager.createNativeQuery(sql, CollateralSecurity.class);
            final CollateralSecurity collateralSecurity = (CollateralSecurity) query.getSingleResult();
            return collateralSecurity;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  null;
    }
}
