/*
 * Persists, deletes and reads the four row sections of one annexure form (terms and conditions,
 * term loan, PIF and LIM), each stored in its own table and keyed by a corporate id. Saving
 * flattens each section's parents and rows into one entity per row, stamps the request's creator
 * and date on it, then writes one audit log entry. Deleting removes one corporate id's rows from
 * each section the request names. Fetching returns each section's rows ordered by parent, then by
 * id.
 */
package com.miterex.annexureOnePartiLcNew;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AnnexureOnePartiLcNewService {

    /**
     * Used for every persist, bulk delete and query in this service; no repositories sit in
     * between.
     */
    @PersistenceContext
    private EntityManager entityManager;
    /**
     * Receives one audit record per save, after all four sections have been attempted.
     */
    @Autowired
    private AuditTrailLogService logService;


    // ✅ Bulk Save Method
    @Transactional
    public void savePartiLc(AnnexureOnePartiLcNewDto dto) {

        // 1️⃣ TermsAndConditions
        try {
            // Each parent carries a parentIndex that is copied onto every one of its rows, so the
            // grouping survives flattening; for example, parent 2 with three rows gives three
            // entities with parentIndex 2.
            dto.getTermsConditions().forEach(parent ->
                    parent.getRows().forEach(row -> {
                        // Row-level fields, including corporateId, come from the row itself rather
                        // than from the request.
                        TermsAndConditionsEntity e = TermsAndConditionsEntity.builder()
                                .parentIndex(parent.getParentIndex())
                                .slNo(row.getSlNo())
                                .labelName(row.getLabelName())
                                .fieldValue(row.getFieldValue())
                                .staticFlag(row.isStaticFlag())
                                .corporateId(row.getCorporateId())
                                .build();

                        // ✅ Copy audit fields from dto
                        e.setCreatedBy(dto.getCreatedBy());
                        // Audit fields are set after build because Lombok's builder only covers
                        // the entity's own fields, not those inherited from BaseInfo.
                        e.setCreatedDate(dto.getCreatedDate());

                        entityManager.persist(e);
                    })
            );
        } catch (Exception ex) {
            // An exception in this section, such as a null section list, is printed and swallowed,
            // so the later sections and the audit entry still run.
            ex.printStackTrace();
        }


        // 2️⃣ TermLoan
        try {
        // Same flattening as above, into the term loan table.
        dto.getTermLoan().forEach(parent ->
                parent.getRows().forEach(row -> {
                    TermLoanEntity e = TermLoanEntity.builder()
                            .parentIndex(parent.getParentIndex())
                            .slNo(row.getSlNo())
                            .labelName(row.getLabelName())
                            .fieldValue(row.getFieldValue())
                            .staticFlag(row.isStaticFlag())
                            .corporateId(row.getCorporateId())
                            .build();

                    e.setCreatedBy(dto.getCreatedBy());
                    e.setCreatedDate(dto.getCreatedDate());

                    entityManager.persist(e);
                })
        );
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // 3️⃣ PIF
        try {
        // Same flattening, into the PIF table.
        dto.getPif().forEach(parent ->
                parent.getRows().forEach(row -> {
                    PIFEntity e = PIFEntity.builder()
                            .parentIndex(parent.getParentIndex())
                            .slNo(row.getSlNo())
                            .labelName(row.getLabelName())
                            .fieldValue(row.getFieldValue())
                            .staticFlag(row.isStaticFlag())
                            .corporateId(row.getCorporateId())
                            .build();

                    e.setCreatedBy(dto.getCreatedBy());
                    e.setCreatedDate(dto.getCreatedDate());

                    entityManager.persist(e);
                })
        );
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // 4️⃣ LIM
        try {
        // Same flattening, into the LIM table.
        dto.getLim().forEach(parent ->
                parent.getRows().forEach(row -> {
                    LIMEntity e = LIMEntity.builder()
                            .parentIndex(parent.getParentIndex())
                            .slNo(row.getSlNo())
                            .labelName(row.getLabelName())
                            .fieldValue(row.getFieldValue())
                            .staticFlag(row.isStaticFlag())
                            .corporateId(row.getCorporateId())
                            .build();

                    e.setCreatedBy(dto.getCreatedBy());
                    e.setCreatedDate(dto.getCreatedDate());

                    entityManager.persist(e);
                })
        );
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Runs once, after all four sections, whether or not any of them threw.
        saveAuditTrail(dto);

    }

    // 🔥 Bulk Delete by CorporateId
    @Transactional
    public void deleteByCorporateId(AnnexureOnePartiLcNewDto dto) {
        // One corporate id from the request drives all four deletes, whereas saving reads it from
        // each row.
        String corporateId = dto.getCorporateId();
        try {
        // A section is cleared only when the request carries at least one parent for it. For
        // example, a request with term loan rows but an empty PIF list deletes that company's term
        // loan rows and leaves its PIF rows in place.
        if (dto.getTermsConditions() != null && !dto.getTermsConditions().isEmpty()) {
            String jpqlTermsAndConditionsEntity = "DELETE FROM TermsAndConditionsEntity i WHERE i.corporateId = :cid";
            // A JPQL bulk delete removes every matching row in one statement without loading the
            // entities.
            entityManager.createQuery(jpqlTermsAndConditionsEntity).setParameter("cid", corporateId).executeUpdate();
        }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
        // Each delete has its own try, so a failure here does not stop the PIF and LIM deletes.
        if (dto.getTermLoan() != null && !dto.getTermLoan().isEmpty()) {
            String jpqlTermLoanEntity = "DELETE FROM TermLoanEntity l WHERE l.corporateId = :cid";
            entityManager.createQuery(jpqlTermLoanEntity).setParameter("cid", corporateId).executeUpdate();
        }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
        if (dto.getPif() != null && !dto.getPif().isEmpty()) {
            String jpqlPIF = "DELETE FROM PIFEntity l WHERE l.corporateId = :cid";
            entityManager.createQuery(jpqlPIF).setParameter("cid", corporateId).executeUpdate();
        }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
        if (dto.getLim() != null && !dto.getLim().isEmpty()) {
            String jpqlLIM = "DELETE FROM LIMEntity l WHERE l.corporateId = :cid";
            entityManager.createQuery(jpqlLIM).setParameter("cid", corporateId).executeUpdate();
        }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // 🔥 Fetch by CorporateId
    public AnnexureOnePartiLcNewResponse getDataByCorporateId(String corporateId) {
        // These start as null, so a section whose query fails reaches the response as null rather
        // than as an empty list.
        List<TermsAndConditionsEntity> termsAndConditions = null;
        List<TermLoanEntity> termLoan = null;
        List<PIFEntity> pif = null;
        List<LIMEntity> lim = null;
        try {
            // Ordering by parentIndex and then id returns rows grouped by parent, with id deciding
            // the order inside a group.
            String jpqlTermsAndConditions = "SELECT t FROM TermsAndConditionsEntity t WHERE t.corporateId = :corporateId ORDER BY t.parentIndex ASC, t.id ASC";
            termsAndConditions = entityManager.createQuery(jpqlTermsAndConditions, TermsAndConditionsEntity.class).
                    setParameter("corporateId", corporateId).getResultList();

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String jpqlTermLoan = "SELECT l FROM TermLoanEntity l WHERE l.corporateId = :corporateId ORDER BY l.parentIndex ASC, l.id ASC";
            termLoan =entityManager.createQuery(jpqlTermLoan, TermLoanEntity.class).
                    setParameter("corporateId", corporateId).getResultList();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String jpqlPIF = "SELECT l FROM PIFEntity l WHERE l.corporateId = :corporateId ORDER BY l.parentIndex ASC, l.id ASC";
            pif = entityManager.createQuery(jpqlPIF, PIFEntity.class).
                    setParameter("corporateId", corporateId).getResultList();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String jpqlLIM = "SELECT l FROM LIMEntity l WHERE l.corporateId = :corporateId ORDER BY l.parentIndex ASC, l.id ASC";
            lim = entityManager.createQuery(jpqlLIM, LIMEntity.class).setParameter("corporateId", corporateId).getResultList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An unknown corporate id yields four empty lists, because getResultList returns an empty
        // list when nothing matches.
        return new AnnexureOnePartiLcNewResponse(
                termsAndConditions,
                termLoan,
                pif,
                lim
        );
    }

    /**
     * Builds the single audit entry for a save. Date and user come from the request's audit
     * fields, and the whole request's toString is stored as the detail.
     */
    private void saveAuditTrail(AnnexureOnePartiLcNewDto reqEntity) {


        AuditTrailLog auditTrailLog = new AuditTrailLog();

        auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
        auditTrailLog.setUserId(reqEntity.getCreatedBy());

        // This fixed tab name labels every entry written by this service.
        auditTrailLog.setTapName("Particulars of LCs to be Opened");
        auditTrailLog.setDetailDoc(reqEntity.toString());

        logService.save(auditTrailLog);
    }
}
