/*
 * Forwards calls from BalanceLabelController to BalanceLabelRepository, choosing between insert
 * and update on save and checking that a row exists before removing it.
 */
package com.miterex.Settings.financialStatementSetting.balanceLabel;

import java.util.List;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BalanceLabelService {

    @Autowired
    BalanceLabelRepository repository;

    public List<BalanceLabel> list() {
        return repository.list();
    }
    
    public List<BalanceLabel> listById(int id) {
        return repository.listById(id);
    }

    public void saveOrUpdate(BalanceLabel obj) {
        try {
            // A null balanceLabelId means persist, and any other value means merge. The
            // repository's Boolean result is discarded.
            if (obj.getBalanceLabelId() == null) {
                repository.save(obj);
            } else {
                repository.update(obj);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            throw (new PersistentObjectException(ex.getCause().toString()));
        }
    }

    public BalanceLabel findById(int id) {
        return repository.findById(id);
    }

    public Boolean removeById(int id) {
        // The lookup runs twice, and the second query's result is the row that gets passed to
        // remove.
        if (findById(id) != null) {
            return repository.remove(findById(id));
        }
        return false;
    }

    public Boolean deleteById(int id) {
        if (findById(id) != null) {
            return repository.delete(findById(id));
        }
        return false;
    }

    public List<BalanceLabel> getByGroup(String group) {
        return repository.getByGroup(group);
    }
}
