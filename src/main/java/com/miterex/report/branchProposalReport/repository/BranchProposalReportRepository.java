/*
 * Gathers the rows for each section of a branch proposal report, one native SQL query per section,
 * all keyed by a single corporate id passed as positional parameter ?1. Most sections read a
 * parent table filtered by that id, left-join its child rows and sort by customer name, so a
 * parent with no children still yields one row whose child columns are null. Many sections also
 * attach grand totals by joining one-row aggregate subqueries on 1=1, so every detail row repeats
 * the same totals. The custom methods only read, keep no state and do not depend on each other, so
 * a caller may run them in any order. Results reach callers through projection interfaces matched
 * to the selected column names and aliases.
 */
package com.miterex.report.branchProposalReport.repository;

import com.miterex.general.GeneralInfo;
import com.miterex.report.branchProposalReport.projection.AcceptanceProjection;
import com.miterex.report.branchProposalReport.projection.AccountTurnOverProjection;
import com.miterex.report.branchProposalReport.projection.BgPerformanceProjection;
import com.miterex.report.branchProposalReport.projection.BgosProjection;
import com.miterex.report.branchProposalReport.projection.BlcProjection;
import com.miterex.report.branchProposalReport.projection.BranchSummaryProjection;
import com.miterex.report.branchProposalReport.projection.BtbProjection;
import com.miterex.report.branchProposalReport.projection.BusinessInfoProjection;
import com.miterex.report.branchProposalReport.projection.CibProjection;
import com.miterex.report.branchProposalReport.projection.CompanyProfileProjection;
import com.miterex.report.branchProposalReport.projection.ConstitutionProjection;
import com.miterex.report.branchProposalReport.projection.DbrProjection;
import com.miterex.report.branchProposalReport.projection.DebtStructureProjection;
import com.miterex.report.branchProposalReport.projection.DocumentationProjection;
import com.miterex.report.branchProposalReport.projection.DocumentationStatusOfClientProjection;
import com.miterex.report.branchProposalReport.projection.EarningFromtheClientProjection;
import com.miterex.report.branchProposalReport.projection.ExistingFDRProjection;
import com.miterex.report.branchProposalReport.projection.ExistingLandBuildingProjection;
import com.miterex.report.branchProposalReport.projection.ExistingScheduleProjection;
import com.miterex.report.branchProposalReport.projection.ExistingSecuityProjection;
import com.miterex.report.branchProposalReport.projection.ExistingShareProjection;
import com.miterex.report.branchProposalReport.projection.FacilitySummaryFundedProjection;
import com.miterex.report.branchProposalReport.projection.FacilitySummaryNonFundedProjection;
import com.miterex.report.branchProposalReport.projection.FacilitySummaryTotalProjection;
import com.miterex.report.branchProposalReport.projection.FdbIdbpProjection;
import com.miterex.report.branchProposalReport.projection.FinancialStatementProjection;
import com.miterex.report.branchProposalReport.projection.FundworkOrderProjection;
import com.miterex.report.branchProposalReport.projection.ImportOfCapitalMachinaryProjection;
import com.miterex.report.branchProposalReport.projection.ImportPerformanceOfTradingProjection;
import com.miterex.report.branchProposalReport.projection.LcosProjection;
import com.miterex.report.branchProposalReport.projection.OdOutstandingProjection;
import com.miterex.report.branchProposalReport.projection.PackingCreditProject;
import com.miterex.report.branchProposalReport.projection.ParticularOfBusinessProjection;
import com.miterex.report.branchProposalReport.projection.ParticularOfClientProjection;
import com.miterex.report.branchProposalReport.projection.PersonalNetWortProjection;
import com.miterex.report.branchProposalReport.projection.PersonalNetWortTotalProjection;
import com.miterex.report.branchProposalReport.projection.ProposedFDRProjection;
import com.miterex.report.branchProposalReport.projection.ProposedLandProjection;
import com.miterex.report.branchProposalReport.projection.ProposedScheduleProjection;
import com.miterex.report.branchProposalReport.projection.ProposedSecurityProjection;
import com.miterex.report.branchProposalReport.projection.ProposedShareProjection;
import com.miterex.report.branchProposalReport.projection.RelationshipWithSEBLProjection;
import com.miterex.report.branchProposalReport.projection.SubjectLineProection;
import com.miterex.report.branchProposalReport.projection.TermloanProjection;
import com.miterex.report.branchProposalReport.projection.TimeLoanProjection;
import com.miterex.report.branchProposalReport.projection.TrosProjection;
import com.miterex.report.branchProposalReport.projection.WorkOrderPerformanceProjection;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * Spring Data generates the implementation at runtime. The inherited JpaRepository methods work on
 * GeneralInfo entities keyed by Integer, while every declared method sets nativeQuery = true and
 * returns projections instead of entities. Because the SQL is native, it relies on dialect
 * features such as NVL, to_number, substr and FETCH FIRST. Projection getters are matched to
 * columns by name or alias, so renaming an alias here must be mirrored in the matching projection.
 */
@Repository
public interface BranchProposalReportRepository extends JpaRepository<GeneralInfo, Integer> {

    /**
     * The second join picks a summary row for the same corporate id with a different ID, so one
     * result row can carry two branch summary rows side by side as the *Pre and *Curt columns. The
     * row saved first (lower ID) fills the *Pre columns. With a single summary row the *Curt
     * columns are null. With none, every branch column is null, but the general information row
     * still returns. FETCH FIRST 1 ROW ONLY keeps one pairing. If there is no general_information
     * row for the id, the method returns null.
     */
    @Query(value = "SELECT gn.MAIN_ACCOUNT_NAME ,gn.CASE_NO,gn.RECEIVED_DATE,gn.QUERY_SENT_ON_DATE,gn.RATING_STATUS,\n" +
            "       gn.PROPOSAL_TYPE_NEW,gn.COMPANY_SIZE,\n" +
            "       branchsum.BRANCH_NAME,branchsum.BR_OPEN_DATE as opendPre,branchsum1.BR_OPEN_DATE as opendCurt,\n" +
            "       branchsum.BR_POSITION_DT as bPosDatePre,branchsum1.BR_POSITION_DT as bPosDateCurt,\n" +
            "       branchsum.DEPOSIT_AMOUNT as depPre,branchsum1.DEPOSIT_AMOUNT as depCurt,\n" +
            "       branchsum.LOAN_ADVANCE as loanAdvPre,branchsum1.LOAN_ADVANCE as loanAdvCurt,\n" +
            "       branchsum.LOAN_DEPOSIT_RATIO as loandepRaPre,branchsum1.LOAN_DEPOSIT_RATIO as loandepRaCurt,\n" +
            "       branchsum.TOTAL_INVESTMENT_CLIENT as tInvCliPre,branchsum1.TOTAL_INVESTMENT_CLIENT as tInvCliCurt,\n" +
            "       branchsum.TOTAL_DEPOSIT_CLIENT as tDeCliPre,branchsum1.TOTAL_DEPOSIT_CLIENT as tDeCliCurt,\n" +
            "       branchsum.TOTAL_INVESTMENT_ACCOUNT as tInvAcPre,branchsum1.TOTAL_INVESTMENT_ACCOUNT as tInvAcCurt,\n" +
            "       branchsum.TOTAL_DEPOSIT_ACCOUNT as tDepAcPre,branchsum1.TOTAL_DEPOSIT_ACCOUNT as tDepAcCurt,\n" +
            "       branchsum.TOTAL_CL as tCLPre,branchsum1.TOTAL_CL as tCLCurt,\n" +
            "       branchsum.CL_PCT as clpctPre,branchsum1.CL_PCT as clpctCurt\n" +
            "       FROM general_information gn\n" +
            "       LEFT JOIN BRANCH_SUMMERY_UPDATED branchsum on branchsum.CORPORATE_ID = gn.corporate_id\n" +
            "       LEFT JOIN BRANCH_SUMMERY_UPDATED branchsum1 ON (branchsum.ID <> branchsum1.ID and branchsum1.CORPORATE_ID = gn.corporate_id)\n" +
            "       WHERE gn.corporate_id=?1 order by branchsum.ID fetch first 1 row only", nativeQuery = true)
    BranchSummaryProjection getBranchSummary(int corporateId);

    /**
     * One row comes back per subject-line child, with the parent's CUSTOMER_NAME repeated on each.
     * A parent with no children still yields one row whose SUBJECT and DETAILS are null.
     * COMPANY_KEY_PERSON is pulled from general_information by corporate id, so it is the same on
     * every row and is null if no such row exists; if several general_information rows share the
     * id, each row repeats once per match. Only CUSTOMER_NAME is sorted, so the order of subjects
     * within one customer is left to the database.
     */
    @Query(value = "SELECT sub.CUSTOMER_NAME, subc.SUBJECT,subc.DETAILS,gn.COMPANY_KEY_PERSON\n" +
            "      FROM SUBJECT_LINE_UPDATED sub\n" +
            "      LEFT JOIN general_information gn on sub.CORPORATE_ID=gn.CORPORATE_ID\n" +
            "      LEFT JOIN SUBJECT_LINE_UPDATED_CHILD subc ON sub.ID = subc.SUBJECT_LINE_ID\n" +
            "      WHERE sub.CORPORATE_ID =?1\n" +
            "      ORDER BY sub.CUSTOMER_NAME",nativeQuery = true)
    List<SubjectLineProection> getSubjectLine(int corporateId);

    /**
     * Each office/factory parent is expanded by its contact children, by the address-type name
     * from PARTICULAR_OF_CLIENT_ADDRESS, and by the TIN rows of the regulatory entity that has the
     * same customer name and corporate id. The two child sets are not related to each other, so
     * they multiply: a customer with two address rows and two TIN rows yields four rows, each
     * address paired with each TIN. A customer with no regulatory entry still appears, with tin
     * null.
     */
    @Query(value = "SELECT OFC.CUSTOMER_NAME as customer_name,\n" +
            "             OFCUP.ADDRESS as address, OFCUP.WEB as web,\n" +
            "             OFCUP.PHONE as phone, OFCUP.EMAIL as email,\n" +
            "             PART.NAME as name, OFCUP.FAX as fax\n" +
            "             ,REGUP.TIN as tin\n" +
            "            FROM OFFICE_FACTORY_UPDATED OFC\n" +
            "             LEFT JOIN OFFICE_FACTORY_UPDATED_CHILD OFCUP ON OFC.ID = OFCUP.OFFICE_FACTORY_ID\n" +
            "             LEFT JOIN PARTICULAR_OF_CLIENT_ADDRESS PART ON OFCUP.CLIENT_ADDRESS_ID = PART.ID\n" +
            "             LEFT JOIN REGULATORY_ENTITY_UPDATED REGU ON REGU.CUSTOMER_NAME = OFC.CUSTOMER_NAME and REGU.CORPORATE_ID = OFC.CORPORATE_ID\n" +
            "             LEFT JOIN REGULATORY_ENTITY_CHILD REGUP ON REGU.ID = REGUP.REGULATORY_ID\n" +
            "            WHERE OFC.CORPORATE_ID= ?1\n" +
            "            ORDER BY OFC.CUSTOMER_NAME ",nativeQuery = true)
    List<ParticularOfClientProjection> getParticularOfClientList(int corporateId);

    /**
     * Returns one row per business child under each PARTICULAR_OF_BUSINESS_UPDATED parent of the
     * corporate id, sorted by customer name. A parent without children gives a single row whose
     * business columns are null. The land, building, asset, size, employee and turnover figures
     * come back as stored; nothing is summed here.
     */
    @Query(value = "SELECT part.CUSTOMER_NAME, partup.NATURE_OF_BUSINESS,partup.LAND,partup.BUILDING,partup.OTHER_ASSETS, partup.TOTAL_ASSETS,partup.COMPANY_SIZE,partup.NUMBER_OF_EMP,partup.TURN_OVER,partup.REMARKS FROM PARTICULAR_OF_BUSINESS_UPDATED part LEFT JOIN PARTICULART_OF_BUSINESS_UPDATED_CHILD partup on part.ID=partup.PARTICULAR_BUSINESS_ID WHERE part.CORPORATE_ID =?1 order BY part.CUSTOMER_NAME",nativeQuery = true)
    List<ParticularOfBusinessProjection> getParticularBusinessList(int corporateId);

    /**
     * Uses the same parent-child shape for company profiles. COMPANY_PROFILE_UPDATE rows for the
     * corporate id are each joined to their COMPANY_PROFILE_CHILD rows through
     * COMPANY_PRO_UPDATE_ID, giving one row per child ordered by customer name. Capital and equity
     * figures come back per row, without totals.
     */
    @Query(value = "SELECT comup.CUSTOMER_NAME,com.TYPE_COMPANY,com.AUTH_CAPITAL,com.PAID_UP,com.YEAR_EST, com.EQUITY FROM COMPANY_PROFILE_UPDATE comup  LEFT JOIN COMPANY_PROFILE_CHILD com on comup.ID = com.COMPANY_PRO_UPDATE_ID WHERE comup.CORPORATE_ID=?1 ORDER BY comup.CUSTOMER_NAME",nativeQuery = true)
    List<CompanyProfileProjection> getCompanyProfileDetails(int corporateId);

    /**
     * sumA totals PERCENTAGE_OF_SHARE over every constitution child of the corporate id. As an
     * ungrouped aggregate it always has exactly one row, so joining it on 1=1 adds Fsum_pshare to
     * each row without changing the row count. Shares of 40 and 60 give Fsum_pshare 100 on both
     * rows; with no children the total is null. Grouping by the total plus every selected column
     * works like DISTINCT: two children equal in all selected columns come back as one row, yet
     * the total still counts both.
     */
    @Query(value = "SELECT conup.CUSTOMER_NAME,cons.PROPRIETOR_NAME,cons.DESIGNATION ,cons.PERCENTAGE_OF_SHARE,cons.NUMBER_OF_SHARE, cons.DIRECTOR_OF_COMPANY, sum1 as Fsum_pshare FROM CONSTITUTION_UPDATED conup LEFT JOIN CONSTITUTION_UPDATED_CHILD cons on conup.ID=cons.CONSTITUTION_ID left join(  select (sum(cons.PERCENTAGE_OF_SHARE)) as sum1   FROM CONSTITUTION_UPDATED conup LEFT JOIN CONSTITUTION_UPDATED_CHILD cons on conup.ID=cons.CONSTITUTION_ID WHERE conup.CORPORATE_ID =?1 )sumA on 1=1 WHERE conup.CORPORATE_ID =?1 group by sum1,conup.CUSTOMER_NAME,cons.PROPRIETOR_NAME,cons.DESIGNATION ,cons.PERCENTAGE_OF_SHARE,cons.NUMBER_OF_SHARE, cons.DIRECTOR_OF_COMPANY order BY conup.CUSTOMER_NAME",nativeQuery = true)
    List<ConstitutionProjection> getConstitutionDetails(int corporateId);

    /**
     * Returns relationship rows: RELATION_WITH_SEBL_UPDATE parents for the corporate id joined to
     * their children through RLTN_UPDATE_ID. Each child gives one row with its branch, nature,
     * dates, amount, account and credit line name, ordered by customer name. No totals are
     * computed, and a parent without children yields one row of nulls.
     */
    @Query(value = "SELECT REL.CUSTOMER_NAME,RELC.RBRANCH,RELC.NATURE, RELC.OPENING_DATE,RELC.SANCTION_DATE,RELC.AMOUNT,RELC.REMARKS, RELC.ACCOUNT_NO, RELC.CREDIT_LINE_NAME FROM RELATION_WITH_SEBL_UPDATE REL LEFT JOIN RELATION_WITH_SEBL_UPDATE_CHILD RELC ON REL.ID = RELC.RLTN_UPDATE_ID WHERE REL.CORPORATE_ID=?1 ORDER BY REL.CUSTOMER_NAME",nativeQuery = true)
    List<RelationshipWithSEBLProjection> getRelationshipSEBLDetails(int corporateId);

    /**
     * Lists every non-deleted facility of the corporate id with each of its funded children,
     * taking the facility type name from facility_type. Subquery q returns exactly one row, so the
     * inner join on 1=1 keeps all rows and attaches FUND_EX_LIMIT, FUND_PROP_LTD, FUND_FINAL_OS
     * and FUND_FINAL_OVERDUE to each. Those totals count only funded rows whose INNER_FLAG is
     * 'No'. For example, limits of 100 ('No') and 50 ('Yes') give FUND_EX_LIMIT 100, while both
     * rows are still listed. A facility without funded rows still appears, with null funded
     * columns.
     */
    @Query(value = "select  " +
            "   ft.NAME , fc.ACCOUNT_NAME, fc.ACCOUNT_TITLE ,fun.EXISTING_LIMIT,\n" +
            "   fun.PROPOSED_LIMIT,fun.OUTSTANDING,fun.OVER_DUE,fun.COMMISSION_EXIST,\n" +
            "   fun.COMMISSION_PROPOSE,fun.INTEREST_EXIST,fun.INTEREST_PROPOSE,fun.MARGIN_EXIST,\n" +
            "   fun.MARGIN_PROPOSE, fun.DATE_OF_EXPIRY_EXIST AS FUND_DATE_EXP_EXIST, fun.DATE_OF_EXPIRY_PROPOSE AS FUND_DATE_EXP_PROPOSED,\n" +
            "   fun.PURPOSE,fun.REMARKS,final_ex_limit as FUND_EX_LIMIT,final_prop_limit as FUND_PROP_LTD ,\n" +
            "   FUND_FINAL_OS,FUND_FINAL_OVERDUE\n" +
            "   FROM facility fc\n" +
            "   left join funded_facility fun on fc.ID = fun.FACILITY_SUMMARY_ID \n" +
            "   join (select sum(f1.EXISTING_LIMIT) as final_ex_limit,sum(f1.PROPOSED_LIMIT) as final_prop_limit,\n" +
            "  sum(f1.OUTSTANDING) as fund_final_os, sum(f1.OVER_DUE) as fund_final_overdue from funded_facility f1\n" +
            "   left join facility fc1 on fc1.ID = f1.FACILITY_SUMMARY_ID where f1.INNER_FLAG='No' and  fc1.GENERAL_INFO_CORPORATE_ID=?1 and fc1.IS_DELETED=0) q on 1=1\n" +
            "   LEFT JOIN facility_type ft ON ft.id=fun.facility_type_id \n" +
            "   where fc.GENERAL_INFO_CORPORATE_ID=?1 and fc.IS_DELETED=0\n" +
            "   order by fc.ACCOUNT_TITLE",nativeQuery = true)
    List<FacilitySummaryFundedProjection> getFacilitySummaryFundedList(int corporateId);

    /**
     * Walks from facility to non_funded_facility to its nonfunded_faclitytype rows, adding the
     * group name from FCTGROUP and the type name from facility_type. One row appears per type row,
     * with the parent's REMARKS repeated on each. Every non-deleted facility of the corporate id
     * appears at least once, even with no non-funded data, in which case its non-funded columns
     * are null. Subquery a yields one row of totals over type rows with INNER_FLAG 'No' under
     * non-deleted facilities, added to every row as NONFUND_EX_LTD, NONFUND_PROP_LTD,
     * NONFUND_FINAL_OS and NONFUND_FINAL_OVERDUE.
     */
    @Query(value = "select " +
            "   ftt.NAME,fc.ACCOUNT_TITLE,fct.NAME as GRPNAME,nonfun.REMARKS,\n" +
            "   nonfunt.COMMISSION_EXIST as COM_EXNON,\n" +
            "   nonfunt.COMMISSION_PROPOSE as COM_PRONON, nonfunt.EXISTING_LIMIT as EXT_NON, " +
            "   nonfunt.PROPOSED_LIMIT as PRO_NON, nonfunt.INTEREST_EXIST as INTEX_NON,\n" +
            "   nonfunt.INTEREST_PROPOSE as INTPRO_NON,nonfunt.MARGIN_EXIST as MGEX_NON,\n" +
            "  nonfunt.MARGIN_PROPOSE as MGPR_NON, nonfunt.DATE_OF_EXPIRY_EXIST AS NONFUND_DATE_EXP_EXIST,nonfunt.DATE_OF_EXPIRY_PROPOSE as NONFUND_DATE_EXP_PROPOSED,\n" +
            "   nonfunt.OUTSTANDING as OS_NON,nonfunt.OVER_DUE,non_final_ex_limit as NONFUND_EX_LTD,\n" +
            "   non_final_prop_limit as NONFUND_PROP_LTD,NONFUND_FINAL_OS,NONFUND_FINAL_OVERDUE \n" +
            "   FROM facility fc\n" +
            "   left join non_funded_facility nonfun on fc.id = nonfun.FACILITY_SUMMARY_ID\n" +
            "   left join nonfunded_faclitytype nonfunt on nonfun.ID = nonfunt.NON_FUNDED_FACILITY_ID \n" +
            "   left join FCTGROUP fct on nonfun.FCT_GROUP_ID=fct.ID\n" +
            "   LEFT JOIN facility_type ftt ON ftt.id=nonfunt.facility_type_id\n" +
            "   left join(select sum(nonfunt1.EXISTING_LIMIT) as non_final_ex_limit,sum(nonfunt1.PROPOSED_LIMIT) as non_final_prop_limit," +
            "    sum(nonfunt1.OUTSTANDING) as NONFUND_FINAL_OS , sum(nonfunt1.OVER_DUE) as NONFUND_FINAL_OVERDUE from facility fc1 \n" +
            "   left join non_funded_facility nonfun1 on fc1.id = nonfun1.FACILITY_SUMMARY_ID \n" +
            "   left join nonfunded_faclitytype nonfunt1 on nonfun1.ID = nonfunt1.NON_FUNDED_FACILITY_ID \n" +
            "   left join FCTGROUP fct1 on nonfun1.FCT_GROUP_ID=fct1.ID \n" +
            "   where fc1.GENERAL_INFO_CORPORATE_ID=?1 and nonfunt1.INNER_FLAG='No' and fc1.IS_DELETED=0)a on 1=1\n" +
            "   where fc.GENERAL_INFO_CORPORATE_ID=?1 and fc.IS_DELETED=0\n" +
            "   order by fct.NAME",nativeQuery = true)
    List<FacilitySummaryNonFundedProjection> getFacilitySummaryNonFundedList(int corporateId);

    /**
     * Always yields exactly one row, because every derived table is an ungrouped aggregate.
     * Outstanding and overdue (OSF, FUND_OVERDUE, OSN, NONFUND_OVERDUE) add up every facility row,
     * while the limit totals add up only rows with INNER_FLAG 'No'. Any sum with no matching rows
     * comes back null, not zero.
     */
    @Query(value = "select  FUN_FINAL_EX_LIMIT,FUN_FINAL_PROP_LIMIT,q1.OSF,q1.FUND_OVERDUE, NON_FINAL_EX_LIMIT,NON_FINAL_PROP_LIMIT,q2.NONFUND_OVERDUE,q2.OSN from (select sum(fun.OUTSTANDING) osf ,sum(fun.EXISTING_LIMIT) as existing_limit,sum(fun.OVER_DUE) as fund_overdue,sum(fun.PROPOSED_LIMIT) as fund_propose_limit from funded_facility fun where fun.FACILITY_SUMMARY_ID in ( select fc.id from facility fc where fc.GENERAL_INFO_CORPORATE_ID = ?1 and fc.IS_DELETED=0)) q1 join (select sum(f1.EXISTING_LIMIT) as fun_final_ex_limit,sum(f1.PROPOSED_LIMIT) as fun_final_prop_limit  from funded_facility f1   left join facility fc1 on fc1.ID = f1.FACILITY_SUMMARY_ID where f1.INNER_FLAG='No' and  fc1.GENERAL_INFO_CORPORATE_ID=?1 and fc1.IS_DELETED=0) q on 1=1 left join(select sum(nonfunt.OUTSTANDING) osn,sum(nonfunt.EXISTING_LIMIT) as nonfund_existing_limit,sum(nonfunt.OVER_DUE) as nonfund_overdue,sum(nonfunt.PROPOSED_LIMIT) as nonfund_propose_limit from nonfunded_faclitytype nonfunt where nonfunt.NON_FUNDED_FACILITY_ID in ( select nonfun.ID from non_funded_facility nonfun where nonfun.FACILITY_SUMMARY_ID in (select  fc.id from facility fc where fc.GENERAL_INFO_CORPORATE_ID = ?1 and fc.IS_DELETED=0))) q2 on 1=1 " +
            "    left join(select sum(nonfunt1.EXISTING_LIMIT) as non_final_ex_limit,sum(nonfunt1.PROPOSED_LIMIT) as non_final_prop_limit from facility fc1  left join non_funded_facility nonfun1 on fc1.id = nonfun1.FACILITY_SUMMARY_ID left join nonfunded_faclitytype nonfunt1 on nonfun1.ID = nonfunt1.NON_FUNDED_FACILITY_ID  where fc1.GENERAL_INFO_CORPORATE_ID=?1 and nonfunt1.INNER_FLAG='No' and fc1.IS_DELETED=0)a on 1=1 ",nativeQuery = true)
    List<FacilitySummaryTotalProjection> getFacilitySummaryTotal(int corporateId);

    /**
     * Returns existing securities, one row per EXISTING_SECURITY_UPDATED_CHILD of the corporate
     * id. The security NAME is resolved from the SECURITY lookup through SECURITY_ID, and a child
     * whose SECURITY_ID matches no lookup row keeps a null NAME. Rows are ordered by customer name
     * only.
     */
    @Query(value = "select exse.CUSTOMER_NAME,secu.NAME,exsuc.REMARKS from EXISTING_SECURITY_UPDATED exse left join EXISTING_SECURITY_UPDATED_CHILD exsuc on exse.ID = exsuc.EXISTING_SECURITY_ID left join SECURITY secu on exsuc.SECURITY_ID = secu.ID where exse.CORPORATE_ID=?1 order by exse.CUSTOMER_NAME",nativeQuery = true)
    List<ExistingSecuityProjection> getExistingSecurityList(int corporateId);

    /**
     * Four one-row aggregate subqueries, each joined on 1=1, attach grand totals over all land and
     * building children of the corporate id: MVS as FSUM_SMV, DVS as FSUM_SDV, BRANCHMV as
     * FSUM_BMV and BRANCHDV as FSUM_BDV. Two properties with MVS 500 and 300 both carry FSUM_SMV
     * 800. There is no GROUP BY, so identical child rows are all kept. With no children, every
     * total is null.
     */
    @Query(value = "SELECT exld.CUSTOMER_NAME,exldc.PROPERTY_DETAILS,exldc.LOCATION,exldc.OWNER,exldc.SURVEYOR,exldc.SURVEYDT,exldc.MVS, exldc.DVS,exldc.BRANCHMV,exldc.BRANCHDV,exldc.BR_VERIFICATIONDT,exldc.REMARKS, sum1 as FSUM_SMV,sum2 as FSUM_SDV,sum3 as FSUM_BMV,sum4 as FSUM_BDV FROM EX_SEC_LAND_BUILDING_UPDATED exld  LEFT JOIN EX_SEC_LAND_BUILDING_UPDATED_CHILD exldc on exld.ID = exldc.EX_SEC_ID left join(  select (sum(exldc.MVS)) as sum1   FROM EX_SEC_LAND_BUILDING_UPDATED exld  LEFT JOIN EX_SEC_LAND_BUILDING_UPDATED_CHILD exldc on exld.ID = exldc.EX_SEC_ID WHERE exld.CORPORATE_ID=?1 )sumA on 1=1 left join(  select (sum(exldc.DVS)) as sum2   FROM EX_SEC_LAND_BUILDING_UPDATED exld  LEFT JOIN EX_SEC_LAND_BUILDING_UPDATED_CHILD exldc on exld.ID = exldc.EX_SEC_ID WHERE exld.CORPORATE_ID=?1 )sumB on 1=1 left join(  select (sum(exldc.BRANCHMV)) as sum3   FROM EX_SEC_LAND_BUILDING_UPDATED exld  LEFT JOIN EX_SEC_LAND_BUILDING_UPDATED_CHILD exldc on exld.ID = exldc.EX_SEC_ID WHERE exld.CORPORATE_ID=?1 )sumC on 1=1 left join(  select (sum(exldc.BRANCHDV)) as sum4  FROM EX_SEC_LAND_BUILDING_UPDATED exld  LEFT JOIN EX_SEC_LAND_BUILDING_UPDATED_CHILD exldc on exld.ID = exldc.EX_SEC_ID WHERE exld.CORPORATE_ID=?1 )sumD on 1=1 WHERE exld.CORPORATE_ID=?1 order by exld.CUSTOMER_NAME",nativeQuery = true)
    List<ExistingLandBuildingProjection> getExistingLandProjectionList(int corporateId);

    /**
     * Returns schedule rows of existing land and building securities. Each
     * EX_SEC_LAND_BUILDING_UPDATED parent of the corporate id is joined to EX_SCHEDULE through
     * EX_SEC_ID, giving one row per schedule entry with its id and details. It starts from the
     * same parent rows as getExistingLandProjectionList, so the two lists share customer names.
     */
    @Query(value = "SELECT exld.CUSTOMER_NAME,exldsc.EX_SCHEDULE_ID,exldsc.EX_SCHEDULE_DLS FROM EX_SEC_LAND_BUILDING_UPDATED exld  LEFT JOIN EX_SCHEDULE exldsc on exld.ID = exldsc.EX_SEC_ID WHERE exld.CORPORATE_ID=?1 order by exld.CUSTOMER_NAME",nativeQuery = true)
    List<ExistingScheduleProjection> getExisitingScheduleList(int corporateId);

    /**
     * Adds FSUM_FCVAL (sum of FACE_VALUE) and FSUM_PRSVAL (sum of PRESENT_VALUE) over every FDR
     * child of the corporate id to each row, through one-row subqueries joined on 1=1. Grouping by
     * both sums and all selected columns merges children that match in every selected column into
     * one row, while the sums, computed before grouping, still count each of them. For example,
     * two FDRs of face value 1000 each that are otherwise identical show as one row with
     * FSUM_FCVAL 2000.
     */
    @Query(value = "SELECT exfdr.CUSTOMER_NAME,exfdrup.DEPOSITE_TYPE,exfdrup.ISSUE_DATE,exfdrup.FACE_VALUE,exfdrup.NAME_OF_BENEFIDARY,exfdrup.PRESENT_VALUE,exfdrup.MATURITY_DATE, exfdrup.ISSUING_AUTHORUTY,exfdrup.RATE_INTEREST,sum1 as FSUM_FCVAL,sum2 as FSUM_PRSVAL  FROM EXISTING_COLLATERAL_FDR_UPDATE exfdr LEFT JOIN EXISTING_COLLATERAL_FDR_UPDATE_CHILD exfdrup on exfdr.ID=exfdrup.EXISTING_FDR_UPDATE_ID left join(  select (sum(exfdrup.FACE_VALUE)) as sum1   FROM EXISTING_COLLATERAL_FDR_UPDATE exfdr  LEFT JOIN EXISTING_COLLATERAL_FDR_UPDATE_CHILD exfdrup on exfdr.ID=exfdrup.EXISTING_FDR_UPDATE_ID WHERE exfdr.CORPORATE_ID =?1 )sumA on 1=1 left join(  select (sum(exfdrup.PRESENT_VALUE)) as sum2   FROM EXISTING_COLLATERAL_FDR_UPDATE exfdr  LEFT JOIN EXISTING_COLLATERAL_FDR_UPDATE_CHILD exfdrup on exfdr.ID=exfdrup.EXISTING_FDR_UPDATE_ID WHERE exfdr.CORPORATE_ID =?1 )sumB on 1=1 WHERE exfdr.CORPORATE_ID =?1 group by sum1,sum2,exfdr.CUSTOMER_NAME,exfdrup.DEPOSITE_TYPE,exfdrup.ISSUE_DATE,exfdrup.FACE_VALUE,exfdrup.NAME_OF_BENEFIDARY,exfdrup.PRESENT_VALUE,exfdrup.MATURITY_DATE, exfdrup.ISSUING_AUTHORUTY,exfdrup.RATE_INTEREST order BY exfdr.CUSTOMER_NAME",nativeQuery = true)
    List<ExistingFDRProjection> getExistingFDRList(int corporateId);

    /**
     * Applies the same total-attaching pattern to pledged shares. FSUM_MKVAL sums MARK_VALUE,
     * FSUM_FCVAL sums FACE_VALUE and FSUM_NOUNIT sums NO_OF_UNIT over all share children of the
     * corporate id. The GROUP BY on the three sums and every selected column merges fully
     * identical rows, which the totals still count. With no share children the totals are null,
     * and each parent gives one row with null child columns.
     */
    @Query(value = "SELECT exshare.CUSTOMER_NAME,exshareup.NAME_OF_BENEFIDARY,exshareup.MARK_VALUE,exshareup.FACE_VALUE,exshareup.NO_OF_UNIT," +
            " sum1 as FSUM_MKVAL,sum2 as FSUM_FCVAL,sum3 as FSUM_NOUNIT FROM EXISTING_COLLATERAL_SHARE_UPDATE exshare LEFT JOIN"+
            " EXISTING_COLLATERAL_SHARE_UPDATE_CHILD exshareup on exshare.ID=exshareup.EXISTING_SHARE_UPDATE_ID left join( "+
            " select (sum(exshareup.MARK_VALUE)) as sum1   FROM EXISTING_COLLATERAL_SHARE_UPDATE exshare LEFT JOIN EXISTING_COLLATERAL_SHARE_UPDATE_CHILD exshareup on exshare.ID=exshareup.EXISTING_SHARE_UPDATE_ID "+
            " WHERE exshare.CORPORATE_ID =?1 )sumA on 1=1 left join( "+
            " select (sum(exshareup.FACE_VALUE)) as sum2   FROM EXISTING_COLLATERAL_SHARE_UPDATE exshare LEFT JOIN EXISTING_COLLATERAL_SHARE_UPDATE_CHILD exshareup on exshare.ID=exshareup.EXISTING_SHARE_UPDATE_ID "+
            " WHERE exshare.CORPORATE_ID =?1 )sumB on 1=1 left join( "+
            " select (sum(exshareup.NO_OF_UNIT)) as sum3   FROM EXISTING_COLLATERAL_SHARE_UPDATE exshare LEFT JOIN EXISTING_COLLATERAL_SHARE_UPDATE_CHILD exshareup on exshare.ID=exshareup.EXISTING_SHARE_UPDATE_ID "+
            " WHERE exshare.CORPORATE_ID =?1 )sumC on 1=1 WHERE exshare.CORPORATE_ID =?1 group by sum1,sum2,sum3,exshare.CUSTOMER_NAME,exshareup.NAME_OF_BENEFIDARY,exshareup.MARK_VALUE,exshareup.FACE_VALUE,exshareup.NO_OF_UNIT order BY exshare.CUSTOMER_NAME ",nativeQuery = true)
    List<ExistingShareProjection> getExistingShareList(int corporateId);

    /**
     * The left join to PROPOSED_SECURITY_SAME_EXIST, together with "Details is null", decides
     * whether any proposed security is listed. With no same-exist row for the corporate id, the
     * join gives nulls and all rows stay. Joined rows from a same-exist row whose Details is set
     * are removed, so if every same-exist row has Details set the list comes back empty. Each
     * same-exist row with null Details repeats every result row once. The same filter governs the
     * proposed land, schedule, FDR and share queries below.
     */
    @Query(value = "SELECT prose.CUSTOMER_NAME,pros.NAME as SECURITY_NAME,proup.DOCUMENT_STATUS FROM PROPOSED_SECURITY_UPDATED prose LEFT JOIN PROPOSED_SECURITY_UPDATED_CHILD proup on prose.ID=proup.PROPOSED_SECURITY_ID LEFT JOIN PROPOSE_SECURITY pros on proup.SECURITY_ID=pros.ID LEFT JOIN PROPOSED_SECURITY_SAME_EXIST prsaex on prose.CORPORATE_ID = prsaex.CORPORATE_ID where prose.CORPORATE_ID=?1 and prsaex.Details is null order BY prose.CUSTOMER_NAME\n",nativeQuery = true)
    List<ProposedSecurityProjection> getProposedSecurityList(int corporateId);

    /**
     * Returns proposed land and building rows under the same PROPOSED_SECURITY_SAME_EXIST filter
     * as getProposedSecurityList. The four totals are MARK_BY_SURVEYOR as FSUM_SMV, DVS as
     * FSUM_SDV, BRANCHMV as FSUM_BMV and BRANCHDV as FSUM_BDV. They are computed in one-row
     * subqueries that ignore that filter, but they only reach the caller on rows that pass it.
     * There is no GROUP BY, so duplicate children are kept.
     */
    @Query(value = "SELECT psld.CUSTOMER_NAME,psldc.PROPERTY_DETAIL,psldc.LOCATION,psldc.OWNER,psldc.SURVEYOR,psldc.SURVEY_DATE,psldc.MARK_BY_SURVEYOR,psldc.DVS,psldc.BRANCHMV,psldc.BRANCHDV, psldc.BRANCH_VER_DT,psldc.REMARKS, sum1 as FSUM_SMV,sum2 as FSUM_SDV,sum3 as FSUM_BMV,sum4 as FSUM_BDV FROM PSLAND_BUILDING_UPDATED psld  LEFT JOIN PSLAND_BUILDING_UPDATED_CHILD psldc on psld.ID = psldc.PS_LAND_BUILDING_ID LEFT JOIN PROPOSED_SECURITY_SAME_EXIST prsaex on psld.CORPORATE_ID = prsaex.CORPORATE_ID left join(  select (sum(psldc.MARK_BY_SURVEYOR)) as sum1   FROM PSLAND_BUILDING_UPDATED psld  LEFT JOIN PSLAND_BUILDING_UPDATED_CHILD psldc on psld.ID = psldc.PS_LAND_BUILDING_ID WHERE psld.CORPORATE_ID=?1 )sumA on 1=1 left join(  select (sum(psldc.DVS)) as sum2   FROM PSLAND_BUILDING_UPDATED psld  LEFT JOIN PSLAND_BUILDING_UPDATED_CHILD psldc on psld.ID = psldc.PS_LAND_BUILDING_ID WHERE psld.CORPORATE_ID=?1 )sumB on 1=1 left join(  select (sum(psldc.BRANCHMV)) as sum3   FROM PSLAND_BUILDING_UPDATED psld  LEFT JOIN PSLAND_BUILDING_UPDATED_CHILD psldc on psld.ID = psldc.PS_LAND_BUILDING_ID WHERE psld.CORPORATE_ID=?1 )sumC on 1=1 left join(  select (sum(psldc.BRANCHDV)) as sum4  FROM PSLAND_BUILDING_UPDATED psld  LEFT JOIN PSLAND_BUILDING_UPDATED_CHILD psldc on psld.ID = psldc.PS_LAND_BUILDING_ID WHERE psld.CORPORATE_ID=?1 )sumD on 1=1 WHERE psld.CORPORATE_ID=?1 and prsaex.Details is null order by psld.CUSTOMER_NAME",nativeQuery = true)
    List<ProposedLandProjection> getProposedLandList(int corporateId);

    /**
     * Returns schedule entries of proposed land and building securities, one per
     * PSLAND_BUILDING_UPDATED_SCHEDULE row linked through PS_SCHEDULE_ID. It uses the same-exist
     * filter of getProposedSecurityList, so a same-exist row with Details set removes this list
     * along with the proposed land list.
     */
    @Query(value = "SELECT psld.CUSTOMER_NAME,psldsc.SCHEDULE_NO,psldsc.SCHEDULE_DETAILS FROM PSLAND_BUILDING_UPDATED psld  LEFT JOIN PSLAND_BUILDING_UPDATED_SCHEDULE psldsc on psld.ID = psldsc.PS_SCHEDULE_ID LEFT JOIN PROPOSED_SECURITY_SAME_EXIST prsaex on psld.CORPORATE_ID = prsaex.CORPORATE_ID WHERE psld.CORPORATE_ID=?1 and prsaex.Details is null order by psld.CUSTOMER_NAME",nativeQuery = true)
    List<ProposedScheduleProjection> getProposedScheduleList(int corporateId);

    /**
     * Returns proposed FDRs under the getProposedSecurityList same-exist filter. FSUM_FCVAL sums
     * FACE_VALUE and FSUM_PRSVAL sums PRESENT_VALUE across all proposed FDR children of the
     * corporate id. Unlike getExistingFDRList there is no GROUP BY, so identical children stay as
     * separate rows, and several same-exist rows with null Details repeat each row.
     */
    @Query(value = "SELECT prpfdr.CUSTOMER_NAME,prpfdrup.DEPOSITE_TYPE,prpfdrup.ISSUE_DATE,prpfdrup.FACE_VALUE,prpfdrup.BENFIDARY_NAME,prpfdrup.PRESENT_VALUE, prpfdrup.MATURITY_DATE,prpfdrup.ISSUING_AUTH,prpfdrup.INTEREST_RATE, sum1 as FSUM_FCVAL,sum2 as FSUM_PRSVAL FROM PROPCOL_FDR_UPDATE prpfdr LEFT JOIN PROPCOL_FDR_UPDATE_CHILD prpfdrup on prpfdr.ID=prpfdrup.PROPOSED_FDR_UPDATE_ID LEFT JOIN PROPOSED_SECURITY_SAME_EXIST prsaex on prpfdr.CORPORATE_ID = prsaex.CORPORATE_ID left join(  select (sum(prpfdrup.FACE_VALUE)) as sum1   FROM PROPCOL_FDR_UPDATE prpfdr LEFT JOIN PROPCOL_FDR_UPDATE_CHILD prpfdrup on prpfdr.ID=prpfdrup.PROPOSED_FDR_UPDATE_ID WHERE prpfdr.CORPORATE_ID =?1 )sumA on 1=1 left join(  select (sum(prpfdrup.PRESENT_VALUE)) as sum2   FROM PROPCOL_FDR_UPDATE prpfdr LEFT JOIN PROPCOL_FDR_UPDATE_CHILD prpfdrup on prpfdr.ID=prpfdrup.PROPOSED_FDR_UPDATE_ID WHERE prpfdr.CORPORATE_ID =?1 )sumB on 1=1 WHERE prpfdr.CORPORATE_ID =?1 and prsaex.Details is null order BY prpfdr.CUSTOMER_NAME",nativeQuery = true)
    List<ProposedFDRProjection> getProposedFdrList(int corporateId);

    /**
     * Returns proposed shares and bonds under the same-exist filter. Each row carries the totals
     * FSUM_MKVAL (MARKET_VALUE), FSUM_FCVAL (FACE_VALUE) and FSUM_NOUNIT (NUMBER_OF_SHARE) over
     * all PSSHARE_BOND_UPDATED_CHILD rows of the corporate id. The totals come from one-row
     * subqueries, so they are null when there are no children and do not depend on how many rows
     * the filter leaves.
     */
    @Query(value = "SELECT psshare.CUSTOMER_NAME,psshareup.BENEFICIARY_NAME,psshareup.MARKET_VALUE,psshareup.FACE_VALUE,psshareup.NUMBER_OF_SHARE, sum1 as FSUM_MKVAL,sum2 as FSUM_FCVAL,sum3 as FSUM_NOUNIT FROM PSSHARE_BOND_UPDATED psshare LEFT JOIN PSSHARE_BOND_UPDATED_CHILD psshareup on psshare.ID=psshareup.PS_SHARE_BOND_ID LEFT JOIN PROPOSED_SECURITY_SAME_EXIST prsaex on psshare.CORPORATE_ID = prsaex.CORPORATE_ID left join(  select (sum(psshareup.MARKET_VALUE)) as sum1   FROM PSSHARE_BOND_UPDATED psshare LEFT JOIN PSSHARE_BOND_UPDATED_CHILD psshareup on psshare.ID=psshareup.PS_SHARE_BOND_ID WHERE psshare.CORPORATE_ID =?1 )sumA on 1=1 left join(  select (sum(psshareup.FACE_VALUE)) as sum2  FROM PSSHARE_BOND_UPDATED psshare LEFT JOIN PSSHARE_BOND_UPDATED_CHILD psshareup on psshare.ID=psshareup.PS_SHARE_BOND_ID WHERE psshare.CORPORATE_ID =?1  )sumB on 1=1 left join(  select (sum(psshareup.NUMBER_OF_SHARE)) as sum3   FROM PSSHARE_BOND_UPDATED psshare LEFT JOIN PSSHARE_BOND_UPDATED_CHILD psshareup on psshare.ID=psshareup.PS_SHARE_BOND_ID WHERE psshare.CORPORATE_ID =?1 )sumC on 1=1 WHERE psshare.CORPORATE_ID =?1 and prsaex.Details is null order BY psshare.CUSTOMER_NAME",nativeQuery = true)
    List<ProposedShareProjection> getProposedShareList(int corporateId);

    /**
     * Returns business information of guarantors: one row per business_info row under each
     * guarantor_business of the corporate id, matched on gr_business_id. The business name comes
     * back as BUSINESS_NAME. A guarantor business with no business_info rows still yields one row
     * with null facility columns.
     */
    @Query(value = "SELECT g.gr_business_name as BUSINESS_NAME,B.FACILITY_TYPE,B.LIMITS,B.OUTSTANDING,B.SECURITY_AMOUNT,B.NOTE  FROM guarantor_business g LEFT JOIN business_info b on g.gr_business_id=b.gr_business_id WHERE g.corporate_id=?1 order by g.gr_business_name ",nativeQuery = true)
    List<BusinessInfoProjection> getBusinessInfoList(int corporateId);

    /**
     * Returns BLC rows with FSUM_BLCVAL (sum of LC_VALUE) and FSUM_BLCOS (sum of LC_OUTSTANDING)
     * over all BLC children of the corporate id, attached through one-row subqueries on 1=1. The
     * GROUP BY across both sums and every selected column merges children identical in all those
     * columns; the totals are computed before that merge. For example, LC values of 200 and 300
     * give FSUM_BLCVAL 500 on both rows.
     */
    @Query(value = "SELECT blcup.CUSTOMER_NAME,blcupc.LC_NUMBER,blcupc.OPENING_DATE,blcupc.REASON_OVERDUE,blcupc.LC_OUTSTANDING,blcupc.EXPIRY_DATE,blcupc.LC_VALUE, sum1 as FSUM_BLCVAL,sum2 as FSUM_BLCOS FROM BLC_UPDATE blcup  LEFT JOIN BLC_UPDATE_CHILD blcupc on blcup.ID=blcupc.BLC_UPDATE_ID left join(  select (sum(blcupc.LC_VALUE)) as sum1   FROM BLC_UPDATE blcup   LEFT JOIN BLC_UPDATE_CHILD blcupc on blcup.ID=blcupc.BLC_UPDATE_ID WHERE blcup.CORPORATE_ID=?1 )sumA on 1=1 left join( select (sum(blcupc.LC_OUTSTANDING)) as sum2   FROM BLC_UPDATE blcup   LEFT JOIN BLC_UPDATE_CHILD blcupc on blcup.ID=blcupc.BLC_UPDATE_ID WHERE blcup.CORPORATE_ID=?1 )sumB on 1=1 WHERE blcup.CORPORATE_ID=?1 group by sum1,sum2,blcup.CUSTOMER_NAME,blcupc.LC_NUMBER,blcupc.OPENING_DATE,blcupc.REASON_OVERDUE,blcupc.LC_OUTSTANDING,blcupc.EXPIRY_DATE,blcupc.LC_VALUE ORDER BY blcup.CUSTOMER_NAME",nativeQuery = true)
    List<BlcProjection> getBlcList(int corporateId);

    /**
     * Returns packing credit rows, each carrying FSUM_PDISAMO (the sum of DISBURSEMENT_AMOUNT) and
     * FSUM_PCOS (the sum of OUTSTANDING_AMOUNT) over all packing credit children of the corporate
     * id. The totals come from one-row subqueries joined on 1=1, so they never change the row
     * count. The GROUP BY only merges rows that are equal in every selected column.
     */
    @Query(value = "SELECT pack.CUSTOMER_NAME,packup.ACCOUNT_NO,packup.DISBURSEMENT_AMOUNT,packup.REASON_OVERDUE,"+
            " packup.DATE_OF_CREATION,packup.EXPIRY_DATE,packup.OUTSTANDING_AMOUNT, sum1 as FSUM_PDISAMO,sum2 as FSUM_PCOS FROM PACKING_CREDIT_UPDATE pack "+
            "LEFT JOIN PACKING_CREDIT_UPDATE_CHILD packup on pack.ID = packup.PACKING_UPDATE_ID left join(  select (sum(packup.DISBURSEMENT_AMOUNT)) "+
            "as sum1   FROM PACKING_CREDIT_UPDATE pack  LEFT JOIN PACKING_CREDIT_UPDATE_CHILD packup on pack.ID = packup.PACKING_UPDATE_ID WHERE "+
            "pack.CORPORATE_ID = ?1 )sumA on 1=1 left join( select (sum(packup.OUTSTANDING_AMOUNT)) as sum2   FROM PACKING_CREDIT_UPDATE pack  LEFT JOIN "+
            "PACKING_CREDIT_UPDATE_CHILD packup on pack.ID = packup.PACKING_UPDATE_ID WHERE pack.CORPORATE_ID = ?1 )sumB on 1=1 WHERE pack.CORPORATE_ID = ?1 "+
            "group by sum1,sum2, pack.CUSTOMER_NAME,packup.ACCOUNT_NO,packup.DISBURSEMENT_AMOUNT,packup.REASON_OVERDUE,packup.DATE_OF_CREATION,packup.EXPIRY_DATE,packup.OUTSTANDING_AMOUNT order BY "+
            "pack.CUSTOMER_NAME",nativeQuery = true)
    List<PackingCreditProject> getPackingCreditList(int corporateId);

    /**
     * Returns back-to-back LC rows with FSUM_BDT summing BLC_VALUEBDT and FSUM_USD summing
     * BLC_VALUEUSD. The subqueries use their own aliases and inner joins. This leaves the sums
     * unchanged, because parents without children would add only nulls, which SUM skips. Grouping
     * by the sums and every selected column merges identical rows, while the totals still count
     * each child.
     */
    @Query(value = "SELECT BTBUP.CUSTOMER_NAME,BTBUPC.LC_NUMBER,BTBUPC.BLC_VALUEUSD, BTBUPC.BLC_VALUEBDT,BTBUPC.OPENING_DATE,BTBUPC.EXPIRY_DATE,BTBUPC.REASON_OVERDUE, sum1 as FSUM_BDT,sum2 as FSUM_USD FROM BTBOSUPDATE BTBUP LEFT JOIN BTBOSUPDATE_CHILD BTBUPC on BTBUP.ID = BTBUPC.BTBOS_UPDATE_ID " +
            "left join(  select (sum(BTBUPC1.BLC_VALUEBDT)) as sum1   FROM BTBOSUPDATE BTBUP1  JOIN BTBOSUPDATE_CHILD BTBUPC1 ON BTBUP1.ID = BTBUPC1.BTBOS_UPDATE_ID WHERE BTBUP1.CORPORATE_ID=?1 )sumA on 1=1 " +
            "left join( select (sum(BTBUPC1.BLC_VALUEUSD)) as sum2  FROM BTBOSUPDATE BTBUP1 JOIN BTBOSUPDATE_CHILD BTBUPC1 ON BTBUP1.ID = BTBUPC1.BTBOS_UPDATE_ID WHERE BTBUP1.CORPORATE_ID=?1 )sumB on 1=1 " +
            "WHERE BTBUP.CORPORATE_ID = ?1 " +
            "group by sum1,sum2,BTBUP.CUSTOMER_NAME,BTBUPC.LC_NUMBER,BTBUPC.BLC_VALUEUSD, BTBUPC.BLC_VALUEBDT,BTBUPC.OPENING_DATE,BTBUPC.EXPIRY_DATE,BTBUPC.REASON_OVERDUE order BY BTBUP.CUSTOMER_NAME",nativeQuery = true)
    List<BtbProjection> getBtbProjectionList(int corporateId);

    /**
     * Returns LC outstanding rows, each with FSUM_LCVAL (sum of LC_VALUE) and FSUM_LCOS (sum of
     * LC_OUTSTANDING) over all children of the corporate id. Margin and shipment date appear per
     * row only and are not totalled. As in the other grouped queries, rows equal in every selected
     * column collapse into one, and with no children both totals are null.
     */
    @Query(value = "SELECT LCUP.CUSTOMER_NAME,LCUPC.LC_NUMBER,LCUPC.OPENING_DATE,LCUPC.LC_VALUE,LCUPC.REASON_OVERDUE," +
            " LCUPC.MARGIN,LCUPC.DATE_OF_SHIPMENT,LCUPC.LC_EXPIRY_DATE, LCUPC.LC_OUTSTANDING, sum1 as FSUM_LCVAL,sum2 as FSUM_LCOS FROM LCOUTSTANDING_UPDATE LCUP LEFT JOIN LCOUTSTANDING_UPDATE_CHILD LCUPC on LCUP.ID = LCUPC.LCOS_UPDATE_ID "+
            "left join(  select (sum(LCUPC.LC_VALUE)) as sum1   FROM LCOUTSTANDING_UPDATE LCUP  LEFT JOIN LCOUTSTANDING_UPDATE_CHILD LCUPC on LCUP.ID = LCUPC.LCOS_UPDATE_ID WHERE LCUP.CORPORATE_ID=?1 )sumA on 1=1 "+
            "left join( select (sum(LCUPC.LC_OUTSTANDING)) as sum2   FROM LCOUTSTANDING_UPDATE LCUP  LEFT JOIN LCOUTSTANDING_UPDATE_CHILD LCUPC on LCUP.ID = LCUPC.LCOS_UPDATE_ID WHERE LCUP.CORPORATE_ID=?1 )sumB on 1=1 "+
            "WHERE LCUP.CORPORATE_ID = ?1 "+
            "group by sum1,sum2,LCUP.CUSTOMER_NAME,LCUPC.LC_NUMBER,LCUPC.OPENING_DATE,LCUPC.LC_VALUE, LCUPC.REASON_OVERDUE,LCUPC.MARGIN,LCUPC.DATE_OF_SHIPMENT,LCUPC.LC_EXPIRY_DATE, LCUPC.LC_OUTSTANDING ORDER BY LCUP.CUSTOMER_NAME",nativeQuery = true)
    List<LcosProjection> getLcosPtojectionList(int corporateId);

    /**
     * Returns TROUTSTANDING_UPDATE rows with FSUM_TRDISAMO summing DISBURE_AMOUNT and FSUM_TROS
     * summing OUTSTANDING_AMOUNT across every child of the corporate id. For example,
     * disbursements of 1000 and 400 give FSUM_TRDISAMO 1400 on each row. The GROUP BY repeats
     * every selected column, so it only merges fully identical rows.
     */
    @Query(value = "SELECT tros.CUSTOMER_NAME,trosup.ACCOUNT_NO,trosup.DISBURE_AMOUNT, " +
            "trosup.OUTSTANDING_AMOUNT,trosup.EXPIRY_ON,trosup.OUTSTANDING_DATE, " +
            "trosup.REASON_OVERDUE,trosup.DATE_OF_CREATION, sum1 as FSUM_TRDISAMO,sum2 as FSUM_TROS FROM TROUTSTANDING_UPDATE " +
            "tros LEFT JOIN TROUTSTANDING_UPDATE_CHILD trosup on tros.ID= trosup.TROS_UPDATE_ID " +
            "left join( select (sum(trosup.DISBURE_AMOUNT)) as sum1  FROM TROUTSTANDING_UPDATE " +
            "tros  LEFT JOIN TROUTSTANDING_UPDATE_CHILD trosup on tros.ID= trosup.TROS_UPDATE_ID " +
            "WHERE tros.CORPORATE_ID =?1 )sumA on 1=1 left join( select (sum(trosup.OUTSTANDING_AMOUNT)) " +
            "as sum2  FROM TROUTSTANDING_UPDATE tros  LEFT JOIN TROUTSTANDING_UPDATE_CHILD trosup on " +
            "tros.ID= trosup.TROS_UPDATE_ID WHERE tros.CORPORATE_ID =?1 )sumB on 1=1 WHERE tros.CORPORATE_ID =?1 " +
            "group by sum1,sum2,tros.CUSTOMER_NAME,trosup.ACCOUNT_NO,trosup.DISBURE_AMOUNT, " +
            "trosup.OUTSTANDING_AMOUNT,trosup.EXPIRY_ON,trosup.OUTSTANDING_DATE, " +
            "trosup.REASON_OVERDUE,trosup.DATE_OF_CREATION order BY tros.CUSTOMER_NAME",nativeQuery = true)
    List<TrosProjection> getTrosProjectionList(int corporateId);

    /**
     * Returns funded work orders: one row per FUNDAGAINST_WORKORDER_UPDATE_CHILD under each parent
     * of the corporate id, joined through FUNDWORK_UPDATE_ID. Work order, guarantee, disbursement
     * and bill figures come back as stored. There are no totals and no grouping, and the order
     * within one customer is not fixed.
     */
    @Query(value = "SELECT fund.CUSTOMER_NAME,fundup.LOANOS,fundup.WO_NO,fundup.BG_NO,fundup.DATEXPIRY,fundup.DISBAMO,fundup.DISBUD_DATE,fundup.EXP_BILL_SET," +
            " fundup.EXPECTCOM_DATE,fundup.EXPIRY,fundup.ISSU_DATE,fundup.ISSUE_AUTH,fundup.NETBILRECV,fundup.NET_REMAIN_BILL,fundup.PLAN_DEDUCT," +
            " fundup.TOTALBILLSUBMIT,fundup.WO_TYPE,fundup.WO_VALUE,fundup.WORKPRO_ACTUAL,fundup.WORKPRO_SCHEDUE FROM FUNDAGAINST_WORKORDER_UPDATE fund LEFT JOIN "+
            "FUNDAGAINST_WORKORDER_UPDATE_CHILD fundup on fund.ID=fundup.FUNDWORK_UPDATE_ID WHERE fund.CORPORATE_ID =?1 order BY fund.CUSTOMER_NAME",nativeQuery = true)
    List<FundworkOrderProjection> getFundworkOrderList(int corporateId);

    /**
     * Returns term loan liabilities: one row per TERMLOANLIABILITY_UPDATE_CHILD joined through
     * TERMLOAN_UPDATE_ID. Limits (column LMITS), installment counts and overdue figures come back
     * exactly as stored, and nothing is summed. Rows are ordered by customer name only.
     */
    @Query(value = "SELECT term.CUSTOMER_NAME,termup.AC_NO,termup.DISBURSE_AMOUNT, " +
            "termup.EXPIRY,termup.FIRST_DISBURSE_DATE, termup.INSTALLMENT_SIZE,termup.LMITS,termup.NO_OF_INSTALLMENT_DUE, " +
            "termup.NO_OF_INSTALLMENT_PAID,termup.OUTSTANDING,termup.OVERDUE_INSTALLMENT_NO, " +
            "termup.OVERDUE_INSTALLMENT_AMOUNT,termup.PAYMENT_FREQUENCY FROM TERMLOANLIABILITY_UPDATE term LEFT JOIN " +
            "TERMLOANLIABILITY_UPDATE_CHILD termup on term.ID=termup.TERMLOAN_UPDATE_ID WHERE term.CORPORATE_ID =?1 order BY term.CUSTOMER_NAME"
            ,nativeQuery = true)
    List<TermloanProjection> getTermloanList(int corporateId);

    /**
     * Returns acceptance liabilities with one total, FSUM_ACLCOS. It is the sum of LC_OUTSTANDING
     * over every acceptance child of the corporate id, added to every row from a one-row subquery.
     * The GROUP BY over that total and all selected columns merges fully identical rows. The join
     * column is ACCPETLIABILITY_UPDATE_ID as named.
     */
    @Query(value = "SELECT acctp.CUSTOMER_NAME,acctpup.LC_NUMBER,acctpup.LC_OUTSTANDING, acctpup.OVERDUE_REASON," +
            "acctpup.DATE_OF_ACCEPTANCE,acctpup.DATE_OF_MATURITY,acctpup.ACCEPTING_BANK, " +
            "sum1 as FSUM_ACLCOS FROM ACCEPTLIABILITY_UPDATE acctp LEFT JOIN ACCEPTLIABILITY_UPDATE_CHILD acctpup on acctp.ID=acctpup.ACCPETLIABILITY_UPDATE_ID left join(  select (sum(acctpup.LC_OUTSTANDING)) " +
            "as sum1   FROM ACCEPTLIABILITY_UPDATE acctp  LEFT JOIN ACCEPTLIABILITY_UPDATE_CHILD acctpup on acctp.ID=acctpup.ACCPETLIABILITY_UPDATE_ID " +
            "WHERE acctp.CORPORATE_ID =?1 )sumA on 1=1 " +
            "WHERE acctp.CORPORATE_ID =?1 " +
            "group by sum1,acctp.CUSTOMER_NAME,acctpup.LC_NUMBER,acctpup.LC_OUTSTANDING,acctpup.OVERDUE_REASON, " +
            "acctpup.DATE_OF_ACCEPTANCE,acctpup.DATE_OF_MATURITY, acctpup.ACCEPTING_BANK order BY acctp.CUSTOMER_NAME"
            ,nativeQuery = true)
    List<AcceptanceProjection> getAcceptanceList(int corporateId);

    /**
     * Returns BG_OUTSTANDING_UPDATED rows with FSUM_BGAMO summing BG_AMT and FSUM_BGMARGIN summing
     * MARGIN across all children of the corporate id. Both totals repeat on every row and are null
     * when there are no children. Rows equal in all selected columns, beneficiary and remarks
     * included, merge into one.
     */
    @Query(value = "SELECT bg.CUSTOMER_NAME,bgup.BG_NAME,bgup.BG_AMT,bgup.ISSUE_DT,bgup.CNT_AMT," +
            " bgup.CNT_DT,bgup.PURPOSE,bgup.EXP_DT,bgup.MARGIN,bgup.BENEFICIARY," +
            " bgup.REMARKS, sum1 as FSUM_BGAMO,sum2 as FSUM_BGMARGIN FROM BG_OUTSTANDING_UPDATED bg LEFT JOIN " +
            "BG_OUTSTANDING_UPDATED_CHILD bgup on bg.ID=bgup.BG_OUTSTANDING_ID " +
            "left join(  select (sum(bgup.BG_AMT)) as sum1   FROM BG_OUTSTANDING_UPDATED bg " +
            "LEFT JOIN BG_OUTSTANDING_UPDATED_CHILD bgup on bg.ID=bgup.BG_OUTSTANDING_ID WHERE bg.CORPORATE_ID =?1 )sumA on 1=1 " +
            "left join( select (sum(bgup.MARGIN)) as sum2   FROM BG_OUTSTANDING_UPDATED bg " +
            "LEFT JOIN BG_OUTSTANDING_UPDATED_CHILD bgup on bg.ID=bgup.BG_OUTSTANDING_ID WHERE bg.CORPORATE_ID =?1 )sumB on 1=1 " +
            "WHERE bg.CORPORATE_ID =?1 " +
            "group by sum1,sum2,bg.CUSTOMER_NAME,bgup.BG_NAME,bgup.BG_AMT,bgup.ISSUE_DT, " +
            "bgup.CNT_AMT,bgup.CNT_DT,bgup.PURPOSE,bgup.EXP_DT,bgup.MARGIN,bgup.BENEFICIARY, " +
            "bgup.REMARKS order BY bg.CUSTOMER_NAME",nativeQuery = true)
    List<BgosProjection> getBgosList(int corporateId);

    /**
     * Returns FDBP rows, each with Fsum_fdbpamo (sum of CTN_AMT) and Fsum_fdbpos (sum of
     * OUTSTANDING) over all FDBP_UPDATED_CHILD rows of the corporate id. The totals are attached
     * through one-row subqueries on 1=1. The GROUP BY over both sums and every selected column
     * merges identical rows.
     */
    @Query(value = " SELECT fd.CUSTOMER_NAME,fdup.INT_RT,fdup.CTN_AMT,fdup.OVER_DUE_REASON,fdup.CREATION_DT,fdup.EXP_DT,fdup.OUTSTANDING, " +
            "      sum1 as Fsum_fdbpamo,sum2 as Fsum_fdbpos FROM FDBP_UPDATED fd " +
            "      LEFT JOIN FDBP_UPDATED_CHILD fdup on fd.ID=fdup.FDBP_UPDATED_ID " +
            "      left join( " +
            "               select (sum(fdup.CTN_AMT)) as sum1 " +
            "               FROM FDBP_UPDATED fd " +
            "                      LEFT JOIN FDBP_UPDATED_CHILD fdup on fd.ID=fdup.FDBP_UPDATED_ID " +
            "               WHERE fd.CORPORATE_ID =?1 " +
            "               )sumA on 1=1 " +
            "               left join( " +
            "               select (sum(fdup.OUTSTANDING)) as sum2 " +
            "               FROM FDBP_UPDATED fd " +
            "                      LEFT JOIN FDBP_UPDATED_CHILD fdup on fd.ID=fdup.FDBP_UPDATED_ID " +
            "               WHERE fd.CORPORATE_ID =?1 " +
            "               )sumB on 1=1 " +
            "                WHERE fd.CORPORATE_ID =?1 " +
            "                group by sum1,sum2,fd.CUSTOMER_NAME,fdup.INT_RT,fdup.CTN_AMT,fdup.OVER_DUE_REASON,fdup.CREATION_DT,fdup.EXP_DT,fdup.OUTSTANDING " +
            "                order BY fd.CUSTOMER_NAME",nativeQuery = true)
    List<FdbIdbpProjection> getFdbpIdbp(int corporateId);

    /**
     * Returns OD rows with Fsum_odos taken from sum1, the OUTSTANDING total, and Fsum_odlmt taken
     * from sum2, the LIMITS total, over all children of the corporate id. For example, outstanding
     * amounts of 70 and 30 give Fsum_odos 100 on both rows. Identical rows merge through the GROUP
     * BY.
     */
    @Query(value = " SELECT od.CUSTOMER_NAME,odup.OD_NO,odup.OUTSTANDING,odup.LIMITS,odup.REASON,odup.APPROVAL_REF,odup.EXPIRY,odup.REMARKS, " +
            "      sum1 as Fsum_odos,sum2 as Fsum_odlmt FROM OD_OUTSTANDING_UPDATED od " +
            "      LEFT JOIN OD_OUTSTANDING_UPDATED_CHILD odup on od.ID=odup.OD_OUTSTANDING_ID " +
            "left join( " +
            "   select (sum(odup.OUTSTANDING)) as sum1 " +
            "   FROM OD_OUTSTANDING_UPDATED od " +
            "   LEFT JOIN OD_OUTSTANDING_UPDATED_CHILD odup on od.ID=odup.OD_OUTSTANDING_ID " +
            "   WHERE od.CORPORATE_ID =?1 " +
            "   )sumA on 1=1 " +
            "left join( " +
            "   select (sum(odup.LIMITS)) as sum2 " +
            "   FROM OD_OUTSTANDING_UPDATED od " +
            "   LEFT JOIN OD_OUTSTANDING_UPDATED_CHILD odup on od.ID=odup.OD_OUTSTANDING_ID " +
            "   WHERE od.CORPORATE_ID =?1 " +
            "   )sumB on 1=1 " +
            "WHERE od.CORPORATE_ID =?1 " +
            "   group by sum1,sum2,od.CUSTOMER_NAME,odup.OD_NO,odup.OUTSTANDING,odup.LIMITS,odup.REASON,odup.APPROVAL_REF,odup.EXPIRY,odup.REMARKS " +
            "   order BY od.CUSTOMER_NAME",nativeQuery = true)
    List<OdOutstandingProjection> getOdOutstanding(int corporateId);

    /**
     * Returns time loan rows with the same columns as getOdOutstanding. Here, though, sum1 is the
     * LIMITS total (Fsum_timlmt) and sum2 the OUTSTANDING total (Fsum_timos), the reverse of that
     * method, so the aliases rather than the sum numbers tell the two apart. The child column is
     * REASONS, not REASON.
     */
    @Query(value = "SELECT tim.CUSTOMER_NAME,timup.OD_NO,timup.OUTSTANDING,timup.LIMITS,timup.REASONS,timup.APPROVAL_REF,timup.EXPIRY,timup.REMARKS, " +
            "     sum1 as Fsum_timlmt,sum2 as Fsum_timos FROM TIME_LOAN_UPDATED tim " +
            "     LEFT JOIN TIME_LOAN_UPDATED_CHILD timup on tim.ID=timup.TIME_LOAN_ID " +
            "left join( " +
                "    select (sum(timup.LIMITS)) as sum1 " +
                "    FROM TIME_LOAN_UPDATED tim " +
                "    LEFT JOIN TIME_LOAN_UPDATED_CHILD timup on tim.ID=timup.TIME_LOAN_ID " +
                "    WHERE tim.CORPORATE_ID =?1 " +
                "    )sumA on 1=1 " +
            "left join( " +
                "    select (sum(timup.OUTSTANDING)) as sum2 " +
                "    FROM TIME_LOAN_UPDATED tim " +
                "    LEFT JOIN TIME_LOAN_UPDATED_CHILD timup on tim.ID=timup.TIME_LOAN_ID " +
                "    WHERE tim.CORPORATE_ID =?1 " +
                "    )sumB on 1=1 " +
            "WHERE tim.CORPORATE_ID =?1 " +
                "    group by sum1,sum2,tim.CUSTOMER_NAME,timup.OD_NO,timup.OUTSTANDING,timup.LIMITS,timup.REASONS,timup.APPROVAL_REF,timup.EXPIRY,timup.REMARKS order BY tim.CUSTOMER_NAME",nativeQuery = true)
    List<TimeLoanProjection> getTimeLoan(int corporateId);

    /**
     * Returns account turnover by bank and year. ACCOUNT_TURN_OVER_UPDATED rows are matched on
     * GENERAL_INFO_CORPORATE_ID rather than CORPORATE_ID, and each child gives one row with its
     * debit and credit sums. Rows are ordered by account name only, so years within an account
     * come in database order.
     */
    @Query(value = " SELECT ACC.ACCOUNT_NAME, ACCUP.BANK, ACCUP.YEAR, ACCUP.DEBIT_SUM, ACCUP.CREDIT_SUM " +
            " FROM ACCOUNT_TURN_OVER_UPDATED ACC " +
            " LEFT JOIN ACCOUNT_TURN_OVER_UPDATED_CHILD ACCUP ON ACC.ID = ACCUP.ACC_TURN_OVER_UPDATED_ID " +
            " WHERE ACC.GENERAL_INFO_CORPORATE_ID = ?1 " +
            " ORDER BY ACC.ACCOUNT_NAME ",nativeQuery = true)
    List<AccountTurnOverProjection> getAccountTurnOver(int corporateId);

    /**
     * Returns import performance for trading, one row per IMPORT_PERORMANCE_FOR_TRADING row of the
     * corporate id. Each row carries REMARKS_IMPORT from REMARKS_TRADING, matched by corporate id.
     * With one remarks row the same remark repeats on every year; with two, every year appears
     * twice. There is no ORDER BY, so year order is not fixed by the query.
     */
    @Query(value = "SELECT imp.YEAR,imp.LCOPEN_NO,imp.LCOPOEN_AMOUNT,imp.DOCSRETIRED_NO,imp.DOCSRETIRED_AMOUNT,imp.AMOUNTOF_LC,imp.REMARKS,retra.REMARKS_IMPORT FROM IMPORT_PERORMANCE_FOR_TRADING imp LEFT JOIN REMARKS_TRADING retra on imp.GENERAL_INFO_CORPORATE_ID = retra.GENERAL_INFO_CORPORATE_ID WHERE imp.general_info_corporate_id=?1",nativeQuery = true)
    List<ImportPerformanceOfTradingProjection> getImportPerformanceOfTrading(int corporateId);

    /**
     * Returns guarantee performance per customer and year. BNK_GNT_PRMNCE parents are joined to
     * their children through BNK_GNT_PER_ID, and the issued, BG_NT_IN_FRC and outstanding counts
     * and amounts come back as stored. Rows are ordered by customer name.
     */
    @Query(value = "SELECT BNK.CUSTOMER_NAME,BNKUP.YEAR,BNKUP.BG_ISSUE_NO,BNKUP.BG_ISSUED_AMT,BNKUP.BG_NT_IN_FRC,BNKUP.BG_NT_IN_FRC_AMT,BNKUP.BG_OS_NO,BNKUP.BG_OS_AMT " +
            "            FROM BNK_GNT_PRMNCE BNK " +
            "            LEFT JOIN BNK_GNT_PRMNCE_CHILD BNKUP on BNK.ID = BNKUP.BNK_GNT_PER_ID " +
            "            WHERE BNK.CORPORATE_ID =?1 " +
            "            ORDER BY BNK.CUSTOMER_NAME",nativeQuery = true)
    List<BgPerformanceProjection> getBgperformance(int corporateId);

    /**
     * Reads capital machinery imports straight from IMPORT_OF_CAPITAL_MACHINERY for the corporate
     * id, one row per stored row with bank, year, LC and retired-document counts and amounts.
     * There is no join and no ORDER BY, so row order is left to the database.
     */
    @Query(value = " SELECT impca.BANK,impca.YEAR,impca.LC_OPENED_NO, " +
            "        impca.LC_OPENED_AMOUNT, " +
            "        impca.DOCS_RETIRED_NO, " +
            "        impca.DOCS_RETIRED_AMOUNT, " +
            "        impca.AMOUNT_OFLCOC,impca.REMARKS " +
            "        FROM IMPORT_OF_CAPITAL_MACHINERY impca " +
            "        WHERE impca.GENERAL_INFO_CORPORATE_ID=?1",nativeQuery = true)
    List<ImportOfCapitalMachinaryProjection> getImportOfCapitalMachinary(int corporateId);

    /**
     * Returns credit checking rows: each CREDIT_CHECKINGCIB parent of the corporate id with its
     * children, giving funded, non-funded and total outstanding and overdue figures plus
     * classification. OS_TOTAL and OVER_DUE_TOTAL are read as stored, not computed here. Rows are
     * ordered by customer name.
     */
    @Query(value = " SELECT cibn.CUSTOMER_NAME,cibup.ACCOUNT_TITLE,cibup.OS_FUNDED,cibup.OS_NON_FUNDED,cibup.OS_TOTAL,cibup.OVER_DUE_FUNDED,cibup.OVER_DUE_NON_FUNDED, " +
            " cibup.OVER_DUE_TOTAL,cibup.CLASSIFICATION,cibup.REMARKS " +
            " FROM CREDIT_CHECKINGCIB cibn " +
            " LEFT JOIN CREDIT_CHECKINGCIBCHILD cibup on cibn.ID=cibup.CREDIT_CHECKING_CIB_ID " +
            " WHERE cibn.CORPORATE_ID =?1 " +
            " order BY cibn.CUSTOMER_NAME ",nativeQuery = true)
    List<CibProjection> getCib(int corporateId);

    /**
     * Returns personal net worth lines by owner. The inner join to net_worth_particular follows a
     * left join, yet it drops any entity with no particular rows, because a null
     * net_worth_particular_id matches nothing. DISTINCT removes rows that agree on owner name,
     * item, amount and SUB_TOTAL_AMT, so two equal amounts under the same item for one owner show
     * once. The corporate id is compared with general_info_id.
     */
    @Query(value = "SELECT distinct neto.name As Pname, n.name As AssetsLiabilty, pa.amount As Amount, neto.SUB_TOTAL_AMT " +
            " FROM personal_networth_entity neto " +
            "       LEFT JOIN personal_networth_particular pa ON neto.personal_networth_entity_id = pa.personal_networth_entity_id " +
            "       JOIN net_worth_particular n ON pa.net_worth_particular_id = n.id " +
            "       left join (select sum(pa1.amount) as subto " +
            "                  FROM personal_networth_entity neto1 " +
            "                         JOIN personal_networth_particular pa1 " +
            "                           ON neto1.personal_networth_entity_id = pa1.personal_networth_entity_id " +
            "                         JOIN net_worth_particular n1 ON pa1.net_worth_particular_id = n1.id " +
            "                  WHERE neto1.general_info_id =?1 and n1.NAME = 'Creditors, if any') " +
            "sumA on 1 = 1 " +
            " WHERE neto.general_info_id =?1 " +
            "   order BY neto.name",nativeQuery = true)
    List<PersonalNetWortProjection> getPersonalNetWorthProjection(int corporateId);

    /**
     * FinalSum is sum1 minus sum2. sum1 adds every particular amount of the corporate id whose
     * item name is not 'Creditors, if any', and sum2 adds the creditors amounts; NVL turns either
     * into 0 when empty. For example, assets of 1000 and 500 with creditors of 300 give 1200.
     * Grouping by the two one-row sums folds the outer rows into one, so a single projection is
     * returned. With no non-creditor item the outer query has no rows and the method returns null.
     * A null item name fails both the != and = tests, so it is in neither sum.
     */
    @Query(value = "SELECT (sum1 - sum2) as FinalSum " +
            "      FROM personal_networth_entity neto " +
            "      LEFT JOIN personal_networth_particular pa ON neto.personal_networth_entity_id = pa.personal_networth_entity_id " +
            "      JOIN net_worth_particular n ON pa.net_worth_particular_id = n.id " +
            "      left join (select NVL(sum(pa1.amount), 0) as sum1 " +
            "                 FROM personal_networth_entity neto1 " +
            "                        JOIN personal_networth_particular pa1 " +
            "                          ON neto1.personal_networth_entity_id = pa1.personal_networth_entity_id " +
            "                        JOIN net_worth_particular n1 ON pa1.net_worth_particular_id = n1.id " +
            "                 WHERE neto1.general_info_id = ?1 " +
            "                   and n1.NAME != 'Creditors, if any')" +
            "sumA on 1 = 1 " +
            "      left join (select nvl(sum(pa1.amount), 0) as sum2 " +
            "                 FROM personal_networth_entity neto1 " +
            "                        JOIN personal_networth_particular pa1 " +
            "                          ON neto1.personal_networth_entity_id = pa1.personal_networth_entity_id " +
            "                        JOIN net_worth_particular n1 ON pa1.net_worth_particular_id = n1.id " +
            "                 WHERE neto1.general_info_id = ?1 " +
            "                   and n1.NAME = 'Creditors, if any')" +
            "sumB on 1 = 1 " +
            " WHERE neto.general_info_id = ?1 " +
            " and n.NAME != 'Creditors, if any' group by sum1, sum2",nativeQuery = true)
    PersonalNetWortTotalProjection getPersonalNetWorthProjectionTotal(int corporateId);

    /**
     * Returns financial statement lines per customer, ordered by customer name and then ROWSL.
     * Each statement's items therefore come in row serial order, with three yearly values side by
     * side. A parent with no lines yields one row whose ROWSL and values are null.
     */
    @Query(value = " SELECT FNI.ROWSL,FNI.ITEMS,FNI.FIRST_YEAR,FNI.SECOND_YEAR,FNI.THIRD_YEAR,FNIUP.CUSTOMER_NAME " +
            "      FROM FINANCE_STATEMENT_UPDATED FNIUP " +
            "      LEFT JOIN FINANCE_STATEMENT_UPDATED_CHILD FNI on FNIUP.ID = FNI.FINANCIAL_STATEMENT_ID " +
            "      WHERE FNIUP.CORPORATE_ID=?1 " +
            "      order by FNIUP.CUSTOMER_NAME, " +
            "      FNI.ROWSL",nativeQuery = true)
    List<FinancialStatementProjection> getFinancialStatementAnalysis(int corporateId);

    /**
     * Returns debt burden ratio per customer: each DEBT_BURDEN_RATIO_UPDATED parent of the
     * corporate id with its children. Each row gives INST_PROPOSED, CNT_PROPOSED, operating profit
     * and the DBR value as stored; the ratio is read, not calculated here.
     */
    @Query(value = "SELECT dbr.CUSTOMER_NAME,dbrup.INST_PROPOSED,dbrup.CNT_PROPOSED,dbrup.OPERATING_PROFIT,dbrup.DBR FROM DEBT_BURDEN_RATIO_UPDATED dbr LEFT JOIN DEBT_BURDEN_RATIO_UPDATED_CHILD dbrup on dbr.ID=dbrup.DEBT_BURDEN_RATIO_UPDATED_ID WHERE dbr.CORPORATE_ID =?1    order BY dbr.CUSTOMER_NAME",nativeQuery = true)
    List<DbrProjection> getDbr(int corporateId);

    /**
     * Returns earnings from the client per customer and year. Interest, commission, others and
     * TOTAL come as stored in EARNING_CLIENT_UPDATED_CHILD, joined through EARNING_CLIENT_ID.
     * TOTAL is read, not added up from the other three. Rows are ordered by customer name only.
     */
    @Query(value = "SELECT earn.CUSTOMER_NAME,earnup.YEAR,earnup.INTEREST,earnup.COMMISSION,earnup.OTHERS,earnup.TOTAL,earnup.REMARKS FROM EARNING_CLIENT_UPDATED " +
            "earn  LEFT JOIN " +
            "EARNING_CLIENT_UPDATED_CHILD earnup on earn.ID=earnup.EARNING_CLIENT_ID WHERE earn.CORPORATE_ID =?1 " +
            "order BY earn.CUSTOMER_NAME ", nativeQuery = true)
    List<EarningFromtheClientProjection> getEarningFromTheClient(int corporateId);

    /**
     * Reads documentation status items directly from documentation_status for the corporate id,
     * each with its complete, incomplete and branch comment columns. There is no ORDER BY, so item
     * order is up to the database.
     */
    @Query(value = "SELECT d.items,d.doc_complete,d.doc_incomplete,d.branch_comment FROM documentation_status d WHERE d.general_info_corporate_id=?1",nativeQuery = true)
    List<DocumentationStatusOfClientProjection> getDocumentationOfClient(int corporateId);

    /**
     * Reads work order performance rows directly from WORK_ORDER_PERFORMANCE for the corporate id:
     * description, status, awarding authority, financial year and value of work. There is no ORDER
     * BY, so row order is up to the database.
     */
    @Query(value = " SELECT worko.WORK_DESCRIPTION,worko.STATUS,worko.AWARDING_AUTHORITY,worko.FINANCIAL_YEAR,worko.VALUE_OF_WORK FROM WORK_ORDER_PERFORMANCE worko WHERE worko.GENERAL_INFO_CORPORATE_ID=?1",nativeQuery = true)
    List<WorkOrderPerformanceProjection> getWorkOrderPerformance(int corporateId);

    /**
     * Returns debt structure items for positions named like 'Line-1' or 'Line-2'. The WHERE on
     * DMAIN columns turns its left join into an inner match. Sorting uses to_number of the text
     * from character 6, after the five-character 'Line-' prefix, so Line-2 comes before Line-10
     * rather than after it as text order would give. A position whose suffix is not a number makes
     * to_number fail and the query errors. Ties sort by DEBT.ID and then DCHIND.ID.
     */
    @Query(value = "Select DMAIN.POSITION, DEBT.NAME AS ITEM, DCHIND.ACCOUNT_NO  from DEPT_STRUCTURE_CHILD DCHIND " +
            "       JOIN DEBT_STRUCTURE DEBT ON DCHIND.DEBT_STRUCTURE_ID = DEBT.ID" +
            "       left join DEBT_STRUCTURE_ENTITY DMAIN ON DMAIN.ID = DCHIND.DEPT_STRUCTURE_ID " +
            "       WHERE DMAIN.POSITION LIKE 'Line-%' " +
            "       and DMAIN.GENERAL_INFO_CORPORATE_ID = ?1 " +
            "      order by to_number(substr(DMAIN.POSITION, 6, length(DMAIN.POSITION))), DEBT.ID,DCHIND.ID asc ",nativeQuery = true)
    List<DebtStructureProjection> getDebtStructure(int corporateId);

    /**
     * Returns the names of documents linked to the corporate id. Each DOCUMENTS row is matched to
     * DOCUMENTATION through DOCUMENTATION_DOC_ID and DOC_ID and returned as DocName, which is null
     * when no match exists. There is no ORDER BY.
     */
    @Query(value = "SELECT docm.NAME as DocName FROM DOCUMENTS doc LEFT JOIN DOCUMENTATION docm on doc.DOCUMENTATION_DOC_ID=docm.DOC_ID WHERE doc.CORPORATE_ID=?1", nativeQuery = true)
    List<DocumentationProjection> getDocumentationList(int corporateId);
}
