/*
 * Data access for share and bond rows, using the Hibernate Session unwrapped from the JPA
 * EntityManager. save replaces a corporate's rows: one native delete keyed on gen_info_id, then
 * one insert per element, all within the class-level transaction. findAllByLoanId reads the rows
 * back with a Criteria equality on the generalInfo association.
 */
package com.miterex.existingsecurity.collateralshareandbonds;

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
public class ExistingCollateralShareAndBondsRepository {

    @Autowired
    private EntityManager entityManager;

    public Boolean save(List<ExistingCollateralShareAndBonds> existingCollateralShareAndBonds) {

        Session session = entityManager.unwrap(Session.class);
        try {
            // replace all existing rows of this corporate with the given list
            SQLQuery query = session.createSQLQuery("delete from ex_col_share_bond where gen_info_id=" + existingCollateralShareAndBonds.get(0).getGeneralInfo().getCorporateId());
            query.executeUpdate();
            for (ExistingCollateralShareAndBonds existingCollateralShareAndBond : existingCollateralShareAndBonds) {
                session.save(existingCollateralShareAndBond);
            }
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public List<ExistingCollateralShareAndBonds> findAllByLoanId(Integer id) {

        Session session = entityManager.unwrap(Session.class);
        // A new GeneralInfo carrying only the corporate id is the value the criteria compares the
        // association against.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(id);

        try {
            Criteria criteria = session.createCriteria(ExistingCollateralShareAndBonds.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));

            List<ExistingCollateralShareAndBonds> shareAndBonds = criteria.list();
            return shareAndBonds;
        } catch (Exception e) {
            e.printStackTrace();
            // Failure yields null rather than an empty list, so callers must check for null.
            return null;
        }
    }

}
