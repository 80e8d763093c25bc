/*
 * Hibernate DAO for stocks using the Session behind the injected EntityManager. Each method
 * flushes its writes immediately and turns any exception into a printed stack trace plus false or
 * null. Edits copy a fixed set of fields onto the loaded row and stamp the modified date. Deletes
 * only set isDeleted, and reads filter those rows out.
 */
package com.miterex.proposedSecurity.Stock;

import com.miterex.general.GeneralInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class PropStockDao {
	
	
	 @Autowired
	    private EntityManager entityManager;
	 
	 public boolean saveStock(List<PropStock> stkList) {
		 boolean save=false;
		 Session session = (Session) entityManager.unwrap(Session.class);
	        
	       try {
	            	for(PropStock stock : stkList) {
	                	// A failed save or flush ends the loop and returns false; the entries
	                	// before it have already been flushed.
	                	session.save(stock);
	                	session.flush();
	                }
	        	            	
	        } catch (Exception e) {
	            e.printStackTrace();
	            save= false;
	            return save;
	        }
	       
	       return save = true;
		
		
	}
	 
public boolean editById(PropStock temp) {
		 Session session = (Session) entityManager.unwrap(Session.class);
		
		 boolean update=false;
		try {

			// An unknown stockId makes get return null and the next line throw, which is reported
			// as false. Only remarks, type, value and modifier are taken from the request.
			PropStock obj=(PropStock) session.get(PropStock.class, temp.getStockId());
			obj.setRemarks(temp.getRemarks());
			obj.setStockType(temp.getStockType());
			obj.setStockValue(temp.getStockValue());
			obj.setModifiedBy(temp.getModifiedBy());
			// The modified date is set on the server, never taken from the request.
			obj.setModifiedDate(new Date());
			
			session.update(obj);
			session.flush();
		        
		       
		        	        
		        return update=true;
			
		}catch(Exception e) {
			
			e.printStackTrace();
			return false;
		}
		
				
	}

public boolean deleteById(Long id) {
	 Session session = (Session) entityManager.unwrap(Session.class);
        
	 boolean delete=false;
	try {

		PropStock obj = (PropStock) session.get(PropStock.class, id);
        
        
        obj.setIsDeleted(true);
        
        
        session.update(obj);
        
        
        session.flush();
        
        return delete=true;	        
	}catch(Exception e) {
		
		e.printStackTrace();
		return false;
	}
        
      
	
	
}

public List<PropStock> getListByGenInfo(Integer genInfoId){
	 Session session = (Session) entityManager.unwrap(Session.class);
		
	 List<PropStock> list = new ArrayList<>();
	try {

		 GeneralInfo generalInfo=new GeneralInfo();
	        generalInfo.setCorporateId(genInfoId);
	        
	        Criteria crt=session.createCriteria(PropStock.class);
	        
	        crt.add(Restrictions.eq("generalInfo", generalInfo));
	        // Rows that were never deleted may have isDeleted null, so null counts as live
	        // alongside false.
	        crt.add(Restrictions.or(Restrictions.eq("isDeleted", false), Restrictions.isNull("isDeleted")));
	        
	        list=crt.list();
			
		  return list;
	}catch(Exception e) {
		e.printStackTrace();
		return null;
	}
       
        
       
	
	
}

}
