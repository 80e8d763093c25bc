/*
 * Spring Data queries over remarks rows, each looked up by its linked GeneralInfo.
 */
package com.miterex.regulatoryremarks;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface RegulatoryRemarksRepository extends JpaRepository<RegulatoryRemarks, Long> {

    /**
     * Derived delete that removes the corporate's existing remark, so the service can insert a
     * replacement.
     */
    void deleteByGeneralInfo(GeneralInfo generalInfo);

    RegulatoryRemarks findByGeneralInfo(GeneralInfo generalInfo);
}
