/*
 * Reads and writes the branch summary entities through the Hibernate Session unwrapped from the
 * JPA EntityManager, using the Criteria API. Every method runs inside the class-level transaction.
 * Query failures are printed and swallowed, so callers receive an empty list instead of an
 * exception. The update reports failure as a false return.
 */
package com.miterex.branchDetails;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class BranchSummeryDao {
	
	@Autowired
	private EntityManager entityManager;
	
public List<BranchSummeryDetails> list(){
		
		Session session=entityManager.unwrap(Session.class);
		
		List<BranchSummeryDetails> branchSummeryDetails=new ArrayList<BranchSummeryDetails>();
		
		try {
				
			Criteria criteria=session.createCriteria(BranchSummeryDetails.class);		
			
			branchSummeryDetails=criteria.list();
		
		}catch(Exception e) {
			
			// Falling through keeps the empty list created above, so a failed query looks the same
			// as a table with no rows.
			e.printStackTrace();
			
		}
		
		return branchSummeryDetails;
		
	}

public List<BranchSummeryDetailsInfo> infoList(){
	
	Session session=entityManager.unwrap(Session.class);
	
	List<BranchSummeryDetailsInfo> branchSummeryDetailsInfos=new ArrayList<BranchSummeryDetailsInfo>();
	
	try {
			
		Criteria criteria=session.createCriteria(BranchSummeryDetailsInfo.class);	
		
		// Only rows flagged enabled are returned here. infoListAll omits this filter and returns
		// every row, and both methods order the rows by id.
		criteria.add(Restrictions.eq("enable", true));
		
		criteria.addOrder(Order.asc("id"));
		
		branchSummeryDetailsInfos=criteria.list();
	
	}catch(Exception e) {
		
		e.printStackTrace();
		
	}
	
	return branchSummeryDetailsInfos;
	
}

public List<BranchSummeryDetailsInfo> infoListAll(){
	
	Session session=entityManager.unwrap(Session.class);
	
	List<BranchSummeryDetailsInfo> branchSummeryDetailsInfos=new ArrayList<BranchSummeryDetailsInfo>();
	
	try {
			
		Criteria criteria=session.createCriteria(BranchSummeryDetailsInfo.class);	
		
	
		criteria.addOrder(Order.asc("id"));
		
		branchSummeryDetailsInfos=criteria.list();
	
	}catch(Exception e) {
		
		e.printStackTrace();
		
	}
	
	return branchSummeryDetailsInfos;
	
}

public boolean branchDetailsInfoUpdate(List<BranchSummeryDetailsInfo> branchSummeryDetailsInfos) {
	
	Session session=entityManager.unwrap(Session.class);
	
	try {
		
		 for (BranchSummeryDetailsInfo branchSummeryDetailsInfo : branchSummeryDetailsInfos) {
			 
			 // saveOrUpdate inserts a row whose id is null and updates one whose id is set.
			 // Flushing after each row sends its statement at once, so a bad row raises its error
			 // inside the loop and the method returns false.
			 session.saveOrUpdate(branchSummeryDetailsInfo);		 
			 
			 session.flush();	 
			 
		 }
		
	} catch (Exception e) {
		
		e.printStackTrace();
		
		return false;
		
	}
	
	return true;	
	
}




}
