/*
 * Upserts one annexure record per corporate id. save fills a missing id from the row stored for
 * that corporate, then keeps that row's creator and creation date so repo.save overwrites only the
 * rest; get finds the record by the numeric id as text, returning null when absent or on error.
 */
package com.miterex.annexureFourV2;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AnnexureFourV2Service {
	
	@Autowired
	private AnnexureFourV2Repo repo;
	
	public AnnexureFourV2Entity save(AnnexureFourV2Entity reqEntity) 
	{
		try 
		{
			// A second save for the same corporate thus updates its row rather than adding one.
			if(reqEntity.getId() == null)
				repo.findByCorporateId(reqEntity.getCorporateId()).ifPresent(saved -> reqEntity.setId(saved.getId()));
			if(reqEntity.getId() == null) 
			{
				return repo.save(reqEntity);
			}
			
			else 
			{
				Optional<AnnexureFourV2Entity> existingEntityOpt = repo.findById(reqEntity.getId());
				
				if(existingEntityOpt.isPresent()) 
				{
					AnnexureFourV2Entity existingEntity = existingEntityOpt.get();
					//update requestsEntitys primary and audit fields
					reqEntity.setId(existingEntity.getId());
					// If no row has the given id, the request is saved unchanged.
					reqEntity.setCreatedBy(existingEntity.getCreatedBy());
					reqEntity.setCreatedDate(existingEntity.getCreatedDate());
				}
				
				return repo.save(reqEntity);
			}
			
			
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			throw e;
		}

	}

	public AnnexureFourV2Entity get(Long cid) 
	{
		try 
		{
			Optional<AnnexureFourV2Entity> existingEntityOpt = repo.findByCorporateId(String.valueOf(cid));
			return existingEntityOpt.orElse(null);

		}
		catch (Exception e) 
		{
			e.printStackTrace();
			return null;
		}
		
	}

	

}
