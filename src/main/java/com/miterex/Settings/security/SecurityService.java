/*
 * Thin service over SecurityRepository that hides deleted rows from listings and deletes softly,
 * by setting the deleted flag and saving the row again.
 */
package com.miterex.Settings.security;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SecurityService {

    @Autowired
    SecurityRepository repository;

public List<Security> listActive(){
        return repository.findAllByStatusIsAndIsDeleted(true,false);
    }

    public List<Security> list(){
        return repository.findAllByIsDeleted(false);
    }

    public void saveOrUpdate(Security obj){
        repository.save(obj);
    }

    /**
     * Unwraps the Optional with get, so an unknown id throws NoSuchElementException rather than
     * returning null.
     */
    public Security findById(Integer id){
        return  repository.findById(id).get();
    }

    public void delete(Integer id){
        Security security = findById(id);
        security.setIsDeleted(true);
        repository.save(security);
    }

}
