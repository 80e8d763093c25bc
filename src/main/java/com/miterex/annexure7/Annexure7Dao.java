/*
 * Replaces and reads one annexure 7 record per corporate, made of one parent and any number of
 * child rows. save first deletes the corporate's rows from annexure_7_2 and annexure_7_1, then
 * inserts a copy of the parent and a copy of each child stamped with the parent's corporate id and
 * audit fields. It then flushes and writes an audit entry, all in one transaction that is marked
 * rollback-only if any step throws. list rebuilds the same shape: the first matching parent plus
 * every child row for the corporate id. Both methods signal failure through their return value,
 * never by throwing.
 */
package com.miterex.annexure7;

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
public class Annexure7Dao {

   @Autowired
   private EntityManager entityManager;

   @Autowired
   private AuditTrailLogService logService;

   /**
    * Returns true only after the parent, all children and the audit entry have been written and
    * flushed without an exception.
    */
   public boolean save(Annexure7Dto dto) {

      Session session = this.entityManager.unwrap(Session.class);

      try{

         // Children are deleted before the parent table, and the whole set is replaced: a save
         // with two children after one with five leaves exactly two child rows.
         Query deleteChild = session.createNativeQuery(
                   "DELETE FROM annexure_7_2 WHERE corporate_id = ?"
         );
         // corporateId is a String property, as list's String.valueOf(cid) comparison shows, and
         // it is bound here exactly as the client sent it.
         deleteChild.setParameter(1, dto.getCorporateId());
         deleteChild.executeUpdate();
         {
            Query deleteData = session.createNativeQuery("DELETE FROM annexure_7_1 WHERE corporate_id = ?");
            deleteData.setParameter(1, dto.getCorporateId());
            deleteData.executeUpdate();
         }

         // The parent is copied field by field into a new instance, so a field added to the DTO is
         // not stored unless it is copied here. The child list is not set on the parent, because
         // children are saved separately below.
         Annexure7Dto entity = new Annexure7Dto();
         entity.setId(dto.getId());
         entity.setBorrower(dto.getBorrower());
         entity.setBranch(dto.getBranch());
         entity.setPeriodFrom(dto.getPeriodFrom());
         entity.setPeriodTo(dto.getPeriodTo());
         entity.setCurrentDebit(dto.getCurrentDebit());
         entity.setCurrentCredit(dto.getCurrentCredit());
         entity.setCurrentBalanceMax(dto.getCurrentBalanceMax());
         entity.setCurrentBalanceMin(dto.getCurrentBalanceMin());

         entity.setOverdraftDebit(dto.getOverdraftDebit());
         entity.setOverdraftCredit(dto.getOverdraftCredit());
         entity.setOverdraftBalanceMax(dto.getOverdraftBalanceMax());
         entity.setOverdraftBalanceMin(dto.getOverdraftBalanceMin());

         entity.setCashDebit(dto.getCashDebit());
         entity.setCashCredit(dto.getCashCredit());
         entity.setCashBalanceMax(dto.getCashBalanceMax());
         entity.setCashBalanceMin(dto.getCashBalanceMin());

         entity.setTermDebit(dto.getTermDebit());
         entity.setTermCredit(dto.getTermCredit());
         entity.setTermBalanceMax(dto.getTermBalanceMax());
         entity.setTermBalanceMin(dto.getTermBalanceMin());

         entity.setImportDebit(dto.getImportDebit());
         entity.setImportCredit(dto.getImportCredit());
         entity.setImportBalanceMax(dto.getImportBalanceMax());
         entity.setImportBalanceMin(dto.getImportBalanceMin());

         entity.setOutstandingDebit(dto.getOutstandingDebit());
         entity.setOutstandingCredit(dto.getOutstandingCredit());
         entity.setOutstandingBalanceMax(dto.getOutstandingBalanceMax());
         entity.setOutstandingBalanceMin(dto.getOutstandingBalanceMin());

         entity.setGuaranteeDebit(dto.getGuaranteeDebit());
         entity.setGuaranteeCredit(dto.getGuaranteeCredit());
         entity.setGuaranteeBalanceMax(dto.getGuaranteeBalanceMax());
         entity.setGuaranteeBalanceMin(dto.getGuaranteeBalanceMin());

         entity.setLetterTransaction(dto.getLetterTransaction());
         entity.setLetterAccount(dto.getLetterAccount());
         entity.setGuaranteesTransaction(dto.getGuaranteesTransaction());
         entity.setGuaranteesAccount(dto.getGuaranteesAccount());
         entity.setHandledTransaction(dto.getHandledTransaction());
         entity.setHandledAccount(dto.getHandledAccount());

         entity.setCurrentAvgUti(dto.getCurrentAvgUti());
         entity.setCurrentRateInt(dto.getCurrentRateInt());
         entity.setCurrentIntIncome(dto.getCurrentIntIncome());
         entity.setCurrentCommission(dto.getCurrentCommission());
         entity.setCurrentRevenue(dto.getCurrentRevenue());
         entity.setCurrentTotal(dto.getCurrentTotal());

         entity.setOverdraftAvgUti(dto.getOverdraftAvgUti());
         entity.setOverdraftRateInt(dto.getOverdraftRateInt());
         entity.setOverdraftIntIncome(dto.getOverdraftIntIncome());
         entity.setOverdraftCommission(dto.getOverdraftCommission());
         entity.setOverdraftRevenue(dto.getOverdraftRevenue());
         entity.setOverdraftTotal(dto.getOverdraftTotal());

         entity.setSlcAvgUti(dto.getSlcAvgUti());
         entity.setSlcRateInt(dto.getSlcRateInt());
         entity.setSlcIntIncome(dto.getSlcIntIncome());
         entity.setSlcCommission(dto.getSlcCommission());
         entity.setSlcRevenue(dto.getSlcRevenue());
         entity.setSlcTotal(dto.getSlcTotal());



         // The parent's corporateId is the value that both deletes and list's parent lookup match
         // on.
         entity.setCorporateId(dto.getCorporateId());
         entity.setCreatedBy(dto.getCreatedBy());
         entity.setCreatedDate(dto.getCreatedDate());

         session.save(entity);

         // A null child list throws here, so the save rolls back and returns false; an empty list
         // saves the parent alone.
         for (Annexure7ChildEntity childDto:dto.getChildList()) {
            // No id is copied from the incoming child, so client-sent ids do not carry over. The
            // old rows for this corporate were already removed by the delete above.
            Annexure7ChildEntity childEntity = new Annexure7ChildEntity();

            childEntity.setTermLoanAvgUti(childDto.getTermLoanAvgUti());
            childEntity.setTermLoanRateInt(childDto.getTermLoanRateInt());
            childEntity.setTermLoanIntIncome(childDto.getTermLoanIntIncome());
            childEntity.setTermLoanCommission(childDto.getTermLoanCommission());
            childEntity.setTermLoanRevenue(childDto.getTermLoanRevenue());
            childEntity.setTermLoanTotal(childDto.getTermLoanTotal());

            childEntity.setImpLoanAvgUti(childDto.getImpLoanAvgUti());
            childEntity.setImpLoanRateInt(childDto.getImpLoanRateInt());
            childEntity.setImpLoanIntIncome(childDto.getImpLoanIntIncome());
            childEntity.setImpLoanCommission(childDto.getImpLoanCommission());
            childEntity.setImpLoanRevenue(childDto.getImpLoanRevenue());
            childEntity.setImpLoanTotal(childDto.getImpLoanTotal());

            childEntity.setDemLoanAvgUti(childDto.getDemLoanAvgUti());
            childEntity.setDemLoanRateInt(childDto.getDemLoanRateInt());
            childEntity.setDemLoanIntIncome(childDto.getDemLoanIntIncome());
            childEntity.setDemLoanCommission(childDto.getDemLoanCommission());
            childEntity.setDemLoanRevenue(childDto.getDemLoanRevenue());
            childEntity.setDemLoanTotal(childDto.getDemLoanTotal());

            childEntity.setGuaranteesAvgUti(childDto.getGuaranteesAvgUti());
            childEntity.setGuaranteesRateInt(childDto.getGuaranteesRateInt());
            childEntity.setGuaranteesIntIncome(childDto.getGuaranteesIntIncome());
            childEntity.setGuaranteesCommission(childDto.getGuaranteesCommission());
            childEntity.setGuaranteesRevenue(childDto.getGuaranteesRevenue());
            childEntity.setGuaranteesTotal(childDto.getGuaranteesTotal());

            childEntity.setLbdpAvgUti(childDto.getLbdpAvgUti());
            childEntity.setLbdpRateInt(childDto.getLbdpRateInt());
            childEntity.setLbdpIntIncome(childDto.getLbdpIntIncome());
            childEntity.setLbdpCommission(childDto.getLbdpCommission());
            childEntity.setLbdpRevenue(childDto.getLbdpRevenue());
            childEntity.setLbdpTotal(childDto.getLbdpTotal());

            childEntity.setGrossAvgUti(childDto.getGrossAvgUti());
            childEntity.setGrossRateInt(childDto.getGrossRateInt());
            childEntity.setGrossIntIncome(childDto.getGrossIntIncome());
            childEntity.setGrossCommission(childDto.getGrossCommission());
            childEntity.setGrossRevenue(childDto.getGrossRevenue());
            childEntity.setGrossTotal(childDto.getGrossTotal());

            childEntity.setFundAvgUti(childDto.getFundAvgUti());
            childEntity.setFundRateInt(childDto.getFundRateInt());
            childEntity.setFundIntIncome(childDto.getFundIntIncome());
            childEntity.setFundCommission(childDto.getFundCommission());
            childEntity.setFundRevenue(childDto.getFundRevenue());
            childEntity.setFundTotal(childDto.getFundTotal());

            childEntity.setNetEarnAvgUti(childDto.getNetEarnAvgUti());
            childEntity.setNetEarnRateInt(childDto.getNetEarnRateInt());
            childEntity.setNetEarnIntIncome(childDto.getNetEarnIntIncome());
            childEntity.setNetEarnCommission(childDto.getNetEarnCommission());
            childEntity.setNetEarnRevenue(childDto.getNetEarnRevenue());
            childEntity.setNetEarnTotal(childDto.getNetEarnTotal());

            childEntity.setBorrowerEarningBDT(childDto.getBorrowerEarningBDT());
            childEntity.setBorrowerEarningGroupBDT(childDto.getBorrowerEarningGroupBDT());
            childEntity.setProjectedEarningBDT(childDto.getProjectedEarningBDT());
            childEntity.setProjectedEarningGroupBDT(childDto.getProjectedEarningGroupBDT());


            // Children take their corporate id, creator and date from the parent DTO rather than
            // from their own incoming values, so all rows of one save share them and list can find
            // them by corporate id.
            childEntity.setCorporateId(dto.getCorporateId());
            childEntity.setCreatedBy(dto.getCreatedBy());
            childEntity.setCreatedDate(dto.getCreatedDate());

            session.saveOrUpdate(childEntity);
         }


         // Flushing inside the try makes constraint or mapping errors throw here, where the catch
         // can mark rollback and return false, rather than at commit after true has already been
         // returned.
         session.flush();

         AuditTrailLog auditTrailLog = new AuditTrailLog();
         auditTrailLog.setCreatedDate(dto.getCreatedDate());
         auditTrailLog.setUserId(dto.getCreatedBy());
         auditTrailLog.setTapName("ANNEXURE_7");
         // For example, a save with three children logs "Saved parent and 3 child records."
         auditTrailLog.setDetailDoc("Saved parent and " + dto.getChildList().size() + " child records.");
         logService.save(auditTrailLog);

         return true;

      } catch (Exception e) {
         e.printStackTrace();
         // The exception is swallowed, so without this call the transaction would commit the
         // deletes and any partial inserts; marking it rollback-only makes the commit undo them.
         TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
         return  false;
      }
   }

   /**
    * For cid 12, this loads the first parent row whose corporateId is "12" and every child row
    * with that id. With no parent, the DTO keeps default fields but still carries the children.
    */
   public Annexure7Dto list(int cid) {
      Session session = this.entityManager.unwrap((Session.class));
      Annexure7Dto dto = new Annexure7Dto();
      try {

         // Fetch parent entity
         Criteria parentCriteria = session.createCriteria(Annexure7Dto.class);
         parentCriteria.add(Restrictions.eq("corporateId", String.valueOf(cid)));
         // The one-row cap keeps uniqueResult from throwing when more than one parent row matches.
         parentCriteria.setMaxResults(1);

         Annexure7Dto parentEntity = (Annexure7Dto) parentCriteria.uniqueResult();
         if (parentEntity != null) {
            // Whatever childList this copy brings over is replaced below by the result of the
            // separate child query.
            BeanUtils.copyProperties(parentEntity, dto);
         }

         // Children are queried by corporate id on their own, not through the parent, so they are
         // returned even when no parent row exists.
         Criteria childCriteria = session.createCriteria(Annexure7ChildEntity.class);
         childCriteria.add(Restrictions.eq("corporateId", String.valueOf(cid)));
         List<Annexure7ChildEntity> childList = childCriteria.list();
         // The client always gets a list here rather than null, and no matching children yields an
         // empty list.
         dto.setChildList(childList != null ? childList : new ArrayList<>());

         return dto;
      } catch (Exception e){
         e.printStackTrace();
         // On error the client gets a freshly constructed DTO with none of the lookups applied.
         return new Annexure7Dto();
      }
   }

}
