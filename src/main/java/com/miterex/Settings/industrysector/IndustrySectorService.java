/*
 * Sends each industry sector save to an insert or an update depending on whether its id is set,
 * and looks a row up before removing or deleting it.
 */
package com.miterex.Settings.industrysector;

import java.util.List;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class IndustrySectorService {

	@Autowired
	IndustrySectorRepository repository;
	
	public List<IndustrySector> list()
	{
		return repository.list();
	}
	
	
	public void saveOrUpdate(IndustrySector obj)
	{
		try {
			
			// A null id selects persist; any other id selects merge, even when no row has that id.
			if(obj.getIndustrySectorId() == null)
			{
				repository.save(obj);
			}
			else
			{
				repository.update(obj);
			}
			
			
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new PersistentObjectException(ex.getCause().toString());
		}
	}
	
	
	public IndustrySector findById(int id)
	{
		return repository.findById(id);
	}
	
	public Boolean removeById(int id)
	{
		// The row is looked up twice; a missing or already deleted id makes the first lookup throw
		// to the caller.
		if(findById(id) !=null)
		{
			return repository.remove(findById(id));
		}
		else
		{
			return false;
		}
	}
	
	public Boolean deleteById(int id)
	{
		if(findById(id) !=null)
		{
			return repository.delete(findById(id));
		}
		else
		{
			return false;
		}
	}
}
