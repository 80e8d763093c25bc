/*
 * Data access for general-information records through a Hibernate Session unwrapped from the
 * injected EntityManager in each method. Inserts get their id from giveMaxGeneralId, which reads
 * the highest id from both the retail and the corporate tables; the service calls it first, then
 * passes the result to save, which uses max plus one when the record has no corporate id. The
 * other methods read maxima, look up a record by corporate id, change single columns with native
 * SQL, list a branch's loans, or copy selected fields onto a stored record. Every method catches
 * any exception, prints the stack trace and returns a fallback (null, false, "0", "" or a partial
 * list) instead of throwing.
 */
package com.miterex.general;

import com.miterex.util.MarkerUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class GeneralInfoDao {
    private static final Logger log = LoggerFactory.getLogger(GeneralInfoDao.class);

    @Autowired
    private EntityManager entityManager;

    /**
     * maxId must be non-null when corporateId is null, because the unboxing happens before the try
     * and a null there throws to the caller; for example maxId 41 gives corporate id 42. A
     * corporate id already set is kept unchanged.
     */
    public GeneralInfo save(GeneralInfo generalInfo, final Long maxId){
        Session session = entityManager.unwrap(Session.class);
        if (generalInfo.getCorporateId() == null) {
            generalInfo.setCorporateId((int) (maxId + 1));
        }

        try {
            session.save(generalInfo);
            // Flushing forces the insert to run here, so constraint errors are raised inside this
            // try. The object is returned only when the row was stored, and null otherwise.
            session.flush();
            return generalInfo;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    // max id get from both database retail and corporate database

    public Long giveMaxGeneralId(){

        // The two table names carry explicit schemas, so one session reads both databases; the
        // result is the larger of the two maxima, floored at 1. Example: retail max 120 and
        // corporate max 95 give 120; two empty tables give 0, raised to 1.
        Session session = entityManager.unwrap(Session.class);
        Long maxId = null;

        try {
            String sqlCon = "SELECT MAX(LGI.id) FROM los_retail_api_uttara.loan_general_info LGI";
            SQLQuery queryCon = session.createSQLQuery(sqlCon);
            Object resultCon = queryCon.getSingleResult();

            String sqlCorp = "SELECT MAX(GI.corporate_id) FROM los_corporate_api_uttara.general_information GI";
            SQLQuery queryCorp = session.createSQLQuery(sqlCorp);
            Object resultCorp = queryCorp.getSingleResult();

            // MAX over an empty table yields a null value, counted here as 0.
            Long maxCon = (resultCon != null) ? ((Number)resultCon).longValue() : 0L;
            Long maxCorp = (resultCorp != null) ? ((Number)resultCorp).longValue() : 0L;

            maxId = Math.max(maxCon, maxCorp);

            if (maxId <= 0) {
                maxId = 1L;
            }
        }catch (Exception e){
            // If either query fails, maxId stays null and the caller receives null.
            e.printStackTrace();
        }

        return maxId;
    }

    /**
     * Reads the highest corporateId through the mapped entity and returns it as text. On an empty
     * table uniqueResult is null, Id.toString() throws, and the catch returns "0", so an empty
     * table and a failed query give the same answer.
     */
    public String maxId(){
        System.out.println("max : ");
        String corporateId= "0";

        Session session = entityManager.unwrap(Session.class);
        try {
            Criteria crt = session.createCriteria(GeneralInfo.class);
            crt.setProjection(Projections.max("corporateId"));
            Integer Id = (Integer)crt.uniqueResult();
            corporateId = Id.toString();
        }catch (Exception e){
            corporateId= "0";
        }
        return corporateId;
    }

    /**
     * Same projection approach as maxId, but the null result of an empty table is handled
     * explicitly; it also answers "0" on any failure.
     */
    public String maxSerialNo() {
        Session session = entityManager.unwrap(Session.class);
        String serialNo;

        try {
            Criteria criteria = session.createCriteria(GeneralInfo.class);
            criteria.setProjection(Projections.max("serialNo"));

            Long s = (Long) criteria.uniqueResult();
            log.info(MarkerUtil.USL_MARKER, "serial no : {}", s);
            if (s != null) {
                serialNo = String.valueOf(s);
            } else {
                serialNo = "0";
            }
        } catch (Exception e) {
            e.printStackTrace();
            serialNo = "0";
        }

        return serialNo;
    }


    /**
     * The id text is parsed to int, so non-numeric input fails with NumberFormatException and
     * returns null, the same answer as no match. More than one match also makes uniqueResult
     * throw, which likewise returns null.
     */
    public GeneralInfo findById(String id){
        Session session = entityManager.unwrap(Session.class);
        try{
            Criteria criteria = session.createCriteria(GeneralInfo.class);
            criteria.add(Restrictions.eq("corporateId", Integer.parseInt(id)));
            GeneralInfo generalInfo = (GeneralInfo) criteria.uniqueResult();
            return generalInfo;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The table name has no schema, so it resolves against the connection's default schema. The
     * affected row count is ignored: true means the statement ran, even if no row matched gid.
     */
    public boolean customerIDUpdate(String gid, String customerID){
        Session session = entityManager.unwrap(Session.class);
        try {
            String sql = "update general_information SET CUSTOMERID=:customerID where CORPORATE_ID=:gid";
            SQLQuery query = session.createSQLQuery(sql);
            query.setParameter("customerID", customerID);
            query.setParameter("gid", gid);
            query.executeUpdate();
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Today's date comes from the JVM clock and default time zone, formatted yyyy-MM-dd and placed
     * in a SQL DATE literal; only gid is bound. As in customerIDUpdate, the result is true even
     * when no row matched.
     */
    public boolean receiveDateUpdate(String gid){
        Session session = entityManager.unwrap(Session.class);
        Date date = new Date();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String receivedDate = dateFormat.format(date);
        try {
            String sql = "update general_information SET RECEIVED_DATE = DATE '"+receivedDate+"' where CORPORATE_ID=:gid";
            SQLQuery query = session.createSQLQuery(sql);
            query.setParameter("gid", gid);
            query.executeUpdate();
            return true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reads the CUSTOMERIDCBS column, which is a different column from the CUSTOMERID that
     * customerIDUpdate writes. A missing row, a null value and a failed query all return "".
     */
    public String getCustomreID(int gid){
        Session session = entityManager.unwrap(Session.class);
        String customerID;
        try{
            String sql = "select CUSTOMERIDCBS FROM general_information WHERE CORPORATE_ID="+gid;
            SQLQuery query = session.createSQLQuery(sql);
            customerID = (String) query.uniqueResult();
            log.info(MarkerUtil.USL_MARKER, "customer id : {}", customerID);
            if (customerID == null){
                return "";
            }
            else return customerID;
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Unlike getCustomreID, a missing row or null column is passed through as null; "" is returned
     * only when the query throws.
     */
    public String getCustomerName(String corpID){
        Session session = entityManager.unwrap(Session.class);
        String customerName;
        try {
            String sql = "select CUSTOMER_NAMECBS FROM general_information WHERE CORPORATE_ID=:corpID";
            SQLQuery query = session.createSQLQuery(sql);
            query.setParameter("corpID", corpID);
            customerName = (String) query.uniqueResult();
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
        return customerName;
    }
    /**
     * Left joins keep loans that lack business, tracker or proposal-type rows, leaving those
     * columns null, but a loan with several tracker rows appears once per row. Results are ordered
     * newest corporate id first.
     */
    public List<LoanInfo> branchWiseLoan(String branchId){
        List<LoanInfo> loanInfos = new ArrayList<>();
        Session session = entityManager.unwrap(Session.class);
        try{
            String sql = "select g.case_no,pb.company_size,trkr.proc_id,g.corporate_id,pt.name,g.proposal_date,g.main_account_name from general_information g left join particular_of_business pb on g.CORPORATE_ID=pb.general_info_corporate_id left join los_tb_m_tsk_trkr trkr on trkr.loan_corporate_id=g.CORPORATE_ID left join proposal_type pt on pt.PROPOSAL_TYPE_ID=g.PROPOSAL_TYPE_ID where branch_id=:branchId order by g.corporate_id desc ";
            SQLQuery query = session.createSQLQuery(sql);
            query.setParameter("branchId", branchId);
            List<Object[]> objects = query.list();

            // Indexes follow the select list: 0 case_no, 1 company_size, 2 proc_id, 3 corporate_id
            // as loanId, 4 proposal type name, 5 proposal_date, 6 main_account_name. A null column
            // leaves its field unset.
            for (final Object[] obj : objects) {
                LoanInfo loanInfo = new LoanInfo();
                if (obj[0] != null) {
                    loanInfo.setCaseNo(String.valueOf(obj[0]));
                }

                if (obj[1] != null) {
                    loanInfo.setCompanySize(String.valueOf(obj[1]));
                }

                if (obj[2] != null) {
                    loanInfo.setProcId(String.valueOf(obj[2]));
                }

                if (obj[3] != null) {
                    loanInfo.setLoanId(String.valueOf(obj[3]));
                }

                if (obj[4] != null) {
                    loanInfo.setProposalType(String.valueOf(obj[4]));
                }

                if (obj[5] != null) {
                    // The date goes through its string form and is parsed back;
                    // DateFormat.parse(String) stops once the pattern is matched, so any time part
                    // after the date is dropped.
                    loanInfo.setProposalDate(new SimpleDateFormat("yyyy-MM-dd").parse(String.valueOf(obj[5])));
                }
                if(obj[6]!=null) {
                    loanInfo.setAccountName(String.valueOf(obj[6]));
                }
                loanInfos.add(loanInfo);
            }

        }catch (Exception e){
            // A failure in one row, such as an unparseable date, ends the loop; the loans built so
            // far are returned and the caller sees no error.
            e.printStackTrace();
        }
        return loanInfos;
    }

    /**
     * Loads the stored row by corporateId and copies over only these eight fields, nulls included;
     * all other columns keep their stored values. If no row exists, get returns null, the first
     * setter throws, and the method returns false.
     */
    public boolean updatedGenInfo(GeneralInfo generalInfo){
        Session session = entityManager.unwrap(Session.class);

        try {
            GeneralInfo generalInfoFromDB = session.get(GeneralInfo.class, generalInfo.getCorporateId());
            generalInfoFromDB.setCompanyKeyPerson(generalInfo.getCompanyKeyPerson());
            generalInfoFromDB.setMainAccountName(generalInfo.getMainAccountName());
            generalInfoFromDB.setProposalDate(generalInfo.getProposalDate());
            generalInfoFromDB.setLegalStatus(generalInfo.getLegalStatus());
            generalInfoFromDB.setCustomerNameCBS(generalInfo.getCustomerNameCBS());
            generalInfoFromDB.setProposalTypeNew(generalInfo.getProposalTypeNew());
            generalInfoFromDB.setComKPDesig(generalInfo.getComKPDesig());
            generalInfoFromDB.setLoanStatus(generalInfo.getLoanStatus());
            System.out.println("gene : "+ generalInfoFromDB);
            session.saveOrUpdate(generalInfoFromDB);
            // Flushing runs the update here, so a database error lands in the catch and returns
            // false instead of surfacing at commit.
            session.flush();
            return true;
        }catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }
}
