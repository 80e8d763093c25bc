/*
 * Spring Data repository for Timeloanos rows, with queries derived from the method names and keyed
 * by the GeneralInfo reference.
 */
package com.miterex.timeloanos;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface TimeLoanRepository extends JpaRepository<Timeloanos, Long>{

    /**
     * This derived delete loads every row linked to g and then removes each one.
     */
    void deleteByGeneralInfo(GeneralInfo g);

    List<Timeloanos> findByGeneralInfo(GeneralInfo g);



}
