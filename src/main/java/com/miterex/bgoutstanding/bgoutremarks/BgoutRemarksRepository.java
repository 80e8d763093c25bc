/*
 * Spring Data repository whose derived queries match remarks by their GeneralInfo link, letting
 * the service find and replace a corporate's single remark.
 */
package com.miterex.bgoutstanding.bgoutremarks;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface BgoutRemarksRepository extends JpaRepository<BgoutRemarks, Long> {

    void deleteByGeneralInfo(GeneralInfo info);

    BgoutRemarks findByGeneralInfo(GeneralInfo generalInfo);

}
