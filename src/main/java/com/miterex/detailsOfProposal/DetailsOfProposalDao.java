/*
 * Queries for proposal items by corporate, a JPQL bulk delete, and a native query that builds a
 * corporate's common proposal pin from its branch and arrival order.
 */
package com.miterex.detailsOfProposal;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface DetailsOfProposalDao extends JpaRepository<DetailsOfProposal, Long> {
    @Query(value = "FROM DetailsOfProposal d WHERE d.generalInfo.corporateId=:cid ORDER BY d.createdDate")
    public List<DetailsOfProposal> findAllByCorporateId(@Param("cid") Integer cid);

    /**
     * Bulk JPQL skips cascade and orphanRemoval; the service clears child rows first.
     */
    @Modifying
    @Query(value = "DELETE FROM DetailsOfProposal WHERE id IN(:toBeDeletedIds)")
    void deleteAllByIds(@Param("toBeDeletedIds") List<Long> toBeDeletedIds);

    /**
     * The pin is the branch code, the current year and the count of general_information rows in
     * the same branch created no later than this corporate's row, e.g. the third row of branch 101
     * gives 101-<year>-3. With no row for cid the query returns nothing and the method returns
     * null.
     */
    @Query(value = "SELECT CONCAT(br.bank_branch_code, '-', YEAR(NOW()), '-', t.record_count) AS PIN " +
            "FROM (" +
            "          SELECT gi_main.branch_id, " +
            "                 gi_main.created_date, " +
            "                 (" +
            "                     SELECT COUNT(*) " +
            "                     FROM los_corporate_api_uttara.general_information gi2 " +
            "                     WHERE gi2.branch_id = gi_main.branch_id " +
            "                       AND gi2.created_date <= gi_main.created_date " +
            "                 ) AS record_count " +
            "          FROM los_corporate_api_uttara.general_information gi_main " +
            "          WHERE gi_main.corporate_id = :cid LIMIT 1 " +
            "      ) t " +
            "LEFT JOIN los_gateway_uttara.los_tb_s_branch br ON t.branch_id = br.bank_branch_code", nativeQuery = true)
    public String getCommonProposalPin(@Param("cid") Integer cid);

}
