/*
 * Thin pass-through from the loan controller to WomenEntrepreneurLoanRepository with no filtering,
 * so deleted rows come back like any other.
 */
package com.miterex.Settings.womenEntrepreneurLoan;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

@Service
public class WomenEntrepreneurLoanService {

    @Autowired
    private WomenEntrepreneurLoanRepository repository;

    /**
     * Saves and always returns null, so callers must not use the return value.
     */
    public ResponseEntity<WomenEntrepreneurLoanEntity> saveOrUpdate(@RequestBody WomenEntrepreneurLoanEntity womenEntrepreneurLoan)
    {
        repository.save(womenEntrepreneurLoan);
        return null;
    }

    public List<WomenEntrepreneurLoanEntity> findAll(){
        return repository.findAll();
    }

    /**
     * Returns null instead of throwing when no row has this id.
     */
    public WomenEntrepreneurLoanEntity findById(int id){
        return repository.findById(id).orElse(null);
    }

}
