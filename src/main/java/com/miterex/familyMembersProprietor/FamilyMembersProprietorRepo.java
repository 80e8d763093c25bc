/*
 * Spring Data repository for proprietor entries. Both methods are derived queries that match on
 * the generalInfo association, so a delete removes every entry of that corporate record.
 */
package com.miterex.familyMembersProprietor;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Transactional
@Repository
public interface FamilyMembersProprietorRepo extends JpaRepository<FamilyMembersProprietor, Integer> {
    void deleteByGeneralInfo(GeneralInfo info);
    List<FamilyMembersProprietor> findByGeneralInfo(GeneralInfo info);
}
