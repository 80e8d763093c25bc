/*
 * Hibernate-backed data access for LandBuilding rows and their value totals, with each public
 * method running in a transaction. save replaces the row for a GeneralInfo corporate id and writes
 * an audit entry in that same transaction. list and get filter by a GeneralInfo carrying only its
 * id, and getCount and getCount2 total surveyor and branch values for existing and proposed
 * security into a LandingBuildingCount. Every method reaches the native Session by unwrapping the
 * injected EntityManager, and failures are printed and turned into false, null or a partly filled
 * result instead of being thrown.
 */
package com.miterex.landbuilding;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.existingsecurity.collaterallandingbuilding.ExistingCollaterallandingAndBuilding;
import com.miterex.existingsecurity.existingSecurityLandBuildingUpdated.ExSecLandBuildingUpdated;
import com.miterex.existingsecurity.existingSecurityLandBuildingUpdated.ExSecLandBuildingUpdatedChild;
import com.miterex.existingsecurity.existingSecurityLandBuildingUpdated.ExSecLandBuildingUpdatedService;
import com.miterex.general.GeneralInfo;
import com.miterex.proposedSecurity.CollateralLandBuild.PropColLandBuilding;
import com.miterex.proposedSecurity.psLandBuildingUpdated.PSLandBuildingUpdated;
import com.miterex.proposedSecurity.psLandBuildingUpdated.PSLandBuildingUpdatedChild;
import com.miterex.proposedSecurity.psLandBuildingUpdated.PSLandBuildingUpdatedService;

import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Repository
@Transactional
public class LandBuildingDao {


    @Autowired
    private EntityManager entityManager;
    /**
     * Supplies updated proposed-security records, with their child lists, to getCount2.
     */
    @Autowired
    private PSLandBuildingUpdatedService updatedService;
    /**
     * Supplies updated existing-security records, with their child lists, to getCount2.
     */
    @Autowired
    private ExSecLandBuildingUpdatedService exSecLandBuildingUpdatedService;

    @Autowired
    private AuditTrailLogService logService;

    public boolean save(LandBuilding landBuilding) {
        Session session = entityManager.unwrap(Session.class);
        try {
            // The corporate id is joined into native SQL text; a null GeneralInfo throws
            // NullPointerException here, which the catch turns into a rollback and false.
            SQLQuery query = session.createSQLQuery("delete from land_building where general_info_corporate_id=" + landBuilding.getGeneralInfo().getCorporateId());
            query.executeUpdate();
            session.save(landBuilding);
            // Flushing runs the insert now, so constraint errors are raised inside this try and
            // reach the rollback below instead of surfacing at commit.
            session.flush();
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(landBuilding.getCreatedDate());
            auditTrailLog.setUserId(landBuilding.getCreatedBy());
            auditTrailLog.setTapName("Total Land & Building");
            auditTrailLog.setGeneralInfo(landBuilding.getGeneralInfo());
            // The detail text is the Lombok toString of the entity, which after the flush includes
            // its generated id.
            auditTrailLog.setDetailDoc(landBuilding.toString());
            logService.save(auditTrailLog);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Marks the transaction rollback-only so the delete above cannot commit without the
            // insert; the caller gets false instead of an exception.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
    }


    public List<LandBuilding> list(int cid) {
        Session session = entityManager.unwrap(Session.class);

        // Restrictions.eq on an association compares identifiers, so a GeneralInfo with only its
        // corporate id set is enough to filter.
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(cid);

        List<LandBuilding> landBuildings;
        try {
            Criteria criteria = session.createCriteria(LandBuilding.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            landBuildings = criteria.list();

            return landBuildings;
        } catch (Exception e) {
            e.printStackTrace();

            // No match yields an empty list, while a query failure yields null.
            return null;
        }
    }

    public LandBuilding get(String gid) {
        Session session = entityManager.unwrap(Session.class);

        GeneralInfo generalInfo = new GeneralInfo();
        // parseInt sits outside the try, so a bad gid propagates as NumberFormatException.
        generalInfo.setCorporateId(Integer.parseInt(gid));

        LandBuilding landBuilding = new LandBuilding();
        try {
            Criteria criteria = session.createCriteria(LandBuilding.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            // Returns null when no row matches; two rows for one id make uniqueResult throw, and
            // the catch returns null.
            landBuilding = (LandBuilding) criteria.uniqueResult();

            return landBuilding;
        } catch (Exception e) {
            e.printStackTrace();

            return null;
        }

    }

    /**
     * Totals existing values from ExistingCollaterallandingAndBuilding rows and proposed values
     * from PropColLandBuilding rows. Each half has its own try, so a failure in one leaves that
     * half's four fields null while the other half is still filled.
     */
    public LandingBuildingCount getCount(String gid) {
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setCorporateId(Integer.parseInt(gid));

        LandingBuildingCount landingBuildingCount = new LandingBuildingCount();

        try {
            Session session = entityManager.unwrap(Session.class);
            Criteria criteria = session.createCriteria(ExistingCollaterallandingAndBuilding.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            List<ExistingCollaterallandingAndBuilding> exlb = criteria.list();

            double esmv = 0.0;
            double esdv = 0.0;
            double ebmv = 0.0;
            double ebdv = 0.0;
            for (ExistingCollaterallandingAndBuilding ex : exlb) {
                // Null strings count as 0: marks values "100", null and "250.5" sum to 350.5. A
                // non-numeric string throws instead, so none of the four existing fields is set.
                esmv += Double.parseDouble((ex.getMarks_value() != null ? ex.getMarks_value() : "0"));
                esdv += Double.parseDouble((ex.getDecleard_value() != null ? ex.getDecleard_value() : "0"));
                ebmv += Double.parseDouble((ex.getMv_branch() != null ? ex.getMv_branch() : "0"));
                ebdv += Double.parseDouble((ex.getDv_branch() != null ? ex.getDv_branch() : "0"));
            }
            // String.valueOf on a double always gives a decimal form, so no rows gives "0.0".
            landingBuildingCount.setEsmv(String.valueOf(esmv));
            landingBuildingCount.setEsdv(String.valueOf(esdv));
            landingBuildingCount.setEbmv(String.valueOf(ebmv));
            landingBuildingCount.setEbdv(String.valueOf(ebdv));

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Session session = entityManager.unwrap(Session.class);
            Criteria criteria = session.createCriteria(PropColLandBuilding.class);
            criteria.add(Restrictions.eq("generalInfo", generalInfo));
            List<PropColLandBuilding> propColLandBuildings = criteria.list();


            double psmv = 0.0;
            double psdv = 0.0;
            double pbmv = 0.0;
            double pbdv = 0.0;
            for (PropColLandBuilding pro : propColLandBuildings) {
                System.out.println("propColLandBuildings : " + propColLandBuildings);
                // Surveyor values are added directly, but branch values are parsed from strings; a
                // null branch string makes parseDouble throw, which leaves all four proposed
                // fields null.
                psmv += pro.getMarkByServeyor();
                psdv += pro.getDeclValByServeyor();
                pbmv += Double.parseDouble(pro.getMVBranch());
                pbdv += Double.parseDouble(pro.getDVBranch());
            }

            landingBuildingCount.setPsmv(String.valueOf(psmv));
            landingBuildingCount.setPsdv(String.valueOf(psdv));
            landingBuildingCount.setPbmv(String.valueOf(pbmv));
            landingBuildingCount.setPbdv(String.valueOf(pbdv));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return landingBuildingCount;

    }

    /**
     * Same eight totals as getCount, but read from the child lists of updated existing and
     * proposed records fetched by corporate id. A single try covers both halves: if the proposed
     * fetch fails, the existing fields are already set; an earlier failure, including a
     * non-numeric gid, leaves all eight null.
     */
    public LandingBuildingCount getCount2(String gid) {
        double esmv = 0.0;
        double esdv = 0.0;
        double ebmv = 0.0;
        double ebdv = 0.0;
        double psmv = 0.0;
        double psdv = 0.0;
        double pbmv = 0.0;
        double pbdv = 0.0;
        LandingBuildingCount landingBuildingCount = new LandingBuildingCount();
        try {
            List<ExSecLandBuildingUpdated> exSecLandBuildingUpdateds = exSecLandBuildingUpdatedService.list(Integer.parseInt(gid));

            for (ExSecLandBuildingUpdated exSecLandBuildingUpdated : exSecLandBuildingUpdateds) {
                List<ExSecLandBuildingUpdatedChild> secLandBuildingUpdatedChildList = exSecLandBuildingUpdated.getChildList();
                for (ExSecLandBuildingUpdatedChild exSecLandBuildingUpdatedChild : secLandBuildingUpdatedChildList) {
                    // Sums run across the children of every parent record, so two parents with
                    // children whose mvs are 100 and 50 give esmv "150.0".
                    esmv += exSecLandBuildingUpdatedChild.getMvs();
                    esdv += exSecLandBuildingUpdatedChild.getDvs();
                    ebmv += exSecLandBuildingUpdatedChild.getBranchMV();
                    ebdv += exSecLandBuildingUpdatedChild.getBranchDV();
                }
            }

            landingBuildingCount.setEsmv(String.valueOf(esmv));
            landingBuildingCount.setEsdv(String.valueOf(esdv));
            landingBuildingCount.setEbmv(String.valueOf(ebmv));
            landingBuildingCount.setEbdv(String.valueOf(ebdv));

            List<PSLandBuildingUpdated> updateds = updatedService.list(Integer.parseInt(gid));

            for (PSLandBuildingUpdated updated : updateds) {
                List<PSLandBuildingUpdatedChild> childList = updated.getChildList();
                for (PSLandBuildingUpdatedChild child : childList) {
                    // The proposed side reads its surveyor MV from getMarkBySurveyor and its DV
                    // from getDvs, into separate running totals.
                    psmv += child.getMarkBySurveyor();
                    psdv += child.getDvs();
                    pbmv += child.getBranchMV();
                    pbdv += child.getBranchDV();
                }
            }

            landingBuildingCount.setPsmv(String.valueOf(psmv));
            landingBuildingCount.setPsdv(String.valueOf(psdv));
            landingBuildingCount.setPbmv(String.valueOf(pbmv));
            landingBuildingCount.setPbdv(String.valueOf(pbdv));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always returns the object; a null field marks a half that failed, while "0.0" means no
        // child rows.
        return landingBuildingCount;

    }

}
