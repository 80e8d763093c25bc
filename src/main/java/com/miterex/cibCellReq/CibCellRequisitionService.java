/*
 * Passes each call straight to CibCellRequisitionDao with no extra logic. Transactions and error
 * handling come entirely from the DAO.
 */
package com.miterex.cibCellReq;

import com.miterex.cibReq.CibRequisitionEntity;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CibCellRequisitionService {

    @Autowired
    private CibCellRequisitionDao cibCellRequisitionDao;

    /**
     * Returns true only when the DAO's update and flush both completed without an exception.
     */
    public boolean cibCellUpdateReq(CibRequisitionEntity cibRequisitionEntity) {


        return cibCellRequisitionDao.cibCellReqUpdate(cibRequisitionEntity);
    }

    public CibRequisitionEntity getById(Long id) {

        return cibCellRequisitionDao.getById(id);
    }

    public List<CibRequisitionEntity> getPendingListHOB(String branchCode)
    {
        return cibCellRequisitionDao.getPendingListHOB(branchCode);
    }


}
