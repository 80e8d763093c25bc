/*
 * Forwards the list to the repository and turns any failure into a Hibernate
 * PersistentObjectException.
 */
package com.miterex.existingsecurity.existingsharesandbonds;

import java.util.List;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExistingSharesAndBondsService {


    @Autowired
    private ExistingSharesAndBondsRepository repository;

    public void save(List<ExistingSharesAndBonds> obj)
    {
        try {
            repository.save(obj);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            // The message is the text of the cause, which is the exception the repository wrapped.
            throw new PersistentObjectException(ex.getCause().toString());
        }
    }

}
