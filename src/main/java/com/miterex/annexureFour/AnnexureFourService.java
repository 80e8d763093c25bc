/*
 * Saves a wrapper in one transaction: it first deletes the listed ids, then upserts the listed
 * rows. Because the failure is rethrown as an unchecked exception, a failed saveAll also rolls
 * back the deletes. The read path returns null both when no rows exist and when the query fails.
 */
package com.miterex.annexureFour;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AnnexureFourService {
	@Autowired
	private AnnexureFourRepo dao;
	
	@Transactional
	public AnnexureFourWrapper save(AnnexureFourWrapper reqEntity) 
	{
		try 
		{
			// Skipping a null or empty list means the IN clause is never run with no values.
			if(reqEntity.getToBeDeletedIds() != null && !reqEntity.getToBeDeletedIds().isEmpty()) {
				deleteData(reqEntity.getToBeDeletedIds());
			}
			
			// Rows with a null id are inserted and the others merged. A null row list fails here
			// and ends in the IllegalStateException below.
			List<AnnexureFour> savedEntities = dao.saveAll(reqEntity.getAnnexureFourList());
			return new AnnexureFourWrapper(savedEntities);
			
		} catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
			throw new IllegalStateException("Failed to save annexure four data", e);
		}
		
	}

	private void deleteData(List<Long> toBeDeletedIds) {
		dao.deleteById(toBeDeletedIds);
	}

	public AnnexureFourWrapper get(String cid) 
	{
        try 
        {
            List<AnnexureFour> entityList = dao.findAllByLoanId(cid);
            // An empty result becomes null, so callers cannot tell "no rows" apart from a failed
            // query.
            if(entityList.isEmpty()) {
            	return null;
            }
            
            return new AnnexureFourWrapper(entityList);
        } 
        catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            return null;
        }
	}	

}
