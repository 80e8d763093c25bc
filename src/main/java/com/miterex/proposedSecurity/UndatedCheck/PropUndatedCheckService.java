/*
 * Passes each controller call straight to PropUndatedCheckDao and returns its result unchanged.
 * The transaction boundary comes from the DAO's class-level @Transactional, not from this class.
 */
package com.miterex.proposedSecurity.UndatedCheck;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PropUndatedCheckService {
    @Autowired
    private PropUndatedCheckDao propUndatedCheckDao;

    public boolean saveList(List<PropUndatedCheck> propUndatedCheckList) {
        return propUndatedCheckDao.saveUdcList(propUndatedCheckList);
    }

    public boolean updateById(PropUndatedCheck obj) {
        return propUndatedCheckDao.updateById(obj);
    }

    public boolean deleteByid(Long id) {
        return propUndatedCheckDao.deleteById(id);
    }

    public List<PropUndatedCheck> getListByGenInfoId(Integer genInfoId) {
        return propUndatedCheckDao.getListByGenInfo(genInfoId);
    }
}
