/*
 * Reads and writes product_wise_facility rows through the Hibernate Session unwrapped from the JPA
 * EntityManager, inside the class-level transaction. Besides a plain insert and an all-rows
 * Criteria list, it offers two native-SQL reports that turn each result row into a List<String>.
 * One counts facilities per company size and loan product pair and looks up names row by row, and
 * the other returns the eleven setting columns for one pair. Failures are caught and printed, so
 * callers get false, a partial or empty list, or null.
 */
package com.miterex.Settings.productwisefacility;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class ProductWiseFacilityDao {

    @Autowired
    private EntityManager entityManager;

    public boolean save(ProductWiseFacility productWiseFacility){
        Session session = entityManager.unwrap(Session.class);
        try{
            // save always schedules an insert. Unlike saveOrUpdate, it never updates an existing
            // row.
            session.save(productWiseFacility);
            // Flushing here makes insert errors surface in this catch, so they come back as false.
            session.flush();
            return true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Each row becomes [company size name, loan product name, count]. A null id contributes an
     * empty string, but a failed name lookup adds nothing, so that row gets shorter and later
     * values shift left.
     */
    public List<List<String>> productwisefacilityList(){
        Session session = entityManager.unwrap(Session.class);
        List<List<String>> finalList = new ArrayList<List<String>>();
        try{
          // Grouping by both ids gives one row per distinct pair. COUNT(loan_product_id) skips
          // nulls, so a group whose loan product is null counts 0.
          String sql = "SELECT company_size_id,loan_product_id,COUNT(loan_product_id) FROM " +
                       "product_wise_facility GROUP BY company_size_id,loan_product_id";
          SQLQuery query = session.createSQLQuery(sql);
          List<Object[]> list = query.list();
          for(Object[] obj : list){
           List<String> l = new ArrayList<String>();
           if(obj[0] != null){
           String csizeid = obj[0].toString();
              try{
                  // This runs one extra query per grouped row. If no company_size row matches,
                  // uniqueResult gives null and toString throws into the inner catch, so the name
                  // is skipped.
                  String csizesql = "select name from company_size where id="+csizeid+"";
                  SQLQuery csizequery = session.createSQLQuery(csizesql);
                  String csizename = csizequery.uniqueResult().toString();
                  l.add(csizename);
              }catch (Exception e){
                  e.printStackTrace();
              }
           }else{
           l.add("");
           }
           if(obj[1] != null){
           String loanid = obj[1].toString();
           try{
               // Same per-row lookup as above. A missing loan_product row skips the name.
               String loanProduct = "select name from loan_product where id="+loanid+"";
               SQLQuery loanQuery = session.createSQLQuery(loanProduct);
               String loanProductName = loanQuery.uniqueResult().toString();
               l.add(loanProductName);
           }catch (Exception e){
               e.printStackTrace();
           }
           }else{
           l.add("");
           }
           if(obj[2] != null){
             String facilitycount = obj[2].toString();
               l.add(facilitycount);
          }

                finalList.add(l);
            }
            System.out.println("list ; " + finalList);
            
        }catch (Exception e){
            e.printStackTrace();
        }
        return finalList;
    }
    
    
    
    /**
     * Every row has exactly eleven strings in SELECT order: facility type id, currency id, then
     * amount, interest and margin min/max/default. Each null column becomes an empty string, so
     * positions never shift.
     */
    public List<List<String>> cslpwisefacility(String csid,String lpid){
        Session session = entityManager.unwrap(Session.class);
        List<List<String>> finalList = new ArrayList<List<String>>();
        try{
          String sql = "SELECT facility_type_id,currency_currency_id,amount_min,amount_max," +
                       "amount_def,int_min,int_max,int_def,margin_min,margin_max,margin_def FROM " +
                       "product_wise_facility WHERE company_size_id=:csid AND loan_product_id=:lpid";
          SQLQuery query = session.createSQLQuery(sql);
          // ids arrive as request text; bound as numbers instead of spliced into the SQL
          query.setParameter("csid", Long.parseLong(csid.trim()));
          query.setParameter("lpid", Long.parseLong(lpid.trim()));
          // Each Object[] follows the SELECT order, and indexes 0 through 10 map one-to-one into
          // the string list.
          List<Object[]> list = query.list();
          for(Object[] obj : list){
           List<String> l = new ArrayList<String>();
           if(obj[0] != null){
           String ftypeid = obj[0].toString();
           l.add(ftypeid);   
           }else{
           l.add("");
           }
           if(obj[1] != null){
           String cuid = obj[1].toString();
           l.add(cuid);   
           }else{
           l.add("");
           }
           if(obj[2] != null){
           l.add(obj[2].toString());  
           }else{
           l.add("");
           }
           if(obj[3] != null){
           l.add(obj[3].toString());  
           }else{
           l.add("");
           }
           if(obj[4] != null){
           l.add(obj[4].toString());  
           }else{
           l.add("");
           }
           if(obj[5] != null){
           l.add(obj[5].toString());  
           }else{
           l.add("");
           }
           if(obj[6] != null){
           l.add(obj[6].toString());  
           }else{
           l.add("");
           }
           if(obj[7] != null){
           l.add(obj[7].toString());  
           }else{
           l.add("");
           }
           if(obj[8] != null){
           l.add(obj[8].toString());  
           }else{
           l.add("");
           }
           if(obj[9] != null){
           l.add(obj[9].toString());  
           }else{
           l.add("");
           }
           if(obj[10] != null){
           l.add(obj[10].toString());  
           }else{
           l.add("");
           }
           
           finalList.add(l);
          }
          
        }catch (Exception e){
            e.printStackTrace();
        }
        return finalList;
    }
    
    
    
    /**
     * No restriction is added, so every row in the table comes back.
     */
    public List<ProductWiseFacility> list() {
    	Session session = entityManager.unwrap(Session.class);
    	try {
    		Criteria criteria = session.createCriteria(ProductWiseFacility.class);
    		List<ProductWiseFacility> productWiseFacilities = criteria.list();
    		System.out.println("facilities : " + productWiseFacilities);
    		return productWiseFacilities;
    	}
    	catch(Exception e) {
    		e.printStackTrace();
    	}
    	// null rather than an empty list tells the controller the query failed.
    	return null;
    }
}
