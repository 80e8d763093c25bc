/*
 * A Spring Data repository whose derived queries select and delete items by the linked
 * GeneralInfo's corporateId; the delete relies on the service's transaction.
 */
package com.miterex.particularsOfLeaseRequestedFor;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ParticularsOfLeaseRequestedForRepository extends JpaRepository<ParticularsOfLeaseRequestedFor,Long> {
    List<ParticularsOfLeaseRequestedFor> findById(long id);

    List<ParticularsOfLeaseRequestedFor> findAllByGeneralInfo_CorporateId(int corporateId);
    void deleteByGeneralInfoCorporateId(int id);
}
