/*
 * Spring Data repository for bank-history headers. It adds a corporate lookup and a bulk delete by
 * id list to the standard JpaRepository save methods.
 */
package com.miterex.nameOfPreviousPresentBanks;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository @Transactional
public interface NameOfPreviousPresentBanksDao extends JpaRepository<NameOfPreviousPresentBanks, Long>{
	
	/**
	 * JPQL follows the generalInfo association to its corporateId. Headers come back oldest first
	 * by createdDate, while each header's children are ordered newest first.
	 */
	@Query("FROM NameOfPreviousPresentBanks d WHERE d.generalInfo.corporateId=:cid ORDER BY d.createdDate")
	List<NameOfPreviousPresentBanks> findAllByCorporateId(@Param("cid") Integer cid);

	
	/**
	 * This JPQL bulk delete skips entity cascades and orphanRemoval, which is why the service
	 * clears child rows with the native query first.
	 */
	@Modifying
	@Query(value="DELETE FROM NameOfPreviousPresentBanks WHERE id IN(:toBeDeletedIds)")
	void deleteAllByIds(@Param("toBeDeletedIds") List<Long> toBeDeletedIds);
}
