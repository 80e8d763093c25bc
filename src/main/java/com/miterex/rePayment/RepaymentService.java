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
	    repository.save(obj);
	} catch (Exception ex) {
	    ex.printStackTrace();
	    throw new PersistentObjectException(ex.getCause().toString());
	}
    }

}
