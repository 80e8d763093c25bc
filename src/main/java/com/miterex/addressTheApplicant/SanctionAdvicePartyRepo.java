/*
 * Spring Data repository for SanctionAdviceParty. Its delete and find queries are derived from the
 * method names and matched on the GeneralInfo association.
 */
package com.miterex.addressTheApplicant;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface SanctionAdvicePartyRepo extends JpaRepository<SanctionAdviceParty, Integer> {
	public void deleteByGeneralInfo(GeneralInfo generalInfo);

	public List<SanctionAdviceParty> findByGeneralInfo(GeneralInfo generalInfo);

}
