/*
 * Writes and reads land-and-building collateral rows through the Hibernate Session unwrapped from
 * the JPA EntityManager. Saving replaces a GeneralInfo's rows with a native delete followed by one
 * insert per entry, all inside the class-level transaction.
 */
package com.miterex.existingsecurity.collaterallandingbuilding;

import com.miterex.general.GeneralInfo;

import java.util.List;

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
public class ExistingCollaterallandingAndBuildingRepository {

    @Autowired
    private EntityManager entityManager;

    /**
     * The delete key is the corporateId of the first entry's GeneralInfo, so all entries are
     * expected to share it. An empty list fails at get(0). Any exception is printed and rethrown
     * unchecked, which rolls back the delete together with any inserts already made.
     */
    public Boolean save(List<ExistingCollaterallandingAndBuilding> existingCollaterallandingAndBuildings) {
        Session session = entityManager.unwrap(Session.class);
        try {
            // replace all rows of the general info taken from the first entry
            SQLQuery query = session.createSQLQuery("delete from ex_col_build where GEN_INFO_ID=" + existingCollaterallandingAndBuildings.get(0).getGeneralInfo().getCorporateId());
            query.executeUpdate();
            for (ExistingCollaterallandingAndBuilding existingCollaterallandingAndBuilding : existingCollaterallandingAndBuildings) {
                session.save(existingCollaterallandingAndBuilding);
            }
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }

    /**
     * Matches rows whose generalInfo association equals a bare GeneralInfo that holds only the
     * given id. On any failure it prints the trace and returns null, not an empty list.
     */
    public List<ExistingCollaterallandingAndBuilding> findAllByLoanId(Integer id){
        Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(id);
        try {
            Criteria criteria=session.createCriteria(ExistingCollaterallandingAndBuilding.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            List<ExistingCollaterallandingAndBuilding> landingandbuilding =criteria.list();
            return landingandbuilding;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
