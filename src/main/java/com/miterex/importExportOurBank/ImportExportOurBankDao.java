/*
 * Spring Data repository for parent records, with derived queries that select or delete every
 * record linked to one GeneralInfo; @Transactional gives the derived delete the transaction it
 * needs.
 */
package com.miterex.importExportOurBank;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ImportExportOurBankDao extends JpaRepository<ImportExportOurBankEntity, Long> {

    List<ImportExportOurBankEntity> findByGeneralInfo(GeneralInfo generalInfo);
    void deleteByGeneralInfo(GeneralInfo generalInfo);
}
