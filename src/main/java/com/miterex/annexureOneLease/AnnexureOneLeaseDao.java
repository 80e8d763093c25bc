/*
 * Stores and loads the lease annexure as one block per corporateId, through the Hibernate Session
 * unwrapped from the JPA EntityManager. save works as replace-all: native deletes clear both child
 * tables and then the parent, fresh copies of the parent and each child are inserted, and an audit
 * entry is written, all in the class-level transaction. list rebuilds the same shape with three
 * Criteria queries on corporateId, so both methods depend on that string key rather than on the
 * entity's join columns.
 */
package com.miterex.annexureOneLease;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;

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
public class AnnexureOneLeaseDao {

    @Autowired
    private EntityManager entityManager;

    @Autowired
    private AuditTrailLogService logService;

    public boolean save(AnnexureOneLease dto) {

        // Native SQL and Criteria queries need the Hibernate Session API, so the session is taken
        // from the injected EntityManager.
        Session session = (Session) entityManager.unwrap(Session.class);

        try {
            // =================================================================
            // 1. Delete from CHILD Tables First
            // =================================================================
            Query deleteChildLeaseItems = session.createNativeQuery("DELETE FROM annexure_one_lease_items WHERE corporate_id = ?");
            // With a null corporateId the test "corporate_id = NULL" is never true in SQL, so
            // nothing is deleted and the new rows are added beside any old ones.
            deleteChildLeaseItems.setParameter(1, dto.getCorporateId());
            deleteChildLeaseItems.executeUpdate();

            Query deleteChildProCost = session.createNativeQuery("DELETE FROM annexure_one_procurement_cost WHERE corporate_id = ?");
            deleteChildProCost.setParameter(1, dto.getCorporateId());
            deleteChildProCost.executeUpdate();

            // =================================================================
            // 2. Delete from PARENT Table
            // =================================================================
            Query deleteParent = session.createNativeQuery("DELETE FROM annexure_one_lease WHERE corporate_id = ?");
            deleteParent.setParameter(1, dto.getCorporateId());
            deleteParent.executeUpdate();

            // =================================================================
            // 3. Save PARENT
            // =================================================================
            AnnexureOneLease entity = new AnnexureOneLease();
            entity.setId(dto.getId());
            entity.setLeaseTerm(dto.getLeaseTerm());
            entity.setLeaseAmount(dto.getLeaseAmount());
            entity.setPurpose(dto.getPurpose());
            entity.setLeaseRental(dto.getLeaseRental());
            entity.setLeaseDeposit(dto.getLeaseDeposit());
            entity.setTerminalValue(dto.getTerminalValue());
            entity.setServiceCharge(dto.getServiceCharge());
            entity.setCommitmentCharges(dto.getCommitmentCharges());
            entity.setRiskFund(dto.getRiskFund());
            entity.setSupervision(dto.getSupervision());
            entity.setModeRepayment(dto.getModeRepayment());
            entity.setModeProcurement(dto.getModeProcurement());
            entity.setLeaseEquity(dto.getLeaseEquity());
            entity.setLeaseEquityPercentage(dto.getLeaseEquityPercentage());
            entity.setOthers(dto.getOthers());
            entity.setCorporateId(dto.getCorporateId());
            entity.setCreatedBy(dto.getCreatedBy());
            entity.setCreatedDate(dto.getCreatedDate());

            session.save(entity);

            // =================================================================
            // 4. Save CHILD 1: Lease Items
            // =================================================================
            for (AnnexureOneLeaseItemsChild childDto : dto.getChildListLeaseItems()) {
                // Each child is rebuilt from its request copy, taking corporateId and audit fields
                // from the parent so the next save's delete and list's query find it.
                AnnexureOneLeaseItemsChild childEntity = new AnnexureOneLeaseItemsChild();
                childEntity.setNameOfTheItem(childDto.getNameOfTheItem());
                childEntity.setModelNo(childDto.getModelNo());
                childEntity.setSupplierAndMadeIn(childDto.getSupplierAndMadeIn());
                childEntity.setLeaseUsage(childDto.getLeaseUsage());
                childEntity.setValueInTk(childDto.getValueInTk());
                childEntity.setCorporateId(dto.getCorporateId());
                childEntity.setCreatedBy(dto.getCreatedBy());
                childEntity.setCreatedDate(dto.getCreatedDate());
                session.saveOrUpdate(childEntity);
            }

            // =================================================================
            // 5. Save CHILD 2: Procurement Cost
            // =================================================================
            for (AnnexureOneProCostChild childDto : dto.getChildListProCost()) {
                AnnexureOneProCostChild childEntity = new AnnexureOneProCostChild();
                childEntity.setLeaseAmount(childDto.getLeaseAmount());
                childEntity.setLeaseParticipation(childDto.getLeaseParticipation());
                childEntity.setTotalProcurement(childDto.getTotalProcurement());
                childEntity.setOtherCharges(childDto.getOtherCharges());
                childEntity.setQuotation(childDto.getQuotation());
                childEntity.setCorporateId(dto.getCorporateId());
                childEntity.setCreatedBy(dto.getCreatedBy());
                childEntity.setCreatedDate(dto.getCreatedDate());
                session.saveOrUpdate(childEntity);
            }

            // Flushing here makes insert failures such as constraint violations throw inside the
            // try, so they reach the rollback path instead of surfacing at commit.
            session.flush(); // Execute pending inserts

            // =================================================================
            // 6. Audit Trail Logging
            // =================================================================
            AuditTrailLog auditTrailLog = new AuditTrailLog();
            auditTrailLog.setCreatedDate(dto.getCreatedDate());
            auditTrailLog.setUserId(dto.getCreatedBy());
            auditTrailLog.setTapName("Annexure One Lease");
            // The count covers lease items only; three items and two cost rows log "Saved parent
            // and 3 child records."
            auditTrailLog.setDetailDoc("Saved parent and " + dto.getChildListLeaseItems().size() + " child records.");
            logService.save(auditTrailLog);

            return true;

        } catch (Exception e) {
            e.printStackTrace();
            // The exception is swallowed, so without this the transaction would commit; marking it
            // rollback-only undoes the deletes already run, keeping a failed save from erasing the
            // corporate's previous rows.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
    }

    /**
     * Builds a new, unmanaged AnnexureOneLease for corporate cid; when no parent row exists the
     * scalar fields stay null, yet any child rows under the same key are still returned.
     */
    public AnnexureOneLease list(int cid) {
        Session session = (Session) entityManager.unwrap(Session.class);
        AnnexureOneLease dto = new AnnexureOneLease();
        
        try {
            // Parent
            Criteria parentCriteria = session.createCriteria(AnnexureOneLease.class);
            // corporateId is a String column, so the integer is converted, e.g. 15 becomes "15".
            parentCriteria.add(Restrictions.eq("corporateId", String.valueOf(cid)));
            // Limiting to one row keeps uniqueResult from throwing when more than one parent
            // shares the corporateId.
            parentCriteria.setMaxResults(1);
            AnnexureOneLease parentEntity = (AnnexureOneLease) parentCriteria.uniqueResult();
            
            if (parentEntity != null) {
                // copyProperties also copies the parent's lazy child lists; the two queries below
                // replace them.
                BeanUtils.copyProperties(parentEntity, dto);
            }
            
            // Child 1: Lease Items
            Criteria childCriteriaLeaseItems = session.createCriteria(AnnexureOneLeaseItemsChild.class);
            childCriteriaLeaseItems.add(Restrictions.eq("corporateId", String.valueOf(cid)));
            List<AnnexureOneLeaseItemsChild> childListLeaseItems = childCriteriaLeaseItems.list();
            // Children are found by corporateId rather than through the parent's join columns, so
            // they load even when no parent row matched.
            dto.setChildListLeaseItems(childListLeaseItems != null ? childListLeaseItems : new ArrayList<>());
            
            // Child 2: Procurement Cost
            Criteria childCriteriaProCost = session.createCriteria(AnnexureOneProCostChild.class);
            childCriteriaProCost.add(Restrictions.eq("corporateId", String.valueOf(cid)));
            List<AnnexureOneProCostChild> childListProCost = childCriteriaProCost.list();
            dto.setChildListProCost(childListProCost != null ? childListProCost : new ArrayList<>());
            
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the caller gets an empty object whose child lists are null, unlike the
            // not-found case, where the lists are present even if empty.
            return new AnnexureOneLease();
        }
        
        return dto;
    }
}
