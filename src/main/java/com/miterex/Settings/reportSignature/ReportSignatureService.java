/*
 * Sits between ReportSignatureController and ReportSignatureRepository. It picks insert or update
 * from resignID, and removal looks the entity up before soft-deleting it.
 */
package com.miterex.Settings.reportSignature;

import java.util.List;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ReportSignatureService {
	
	@Autowired private ReportSignatureRepository repository;
	
	public List<ReportSignature> list() {
		return repository.list();
	}
	
	public List<ReportSignature> getByBranch(String branchId) {
		return repository.getByBranch(branchId);
	}
	
	public void saveOrUpdate(final ReportSignature obj){
		try {
			
			// A null resignID marks a new entity, and any other value is treated as an existing
			// row to merge.
			if(obj.getResignID() == null){
				repository.save(obj);        	
			}else{
				repository.update(obj);
			}
			
		}catch(Exception ex){
			ex.printStackTrace();
			throw new PersistentObjectException(ex.getCause().toString());
		}
		
    }
	
	public ReportSignature findById(int id){      	
       return repository.findById(id);
    }
	
	public Boolean removeById(int id){
		
		// The entity is fetched twice, once for the check and again as the argument.
		if(findById(id)!=null) {
			return repository.remove(findById(id));
		}
		
		return false;
	}
	
	public Boolean deleteById(int id){
		
		if(findById(id)!=null) {
			return repository.delete(findById(id));
		}

		return false;
	}
}
