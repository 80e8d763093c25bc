/*
 * Builds the monthly loan-and-advance statement. One native SQL query reads corporate proposals
 * whose proposal date falls in the requested month, and each result row becomes a
 * MonthlyStatLoanAdv of display strings. Funded and non-funded facilities come from two parallel
 * selects merged with UNION ALL. Each select is joined to branch, facility type and category, the
 * latest business-particulars and sanction-history rows, discretionary details and credit rating.
 * Rows are numbered and sorted in SQL, so list order is report order, and the class-level
 * Transactional wraps each call in a transaction.
 */
package com.miterex.report.monthlyStatLoanAdv;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class MonthlyStatLoanAdvDao {
    @Autowired
    private EntityManager entityManager;

    /**
     * Returns rows in SL_NO order, an empty list when nothing matches the month, and null when
     * anything in the query or the mapping throws, so callers must tell those two cases apart.
     */
    public List<MonthlyStatLoanAdv> getMonthlyStatLoanAdv(String month) {
        try {
            // Column order here fixes the array indexes read below: SL_NO is 0, then the sixteen
            // columns of t run from CORPORATE_ID at 1 to FSV at 16. The inner ROW_NUMBER
            // subqueries keep, per corporate id, only the business-particulars and
            // sanction-history rows with the highest ID. F.IS_DELETED = FALSE in WHERE drops
            // proposals with no facility summary, and the inner joins on the facility tables drop
            // proposals without funded or non-funded lines in each half. SL_NO counts across both
            // halves, ordered by corporate id, then category name.
            String sql =
                    " SELECT\n" +
                            "    ROW_NUMBER() OVER (ORDER BY t.CORPORATE_ID, t.REMARKS) AS SL_NO,     t.* FROM (          SELECT              GI.CORPORATE_ID,              BRN.BRANCH_NAME AS BRANCH,              GI.CUSTOMER_NAMECBS AS NAME_OF_PARTY,              WD.details AS SANCTION_AUTHORITY,              SHC.date_of_approval AS DATE_OF_SANCTION,              FOF.proposal_type_name AS SANCTION_TYPE,              FT.name AS NATURE_OF_FACILITY,              FOF.PROPOSED_LIMIT AS SACTION_AMT,              '0' AS ENH_AMOUNT,              SHC.expiry_date AS DATE_OF_EXPIRY,              POB.COMPANY_SIZE AS FINANCIAL_CAT,              POB.NATURE_OF_BUSINESS AS BUSINESS_CAT,              CCRR.credit_rating AS CRG,              FC.name AS REMARKS,              COALESCE(SHC.security_value_mv, 0) AS MV,              COALESCE(SHC.security_value_fsv, 0) AS FSV          FROM los_corporate_api_uttara.general_information GI                   LEFT JOIN LOS_GATEWAY_UTTARA.LOS_TB_S_BRANCH BRN ON BRN.BRANCH_CODE = GI.BRANCH_ID                   LEFT JOIN LOS_CORPORATE_API_UTTARA.facility_summary_v2 F ON F.GENERAL_INFO_CORPORATE_ID = GI.CORPORATE_ID                   JOIN LOS_CORPORATE_API_UTTARA.funded_facility_v2 FOF ON F.ID = FOF.FACILITY_SUMMARY_ID                   LEFT JOIN LOS_CORPORATE_API_UTTARA.facility_type FT ON FT.ID = FOF.FACILITY_TYPE_ID                   LEFT JOIN LOS_CORPORATE_API_UTTARA.facility_category FC ON FC.ID = FT.facility_category_id                   LEFT JOIN (              SELECT * FROM (                                SELECT *, ROW_NUMBER() OVER (PARTITION BY CORPORATE_ID ORDER BY ID DESC) AS RN                                FROM LOS_CORPORATE_API_UTTARA.PARTICULART_OF_BUSINESS_UPDATED_CHILD                            ) X WHERE RN = 1          ) POB ON POB.CORPORATE_ID = GI.CORPORATE_ID                   LEFT JOIN LOS_CORPORATE_API_UTTARA.within_discretionary WD ON WD.CORPORATE_ID = GI.CORPORATE_ID                   LEFT JOIN (              SELECT * FROM (                                SELECT *, ROW_NUMBER() OVER (PARTITION BY CORPORATE_ID ORDER BY ID DESC) AS RN                                FROM LOS_CORPORATE_API_UTTARA.sanction_history_child                            ) Y WHERE RN = 1          ) SHC ON SHC.CORPORATE_ID = GI.CORPORATE_ID                   LEFT JOIN LOS_CORPORATE_API_UTTARA.credit_cib_risk_rating CCRR ON CCRR.general_info_corporate_id = GI.CORPORATE_ID          WHERE              F.IS_DELETED = FALSE            AND DATE_FORMAT(GI.PROPOSAL_DATE, '%Y-%m') = :month           UNION ALL           SELECT              GI.CORPORATE_ID,              BRN.BRANCH_NAME AS BRANCH,              GI.CUSTOMER_NAMECBS AS NAME_OF_PARTY,              WD.details AS SANCTION_AUTHORITY,              SHC.date_of_approval AS DATE_OF_SANCTION,              NONF.proposal_type_name AS SANCTION_TYPE,              FT.NAME AS NATURE_OF_FACILITY,              NONF.PROPOSED_LIMIT AS SACTION_AMT,              '0' AS ENH_AMOUNT,              SHC.expiry_date AS DATE_OF_EXPIRY,              POB.COMPANY_SIZE AS FINANCIAL_CAT,              POB.NATURE_OF_BUSINESS AS BUSINESS_CAT,              CCRR.credit_rating AS CRG,              FC.name AS REMARKS,              COALESCE(SHC.security_value_mv, 0) AS MV,              COALESCE(SHC.security_value_fsv, 0) AS FSV          FROM los_corporate_api_uttara.general_information GI                   LEFT JOIN LOS_GATEWAY_UTTARA.LOS_TB_S_BRANCH BRN ON BRN.BRANCH_CODE = GI.BRANCH_ID                   LEFT JOIN LOS_CORPORATE_API_UTTARA.facility_summary_v2 F ON F.GENERAL_INFO_CORPORATE_ID = GI.CORPORATE_ID                   JOIN LOS_CORPORATE_API_UTTARA.non_funded_facility_v2 NONF ON F.ID = NONF.FACILITY_SUMMARY_ID                   LEFT JOIN LOS_CORPORATE_API_UTTARA.facility_type FT ON FT.ID = NONF.FACILITY_TYPE_ID                   LEFT JOIN LOS_CORPORATE_API_UTTARA.facility_category FC ON FC.ID = FT.facility_category_id                   LEFT JOIN (              SELECT * FROM (                                SELECT *, ROW_NUMBER() OVER (PARTITION BY CORPORATE_ID ORDER BY ID DESC) AS RN                                FROM LOS_CORPORATE_API_UTTARA.PARTICULART_OF_BUSINESS_UPDATED_CHILD                            ) X WHERE RN = 1          ) POB ON POB.CORPORATE_ID = GI.CORPORATE_ID                   LEFT JOIN LOS_CORPORATE_API_UTTARA.within_discretionary WD ON WD.CORPORATE_ID = GI.CORPORATE_ID                   LEFT JOIN (              SELECT * FROM (                                SELECT *, ROW_NUMBER() OVER (PARTITION BY CORPORATE_ID ORDER BY ID DESC) AS RN                                FROM LOS_CORPORATE_API_UTTARA.sanction_history_child                            ) Y WHERE RN = 1          ) SHC ON SHC.CORPORATE_ID = GI.CORPORATE_ID                   LEFT JOIN LOS_CORPORATE_API_UTTARA.credit_cib_risk_rating CCRR ON CCRR.general_info_corporate_id = GI.CORPORATE_ID          WHERE              F.IS_DELETED = FALSE            AND DATE_FORMAT(GI.PROPOSAL_DATE, '%Y-%m') = :month      ) t ORDER BY t.CORPORATE_ID, t.REMARKS; ";

            Query query = entityManager.createNativeQuery(sql);
            // Matched against DATE_FORMAT(PROPOSAL_DATE, '%Y-%m'), so month must be a four-digit
            // year, a hyphen and a two-digit month; any other shape matches nothing and yields an
            // empty list.
            query.setParameter("month", month);

            // A native query without a result class returns each row as an Object[] whose
            // positions follow the select list.
            List<Object[]> results = query.getResultList();
            List<MonthlyStatLoanAdv> list = new ArrayList<>();

            // Only the sanction amount goes through this format, which adds grouping commas and
            // exactly two decimals, so 1234567.5 becomes 1,234,567.50.
            DecimalFormat df = new DecimalFormat("#,##0.00");

            for (Object[] r : results) {
                MonthlyStatLoanAdv rec = new MonthlyStatLoanAdv();

                // Each text column maps a SQL null to an empty string and otherwise stores the
                // value's toString.
                rec.setSlNo(r[0] != null ? r[0].toString() : "");
                rec.setCorporateId(r[1] != null ? r[1].toString() : "");
                rec.setBranch(r[2] != null ? r[2].toString() : "");
                rec.setNameOfParty(r[3] != null ? r[3].toString() : "");
                rec.setSanctionAuthority(r[4] != null ? r[4].toString() : "");
                rec.setDateOfSanction(r[5] != null ? r[5].toString() : "");
                rec.setSanctionType(r[6] != null ? r[6].toString() : "");
                rec.setNatureOfFacility(r[7] != null ? r[7].toString() : "");

                // The value is cast to Number. A null limit leaves sactionAmt unset rather than an
                // empty string, unlike the other fields. A value that is not a Number throws
                // ClassCastException, which makes the whole call return null.
                if (r[8] != null) {
                    Double value = ((Number) r[8]).doubleValue();
                    rec.setSactionAmt(df.format(value));
                }

                // ENH_AMOUNT is the literal '0' in both selects, so this always stores "0".
                rec.setEnhAmount(r[9] != null ? r[9].toString() : "");
                rec.setDateOfExpiry(r[10] != null ? r[10].toString() : "");
                rec.setFinancialCat(r[11] != null ? r[11].toString() : "");
                rec.setBusinessCat(r[12] != null ? r[12].toString() : "");
                rec.setCrg(r[13] != null ? r[13].toString() : "");
                rec.setRemarks(r[14] != null ? r[14].toString() : "");
                // MV and FSV are COALESCEd to 0 in SQL, so they are never empty here, and they
                // keep the database's number text without the grouping format used for the amount.
                rec.setMv(r[15] != null ? r[15].toString() : "");
                rec.setFsv(r[16] != null ? r[16].toString() : "");

                list.add(rec);
            }

            return list;

        } catch (Exception e) {
            e.printStackTrace();
            // Returning null rather than a list is the only failure signal; the cause is only
            // printed to standard error.
            return null;
        }
    }
}
