/*
 * Keeps one TotalFDRShareBonds row per corporate id and adds an audit-trail entry for each save.
 * It also reads that row back and computes "existing" and "further" totals for the same corporate
 * id. count builds these totals with raw SQL sums over four tables, while count2 adds up child
 * face values from lists that two services return. Every method that touches the database uses the
 * Hibernate Session unwrapped from the injected EntityManager, and the class-level @Transactional
 * runs each public call in a transaction.
 */
package com.miterex.total_fdr_share_bonds;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.existingsecurity.collaterallshareupdate.ExistingCollateralShareUpdate;
import com.miterex.existingsecurity.collaterallshareupdate.ExistingCollateralShareUpdateChild;
import com.miterex.existingsecurity.collaterallshareupdate.ExistingCollateralShareUpdateService;
import com.miterex.general.GeneralInfo;
import com.miterex.proposedSecurity.psShareBondUpdated.PSShareBondUpdated;
import com.miterex.proposedSecurity.psShareBondUpdated.PSShareBondUpdatedChild;
import com.miterex.proposedSecurity.psShareBondUpdated.PSShareBondUpdatedService;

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
public class TotalFDRShareBondsDao {
    @Autowired
    private EntityManager entityManager;
    @Autowired
    private ExistingCollateralShareUpdateService shareUpdateService;
    @Autowired
    private PSShareBondUpdatedService psShareBondUpdatedService;

    @Autowired
    private AuditTrailLogService logService;

    /**
     * Replaces rather than appends: the delete removes any earlier row for the same corporate id
     * before the insert. Any failure, including a missing GeneralInfo, is caught and reported as
     * false.
     */
    public boolean save(TotalFDRShareBonds totalFDRShareBonds){
        Session session = entityManager.unwrap(Session.class);
        try {
            String sql = "delete from TOTALFDRSHARE_BONDS " +
                    "where GENERAL_INFO_CORPORATE_ID="+totalFDRShareBonds.getGeneralInfo().getCorporateId();
            SQLQuery query = session.createSQLQuery(sql);
            query.executeUpdate();

            // The flush sends the insert to the database now, so a constraint or SQL error is
            // caught below before the audit log entry is written.
            session.save(totalFDRShareBonds);
            session.flush();

            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(totalFDRShareBonds.getCreatedDate());
            auditTrailLog.setUserId(totalFDRShareBonds.getCreatedBy());
            auditTrailLog.setTapName("Total FDR/ShareBonds");
            auditTrailLog.setGeneralInfo(totalFDRShareBonds.getGeneralInfo());
            // The audit entry stores the record's toString output as its detail, and its date and
            // user come from the record's created fields.
            auditTrailLog.setDetailDoc(totalFDRShareBonds.toString());

            logService.save(auditTrailLog);

            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns null when no row matches, and also when the lookup throws. One case throws anyway:
     * uniqueResult fails on more than one match, and that error is caught.
     */
    public TotalFDRShareBonds get(String gid){
        Session session = entityManager.unwrap(Session.class);
        GeneralInfo generalInfo = new GeneralInfo();
        // Integer.parseInt runs outside the try, so a non-numeric gid throws NumberFormatException
        // to the caller instead of returning null.
        generalInfo.setCorporateId(Integer.parseInt(gid));
        TotalFDRShareBonds totalFDRShareBonds = new TotalFDRShareBonds();
        try {
            Criteria criteria = session.createCriteria(TotalFDRShareBonds.class);
            // The association is compared by the placeholder GeneralInfo's identifier, so setting
            // only corporateId is enough to match.
            criteria.add(Restrictions.eq("generalInfo",generalInfo));
            totalFDRShareBonds = (TotalFDRShareBonds) criteria.uniqueResult();

            return totalFDRShareBonds;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The two totals are independent. A failure while building one leaves the other intact, and a
     * non-numeric gid is caught so that both totals come out as "0.0".
     */
    public TotalFDRShareBondsCount count(String gid){

        Session session = entityManager.unwrap(Session.class);
        TotalFDRShareBondsCount totalFDRShareBonds = new TotalFDRShareBondsCount();

        double ex_face_value = 0d,ex_sh_bonds = 0d;

        try {
            String sql_ex_fdr_face_value = "select sum(PRESENT_VALUE) from EXISTING_COLLATERAL_FDR_MSS where GEN_INFO_ID=:gid";
            SQLQuery query = session.createSQLQuery(sql_ex_fdr_face_value);
            query.setParameter("gid", Integer.parseInt(gid));
            Object ex_fdr_obj = query.uniqueResult();
            // SQL sum returns null when no rows match, so the total stays 0. Otherwise the
            // driver's numeric value is read through its string form.
            if(ex_fdr_obj != null)
                ex_face_value = Double.parseDouble(ex_fdr_obj.toString());
            System.out.println("ex_face_value : "+ex_face_value);

            String sql_ex_share_bonds = "select sum(FACE_VALUE) from EX_COL_SHARE_BOND where GEN_INFO_ID = :gid";
            SQLQuery query1 = session.createSQLQuery(sql_ex_share_bonds);
            query1.setParameter("gid", Integer.parseInt(gid));
            Object ex_share_bonds_obj = query1.uniqueResult();
            if(ex_share_bonds_obj != null)
                ex_sh_bonds = Double.parseDouble(ex_share_bonds_obj.toString());
            System.out.println("ex_sh_bonds : "+ex_sh_bonds);

        }catch (Exception e){
            e.printStackTrace();
            ex_sh_bonds = 0d;
            ex_face_value = 0d;
        }
        // For example, a present-value sum of 1500 and a face-value sum of 250.5 give "1750.5".
        // With no rows at all the result is "0.0".
        totalFDRShareBonds.setExisting((ex_sh_bonds+ex_face_value)+"");


        double prop_fdr = 0, prop_share_bonds = 0;

        try {
            String sql_prop_fdr = "select sum(FACE_VALUE) from PROP_COLFDR where GENERAL_INFO_CORPORATE_ID=:gid";
            SQLQuery query = session.createSQLQuery(sql_prop_fdr);
            query.setParameter("gid", Integer.parseInt(gid));
            Object prop_fdr_obj = query.uniqueResult();
            if(prop_fdr_obj != null)
                prop_fdr = Double.parseDouble(prop_fdr_obj.toString());
            System.out.println("prop_fdr : "+prop_fdr);

            String sql_prop_share_bonds = "select sum(FACE_VALUE) from PROP_COL_SHARE_BOND where GENERAL_INFO_CORPORATE_ID=:gid";
            SQLQuery query1 = session.createSQLQuery(sql_prop_share_bonds);
            query1.setParameter("gid", Integer.parseInt(gid));
            Object prop_share_bonds_obj = query1.uniqueResult();
            if(prop_share_bonds_obj != null)
                prop_share_bonds = Double.parseDouble(prop_share_bonds_obj.toString());
            System.out.println("prop_share_bonds : "+prop_share_bonds);

        }catch (Exception e){
            e.printStackTrace();
            prop_fdr = 0d;
            prop_share_bonds = 0d;
        }
        // The proposed FDR sum and the proposed share-bond sum are added the same way, e.g. 300 +
        // 200 gives "500.0".
        totalFDRShareBonds.setFurther((prop_fdr+prop_share_bonds)+"");

        return totalFDRShareBonds;
    }

    /**
     * Unlike count, this sums the face value of every child of every record the two services
     * return for gid. Empty lists give "0.0" for both totals.
     */
    public TotalFDRShareBondsCount count2(int gid){
        List<ExistingCollateralShareUpdate> shareUpdateList = shareUpdateService.list(gid);
        List<PSShareBondUpdated> psShareBondUpdateds = psShareBondUpdatedService.list(gid);
        double existing = 0d,further = 0d;
        for(ExistingCollateralShareUpdate shareUpdate : shareUpdateList){
            for(ExistingCollateralShareUpdateChild child : shareUpdate.getExistingCollateralShareUpdateChildren()){
                existing+=child.getFace_value();
            }
        }
        for(PSShareBondUpdated updated : psShareBondUpdateds){
            for(PSShareBondUpdatedChild child : updated.getChildList()){
                further+=child.getFaceValue();
            }
        }
        TotalFDRShareBondsCount bondsCount = new TotalFDRShareBondsCount();
        bondsCount.setExisting(String.valueOf(existing));
        bondsCount.setFurther(String.valueOf(further));
        return bondsCount;
    }
}
