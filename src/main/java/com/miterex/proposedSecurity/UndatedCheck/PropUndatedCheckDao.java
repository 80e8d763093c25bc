/*
 * Persists undated-cheque rows through the Hibernate Session unwrapped from the JPA EntityManager.
 * Deletion is soft: deleteById sets isDeleted, and getListByGenInfo leaves flagged rows out while
 * keeping rows whose flag is null. Every method catches its own exceptions and prints them. It
 * reports failure through its return value, false or an empty list, instead of throwing.
 */
package com.miterex.proposedSecurity.UndatedCheck;

import com.miterex.general.GeneralInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class PropUndatedCheckDao {
    @Autowired
    private EntityManager entityManager;




    public boolean saveUdcList(List<PropUndatedCheck> propUndatedCheckList){
        Session session = entityManager.unwrap(Session.class);
        boolean save = false;
        try {
            // Each element is inserted and flushed at once, so a failing row raises its error
            // inside this loop and the method returns false.
            for (PropUndatedCheck udc: propUndatedCheckList){
               session.save(udc);
               session.flush();
            }
            save = true;
        }catch (Exception e){
            e.printStackTrace();
            save = false;
        }
        return save;
    }
    /**
     * Only amount, noOfleaf, purpose, remarks and modifiedBy are copied from the request onto the
     * loaded row. All other stored fields keep their values, and modifiedDate is set to the
     * server's current time. If no row has this id, get returns null, the first setter throws, and
     * the result is false.
     */
    public boolean updateById(PropUndatedCheck temp){
        Session session = entityManager.unwrap(Session.class);
        boolean update = false;
        try {
            PropUndatedCheck obj = session.get(PropUndatedCheck.class,temp.getId());
            obj.setAmount(temp.getAmount());
            obj.setNoOfleaf(temp.getNoOfleaf());
            obj.setPurpose(temp.getPurpose());
            obj.setRemarks(temp.getRemarks());
            obj.setModifiedBy(temp.getModifiedBy());
            obj.setModifiedDate(new Date());

            session.update(obj);
            session.flush();
            update = true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return update;
    }

    /**
     * A missing id ends in false the same way as in updateById.
     */
    public boolean deleteById(Long id){
        Session session = entityManager.unwrap(Session.class);
        boolean delete = false;
        try {
            PropUndatedCheck obj = session.get(PropUndatedCheck.class,id);
            obj.setIsDeleted(true);
            session.update(obj);
            session.flush();
            delete = true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return delete;
    }
    public List<PropUndatedCheck> getListByGenInfo(Integer genInfoId){
        Session session = entityManager.unwrap(Session.class);
        List<PropUndatedCheck> list = new ArrayList<>();
        try {
            // This GeneralInfo is built only to carry the corporate id that the criteria compares
            // against the generalInfo association.
            GeneralInfo generalInfo = new GeneralInfo();
            generalInfo.setCorporateId(genInfoId);
            Criteria crt = session.createCriteria(PropUndatedCheck.class);
            crt.add(Restrictions.eq("generalInfo",generalInfo));
            // Rows never flagged (null) count as well as rows set to false, so only rows passed
            // through deleteById drop out.
            crt.add(Restrictions.or(Restrictions.eq("isDeleted", false), Restrictions.isNull("isDeleted")));
            list =  crt.list();
        }catch (Exception e){
            e.printStackTrace();
        }
        return list;
    }
}
