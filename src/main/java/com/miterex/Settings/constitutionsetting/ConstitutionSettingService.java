/*
 * Sits between the controller and the repository, turning listing into queries that exclude
 * deleted rows and turning delete into setting the deleted flag.
 */
package com.miterex.Settings.constitutionsetting;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ConstitutionSettingService {
    @Autowired
    ConstitutionSettingRepository repository;

    public List<ConstitutionSetting> listActive() {
        // The arguments select rows that are active (status true) and not deleted.
        return repository.findAllByStatusIsAndIsDeleted(true,false);
    }

    public List<ConstitutionSetting> list(){
        return repository.findAllByIsDeleted(false);
    }

    public void saveOrUpdate(ConstitutionSetting obj){
        repository.save(obj);
    }

    public ConstitutionSetting findById(Integer id){
        // get() on the Optional throws NoSuchElementException when no row has this id.
        return repository.findById(id).get();
    }

    public void delete(Integer id){
        // Loading first makes a missing id fail before any write; the flagged entity is then saved
        // back instead of being removed.
        ConstitutionSetting constitutionSetting = findById(id);
        constitutionSetting.setIsDeleted(true);
        repository.save(constitutionSetting);
    }
}
