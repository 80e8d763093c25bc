/*
 * A thin Spring service that passes branch lookups, saves and id lookups straight to
 * CibRequisitionDao, adding no checks of its own.
 */
package com.miterex.cibReq;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CibRequisitionService {

    @Autowired
    private CibRequisitionDao cibRequisitionDao;

    public List<CibRequisitionEntity> getListByBranch(final String branchCode) {
        return cibRequisitionDao.getByBranch(branchCode);
    }

    public boolean saveNew(final CibRequisitionEntity cibRequisitionEntity) {
        return cibRequisitionDao.saveNew(cibRequisitionEntity);
    }

    /**
     * The parameter is a primitive long, so callers cannot pass a null id.
     */
    public CibRequisitionEntity getById(final long id) {
        return cibRequisitionDao.getById(id);
    }

}
