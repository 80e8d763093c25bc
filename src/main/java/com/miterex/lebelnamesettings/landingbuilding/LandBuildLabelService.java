/*
 * Chooses persist or merge for a LandBuildLabel by whether its id is set, and returns the newest
 * stored row.
 */
package com.miterex.lebelnamesettings.landingbuilding;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LandBuildLabelService {
@Autowired private LandBuildLabelRepository repository;

    public void saveOrUpdate(LandBuildLabel obj) {
        try {
            // For example, a body without land_build_id becomes a new row, while one with
            // land_build_id 3 is merged onto id 3.
            if (obj.getLand_build_id() == null) {
                repository.save(obj);
            } else {
                repository.update(obj);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new PersistentObjectException(ex.getCause().toString());

        }
    }

    public LandBuildLabel list() {
        return repository.singlelist();

    }

}
