/*
 * Spring Data repository whose derived methods look up or remove down payments by their
 * GeneralInfo relation.
 */
package com.miterex.downPayment;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;

public interface DownPaymentRepository extends JpaRepository<DownPayment,Integer> {
    List<DownPayment> findByGeneralInfo(GeneralInfo generalInfo);

    @Transactional
    void deleteAllByGeneralInfo(GeneralInfo generalInfo);
}
