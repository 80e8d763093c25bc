/*
 * Builds two pivoted credit-proposal reports from native SQL, one row per zone and one per
 * branch-and-zone pair, over an inclusive proposal-date range. Each query runs in two stages. An
 * inner UNION ALL of a funded and a non-funded subquery counts facilities and sums proposed limits
 * for each facility code. The outer select then spreads those code rows into fixed quantity and
 * amount columns, with funded, non-funded and grand totals. Each method binds the two dates, runs
 * the query through the shared EntityManager and copies every result row by position into a
 * FreshCreProRec. On any failure it prints the stack trace and returns null.
 */
package com.miterex.report.freshCreProRec;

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
public class FreshCreProRecDao {

    /**
     * Spring injects this field, and both methods share it. It is used only to create native
     * queries, so no entity state is loaded or changed through it here.
     */
    @Autowired
    private EntityManager entityManager;

    /**
     * Returns one FreshCreProRec per zone with SL_NO, the zone name and 34 numeric columns, all as
     * strings, for proposals dated from fromDate to toDate inclusive. An empty list means no rows
     * matched. Null means an exception was caught, so callers must tell null apart from an empty
     * list.
     */
    public List<FreshCreProRec> getZoneData(LocalDateTime fromDate, LocalDateTime toDate) {

        // The try spans building the query, running it and mapping the rows, so a database error
        // and a ClassCastException from the String casts below both end in the null return.
        try {
            // Every output column is wrapped in CAST(... AS CHAR) so the database returns text and
            // the (String) casts in the loop succeed; dropping a CAST would give a numeric object
            // and a ClassCastException. Amounts are scaled in the inner selects: a summed
            // PROPOSED_LIMIT of 2,550,000 becomes 2550000 / 100000 = 25.5, rounded to two places.
            // SL_NO uses the same ZONES_NAME order as the final ORDER BY, so numbers run 1, 2, 3
            // down the result. If a proposal's branch has no match in the branch table, its zone
            // name is null, and those rows form their own group.
            String sql = "SELECT CAST(ROW_NUMBER() OVER (ORDER BY SUB.ZONES_NAME) AS CHAR)                        AS SL_NO,\n" +
                    "       CAST(SUB.ZONES_NAME AS CHAR)                                                     AS ZONES_NAME,\n\n" +

                    "       -- FUNDED\n" +
                    "       CAST(SUM(CASE WHEN SUB.CODE = 'F01' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR)     AS CASH_CREDIT_QTY,\n" +
                    "       CAST(SUM(CASE WHEN SUB.CODE = 'F01' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR)    AS CASH_CREDIT_AMT,\n\n\n" +

                    "       CAST(SUM(CASE WHEN SUB.CODE = 'F02' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR)     AS LOAN_GEN_QTY,\n" +
                    "       CAST(SUM(CASE WHEN SUB.CODE = 'F02' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR)    AS LOAN_GEN_AMT,\n\n" +

                    "       CAST(SUM(CASE WHEN SUB.CODE = 'F03' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR)     AS OVERDRAFT_QTY,\n" +
                    "       CAST(SUM(CASE WHEN SUB.CODE = 'F03' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR)    AS OVERDRAFT_AMT,\n\n" +

                    "       CAST(SUM(CASE WHEN SUB.CODE = 'F04' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR)     AS CONS_FIN_QTY,\n" +
                    "       CAST(SUM(CASE WHEN SUB.CODE = 'F04' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR)    AS CONS_FIN_AMT,\n\n" +

                    "       CAST(SUM(CASE WHEN SUB.CODE = 'F05' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR)     AS IBP_QTY,\n" +
                    "       CAST(SUM(CASE WHEN SUB.CODE = 'F05' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR)    AS IBP_AMT,\n\n" +

                    "       CAST(SUM(CASE WHEN SUB.CODE = 'F06' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR)     AS AGRI_CREDIT_QTY,\n" +
                    "       CAST(SUM(CASE WHEN SUB.CODE = 'F06' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR)    AS AGRI_CREDIT_AMT,\n\n" +

                    "       CAST(SUM(CASE WHEN SUB.CODE = 'F07' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR)     AS UPBL_QTY,\n" +
                    "       CAST(SUM(CASE WHEN SUB.CODE = 'F07' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR)    AS UPBL_AMT,\n\n" +

                    "       CAST(SUM(CASE WHEN SUB.CODE = 'F08' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR)     AS PIF_QTY,\n" +
                    "       CAST(SUM(CASE WHEN SUB.CODE = 'F08' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR)    AS PIF_AMT,\n\n" +

                    "       CAST(SUM(CASE WHEN SUB.CODE = 'F09' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR)     AS LIM_QTY,\n" +
                    "       CAST(SUM(CASE WHEN SUB.CODE = 'F09' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR)    AS LIM_AMT,\n\n" +

                    "       CAST(SUM(CASE WHEN SUB.CODE = 'F10' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR)     AS LEASE_QTY,\n" +
                    "       CAST(SUM(CASE WHEN SUB.CODE = 'F10' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR)    AS LEASE_AMT,\n\n" +

                    "       -- TOTALS\n" +
                    "       CAST(SUM(CASE WHEN SUB.CODE LIKE 'F%' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR)   AS TOTAL_FUNDED_QTY,\n" +
                    "       CAST(SUM(CASE WHEN SUB.CODE LIKE 'F%' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR)  AS TOTAL_FUNDED_AMT,\n\n" +

                    "       CAST(SUM(CASE WHEN SUB.CODE = 'NF01' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR)    AS BG_QTY,\n" +
                    "       CAST(SUM(CASE WHEN SUB.CODE = 'NF01' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR)   AS BG_AMT,\n\n" +

                    "       CAST(SUM(CASE WHEN SUB.CODE = 'NF02' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR)    AS LC_QTY,\n" +
                    "       CAST(SUM(CASE WHEN SUB.CODE = 'NF02' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR)   AS LC_AMT,\n\n" +

                    "       CAST(SUM(CASE WHEN SUB.CODE = 'NF03' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR)    AS BBLC_QTY,\n" +
                    "       CAST(SUM(CASE WHEN SUB.CODE = 'NF03' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR)   AS BBLC_AMT,\n\n" +

                    "       CAST(SUM(CASE WHEN SUB.CODE = 'NF04' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR)    AS IFBC_QTY,\n" +
                    "       CAST(SUM(CASE WHEN SUB.CODE = 'NF04' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR)   AS IFBC_AMT,\n\n" +

                    "       CAST(SUM(CASE WHEN SUB.CODE LIKE 'NF%' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR)  AS TOTAL_NON_FUNDED_QTY,\n" +
                    "       CAST(SUM(CASE WHEN SUB.CODE LIKE 'NF%' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS TOTAL_NON_FUNDED_AMT,\n\n" +

                    "       CAST((\n" +
                    "               SUM(CASE WHEN SUB.CODE LIKE 'F%' THEN SUB.CODE_COUNT ELSE 0 END) +\n" +
                    "               SUM(CASE WHEN SUB.CODE LIKE 'NF%' THEN SUB.CODE_COUNT ELSE 0 END)\n" +
                    "           ) AS CHAR)                                                                   AS GRAND_TOTAL_QTY,\n\n" +

                    "       CAST((\n" +
                    "               SUM(CASE WHEN SUB.CODE LIKE 'F%' THEN SUB.TOTAL_LIMIT ELSE 0 END) +\n" +
                    "               SUM(CASE WHEN SUB.CODE LIKE 'NF%' THEN SUB.TOTAL_LIMIT ELSE 0 END)\n" +
                    "           ) AS CHAR)                                                                   AS GRAND_TOTAL_AMT\n\n" +

                    "FROM (\n" +
                    "         -- FUNDED\n" +
                    "         SELECT ZO.ZONES_NAME,\n" +
                    "                FT.CODE,\n" +
                    "                FT.NAME,\n" +
                    "                COUNT(FT.CODE)                             AS CODE_COUNT,\n" +
                    "                ROUND(SUM(FOF.PROPOSED_LIMIT) / 100000, 2) AS TOTAL_LIMIT\n" +
                    "         FROM los_corporate_api_uttara.general_information GI\n" +
                    "                  LEFT JOIN LOS_CORPORATE_API_UTTARA.facility_summary_v2 F\n" +
                    "                            ON F.GENERAL_INFO_CORPORATE_ID = GI.CORPORATE_ID\n" +
                    "                  LEFT JOIN LOS_CORPORATE_API_UTTARA.funded_facility_v2 FOF\n" +
                    "                            ON F.ID = FOF.FACILITY_SUMMARY_ID\n" +
                    "                  LEFT JOIN LOS_CORPORATE_API_UTTARA.FACILITY_TYPE FT\n" +
                    "                            ON FT.ID = FOF.FACILITY_TYPE_ID\n" +
                    "                  LEFT JOIN LOS_GATEWAY_UTTARA.LOS_TB_S_BRANCH BRN\n" +
                    "                            ON BRN.BRANCH_CODE = GI.BRANCH_ID\n" +
                    "                  LEFT JOIN LOS_GATEWAY_UTTARA.LOS_TB_S_ZONES ZO\n" +
                    "                            ON BRN.ZONE_ID = ZO.ID\n" +
                    "         WHERE F.IS_DELETED = FALSE\n" +
                    "           AND FT.CODE LIKE 'F%' AND GI.PROPOSAL_DATE BETWEEN :fromDate AND :toDate\n" +
                    "         GROUP BY ZO.ZONES_NAME, FT.CODE, FT.NAME\n\n" +

                    "         UNION ALL\n\n" +

                    "         -- NON-FUNDED\n" +
                    "         SELECT ZO.ZONES_NAME,\n" +
                    "                FT.CODE,\n" +
                    "                FT.NAME,\n" +
                    "                COUNT(FT.CODE)                               AS CODE_COUNT,\n" +
                    "                ROUND(SUM(NONF.PROPOSED_LIMIT) / 100000, 2) AS TOTAL_LIMIT\n" +
                    "         FROM los_corporate_api_uttara.general_information GI\n" +
                    "                  LEFT JOIN LOS_CORPORATE_API_UTTARA.facility_summary_v2 F\n" +
                    "                            ON F.GENERAL_INFO_CORPORATE_ID = GI.CORPORATE_ID\n" +
                    "                  LEFT JOIN LOS_CORPORATE_API_UTTARA.non_funded_facility_v2 NONF\n" +
                    "                            ON F.ID = NONF.FACILITY_SUMMARY_ID\n" +
                    "                  LEFT JOIN LOS_CORPORATE_API_UTTARA.FACILITY_TYPE FT\n" +
                    "                            ON FT.ID = NONF.FACILITY_TYPE_ID\n" +
                    "                  LEFT JOIN LOS_GATEWAY_UTTARA.LOS_TB_S_BRANCH BRN\n" +
                    "                            ON BRN.BRANCH_CODE = GI.BRANCH_ID\n" +
                    "                  LEFT JOIN LOS_GATEWAY_UTTARA.LOS_TB_S_ZONES ZO\n" +
                    "                            ON BRN.ZONE_ID = ZO.ID\n" +
                    "         WHERE F.IS_DELETED = FALSE\n" +
                    "           AND FT.CODE LIKE 'NF%' AND GI.PROPOSAL_DATE BETWEEN :fromDate AND :toDate\n" +
                    "         GROUP BY ZO.ZONES_NAME, FT.CODE, FT.NAME) SUB\n" +
                    "GROUP BY SUB.ZONES_NAME\n" +
                    "ORDER BY SUB.ZONES_NAME;";


            // A native query created without a result class returns each row as an Object[] in
            // SELECT-list order, which the positional loop below depends on.
            Query query = entityManager.createNativeQuery(sql);
            // Each named parameter appears twice, once in each UNION ALL branch, and this single
            // binding covers both. BETWEEN includes both ends, so proposals dated exactly fromDate
            // or exactly toDate are counted.
            query.setParameter("fromDate", fromDate);
            query.setParameter("toDate", toDate);
            // The raw list is treated as List<Object[]> without a check. Each array here has 36
            // elements: SL_NO, ZONES_NAME, ten funded qty/amt pairs, two funded totals, four
            // non-funded pairs, two non-funded totals and two grand totals.
            List<Object[]> results = query.getResultList();
            // The list starts empty, so a query that matches nothing yields an empty list rather
            // than null.
            List<FreshCreProRec> list = new ArrayList<>();

            // Copies each row by position. The indices must follow the SELECT list exactly, so
            // adding, removing or reordering a column in the SQL means shifting every later index
            // here.
            for (Object[] r : results) {
                FreshCreProRec rec = new FreshCreProRec();
                // SL_NO comes back as text such as "1", not as a number, because of the CAST in
                // the SQL.
                rec.setSl_no((String) r[0]);
                rec.setZones_name((String) r[1]);
                // Indices 2 to 21 hold the ten funded codes F01 to F10, quantity first and amount
                // second. A code with no rows in a zone reads "0" because of the ELSE 0 branches.
                // If two facility types share a code but have different names, the inner select
                // returns them as separate rows, and the outer CASE on code adds them together.
                rec.setCash_credit_qty((String) r[2]);
                rec.setCash_credit_amt((String) r[3]);
                rec.setLoan_gen_qty((String) r[4]);
                rec.setLoan_gen_amt((String) r[5]);
                rec.setOverdraft_qty((String) r[6]);
                rec.setOverdraft_amt((String) r[7]);
                rec.setCons_fin_qty((String) r[8]);
                rec.setCons_fin_amt((String) r[9]);
                rec.setIbp_qty((String) r[10]);
                rec.setIbp_amt((String) r[11]);
                rec.setAgri_credit_qty((String) r[12]);
                rec.setAgri_credit_amt((String) r[13]);
                rec.setUpbl_qty((String) r[14]);
                rec.setUpbl_amt((String) r[15]);
                rec.setPif_qty((String) r[16]);
                rec.setPif_amt((String) r[17]);
                rec.setLim_qty((String) r[18]);
                rec.setLim_amt((String) r[19]);
                rec.setLease_qty((String) r[20]);
                rec.setLease_amt((String) r[21]);
                // F% never matches codes starting with NF, so funded and non-funded totals do not
                // overlap. For example, a zone with three F01 facilities and two NF02 facilities
                // gets TOTAL_FUNDED_QTY "3", TOTAL_NON_FUNDED_QTY "2" and GRAND_TOTAL_QTY "5".
                rec.setTotal_funded_qty((String) r[22]);
                rec.setTotal_funded_amt((String) r[23]);
                // Indices 24 to 31 hold the four non-funded codes NF01 to NF04, again as quantity
                // and amount pairs.
                rec.setBg_qty((String) r[24]);
                rec.setBg_amt((String) r[25]);
                rec.setLc_qty((String) r[26]);
                rec.setLc_amt((String) r[27]);
                rec.setBblc_qty((String) r[28]);
                rec.setBblc_amt((String) r[29]);
                rec.setIfbc_qty((String) r[30]);
                rec.setIfbc_amt((String) r[31]);
                // The non-funded totals add up every NF% code, not only the four listed above, so
                // a further NF code adds to these totals without getting its own column. The same
                // holds for F% codes in the funded totals.
                rec.setTotal_non_funded_qty((String) r[32]);
                rec.setTotal_non_funded_amt((String) r[33]);
                // The grand totals are computed in SQL as funded plus non-funded, not added in
                // Java, so both parts stay in the same unit (lakh-scaled amounts in this method).
                rec.setGrand_total_qty((String) r[34]);
                rec.setGrand_total_amt((String) r[35]);
                list.add(rec);
            }
            // The list keeps the database order, which is zone name ascending.
            return list;
        } catch (Exception e) {
            // The exception is printed to standard error and not rethrown, so the caller sees only
            // the null below.
            e.printStackTrace();
        }
        // This line is reached only after a caught exception, because the try block returns on
        // success.
        return null;
    }

    /**
     * Returns one FreshCreProRec per distinct branch name and zone name pair in the date range,
     * with the branch name set as well. A branch name that turns up under two zones gives two
     * rows. Null and empty-list results mean the same as in getZoneData.
     */
    public List<FreshCreProRec> getZoneGroupData(LocalDateTime fromDate, LocalDateTime toDate) {

        // Any exception from the query or from the 37 positional casts below ends in the null
        // return. Amount strings here are unscaled; for example, a limit sum of 2,550,000 reads
        // "2550000" here and 25.5 in getZoneData. In the SQL, the inner GROUP BY clauses sit on
        // the same string line as the date filter. The run of spaces after :toDate is what
        // separates the two clauses, so it must stay when editing.
        try {
            // The same CAST-to-CHAR rule applies: every column must arrive as a String for the
            // loop below. One layout difference from getZoneData is that BRANCH_NAME sits at index
            // 2, so every later column is shifted one place higher. The other is that the inner
            // selects sum PROPOSED_LIMIT without dividing by 100000 or rounding, so amounts here
            // are raw sums, while the zone report scales them. As in the zone query, the F% and
            // NF% prefixes are disjoint and the ELSE 0 branches turn a missing code into 0. The
            // WHERE filter on F.IS_DELETED and FT.CODE drops rows with no facility summary or
            // facility type. SL_NO is numbered by branch name and then earliest proposal date.
            String sql = "SELECT\n" +
                    "    CAST(ROW_NUMBER() OVER (ORDER BY SUB.BRANCH_NAME, MIN(SUB.PROPOSAL_DATE)) AS CHAR) AS SL_NO,\n" +
                    "    CAST(SUB.ZONES_NAME AS CHAR) AS ZONES_NAME,\n" +
                    "    CAST(SUB.BRANCH_NAME AS CHAR) AS BRANCH_NAME,\n" +
                    "    -- FUNDED\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE = 'F01' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS CASH_CREDIT_QTY,\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE = 'F01' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS CASH_CREDIT_AMT,\n" +
                    "\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE = 'F02' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS LOAN_GEN_QTY,\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE = 'F02' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS LOAN_GEN_AMT,\n" +
                    "\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE = 'F03' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS OVERDRAFT_QTY,\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE = 'F03' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS OVERDRAFT_AMT,\n" +
                    "\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE = 'F04' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS CONS_FIN_QTY,\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE = 'F04' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS CONS_FIN_AMT,\n" +
                    "\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE = 'F05' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS IBP_QTY,\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE = 'F05' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS IBP_AMT,\n" +
                    "\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE = 'F06' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS AGRI_CREDIT_QTY,\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE = 'F06' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS AGRI_CREDIT_AMT,\n" +
                    "\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE = 'F07' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS UPBL_QTY,\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE = 'F07' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS UPBL_AMT,\n" +
                    "\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE = 'F08' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS PIF_QTY,\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE = 'F08' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS PIF_AMT,\n" +
                    "\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE = 'F09' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS LIM_QTY,\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE = 'F09' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS LIM_AMT,\n" +
                    "\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE = 'F10' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS LEASE_QTY,\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE = 'F10' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS LEASE_AMT,\n" +
                    "\n" +
                    "    -- TOTALS\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE LIKE 'F%'  THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS TOTAL_FUNDED_QTY,\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE LIKE 'F%'  THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS TOTAL_FUNDED_AMT,\n" +
                    "\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE = 'NF01' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS BG_QTY,\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE = 'NF01' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS BG_AMT,\n" +
                    "\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE = 'NF02' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS LC_QTY,\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE = 'NF02' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS LC_AMT,\n" +
                    "\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE = 'NF03' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS BBLC_QTY,\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE = 'NF03' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS BBLC_AMT,\n" +
                    "\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE = 'NF04' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS IFBC_QTY,\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE = 'NF04' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS IFBC_AMT,\n" +
                    "\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE LIKE 'NF%' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS TOTAL_NON_FUNDED_QTY,\n" +
                    "    CAST(SUM(CASE WHEN SUB.CODE LIKE 'NF%' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS TOTAL_NON_FUNDED_AMT,\n" +
                    "\n" +
                    "    CAST((\n" +
                    "            SUM(CASE WHEN SUB.CODE LIKE 'F%'  THEN SUB.CODE_COUNT ELSE 0 END) +\n" +
                    "            SUM(CASE WHEN SUB.CODE LIKE 'NF%' THEN SUB.CODE_COUNT ELSE 0 END)\n" +
                    "        ) AS CHAR) AS GRAND_TOTAL_QTY,\n" +
                    "\n" +
                    "    CAST((\n" +
                    "            SUM(CASE WHEN SUB.CODE LIKE 'F%'  THEN SUB.TOTAL_LIMIT ELSE 0 END) +\n" +
                    "            SUM(CASE WHEN SUB.CODE LIKE 'NF%' THEN SUB.TOTAL_LIMIT ELSE 0 END)\n" +
                    "        ) AS CHAR) AS GRAND_TOTAL_AMT\n" +
                    "\n" +
                    "FROM (\n" +
                    "         -- FUNDED\n" +
                    "         SELECT ZO.ZONES_NAME, FT.CODE, FT.NAME, MIN(GI.PROPOSAL_DATE) AS PROPOSAL_DATE,  BRN.BRANCH_NAME,\n" +
                    "                COUNT(FT.CODE) AS CODE_COUNT,\n" +
                    "                SUM(FOF.PROPOSED_LIMIT) AS TOTAL_LIMIT\n" +
                    "         FROM los_corporate_api_uttara.general_information GI\n" +
                    "                  LEFT JOIN LOS_CORPORATE_API_UTTARA.facility_summary_v2 F\n" +
                    "                            ON F.GENERAL_INFO_CORPORATE_ID = GI.CORPORATE_ID\n" +
                    "                  LEFT JOIN LOS_CORPORATE_API_UTTARA.funded_facility_v2 FOF\n" +
                    "                            ON F.ID = FOF.FACILITY_SUMMARY_ID\n" +
                    "                  LEFT JOIN LOS_CORPORATE_API_UTTARA.FACILITY_TYPE FT\n" +
                    "                            ON FT.ID = FOF.FACILITY_TYPE_ID\n" +
                    "                  LEFT JOIN LOS_GATEWAY_UTTARA.LOS_TB_S_BRANCH BRN\n" +
                    "                            ON BRN.BRANCH_CODE = GI.BRANCH_ID\n" +
                    "                  LEFT JOIN LOS_GATEWAY_UTTARA.LOS_TB_S_ZONES ZO\n" +
                    "                            ON BRN.ZONE_ID = ZO.ID\n" +
                    "         WHERE F.IS_DELETED = FALSE\n" +
                    "           AND FT.CODE LIKE 'F%' AND GI.PROPOSAL_DATE BETWEEN :fromDate AND :toDate          GROUP BY BRN.BRANCH_NAME, ZO.ZONES_NAME, FT.CODE, FT.NAME\n" +
                    "\n" +
                    "         UNION ALL\n" +
                    "\n" +
                    "         -- NON-FUNDED\n" +
                    "         SELECT ZO.ZONES_NAME, FT.CODE, FT.NAME, MIN(GI.PROPOSAL_DATE) AS PROPOSAL_DATE, BRN.BRANCH_NAME,\n" +
                    "                COUNT(FT.CODE) AS CODE_COUNT,\n" +
                    "                SUM(NONF.PROPOSED_LIMIT) AS TOTAL_LIMIT\n" +
                    "         FROM los_corporate_api_uttara.general_information GI\n" +
                    "                  LEFT JOIN LOS_CORPORATE_API_UTTARA.facility_summary_v2 F\n" +
                    "                            ON F.GENERAL_INFO_CORPORATE_ID = GI.CORPORATE_ID\n" +
                    "                  LEFT JOIN LOS_CORPORATE_API_UTTARA.non_funded_facility_v2 NONF\n" +
                    "                            ON F.ID = NONF.FACILITY_SUMMARY_ID\n" +
                    "                  LEFT JOIN LOS_CORPORATE_API_UTTARA.FACILITY_TYPE FT\n" +
                    "                            ON FT.ID = NONF.FACILITY_TYPE_ID\n" +
                    "                  LEFT JOIN LOS_GATEWAY_UTTARA.LOS_TB_S_BRANCH BRN\n" +
                    "                            ON BRN.BRANCH_CODE = GI.BRANCH_ID\n" +
                    "                  LEFT JOIN LOS_GATEWAY_UTTARA.LOS_TB_S_ZONES ZO\n" +
                    "                            ON BRN.ZONE_ID = ZO.ID\n" +
                    "         WHERE F.IS_DELETED = FALSE\n" +
                    "           AND FT.CODE LIKE 'NF%' AND GI.PROPOSAL_DATE BETWEEN :fromDate AND :toDate          GROUP BY  BRN.BRANCH_NAME, ZO.ZONES_NAME, FT.CODE, FT.NAME\n" +
                    "     ) SUB\n" +
                    "GROUP BY SUB.BRANCH_NAME, SUB.ZONES_NAME\n" +
                    "ORDER BY SUB.BRANCH_NAME;";

            // As in getZoneData, each row arrives as an Object[] in SELECT order, here with 37
            // elements.
            Query query = entityManager.createNativeQuery(sql);
            // Both UNION ALL branches use :fromDate and :toDate, and the inclusive BETWEEN bounds
            // each of them.
            query.setParameter("fromDate", fromDate);
            query.setParameter("toDate", toDate);
            // Each array holds SL_NO, ZONES_NAME and BRANCH_NAME, then the same 34 numeric columns
            // in the same order as the zone query.
            List<Object[]> results = query.getResultList();
            // The list starts empty, so no matching proposals yields an empty list.
            List<FreshCreProRec> list = new ArrayList<>();

            // Same positional mapping as getZoneData, but every column after the zone name sits
            // one index higher. An index copied from the zone loop would read the wrong column.
            for (Object[] r : results) {
                FreshCreProRec rec = new FreshCreProRec();
                rec.setSl_no((String) r[0]);
                rec.setZones_name((String) r[1]);
                // The branch name is null for proposals whose branch code has no match in the
                // branch table, and the zone name in r[1] is then null as well.
                rec.setBranch_name((String) r[2]);
                // Indices 3 to 22 hold the ten funded code pairs F01 to F10 as unscaled sums. A
                // code absent for a branch reads "0".
                rec.setCash_credit_qty((String) r[3]);
                rec.setCash_credit_amt((String) r[4]);
                rec.setLoan_gen_qty((String) r[5]);
                rec.setLoan_gen_amt((String) r[6]);
                rec.setOverdraft_qty((String) r[7]);
                rec.setOverdraft_amt((String) r[8]);
                rec.setCons_fin_qty((String) r[9]);
                rec.setCons_fin_amt((String) r[10]);
                rec.setIbp_qty((String) r[11]);
                rec.setIbp_amt((String) r[12]);
                rec.setAgri_credit_qty((String) r[13]);
                rec.setAgri_credit_amt((String) r[14]);
                rec.setUpbl_qty((String) r[15]);
                rec.setUpbl_amt((String) r[16]);
                rec.setPif_qty((String) r[17]);
                rec.setPif_amt((String) r[18]);
                rec.setLim_qty((String) r[19]);
                rec.setLim_amt((String) r[20]);
                rec.setLease_qty((String) r[21]);
                rec.setLease_amt((String) r[22]);
                // Indices 23 and 24 total every F% code for the branch.
                rec.setTotal_funded_qty((String) r[23]);
                rec.setTotal_funded_amt((String) r[24]);
                // Indices 25 to 32 hold the non-funded pairs NF01 to NF04.
                rec.setBg_qty((String) r[25]);
                rec.setBg_amt((String) r[26]);
                rec.setLc_qty((String) r[27]);
                rec.setLc_amt((String) r[28]);
                rec.setBblc_qty((String) r[29]);
                rec.setBblc_amt((String) r[30]);
                rec.setIfbc_qty((String) r[31]);
                rec.setIfbc_amt((String) r[32]);
                // Indices 33 to 36 are the non-funded totals and the grand totals, and the grand
                // totals are computed in SQL from both prefixes.
                rec.setTotal_non_funded_qty((String) r[33]);
                rec.setTotal_non_funded_amt((String) r[34]);
                rec.setGrand_total_qty((String) r[35]);
                rec.setGrand_total_amt((String) r[36]);
                list.add(rec);
            }
            // The rows keep the database order, sorted by branch name. SL_NO was assigned by
            // branch name and then earliest proposal date, so the serial numbers follow this
            // order.
            return list;
        } catch (Exception e) {
            // The error is printed and swallowed, and control falls through to the null return.
            e.printStackTrace();
        }
        // This line is reached only after a caught exception, so null here always means failure,
        // never an empty result.
        return null;
    }
}
