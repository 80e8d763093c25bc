/*
 * Sits between the group controller and GroupOfFinancialRepository. It picks insert or update from
 * the id and checks that a row is live before soft or hard deletion. Lookups see only rows not
 * flagged deleted.
 */
package com.miterex.Settings.financialStatementSetting.groupOfFinancial;

import java.util.List;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GroupOfFinancialService {

    @Autowired
    GroupOfFinancialRepository repository;

    public List<GroupOfFinancial> list() {
        return repository.list();
    }

    public void saveOrUpdate(GroupOfFinancial obj) {
        try {
            // A null id means a new row to persist; any other id is merged onto the existing row.
            if (obj.getGroupOfFinancialId() == null) {
                repository.save(obj);
            }
            else {
                repository.update(obj);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Only exceptions that escape the repository land here. They are rethrown as
            // Hibernate's PersistentObjectException carrying the cause's text, and the
            // repository's Boolean result is not inspected.
            throw new PersistentObjectException(ex.getCause().toString());
        }
    }

    public GroupOfFinancial findById(int id) {
        return repository.findById(id);
    }

    public Boolean removeById(int id) {
        // Returns false without touching the store when the id is unknown or already soft-deleted.
        // Otherwise the row is looked up a second time and passed on.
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
}
