/*
 * Spring Data repository for the rows, whose derived method names query and delete through each
 * row's GeneralInfo corporate id.
 */
package com.miterex.procurementCostOfLeaseItem;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ProcurementCostOfLeaseItemRepository extends JpaRepository<ProcurementCostOfLeaseItem, Long> {
    List<ProcurementCostOfLeaseItem> findById(long id);

    List<ProcurementCostOfLeaseItem> findAllByGeneralInfo_CorporateId(int corporateId);

    /**
     * A derived delete needs an active transaction, which the service's save supplies.
     */
    void deleteByGeneralInfoCorporateId(int corporateId);
}
