/*
 * Spring Data repository deriving delete and list queries by GeneralInfo; it is transactional so
 * the derived delete can run even outside a caller's transaction.
 */
package com.miterex.turnOverOtherBank;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface TurnOverOtherBankRepo extends JpaRepository<TurnOverOtherBank,Long> {
    void deleteByGeneralInfo(GeneralInfo generalInfo);
    List<TurnOverOtherBank> findByGeneralInfo(GeneralInfo generalInfo);
}
