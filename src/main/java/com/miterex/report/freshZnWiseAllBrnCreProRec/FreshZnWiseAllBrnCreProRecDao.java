/*
 * Builds a per-branch report of credit facilities on proposals whose proposal date falls in a
 * given range. One native SQL query does the work. An inner union counts facility rows and sums
 * their proposed limits per zone, branch and facility code, in a funded half (codes starting with
 * F) and a non-funded half (codes starting with NF). The outer query pivots those rows into one
 * row per branch, with a quantity and amount column per code plus funded, non-funded and grand
 * totals. Each result row is copied by position into a FreshZnWiseAllBrnCreProRec, and any failure
 * yields null.
 */
package com.miterex.report.freshZnWiseAllBrnCreProRec;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class FreshZnWiseAllBrnCreProRecDao {
	@Autowired
	private EntityManager entityManager;
	/**
	 * Returns one row per branch in zone-name then branch-name order, or an empty list when
	 * nothing matches; both bounds are inclusive, since they feed SQL BETWEEN. Quantities count
	 * facility rows, not distinct proposals. Amounts are proposed limits divided by 100000 and
	 * rounded to 2 places per branch and code. For example, F01 limits of 1,500,000 and 1,000,000
	 * give CASH_CREDIT_QTY 2 and CASH_CREDIT_AMT 25.00. If that branch also has one NF02 row of
	 * 400,000, LC_AMT is 4.00, GRAND_TOTAL_QTY is 3 and GRAND_TOTAL_AMT is 29.00.
	 */
	public List<FreshZnWiseAllBrnCreProRec> getProId (
	        LocalDateTime fromDate,
	        LocalDateTime toDate) {

	    try {

	    // Column order is a contract with the loop below, which reads each row by index 0 to 37,
	    // so adding, removing or moving a select column means shifting every later index there.
	    // Every column is cast to CHAR so the driver hands back strings. SL_NO numbers rows 1 to n
	    // in the same order as the final ORDER BY. In each inner query the WHERE tests on
	    // F.IS_DELETED and FT.CODE drop rows where those left joins found no match. A missing
	    // branch or zone still leaves the row in, with null names.
	    String sql = """
	    		SELECT
	                    CAST(ROW_NUMBER() OVER (ORDER BY SUB.ZONES_NAME, SUB.BRANCH_NAME) AS CHAR) AS SL_NO,
	                    CAST(SUB.ZONES_NAME AS CHAR)   AS ZONES_NAME,
	                    CAST(SUB.BRANCH_NAME AS CHAR)  AS BRANCH_NAME,
	                    CAST(SUB.BRANCH_CODE AS CHAR)  AS BRANCH_CODE,

	                    -- FUNDED
	                    CAST(SUM(CASE WHEN SUB.CODE = 'F01' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS CASH_CREDIT_QTY,
	                    CAST(SUM(CASE WHEN SUB.CODE = 'F01' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS CASH_CREDIT_AMT,

	                    CAST(SUM(CASE WHEN SUB.CODE = 'F02' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS LOAN_GEN_QTY,
	                    CAST(SUM(CASE WHEN SUB.CODE = 'F02' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS LOAN_GEN_AMT,

	                    CAST(SUM(CASE WHEN SUB.CODE = 'F03' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS OVERDRAFT_QTY,
	                    CAST(SUM(CASE WHEN SUB.CODE = 'F03' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS OVERDRAFT_AMT,

	                    CAST(SUM(CASE WHEN SUB.CODE = 'F04' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS CONS_FIN_QTY,
	                    CAST(SUM(CASE WHEN SUB.CODE = 'F04' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS CONS_FIN_AMT,

	                    CAST(SUM(CASE WHEN SUB.CODE = 'F05' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS IBP_QTY,
	                    CAST(SUM(CASE WHEN SUB.CODE = 'F05' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS IBP_AMT,

	                    CAST(SUM(CASE WHEN SUB.CODE = 'F06' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS AGRI_CREDIT_QTY,
	                    CAST(SUM(CASE WHEN SUB.CODE = 'F06' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS AGRI_CREDIT_AMT,

	                    CAST(SUM(CASE WHEN SUB.CODE = 'F07' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS UPBL_QTY,
	                    CAST(SUM(CASE WHEN SUB.CODE = 'F07' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS UPBL_AMT,

	                    CAST(SUM(CASE WHEN SUB.CODE = 'F08' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS PIF_QTY,
	                    CAST(SUM(CASE WHEN SUB.CODE = 'F08' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS PIF_AMT,

	                    CAST(SUM(CASE WHEN SUB.CODE = 'F09' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS LIM_QTY,
	                    CAST(SUM(CASE WHEN SUB.CODE = 'F09' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS LIM_AMT,

	                    CAST(SUM(CASE WHEN SUB.CODE = 'F10' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS LEASE_QTY,
	                    CAST(SUM(CASE WHEN SUB.CODE = 'F10' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS LEASE_AMT,

	                    -- TOTALS
	                    CAST(SUM(CASE WHEN SUB.CODE LIKE 'F%'  THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS TOTAL_FUNDED_QTY,
	                    CAST(SUM(CASE WHEN SUB.CODE LIKE 'F%'  THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS TOTAL_FUNDED_AMT,

	                    CAST(SUM(CASE WHEN SUB.CODE = 'NF01' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS BG_QTY,
	                    CAST(SUM(CASE WHEN SUB.CODE = 'NF01' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS BG_AMT,

	                    CAST(SUM(CASE WHEN SUB.CODE = 'NF02' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS LC_QTY,
	                    CAST(SUM(CASE WHEN SUB.CODE = 'NF02' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS LC_AMT,

	                    CAST(SUM(CASE WHEN SUB.CODE = 'NF03' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS BBLC_QTY,
	                    CAST(SUM(CASE WHEN SUB.CODE = 'NF03' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS BBLC_AMT,

	                    CAST(SUM(CASE WHEN SUB.CODE = 'NF04' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS IFBC_QTY,
	                    CAST(SUM(CASE WHEN SUB.CODE = 'NF04' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS IFBC_AMT,

	                    CAST(SUM(CASE WHEN SUB.CODE LIKE 'NF%' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS TOTAL_NON_FUNDED_QTY,
	                    CAST(SUM(CASE WHEN SUB.CODE LIKE 'NF%' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS TOTAL_NON_FUNDED_AMT,

	                    CAST((
	                            SUM(CASE WHEN SUB.CODE LIKE 'F%'  THEN SUB.CODE_COUNT ELSE 0 END) +
	                            SUM(CASE WHEN SUB.CODE LIKE 'NF%' THEN SUB.CODE_COUNT ELSE 0 END)
	                        ) AS CHAR) AS GRAND_TOTAL_QTY,

	                    CAST((
	                            SUM(CASE WHEN SUB.CODE LIKE 'F%'  THEN SUB.TOTAL_LIMIT ELSE 0 END)  +
	                            SUM(CASE WHEN SUB.CODE LIKE 'NF%' THEN SUB.TOTAL_LIMIT ELSE 0 END)
	                        )  AS CHAR) AS GRAND_TOTAL_AMT

	                FROM (
	                         -- FUNDED
	                         SELECT ZO.ZONES_NAME, BRN.BRANCH_NAME, BRN.BRANCH_CODE, FT.CODE,
	                                COUNT(FT.CODE) AS CODE_COUNT,
	                                ROUND(SUM(FOF.PROPOSED_LIMIT) / 100000, 2)  AS TOTAL_LIMIT
	                         FROM los_corporate_api_uttara.general_information GI
	                                  LEFT JOIN LOS_CORPORATE_API_UTTARA.facility_summary_v2 F
	                                            ON F.GENERAL_INFO_CORPORATE_ID = GI.CORPORATE_ID
	                                  LEFT JOIN LOS_CORPORATE_API_UTTARA.funded_facility_v2 FOF
	                                            ON F.ID = FOF.FACILITY_SUMMARY_ID
	                                  LEFT JOIN LOS_CORPORATE_API_UTTARA.FACILITY_TYPE FT
	                                            ON FT.ID = FOF.FACILITY_TYPE_ID
	                                  LEFT JOIN LOS_GATEWAY_UTTARA.LOS_TB_S_BRANCH BRN
	                                            ON BRN.BRANCH_CODE = GI.BRANCH_ID
	                                  LEFT JOIN LOS_GATEWAY_UTTARA.LOS_TB_S_ZONES ZO
	                                            ON BRN.ZONE_ID = ZO.ID
	                         WHERE F.IS_DELETED = FALSE
	                           AND FT.CODE LIKE 'F%'
	                           AND GI.PROPOSAL_DATE BETWEEN :fromDate AND :toDate
	                         GROUP BY ZO.ZONES_NAME, BRN.BRANCH_NAME, BRN.BRANCH_CODE, FT.CODE

	                         UNION ALL

	                         -- NON-FUNDED
	                         SELECT ZO.ZONES_NAME, BRN.BRANCH_NAME, BRN.BRANCH_CODE, FT.CODE,
	                                COUNT(FT.CODE) AS CODE_COUNT,
	                                ROUND(SUM(NONF.PROPOSED_LIMIT) / 100000, 2) AS TOTAL_LIMIT
	                         FROM los_corporate_api_uttara.general_information GI
	                                  LEFT JOIN LOS_CORPORATE_API_UTTARA.facility_summary_v2 F
	                                            ON F.GENERAL_INFO_CORPORATE_ID = GI.CORPORATE_ID
	                                  LEFT JOIN LOS_CORPORATE_API_UTTARA.non_funded_facility_v2 NONF
	                                            ON F.ID = NONF.FACILITY_SUMMARY_ID
	                                  LEFT JOIN LOS_CORPORATE_API_UTTARA.FACILITY_TYPE FT
	                                            ON FT.ID = NONF.FACILITY_TYPE_ID
	                                  LEFT JOIN LOS_GATEWAY_UTTARA.LOS_TB_S_BRANCH BRN
	                                            ON BRN.BRANCH_CODE = GI.BRANCH_ID
	                                  LEFT JOIN LOS_GATEWAY_UTTARA.LOS_TB_S_ZONES ZO
	                                            ON BRN.ZONE_ID = ZO.ID
	                         WHERE F.IS_DELETED = FALSE
	                           AND FT.CODE LIKE 'NF%' AND GI.PROPOSAL_DATE BETWEEN :fromDate AND :toDate
	                         GROUP BY ZO.ZONES_NAME, BRN.BRANCH_NAME, BRN.BRANCH_CODE, FT.CODE
	                     ) SUB
	                GROUP BY SUB.ZONES_NAME, SUB.BRANCH_NAME, SUB.BRANCH_CODE
	                ORDER BY SUB.ZONES_NAME, SUB.BRANCH_NAME;
	            """;

	        // Without a result class, a native query with many columns returns each row as an
	        // Object[] in select order.
	        Query query = entityManager.createNativeQuery(sql);

	        // Both named parameters appear in both halves of the union, so each is bound once and
	        // used twice.
	        query.setParameter("fromDate", fromDate);
	        query.setParameter("toDate", toDate);

	        // The list is raw, and each element is treated as an Object[] of 38 strings; zone and
	        // branch values may be null when those joins found nothing.
	        List<Object[]> results = query.getResultList();
	        List<FreshZnWiseAllBrnCreProRec> list = new ArrayList<>();

	        for (Object[] r : results) {

	            FreshZnWiseAllBrnCreProRec rec = new FreshZnWiseAllBrnCreProRec();

	            // These casts hold only because the SQL casts every column to CHAR. A numeric
	            // column would raise ClassCastException, which the catch turns into a null result.
	            rec.setSl_no((String) r[0]);
	            rec.setZones_name((String) r[1]);
	            rec.setBranch_name((String) r[2]);
	            rec.setBranch_code((String) r[3]);

	            // Funded Codes
	            rec.setCash_credit_qty((String) r[4]);
	            // Indices 4 to 23 hold the F01 to F10 pairs, quantity first, then amount in units
	            // of 100000.
	            rec.setCash_credit_amt((String) r[5]);

	            rec.setLoan_gen_qty((String) r[6]);
	            rec.setLoan_gen_amt((String) r[7]);

	            rec.setOverdraft_qty((String) r[8]);
	            rec.setOverdraft_amt((String) r[9]);

	            rec.setCons_fin_qty((String) r[10]);
	            rec.setCons_fin_amt((String) r[11]);

	            rec.setIbp_qty((String) r[12]);
	            rec.setIbp_amt((String) r[13]);

	            rec.setAgri_credit_qty((String) r[14]);
	            rec.setAgri_credit_amt((String) r[15]);

	            rec.setUpbl_qty((String) r[16]);
	            rec.setUpbl_amt((String) r[17]);

	            rec.setPif_qty((String) r[18]);
	            rec.setPif_amt((String) r[19]);

	            rec.setLim_qty((String) r[20]);
	            rec.setLim_amt((String) r[21]);

	            rec.setLease_qty((String) r[22]);
	            rec.setLease_amt((String) r[23]);

	            // Funded Totals
	            rec.setTotal_funded_qty((String) r[24]);
	            // Funded totals sum every code matching F%, so a funded code outside F01 to F10
	            // adds here but to no single column above. NF codes never match, since they start
	            // with N.
	            rec.setTotal_funded_amt((String) r[25]);

	            // Non-Funded Codes
	            rec.setBg_qty((String) r[26]);
	            // Indices 26 to 33 hold the NF01 to NF04 pairs.
	            rec.setBg_amt((String) r[27]);

	            rec.setLc_qty((String) r[28]);
	            rec.setLc_amt((String) r[29]);

	            rec.setBblc_qty((String) r[30]);
	            rec.setBblc_amt((String) r[31]);

	            rec.setIfbc_qty((String) r[32]);
	            rec.setIfbc_amt((String) r[33]);

	            // Non-Funded Totals
	            rec.setTotal_non_funded_qty((String) r[34]);
	            // As with the funded totals, an NF code beyond NF04 counts here without its own
	            // column.
	            rec.setTotal_non_funded_amt((String) r[35]);

	            // Grand Totals
	            rec.setGrand_total_qty((String) r[36]);
	            // Grand totals add the funded and non-funded sums, so the quantity equals index 24
	            // plus index 34.
	            rec.setGrand_total_amt((String) r[37]);

	            list.add(rec);
	        }

	        return list;

	    } catch (Exception e) {
	        // Any failure, from the query or a cast, is printed and becomes null rather than an
	        // exception; the controller maps that null to an empty list.
	        e.printStackTrace();
	        return null;
	    }
	}

}
