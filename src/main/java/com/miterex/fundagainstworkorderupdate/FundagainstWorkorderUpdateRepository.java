/*
 * Spring Data repository for FundagainstWorkorderUpdate with Integer ids, adding derived queries
 * that find or delete all rows linked to one GeneralInfo.
 */
package com.miterex.fundagainstworkorderupdate;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface FundagainstWorkorderUpdateRepository extends JpaRepository<FundagainstWorkorderUpdate, Integer> {

	public List<FundagainstWorkorderUpdate> findByGeneralInfo(GeneralInfo gi);

	public void deleteByGeneralInfo(GeneralInfo gi);
}
