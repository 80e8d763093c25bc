/*
 * Saves and reads one corporate borrower's annexure 2 form: a parent row plus a list of
 * borrower_reference child rows, all keyed by the corporate id of a shared GeneralInfo. A save
 * replaces what was there instead of merging with it: both tables are cleared for the corporate
 * id, the parent and children are inserted again, and an audit entry is written, all in one
 * class-level transaction. A read fetches the parent and the children separately and returns a
 * form that is never null.
 */
package com.miterex.annexure2;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Repository
@Transactional
public class Annexure2Dao {

    @Autowired
    private EntityManager entityManager;

    @Autowired
    private AuditTrailLogService logService;

    /**
     * Returns true once the parent, the children and the audit entry are written. Any exception is
     * printed, marks the transaction for rollback so the deletes are undone too, and yields false.
     * A null GeneralInfo or a null child list reaches that path through a NullPointerException.
     */
    public boolean save(Annexure2Dto dto) {

        // The Hibernate Session is unwrapped from the JPA EntityManager so that the native
        // queries, save and saveOrUpdate all run in the transaction Spring opened.
        Session session = entityManager.unwrap(Session.class);

        try {

            // Children are deleted before the parent. A save for corporate id 7 first empties
            // every borrower_reference row with corporate_id 7 and then the annexure_2 rows for
            // that id.
            Query query = session.createNativeQuery(
                    "DELETE FROM borrower_reference WHERE corporate_id = ?"
            );
            query.setParameter(1, dto.getGeneralInfo().getCorporateId());
            query.executeUpdate();

            query = session.createNativeQuery(
                    "DELETE FROM annexure_2 WHERE corporate_id = ?"
            );
            query.setParameter(1, dto.getGeneralInfo().getCorporateId());
            query.executeUpdate();


            // A fresh instance is filled field by field rather than saving the incoming object, so
            // only the fields copied below reach the database.
            Annexure2Dto entity = new Annexure2Dto();
            entity.setId(dto.getId());
            entity.setAnnexure2Date(dto.getAnnexure2Date());

            entity.setBorrowerName(dto.getBorrowerName());
            entity.setBorrowerAddress(dto.getBorrowerAddress());
            entity.setBorrowerOfficePhone(dto.getBorrowerOfficePhone());
            entity.setBorrowerResidencePhone(dto.getBorrowerResidencePhone());
            entity.setBorrowerEmail(dto.getBorrowerEmail());
            entity.setBorrowerNid(dto.getBorrowerNid());
            entity.setBorrowerTaxId(dto.getBorrowerTaxId());
            entity.setBorrowerFatherName(dto.getBorrowerFatherName());
            entity.setBorrowerFatherNid(dto.getBorrowerFatherNid());

            entity.setNatureOfBusinessIndustrial(dto.getNatureOfBusinessIndustrial());
            entity.setNatureOfBusinessCommercial(dto.getNatureOfBusinessCommercial());
            entity.setNatureOfBusinessAgricultural(dto.getNatureOfBusinessAgricultural());
            entity.setNatureOfBusinessServices(dto.getNatureOfBusinessServices());
            entity.setNatureOfBusinessAnyOther(dto.getNatureOfBusinessAnyOther());

            entity.setLimitsFundBasedAmount(dto.getLimitsFundBasedAmount());
            entity.setLimitsFundBasedExpiryDate(dto.getLimitsFundBasedExpiryDate());
            entity.setLimitsFundBasedRegular(dto.getLimitsFundBasedRegular());
            entity.setLimitsFundBasedAmountOverdue(dto.getLimitsFundBasedAmountOverdue());
            entity.setLimitsFundBasedAmountRescheduled(dto.getLimitsFundBasedAmountRescheduled());

            entity.setLimitsNonFundBasedAmount(dto.getLimitsNonFundBasedAmount());
            entity.setLimitsNonFundBasedExpiryDate(dto.getLimitsNonFundBasedExpiryDate());
            entity.setLimitsNonFundBasedRegular(dto.getLimitsNonFundBasedRegular());
            entity.setLimitsNonFundBasedAmountOverdue(dto.getLimitsNonFundBasedAmountOverdue());
            entity.setLimitsNonFundBasedAmountRescheduled(dto.getLimitsNonFundBasedAmountRescheduled());

            entity.setRequestedLimitsFundBasedAmount(dto.getRequestedLimitsFundBasedAmount());
            entity.setRequestedLimitsFundBasedTenor(dto.getRequestedLimitsFundBasedTenor());
            entity.setRequestedLimitsNonFundBasedAmount(dto.getRequestedLimitsNonFundBasedAmount());
            entity.setRequestedLimitsNonFundBasedTenor(dto.getRequestedLimitsNonFundBasedTenor());

            entity.setDetailsOfPaymentSchedule(dto.getDetailsOfPaymentSchedule());
            entity.setLatestIncomeTax(dto.getLatestIncomeTax());
            entity.setBorrowerFax(dto.getBorrowerFax());

            // The parent, the children and the audit entry all point at the same GeneralInfo taken
            // from the request, and that is what later lets list find them by corporate id.
            entity.setGeneralInfo(dto.getGeneralInfo());
            entity.setCreatedBy(dto.getCreatedBy());
            entity.setCreatedDate(dto.getCreatedDate());

            session.save(entity);

            // Each incoming reference is copied into a new instance with no id, so any id the
            // client sends is dropped and every reference is inserted as a new row. Each child
            // takes created-by and created-date from the parent form, and an empty list leaves the
            // corporate with no references.
            for (Annexure2ChildEntity childDto : dto.getChildList()) {
                Annexure2ChildEntity childEntity = new Annexure2ChildEntity();

                childEntity.setReferenceName(childDto.getReferenceName());
                childEntity.setReferenceAddress(childDto.getReferenceAddress());
                childEntity.setReferenceOfficePhone(childDto.getReferenceOfficePhone());
                childEntity.setReferenceResidencePhone(childDto.getReferenceResidencePhone());
                childEntity.setReferenceFax(childDto.getReferenceFax());
                childEntity.setReferenceEmailAddress(childDto.getReferenceEmailAddress());
                childEntity.setReferenceNationalIdCard(childDto.getReferenceNationalIdCard());
                childEntity.setReferenceTaxIdNo(childDto.getReferenceTaxIdNo());

                childEntity.setGeneralInfo(dto.getGeneralInfo());
                childEntity.setCreatedBy(dto.getCreatedBy());
                childEntity.setCreatedDate(dto.getCreatedDate());

                session.saveOrUpdate(childEntity);
            }
            // Flushing sends the deletes and inserts to the database before the audit entry is
            // written, so a constraint failure shows up inside this try and takes the rollback
            // path.
            session.flush();

            // Save audit log into DB
            AuditTrailLog auditTrailLog = new AuditTrailLog();

            auditTrailLog.setCreatedDate(dto.getCreatedDate());
            auditTrailLog.setUserId(dto.getCreatedBy());
            auditTrailLog.setTapName("ANNEXURE 2");
            auditTrailLog.setGeneralInfo(dto.getGeneralInfo());
            // The detail text records how many children there were; for example, three references
            // give "Saved parent and 3 child records."
            auditTrailLog.setDetailDoc("Saved parent and " + dto.getChildList().size() + " child records.");
            logService.save(auditTrailLog);


            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Because the exception is swallowed here, the transaction would otherwise commit.
            // Setting rollback-only undoes the deletes and any partial inserts.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
    }

    /**
     * Returns a form even for a corporate id with no saved data. In that case the form has no
     * parent fields, holds whatever children match, and carries a stub GeneralInfo that contains
     * only cid.
     */
    public Annexure2Dto list(int cid) {

        Session session = entityManager.unwrap(Session.class);
        Annexure2Dto dto = new Annexure2Dto();

        try {
            // The parent is matched through the generalInfo association's corporateId, and the
            // one-row limit means uniqueResult sees at most one row even if several parents share
            // that id.
            Criteria parentCriteria = session.createCriteria(Annexure2Dto.class);
            parentCriteria.add(Restrictions.eq("generalInfo.corporateId", cid));
            parentCriteria.setMaxResults(1); // limit to top 1
            Annexure2Dto parentEntity = (Annexure2Dto) parentCriteria.uniqueResult();

            if (parentEntity != null) {
                // Properties are copied from the loaded parent into the fresh form, and the form
                // stays blank when nothing was found.
                BeanUtils.copyProperties(parentEntity, dto);
            }

            Criteria childCriteria = session.createCriteria(Annexure2ChildEntity.class);
            childCriteria.add(Restrictions.eq("generalInfo.corporateId", cid));
            List<Annexure2ChildEntity> childList = childCriteria.list();
            dto.setChildList(childList != null ? childList : new ArrayList<>());

            // This branch runs when no parent was found, so callers can still see which corporate
            // id they asked for.
            if (dto.getGeneralInfo() == null) {
                GeneralInfo generalInfo = new GeneralInfo();
                generalInfo.setCorporateId(cid);
                dto.setGeneralInfo(generalInfo);
            }
            return dto;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A failed lookup returns a fresh form that was never filled, without the cid stub that
        // the empty case above adds.
        return new Annexure2Dto();
    }

}
