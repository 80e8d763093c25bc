/*
 * Spring Data repository for BnkGntPrmnce whose derived queries find or delete every record linked
 * to one GeneralInfo.
 */
package com.miterex.bnkGntPrmnce;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * Lets the derived delete run even when the caller has no transaction open.
 */
@Repository
@Transactional
public interface BnkGntPrmnceRepository extends JpaRepository<BnkGntPrmnce, Integer> {
    List<BnkGntPrmnce> findByGeneralInfo(GeneralInfo generalInfo);

    void deleteByGeneralInfo(GeneralInfo generalInfo);
}
