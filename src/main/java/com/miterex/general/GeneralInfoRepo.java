/*
 * Spring Data JPA repository for GeneralInfo keyed by Integer, adding one native update that sets
 * a record's company size.
 */
package com.miterex.general;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface GeneralInfoRepo extends JpaRepository<GeneralInfo, Integer> {
    @Transactional
    @Modifying
    @Query(value = "UPDATE general_information SET COMPANY_SIZE=:companySize WHERE CORPORATE_ID=:gid", nativeQuery = true)
    void updateGenInfoCompanySize(
            @Param("gid") Integer gid,
            @Param("companySize") String companySize
    );
}
