/*
 * Sits between IncomeLabelController and IncomeLabelRepository. It chooses insert or update by id,
 * turns failed writes into exceptions, and checks that a label is live before removing it. Unlike
 * the repository, saveOrUpdate reports any failure by throwing PersistentObjectException, which
 * the controller's save answers with 500.
 */
package com.miterex.Settings.financialStatementSetting.incomeLabel;

import java.util.List;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class IncomeLabelService {

    @Autowired
    IncomeLabelRepository repository;

    public List<IncomeLabel> list() {
        return repository.list();
    }

    public List<IncomeLabel> listById(int id) {
        return repository.listById(id);
    }

    public void saveOrUpdate(IncomeLabel obj) {
        // Holds the repository's result. It is definitely assigned at the check below because the
        // catch block always throws.
        boolean persisted;
        try {
            if (obj.getIncomeLabelId() == null) {
                persisted = repository.save(obj);
            }
            else {
                persisted = repository.update(obj);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any exception that escapes the repository is rethrown with its cause's text as the
            // message.
            throw new PersistentObjectException(ex.getCause().toString());
        }
        // The repository catches its own exceptions and returns false. This check is what turns a
        // failed persist or merge into an exception, such as when merge throws inside update.
        if (!persisted) {
            throw new PersistentObjectException("Income label could not be saved");
        }
    }

    public IncomeLabel findById(int id) {
        return repository.findById(id);
    }

    public Boolean removeById(int id) {
        // Returns false for an unknown or already removed id. Otherwise the label is fetched again
        // and passed to the repository.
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
    /**
     * Passes the group name through unchanged. An empty list means either no match or a query
     * failure.
     */
    public List<IncomeLabel> getByGroup(String group) {
        return repository.getByGroup(group);
    }
}
