/*
 * Passes lookups straight to the repository. It turns a false save result, or any other exception,
 * into a PersistentObjectException, so callers learn of failure only by exception.
 */
package com.miterex.rePayment;

import javax.validation.Valid;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RepaymentService {

    @Autowired
    private RepaymentRepository repository;

    public RepayEn findById(String id) {
	return repository.findById(id);
    }

    public void saveOrUpdate(@Valid RepayEn obj) {
	try {
	    if (!repository.save(obj))
		throw new PersistentObjectException("Repayment could not be saved");
	} catch (PersistentObjectException ex) {
	    throw ex;
	} catch (Exception ex) {
	    ex.printStackTrace();
	    // The new exception carries the cause's text, not the original exception object.
	    throw new PersistentObjectException(ex.getCause().toString());
	}
    }

}
