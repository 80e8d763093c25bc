/*
 * Both lookups build a native SQL query with a named caseNo parameter and hand it to the shared
 * first helper, which binds the value and turns the first column of the first row into text.
 */
package com.miterex.report.corpCaseLifeCycle;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Finds the workflow process id of a case by its case number, in the corporate and in the retail
 * schema.
 */
@Repository
@Transactional
public class CorporateCaseLifeCycleDao {

    @Autowired
    private EntityManager entityManager;

    /**
     * Joins the task tracker to general information on the corporate id; when several tracker rows
     * match, there is no ORDER BY, so which one comes first is up to the database.
     */
    public String getProId(String caseNo) {
        return first(entityManager.createNativeQuery(
                "SELECT T.PROC_ID FROM los_corporate_api_uttara.los_tb_m_tsk_trkr T JOIN los_corporate_api_uttara.general_information GI"
                        + " ON GI.CORPORATE_ID = T.LOAN_CORPORATE_ID WHERE GI.CASE_NO = :caseNo"), caseNo);
    }

    public String getProIdForRetail(String caseNo) {
        return first(entityManager.createNativeQuery(
                "SELECT LGI.PROC_ID FROM los_retail_api_uttara.loan_general_info LGI WHERE LGI.CASE_NO = :caseNo"), caseNo);
    }

    /**
     * The query must declare a :caseNo parameter, or setParameter fails.
     */
    private String first(Query query, String caseNo) {
        query.setParameter("caseNo", caseNo);
        List<?> result = query.getResultList();
        // Returns null both when no row matches and when the first value is SQL NULL; otherwise
        // toString, so a numeric id comes back as text.
        return result.isEmpty() || result.get(0) == null ? null : result.get(0).toString();
    }
}
