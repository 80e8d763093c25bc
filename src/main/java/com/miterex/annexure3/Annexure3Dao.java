/*
 * Replaces and reads the single annexure 3 record kept for each corporate. save deletes every
 * annexure_3 row for the corporate id in the incoming general info, inserts a copy of the request,
 * flushes it and writes an audit entry. list finds that corporate's row and returns a copy that
 * always carries a general info with the requested id. Both methods run in the class-level
 * transaction and report failure through their return value, not by throwing.
 */
package com.miterex.annexure3;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class Annexure3Dao {

   @Autowired
    private EntityManager entityManager;

   @Autowired
   private AuditTrailLogService logService;

   public boolean save(Annexure3Dto dto) {

      // The unwrapped Hibernate Session gives access to save, flush and Criteria, and it shares
      // the entity manager's persistence context and transaction.
      Session session = this.entityManager.unwrap(Session.class);

      try{
         {
            // Deleting before inserting keeps one row per corporate, so saving twice for corporate
            // 7 leaves only the second copy. A null getGeneralInfo() throws here, and the method
            // then returns false.
            Query deleteData = session.createNativeQuery("DELETE FROM annexure_3 WHERE corporate_id = ?");
            deleteData.setParameter(1, dto.getGeneralInfo().getCorporateId());

            deleteData.executeUpdate();
         }

         // A new instance is built instead of saving the request object, and every form field is
         // copied one by one, so a field added to the DTO is not stored unless a matching line is
         // added here.
         Annexure3Dto entity = new Annexure3Dto();
         entity.setId(dto.getId());
         entity.setApplicantName(dto.getApplicantName());
         entity.setCpvAgentName(dto.getCpvAgentName());
         entity.setApplicationId(dto.getApplicationId());
         entity.setSln(dto.getSln());
         entity.setTelephoneResidenceTelephoneNo(dto.getTelephoneResidenceTelephoneNo());
         entity.setTelephoneResidenceMobileNo(dto.getTelephoneResidenceMobileNo());
         entity.setTelephoneResidenceReqTelNo(dto.getTelephoneResidenceReqTelNo());
         entity.setTelephoneResidencePersonContacted(dto.getTelephoneResidencePersonContacted());
         entity.setTelephoneResidenceRelWithApplicant(dto.getTelephoneResidenceRelWithApplicant());
         entity.setTelephoneResidenceResidenceDateAndTime(dto.getTelephoneResidenceResidenceDateAndTime());

         entity.setTelephoneOfficeTelephoneNo(dto.getTelephoneOfficeTelephoneNo());
         entity.setTelephoneOfficeMobileNo(dto.getTelephoneOfficeMobileNo());
         entity.setTelephoneOfficeReqTelNo(dto.getTelephoneOfficeReqTelNo());
         entity.setTelephoneOfficePersonContacted(dto.getTelephoneOfficePersonContacted());
         entity.setTelephoneOfficeRelWithApplicant(dto.getTelephoneOfficeRelWithApplicant());
         entity.setTelephoneOfficeOfficeDateAndTime(dto.getTelephoneOfficeOfficeDateAndTime());

         entity.setPhysicalResidenceResidenceAddress(dto.getPhysicalResidenceResidenceAddress());
         entity.setPhysicalResidencePersonContacted(dto.getPhysicalResidencePersonContacted());
         entity.setPhysicalResidenceRelWithApplicant(dto.getPhysicalResidenceRelWithApplicant());
         entity.setPhysicalResidenceYearsAtCurrentAddress(dto.getPhysicalResidenceYearsAtCurrentAddress());
         entity.setPhysicalResidenceResidenceStatus(dto.getPhysicalResidenceResidenceStatus());
         entity.setPhysicalResidenceResidenceSize(dto.getPhysicalResidenceResidenceSize());
         entity.setPhysicalResidenceResidenceType(dto.getPhysicalResidenceResidenceType());
         entity.setPhysicalResidenceResidenceProfile(dto.getPhysicalResidenceResidenceProfile());
         entity.setPhysicalResidenceResidenceDate(dto.getPhysicalResidenceResidenceDate());

         entity.setPhysicalOfficeCompanyNameAddress(dto.getPhysicalOfficeCompanyNameAddress());
         entity.setPhysicalOfficeDesignation(dto.getPhysicalOfficeDesignation());
         entity.setPhysicalOfficeNatureOfBusiness(dto.getPhysicalOfficeNatureOfBusiness());
         entity.setPhysicalOfficeApplicantDesignation(dto.getPhysicalOfficeApplicantDesignation());
         entity.setPhysicalOfficeYearsAtCurrentOrg(dto.getPhysicalOfficeYearsAtCurrentOrg());
         entity.setPhysicalOfficeCompanyExistanceSince(dto.getPhysicalOfficeCompanyExistanceSince());
         entity.setPhysicalOfficeNoOfEmployees(dto.getPhysicalOfficeNoOfEmployees());
         entity.setPhysicalOfficeOfficeSize(dto.getPhysicalOfficeOfficeSize());
         entity.setPhysicalOfficeCompanyProfile(dto.getPhysicalOfficeCompanyProfile());
         entity.setPhysicalOfficeOfficeDate(dto.getPhysicalOfficeOfficeDate());
         entity.setPhysicalOfficePersonContacted(dto.getPhysicalOfficePersonContacted());

         entity.setNameOfCpvFieldAgent(dto.getNameOfCpvFieldAgent());

         // The general info is the link that both the delete above and list's lookup filter on,
         // through its corporate id.
         entity.setGeneralInfo(dto.getGeneralInfo());

         entity.setCreatedBy(dto.getCreatedBy());
         entity.setCreatedDate(dto.getCreatedDate());

         // flush sends the insert now, so a constraint or mapping error is thrown inside the try
         // and becomes false, rather than surfacing later at commit.
         session.save(entity);
         session.flush();

         // The audit entry reuses the record's creator and creation date, so both show the same
         // user and time.
         AuditTrailLog auditTrailLog = new AuditTrailLog();
         auditTrailLog.setCreatedDate(dto.getCreatedDate());
         auditTrailLog.setUserId(dto.getCreatedBy());
         auditTrailLog.setTapName("ANNEXURE 3");
         auditTrailLog.setGeneralInfo(dto.getGeneralInfo());
         logService.save(auditTrailLog);

         return true;
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      }
   }

   /**
    * For cid 7 with no stored row, the result has empty fields and generalInfo.corporateId set to
    * 7.
    */
   public Annexure3Dto list(int cid) {
      Session session = this.entityManager.unwrap((Session.class));
      Annexure3Dto dto = new Annexure3Dto();
      try {

         Criteria parentCriteria = session.createCriteria(Annexure3Dto.class);
         parentCriteria.add(Restrictions.eq("generalInfo.corporateId", cid));
         // Capping the query at one row stops uniqueResult from throwing when several rows match
         // the corporate id; the first row returned is used.
         parentCriteria.setMaxResults(1);

         Annexure3Dto parentEntity = (Annexure3Dto) parentCriteria.uniqueResult();
         if (parentEntity != null) {
            // copyProperties is a shallow, property-by-property copy, so nested objects such as
            // the general info are shared with the loaded row.
            BeanUtils.copyProperties(parentEntity, dto);
         }
         // Ensures the response always has a general info holding the requested id, which is the
         // value save reads for its delete.
         if (dto.getGeneralInfo() == null) {
            GeneralInfo generalInfo = new GeneralInfo();
            generalInfo.setCorporateId(cid);
            dto.setGeneralInfo(generalInfo);
         }
         return dto;

      }catch (Exception e){
         // On error the caller gets an empty DTO without a general info, unlike the no-row case
         // above.
         e.printStackTrace();
         return new Annexure3Dto();
      }
   }

}
