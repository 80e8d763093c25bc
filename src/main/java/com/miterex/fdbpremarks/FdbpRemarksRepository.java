/*
 * Spring Data repository whose derived queries find or delete remarks by their GeneralInfo link,
 * each call running in a transaction.
 */
package com.miterex.fdbpremarks;

import com.miterex.general.GeneralInfo;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Transactional
@Repository
public interface FdbpRemarksRepository extends JpaRepository<FdbpRemarks, Long> {


    void deleteByGeneralInfo(GeneralInfo info);

    FdbpRemarks findByGeneralInfo(GeneralInfo info);


}
