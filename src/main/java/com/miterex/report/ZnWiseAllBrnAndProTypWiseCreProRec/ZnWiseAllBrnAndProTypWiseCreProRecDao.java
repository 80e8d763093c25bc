/*
 * Builds and runs one native SQL report that counts corporate credit proposals and sums their
 * proposed limits for each zone and branch, split into funded and non-funded facilities and by the
 * proposal's new, renewal or enhancement type. An inner UNION ALL produces one row per corporate
 * and facility kind. An outer query pivots those rows into quantity and amount columns. The Java
 * loop then copies each 26-column result row into a report record. The same five optional filters
 * decide both which conditions go into each half of the SQL and which named parameters are bound,
 * so those places must stay in step.
 */
package com.miterex.report.ZnWiseAllBrnAndProTypWiseCreProRec;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.stereotype.Repository;

import lombok.AllArgsConstructor;

@Repository
@Transactional
@AllArgsConstructor
public  class ZnWiseAllBrnAndProTypWiseCreProRecDao {

	/**
	 * Used only to reach the underlying Hibernate session for the native query.
	 */
	private final EntityManager entityManager;

	/**
	 * A filter argument equal to its All- value, compared ignoring case, adds nothing to the SQL.
	 * Any other value, including null, adds an equality condition. The date strings are bound as
	 * given, and BETWEEN includes both ends. The result holds one record per zone and branch with
	 * at least one matching facility, or is an empty list when nothing matches.
	 */
	public List<ZnWiseAllBrnAndProTypWiseCreProRec> getProId(String fromDate, String toDate, String loanType,String crg, String financialType, String businessType, String proposalType) {
		// Unwrapping gives access to Hibernate's createSQLQuery, which the plain EntityManager
		// does not offer.
		Session session = this.entityManager.unwrap(Session.class);
		try {
			StringBuilder query = new StringBuilder();

			// ---------- HEADER ----------
			query.append("SELECT ")
					// SL and zone / branch
					.append("    CAST(ROW_NUMBER() OVER (ORDER BY SUB.ZONES_NAME, SUB.BRANCH_NAME) AS CHAR) AS SL_NO, ")
					.append("    CAST(SUB.ZONES_NAME AS CHAR), ")
					.append("    CAST(SUB.BRANCH_NAME AS CHAR), ")
					.append("    CAST(SUB.BRANCH_CODE AS CHAR), ")
					// Funded New (use 'New')
					.append("    CAST(SUM(CASE WHEN SUB.CODE_TYPE = 'F' AND SUB.proposal_type_new = 'New' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS FUNDED_NEW_QTY, ")
					.append("    CAST(SUM(CASE WHEN SUB.CODE_TYPE = 'F' AND SUB.proposal_type_new = 'New' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS FUNDED_NEW_AMT, ")
					// Funded Renewal
					.append("    CAST(SUM(CASE WHEN SUB.CODE_TYPE = 'F' AND SUB.proposal_type_new = 'Renewal' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS FUNDED_RENEWAL_QTY, ")
					.append("    CAST(SUM(CASE WHEN SUB.CODE_TYPE = 'F' AND SUB.proposal_type_new = 'Renewal' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS FUNDED_RENEWAL_AMT, ")
					// Funded Renewal with Enhancement
					.append("    CAST(SUM(CASE WHEN SUB.CODE_TYPE = 'F' AND SUB.proposal_type_new = 'Renewal-with-Enhanchment' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS FUNDED_RENEWAL_ENH_QTY, ")
					.append("    CAST(SUM(CASE WHEN SUB.CODE_TYPE = 'F' AND SUB.proposal_type_new = 'Renewal-with-Enhanchment' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS FUNDED_RENEWAL_ENH_AMT, ")
					// Funded Enhancement
					.append("    CAST(SUM(CASE WHEN SUB.CODE_TYPE = 'F' AND SUB.proposal_type_new = 'Enhanchment' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS FUNDED_ENH_QTY, ")
					.append("    CAST(SUM(CASE WHEN SUB.CODE_TYPE = 'F' AND SUB.proposal_type_new = 'Enhanchment' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS FUNDED_ENH_AMT, ")
					// Funded Total (all funded, regardless of proposal_type_new)
					.append("    CAST(SUM(CASE WHEN SUB.CODE_TYPE = 'F' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS FUNDED_TOTAL_QTY, ")
					.append("    CAST(SUM(CASE WHEN SUB.CODE_TYPE = 'F' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS FUNDED_TOTAL_AMT, ")
					// Non-Funded New
					.append("    CAST(SUM(CASE WHEN SUB.CODE_TYPE = 'NF' AND SUB.proposal_type_new = 'New' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS NONFUNDED_NEW_QTY, ")
					.append("    CAST(SUM(CASE WHEN SUB.CODE_TYPE = 'NF' AND SUB.proposal_type_new = 'New' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS NONFUNDED_NEW_AMT, ")
					// Non-Funded Renewal
					.append("    CAST(SUM(CASE WHEN SUB.CODE_TYPE = 'NF' AND SUB.proposal_type_new = 'Renewal' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS NONFUNDED_RENEWAL_QTY, ")
					.append("    CAST(SUM(CASE WHEN SUB.CODE_TYPE = 'NF' AND SUB.proposal_type_new = 'Renewal' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS NONFUNDED_RENEWAL_AMT, ")
					// Non-Funded Renewal with Enhancement
					.append("    CAST(SUM(CASE WHEN SUB.CODE_TYPE = 'NF' AND SUB.proposal_type_new = 'Renewal-with-Enhanchment' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS NONFUNDED_RENEWAL_ENH_QTY, ")
					.append("    CAST(SUM(CASE WHEN SUB.CODE_TYPE = 'NF' AND SUB.proposal_type_new = 'Renewal-with-Enhanchment' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS NONFUNDED_RENEWAL_ENH_AMT, ")
					// Non-Funded Enhancement
					.append("    CAST(SUM(CASE WHEN SUB.CODE_TYPE = 'NF' AND SUB.proposal_type_new = 'Enhanchment' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS NONFUNDED_ENH_QTY, ")
					.append("    CAST(SUM(CASE WHEN SUB.CODE_TYPE = 'NF' AND SUB.proposal_type_new = 'Enhanchment' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS NONFUNDED_ENH_AMT, ")
					// Non-Funded Total (all non-funded, regardless of proposal_type_new)
					.append("    CAST(SUM(CASE WHEN SUB.CODE_TYPE = 'NF' THEN SUB.CODE_COUNT ELSE 0 END) AS CHAR) AS NONFUNDED_TOTAL_QTY, ")
					.append("    CAST(SUM(CASE WHEN SUB.CODE_TYPE = 'NF' THEN SUB.TOTAL_LIMIT ELSE 0 END) AS CHAR) AS NONFUNDED_TOTAL_AMT, ")
					// Grand totals
					.append("    CAST(SUM(SUB.CODE_COUNT) AS CHAR) AS GRAND_TOTAL_QTY, ")
					.append("    CAST(SUM(SUB.TOTAL_LIMIT) AS CHAR) AS GRAND_TOTAL_AMT ")
					.append("FROM ( ");

// ---------- FUNDED PART ----------
			query.append(" SELECT ZO.ZONES_NAME, BRN.BRANCH_NAME, BRN.BRANCH_CODE, 'F' AS CODE_TYPE, GI.proposal_type_new, ")
					.append(" COUNT(DISTINCT GI.CORPORATE_ID) AS CODE_COUNT, ROUND(SUM(FOF.PROPOSED_LIMIT)/ 100000, 2) AS TOTAL_LIMIT ")
					.append(" FROM los_corporate_api_uttara.general_information GI ")
					.append(" JOIN LOS_CORPORATE_API_UTTARA.facility_summary_v2 F ON F.GENERAL_INFO_CORPORATE_ID = GI.CORPORATE_ID ")
					.append(" JOIN LOS_CORPORATE_API_UTTARA.funded_facility_v2 FOF ON F.ID = FOF.FACILITY_SUMMARY_ID ")
					.append(" JOIN LOS_CORPORATE_API_UTTARA.FACILITY_TYPE FT ON FT.ID = FOF.FACILITY_TYPE_ID ")
					.append(" JOIN LOS_GATEWAY_UTTARA.LOS_TB_S_BRANCH BRN ON BRN.BRANCH_CODE = GI.BRANCH_ID ")
					.append(" JOIN LOS_GATEWAY_UTTARA.LOS_TB_S_ZONES ZO ON BRN.ZONE_ID = ZO.ID ")
					.append(" WHERE F.IS_DELETED = FALSE ")
					.append("   AND GI.PROPOSAL_DATE BETWEEN :fromDate AND :toDate ")
					.append("   AND FT.CODE LIKE 'F%' ");

// filters
			if (!"All-Loan".equalsIgnoreCase(loanType)) {
				// Compares against the facility type id, not its code, so the loan-type value must
				// be a type id. Because the code prefix is also checked, an id whose type code
				// does not start with F leaves this half with no rows.
				query.append(" AND FT.id = :loanType ");
			}
			if (!"All-CRG".equalsIgnoreCase(crg)) {
				query.append(" AND GI.crg = :crg ");
			}
			if (!"All-Financial".equalsIgnoreCase(financialType)) {
				query.append(" AND GI.financial_type = :financialType ");
			}
			if (!"All-Business".equalsIgnoreCase(businessType)) {
				query.append(" AND GI.business_type = :businessType ");
			}
			if (!"All-Proposals".equalsIgnoreCase(proposalType)) {
				// Filters on the facility's own proposal type name, while the pivot columns use
				// the general information's proposal_type_new, so the two can disagree.
				query.append(" AND FOF.proposal_type_name = :proposalType ");
			}

			// Grouping down to CORPORATE_ID makes each inner row a single corporate, so CODE_COUNT
			// is always 1. TOTAL_LIMIT is that corporate's limits divided by 100000 and rounded to
			// two places; for example, facilities of 250000 and 125000 give 3.75. The outer SUM of
			// CODE_COUNT therefore counts corporates.
			query.append(" GROUP BY ZO.ZONES_NAME, BRN.BRANCH_NAME, BRN.BRANCH_CODE, GI.proposal_type_new, GI.CORPORATE_ID ");

// ---------- UNION ALL ----------
			query.append(" UNION ALL ");

// ---------- NON-FUNDED PART ----------
			query.append(" SELECT ZO.ZONES_NAME, BRN.BRANCH_NAME, BRN.BRANCH_CODE, 'NF' AS CODE_TYPE, GI.proposal_type_new, ")
					.append(" COUNT(DISTINCT GI.CORPORATE_ID) AS CODE_COUNT, ROUND(SUM(NONF.PROPOSED_LIMIT)/ 100000, 2) AS TOTAL_LIMIT ")
					.append(" FROM los_corporate_api_uttara.general_information GI ")
					.append(" JOIN LOS_CORPORATE_API_UTTARA.facility_summary_v2 F ON F.GENERAL_INFO_CORPORATE_ID = GI.CORPORATE_ID ")
					.append(" JOIN LOS_CORPORATE_API_UTTARA.non_funded_facility_v2 NONF ON F.ID = NONF.FACILITY_SUMMARY_ID ")
					.append(" JOIN LOS_CORPORATE_API_UTTARA.FACILITY_TYPE FT ON FT.ID = NONF.FACILITY_TYPE_ID ")
					.append(" JOIN LOS_GATEWAY_UTTARA.LOS_TB_S_BRANCH BRN ON BRN.BRANCH_CODE = GI.BRANCH_ID ")
					.append(" JOIN LOS_GATEWAY_UTTARA.LOS_TB_S_ZONES ZO ON BRN.ZONE_ID = ZO.ID ")
					.append(" WHERE F.IS_DELETED = FALSE ")
					.append("   AND GI.PROPOSAL_DATE BETWEEN :fromDate AND :toDate ")
					.append("   AND FT.CODE LIKE 'NF%' ");

// filters
			if (!"All-Loan".equalsIgnoreCase(loanType)) {
				// The second half of the union has its own WHERE, so each filter is repeated here.
				// Reusing the parameter names lets one binding serve both halves.
				query.append(" AND FT.id = :loanType ");
			}
			if (!"All-CRG".equalsIgnoreCase(crg)) {
				query.append(" AND GI.crg = :crg ");
			}
			if (!"All-Financial".equalsIgnoreCase(financialType)) {
				query.append(" AND GI.financial_type = :financialType ");
			}
			if (!"All-Business".equalsIgnoreCase(businessType)) {
				query.append(" AND GI.business_type = :businessType ");
			}
			if (!"All-Proposals".equalsIgnoreCase(proposalType)) {
				// Uses the same facility-level proposal type name as the funded half, not
				// proposal_type_new.
				query.append(" AND NONF.proposal_type_name = :proposalType ");
			}

			// A corporate with both funded and non-funded facilities yields one row in each half.
			// It adds 1 to each kind's total and 2 to the grand total quantity.
			query.append(" GROUP BY ZO.ZONES_NAME, BRN.BRANCH_NAME, BRN.BRANCH_CODE, GI.proposal_type_new, GI.CORPORATE_ID ");

// ---------- CLOSE & GROUP ----------
			query.append(" ) SUB GROUP BY SUB.ZONES_NAME, SUB.BRANCH_NAME, SUB.BRANCH_CODE ORDER BY SUB.ZONES_NAME, SUB.BRANCH_NAME ");

			// The outer query pivots by CODE_TYPE and proposal_type_new. Rows whose
			// proposal_type_new matches none of the four labels, or is null, still count in the
			// kind totals and grand totals but in no type column. CAST to CHAR makes every column
			// a string, which the (String) casts below rely on. ROW_NUMBER uses the same ordering
			// as ORDER BY, so SL_NO runs 1, 2, 3 in returned order.
			SQLQuery queryCorp = session.createSQLQuery(query.toString());

			// bind the filter values used in both parts
			queryCorp.setParameter("fromDate", fromDate);
			// Each conditional binding below mirrors one appended condition. Binding a name with
			// no matching condition, or leaving an appended condition unbound, makes Hibernate
			// reject the query.
			queryCorp.setParameter("toDate", toDate);
			if (!"All-Loan".equalsIgnoreCase(loanType)) {
				queryCorp.setParameter("loanType", loanType);
			}
			if (!"All-CRG".equalsIgnoreCase(crg)) {
				queryCorp.setParameter("crg", crg);
			}
			if (!"All-Financial".equalsIgnoreCase(financialType)) {
				queryCorp.setParameter("financialType", financialType);
			}
			if (!"All-Business".equalsIgnoreCase(businessType)) {
				queryCorp.setParameter("businessType", businessType);
			}
			if (!"All-Proposals".equalsIgnoreCase(proposalType)) {
				queryCorp.setParameter("proposalType", proposalType);
			}

			// Each raw row is an Object[] of 26 values in SELECT order.
			List<Object[]> bojListCorp = queryCorp.list();
			List<ZnWiseAllBrnAndProTypWiseCreProRec> list = new ArrayList<ZnWiseAllBrnAndProTypWiseCreProRec>();

			// Array index i maps to the i-th SELECT column. Adding, removing or reordering a
			// column in the SQL header means shifting every index after it.
			for (Object[] r : bojListCorp) {
				ZnWiseAllBrnAndProTypWiseCreProRec rec = new ZnWiseAllBrnAndProTypWiseCreProRec();

				// 26 columns (indices follow the SELECT order in the SQL)
				rec.setSlNo((String) r[0]);                          // 1
				rec.setZoneName((String) r[1]);                      // 2
				rec.setBranchName((String) r[2]);                    // 3
				rec.setBranchCode((String) r[3]);                    // 4

				// Amount columns are sums of per-corporate values already divided by 100000, so
				// 3.75 here stands for 375000 of proposed limit.
				rec.setFundedNewQty((String) r[4]);                  // 5
				rec.setFundedNewAmt((String) r[5]);                  // 6

				rec.setFundedRenewalQty((String) r[6]);              // 7
				rec.setFundedRenewalAmt((String) r[7]);              // 8

				rec.setFundedRenewalEnhQty((String) r[8]);           // 9
				rec.setFundedRenewalEnhAmt((String) r[9]);           // 10

				rec.setFundedEnhQty((String) r[10]);                 // 11
				rec.setFundedEnhAmt((String) r[11]);                 // 12

				// Totals take every row of the kind, not just the four named types, so they can
				// exceed the sum of the four pairs before them.
				rec.setFundedTotalQty((String) r[12]);               // 13
				rec.setFundedTotalAmt((String) r[13]);               // 14

				rec.setNonFundedNewQty((String) r[14]);              // 15
				rec.setNonFundedNewAmt((String) r[15]);              // 16

				rec.setNonFundedRenewalQty((String) r[16]);          // 17
				rec.setNonFundedRenewalAmt((String) r[17]);          // 18

				rec.setNonFundedRenewalEnhQty((String) r[18]);       // 19
				rec.setNonFundedRenewalEnhAmt((String) r[19]);       // 20

				rec.setNonFundedEnhQty((String) r[20]);              // 21
				rec.setNonFundedEnhAmt((String) r[21]);              // 22

				rec.setNonFundedTotalQty((String) r[22]);            // 23
				rec.setNonFundedTotalAmt((String) r[23]);            // 24

				// Grand totals add both halves regardless of kind or type.
				rec.setGrandTotalQty((String) r[24]);                // 25
				rec.setGrandTotalAmt((String) r[25]);                // 26

				list.add(rec);
			}

			// With no result rows the loop never runs and an empty list is returned.
			return list;

		} catch (Exception e) {
			e.printStackTrace();
			// Rethrowing e compiles without a throws clause because only unchecked exceptions can
			// reach this catch.
			throw e;
		}
		// Any failure, including a bad parameter, is printed and rethrown to the caller.
	}

}
