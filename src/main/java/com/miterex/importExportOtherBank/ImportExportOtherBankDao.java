/*
 * Spring Data repository for ImportExportOtherBankEntity, queried and cleared per GeneralInfo.
 */
package com.miterex.importExportOtherBank;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Transactional
@Repository
public interface ImportExportOtherBankDao extends JpaRepository<ImportExportOtherBankEntity, Long> {

    List<ImportExportOtherBankEntity> findByGeneralInfo(GeneralInfo generalInfo);

    /**
     * The derived delete loads the matching rows and removes each one, so their child rows go too
     * through the parent's cascade.
     */
    void deleteByGeneralInfo(GeneralInfo generalInfo);
}
