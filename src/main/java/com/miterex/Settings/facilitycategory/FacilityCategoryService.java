/*
 * Passes every facility category call straight to FacilityCategoryDao with no logic of its own.
 * The DAO's null lists, null lookups and false results therefore reach the controllers unchanged.
 */
package com.miterex.Settings.facilitycategory;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FacilityCategoryService {
    @Autowired
    private FacilityCategoryDao facilityCategoryDao;

    public List<FacilityCategory> list(){
        return facilityCategoryDao.list();
    }

    public List<FacilityCategory> getActiveList(){
        return facilityCategoryDao.getActiveList();
    }

    public boolean save(FacilityCategory facilityCategory){
        return facilityCategoryDao.save(facilityCategory);
    }

    public boolean update(String id){
        return facilityCategoryDao.update(id);
    }

    public boolean delete(String id){
        return facilityCategoryDao.delete(id);
    }

    public FacilityCategory findById(String id){
        return facilityCategoryDao.findById(id);
    }
}
