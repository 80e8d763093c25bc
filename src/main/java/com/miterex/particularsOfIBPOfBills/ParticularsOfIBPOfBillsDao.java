/*
 * Stores and loads a corporate's IBP bill rows as one set. Save treats the DTO's child list as the
 * complete new state: it deletes every stored row for the corporate, inserts the list, then writes
 * an audit entry. List reads the rows back into a DTO. Both methods catch every exception and
 * report failure through their return value (false or null) instead of throwing.
 */
package com.miterex.particularsOfIBPOfBills;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class ParticularsOfIBPOfBillsDao {

    @Autowired
    private EntityManager entityManager;
    @Autowired
    private AuditTrailLogService logService;

    public boolean save(ParticularsOfIBPOfBillsDto particularsOfIBPOfBillsDto) {

        Session session = entityManager.unwrap(Session.class);

        try {
            GeneralInfo parentEntity = particularsOfIBPOfBillsDto.getGeneralInfo();

            // A parent without an id is saved first, so it has the corporateId that the delete and
            // the child links need; a null generalInfo throws here and save returns false.
            if (particularsOfIBPOfBillsDto.getGeneralInfo().getCorporateId() == null) {
                // save parent entity if parent id is null
                session.saveOrUpdate(parentEntity);
            }

            // Rows are replaced, not merged, so any row left out of childList is gone after the
            // save.
            Query query = session.createNativeQuery("DELETE FROM particulars_of_ibp_of_bills WHERE corporate_id = ?");
            query.setParameter(1, parentEntity.getCorporateId());
            query.executeUpdate();

            for (ParticularsOfIBPOfBillsChildEntity child : particularsOfIBPOfBillsDto.getChildList()) {
                child.setGeneralInfo(parentEntity);
                // Rows that arrive with an id get modifier fields and fresh creator fields; new
                // rows get only creator fields.
                if (child.getId() != null) {
                    child.setModifiedBy(particularsOfIBPOfBillsDto.getModifiedBy());
                    child.setModifiedDate(new Date());
                    child.setCreatedBy(particularsOfIBPOfBillsDto.getCreatedBy());
                    child.setCreatedDate(new Date());
                } else {
                    child.setCreatedBy(particularsOfIBPOfBillsDto.getCreatedBy());
                    child.setCreatedDate(new Date());
                }
                session.save(child);

            }


            // Sends the delete and inserts to the database before the audit entry is written.
            session.flush();

            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(particularsOfIBPOfBillsDto.getCreatedDate());
            auditTrailLog.setUserId(particularsOfIBPOfBillsDto.getCreatedBy());
            auditTrailLog.setTapName("PARTICULARS OF IBP OF BILLS");
            auditTrailLog.setGeneralInfo(parentEntity);
            // The detail is the DTO's Lombok toString, so it holds the whole child list.
            auditTrailLog.setDetailDoc(particularsOfIBPOfBillsDto.toString());
            logService.save(auditTrailLog);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    public ParticularsOfIBPOfBillsDto list(final int cid) {

        Session session = entityManager.unwrap(Session.class);
        ParticularsOfIBPOfBillsDto particularsOfIBPOfBillsDto = new ParticularsOfIBPOfBillsDto();
        try {
            Criteria criteria = session.createCriteria(ParticularsOfIBPOfBillsChildEntity.class);
            // Matches on the foreign key through the association path: cid 7 returns every row
            // whose corporate_id is 7, or an empty list.
            criteria.add(Restrictions.eq("generalInfo.corporateId", cid));
            List<ParticularsOfIBPOfBillsChildEntity> childList = criteria.list();
            // The parent is a new GeneralInfo that holds only the corporateId, not the stored
            // record.
            particularsOfIBPOfBillsDto.setGeneralInfo(new GeneralInfo());
            particularsOfIBPOfBillsDto.getGeneralInfo().setCorporateId(cid);
            particularsOfIBPOfBillsDto.setChildList(childList);


            return particularsOfIBPOfBillsDto;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
