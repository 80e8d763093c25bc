/*
 * Database access for the task inbox, with each call run in a transaction. getTaskList builds a
 * JPA criteria query over TaskTracker left-joined to its loan and projects each row into a
 * TaskDetails constructor. getCustomerDetails drops to a Hibernate session and runs native SQL
 * that joins the general information, task tracker and branch tables for one corporate id. It then
 * copies the columns into a LoanInfo by position.
 */
package com.miterex.workflow.task;

import com.miterex.general.GeneralInfo;
import com.miterex.general.LoanInfo;
import com.miterex.util.MarkerUtil;
import com.miterex.workflow.dtos.TaskDetails;
import com.miterex.workflow.tracker.TaskTracker;
import com.miterex.workflow.tracker.TaskTracker_;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Expression;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;
import javax.transaction.Transactional;

import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class TaskExecutionDao {

    private static final Logger log = LoggerFactory.getLogger(TaskExecutionDao.class);

    @Autowired
    private EntityManager entityManager;

    /**
     * An empty procIds list becomes a disjunction with no terms, which matches no rows. The result
     * is then an empty list rather than an IN clause with nothing in it.
     */
    public List<TaskDetails> getTaskList(List<String> procIds) {
        log.info(MarkerUtil.USL_MARKER, "proc ids: " + procIds.size());

        CriteriaBuilder builder = entityManager.getCriteriaBuilder();
        CriteriaQuery<TaskDetails> criteria = builder.createQuery(TaskDetails.class);
        Root<TaskTracker> root = criteria.from(TaskTracker.class);

        // The LEFT join keeps tasks that have no loan; for those rows, loanId and refNo come back
        // null.
        Join<TaskTracker, GeneralInfo> join = root.join(TaskTracker_.loan, JoinType.LEFT);

        Path<String> procId = root.get(TaskTracker_.procId);
        Path<Integer> loanId = join.get("corporateId");
        Path<String> refNo = join.get("caseNo");
        Predicate predicate;

        if (procIds.isEmpty()) {
            predicate = builder.disjunction();
        } else {
            Expression<String> expression = root.get(TaskTracker_.procId);
            predicate = expression.in(procIds);
        }

        // Values go to TaskDetails in the order procId, loanId, refNo, so TaskDetails needs a
        // constructor with matching parameters.
        criteria.select(builder.construct(TaskDetails.class, procId, loanId, refNo));
        criteria.where(predicate);
        criteria.orderBy(builder.desc(loanId));

        try {
            List<TaskDetails> tds = entityManager.createQuery(criteria).getResultList();
            log.info("Query executed successfully, retrieved " + tds.size() + " results.");
            return tds;
        } catch (Exception e) {
            log.error("Error executing query: ", e);
            throw e;
        }
    }


    /**
     * Expects one row. uniqueResult returns it as an Object[] in SELECT column order, from index 0
     * case_no to index 8 zone_id. Each column is copied only when it is non-null. proposal_date is
     * re-parsed from its string form as yyyy-MM-dd, so any time part after the date is ignored. If
     * there is no row, several rows or any other exception, the error is printed and the partly
     * filled LoanInfo is still returned, never null.
     */
    public LoanInfo getCustomerDetails(Integer card_id) {
        Session session = entityManager.unwrap(Session.class);

        LoanInfo loanInfo = new LoanInfo();
        String Sql = "  select g.case_no,        trkr.proc_id,        g.corporate_id,        g.proposal_date,        g.main_account_name,        g.loan_type_name,        br.branch_name AS branch_name,        br.bank_branch_code AS branch_code,        br.zone_id AS zone_id from los_corporate_api_uttara.general_information g          left join los_corporate_api_uttara.los_tb_m_tsk_trkr trkr on trkr.loan_corporate_id = g.CORPORATE_ID          left join los_gateway_uttara.los_tb_s_branch br on br.bank_branch_code = g.branch_id" + " where g.corporate_id =" + card_id;

        Map<String, LoanInfo> data = new HashMap<>();
        try {
            SQLQuery resultSet = session.createSQLQuery(Sql);
            Object[] obj = (Object[]) resultSet.uniqueResult();
            if (obj[0] != null)
                loanInfo.setCaseNo(String.valueOf(obj[0]));
            if (obj[1] != null)
                loanInfo.setProcId(String.valueOf(obj[1]));
            if (obj[2] != null)
                loanInfo.setLoanId(String.valueOf(obj[2]));
            if (obj[3] != null)
                loanInfo.setProposalDate(new SimpleDateFormat("yyyy-MM-dd").parse(String.valueOf(obj[3])));
            if (obj[4] != null)
                loanInfo.setAccountName(String.valueOf(obj[4]));
            if (obj[5] != null)
                loanInfo.setLoanTypeName(String.valueOf(obj[5]));
            if (obj[6] != null)
                loanInfo.setBranchName(String.valueOf(obj[6]));
            if (obj[7] != null)
                loanInfo.setBranchCode(String.valueOf(obj[7]));
            if (obj[8] != null)
                loanInfo.setZoneId(String.valueOf(obj[8]));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return loanInfo;
    }


    public List<TaskViewer> findAllTaskByCollectionOfProcId(List<String> procIds) {
        return null;
    }
}
