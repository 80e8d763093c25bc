/*
 * Spring Data repository whose derived queries filter records by their corporate link.
 */
package com.miterex.particularOfAssetLiabilities;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface ParticularOfAssetLiabilitiesRepo extends JpaRepository<ParticularOfAssetLiabilitiesEntity, Long> {
    /**
     * The derived delete loads the matching rows and removes each one, so the parent's cascade
     * also deletes their child rows.
     */
    void deleteByGeneralInfo(GeneralInfo generalInfo);

    List<ParticularOfAssetLiabilitiesEntity> findByGeneralInfo(GeneralInfo generalInfo);
}
