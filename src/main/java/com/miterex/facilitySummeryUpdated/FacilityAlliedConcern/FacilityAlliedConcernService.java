/*
 * Wraps the repository so that saves stamp the row's creation time and lookups by cid return
 * date-ordered rows. Save and delete turn any exception into a false result instead of propagating
 * it.
 */
package com.miterex.facilitySummeryUpdated.FacilityAlliedConcern;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FacilityAlliedConcernService {

    @Autowired
    private FacilityAlliedConRepository repository;

    public boolean save(FacilityAlliedConcernEntity row) {
        try {
            // The date is set on every save, so saving a row that already has an id also replaces
            // its original creation time.
            row.setCreatedDate(new Date());
            repository.save(row);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public List<FacilityAlliedConcernEntity> findByCid(String cid) {
        return repository.findByCidOrderByCreatedDate(cid);
    }

    public boolean removeById(Long id) {
        try {
            repository.deleteById(id);;
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
