/*
 * Spring Data repository whose derived finder returns the rating linked to a GeneralInfo and
 * throws if several match.
 */
package com.miterex.riskRatingOfTheProject;

import com.miterex.general.GeneralInfo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface RiskRatingOfTheProjectRepository
        extends JpaRepository<RiskRatingOfTheProjectEntity, Long> {
    RiskRatingOfTheProjectEntity findByGeneralInfo(GeneralInfo generalInfo);
}
