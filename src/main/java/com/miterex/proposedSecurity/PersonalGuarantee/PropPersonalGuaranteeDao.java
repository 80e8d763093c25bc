/*
 * Hibernate DAO for personal guarantees, working through the Session unwrapped from the injected
 * EntityManager. Every write is flushed at once. Every method catches any exception, prints it and
 * reports failure as false or null instead of throwing. Deletion only sets the isDeleted flag, and
 * the list query excludes flagged rows, so soft-deleted guarantees stay in the table.
 */
package com.miterex.proposedSecurity.PersonalGuarantee;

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
public class PropPersonalGuaranteeDao {
	
	@Autowired
	private EntityManager entityManager;
	
	 public boolean savePersonalGuarantee(List<PropPersonalGuarantee> pgList){
		 boolean save=false;
		 Session session = (Session) entityManager.unwrap(Session.class);
	        
	       try {
	            	for(PropPersonalGuarantee propPersonalGuarantee : pgList) {
	                	// Flushing after each save surfaces a bad entry at once; the loop ends
	                	// there and returns false, with the earlier entries already flushed.
	                	session.save(propPersonalGuarantee);
	                	session.flush();
	                }
	        	            	
	        } catch (Exception e) {
	            e.printStackTrace();
	            save= false;
	            return save;
	        }
	       
	       return save = true;
		
		
	}
	 
	 
	 public boolean editById(PropPersonalGuarantee temp) {
		 Session session = (Session) entityManager.unwrap(Session.class);
		
		 boolean update=false;
		try {

			// Loads the stored row and copies over only amount, detail, person name, relation and
			// modifier, then stamps the date, so other fields sent by the client are ignored. An
			// unknown id gives null here, and the setter's exception becomes false.
			PropPersonalGuarantee obj=(PropPersonalGuarantee) session.get(PropPersonalGuarantee.class, temp.getId());
			obj.setGuaranteeAmount(temp.getGuaranteeAmount());
			obj.setGuaranteeDetail(temp.getGuaranteeDetail());
			obj.setPersonName(temp.getPersonName());
			obj.setRelation(temp.getRelation());
			obj.setModifiedBy(temp.getModifiedBy());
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

			// An unknown id is handled as in editById: get returns null, the setter throws, and
			// the method returns false.
			PropPersonalGuarantee obj = (PropPersonalGuarantee) session.get(PropPersonalGuarantee.class, id);
	        
	        
	        obj.setIsDeleted(true);
	        
	        
	        session.update(obj);
	        
	        
	        session.flush();
	        
	        return delete=true;	        
		}catch(Exception e) {
			
			e.printStackTrace();
			return false;
		}
	        
	      
		
		
	}
	 
	 
	 public List<PropPersonalGuarantee> getListByGenInfo(Integer genInfoId){
		 Session session = (Session) entityManager.unwrap(Session.class);
			
		 List<PropPersonalGuarantee> list = new ArrayList<>();
		try {

			 GeneralInfo generalInfo=new GeneralInfo();
		        generalInfo.setCorporateId(genInfoId);
		        
		        Criteria crt=session.createCriteria(PropPersonalGuarantee.class);
		        
		        crt.add(Restrictions.eq("generalInfo", generalInfo));
		        // Rows that were never deleted may hold null in isDeleted, so both null and false
		        // count as live.
		        crt.add(Restrictions.or(Restrictions.eq("isDeleted", false), Restrictions.isNull("isDeleted")));
		        
		        list=crt.list();
				
			  return list;
		}catch(Exception e) {
			e.printStackTrace();
			return null;
		}
	       
	        
	       
		
		
	}

}
