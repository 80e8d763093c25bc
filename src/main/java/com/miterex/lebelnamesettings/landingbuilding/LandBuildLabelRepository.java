/*
 * Persists land_build_label rows through an injected EntityManager, and the class-level
 * @Transactional gives each public call its own transaction. Exceptions raised inside each method
 * are printed and mapped to false or null.
 */
package com.miterex.lebelnamesettings.landingbuilding;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class LandBuildLabelRepository {

    @Autowired
    private EntityManager entityManager;

    public Boolean save(LandBuildLabel landBuildLabel) {
        try {
            entityManager.persist(landBuildLabel);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }

    }

    public Boolean update(LandBuildLabel businessInformationLabel) {
        try {
            // merge copies the state onto a managed instance and leaves the argument itself
            // unmanaged.
            entityManager.merge(businessInformationLabel);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }
    public LandBuildLabel singlelist() {
        try {
            // Ordering by land_build_id descending with LIMIT 1 picks the highest id as the latest
            // row; an empty table makes getSingleResult throw, and that is caught and returned as
            // null.
            String sql = " SELECT *" +
                    " FROM land_build_label ORDER BY land_build_id DESC LIMIT 1";
            Query query = entityManager.createNativeQuery(sql,LandBuildLabel.class);
            LandBuildLabel landBuildLabel = (LandBuildLabel) query.getSingleResult();
            return landBuildLabel;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

}
