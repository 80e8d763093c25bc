/*
 * Data access for sector records through the JPA EntityManager. It uses the JPA criteria API for
 * single lookups and Hibernate's Criteria API for the ordered list, and both reads exclude rows
 * whose deleted flag is set. The write methods report success as a Boolean and print any exception
 * instead of throwing, so callers must check the result. remove performs a soft delete by flagging
 * and merging, while delete removes the row outright.
 */
package com.miterex.Settings.sector;

import com.miterex.util.MarkerUtil;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class SectorRepo {
    private static final Logger log = LoggerFactory.getLogger(SectorRepo.class);

    @Autowired
    private EntityManager entityManager;

    public SectorEntity findById(int id) {


        CriteriaBuilder builder = entityManager.getCriteriaBuilder();
        CriteriaQuery<SectorEntity> criteria = builder.createQuery(SectorEntity.class);
        Root<SectorEntity> root = criteria.from(SectorEntity.class);
        // The two predicates are combined with AND, so a soft-deleted sector is not found by its
        // id.
        criteria.select(root).
                where(new Predicate[]{builder.equal(root.get("id"), id),builder.equal(root.get("isDeleted"), false)});
        // getSingleResult throws NoResultException when no row matches, including when the only
        // match is deleted, and NonUniqueResultException if more than one row matches.
        return entityManager.createQuery(criteria).getSingleResult();
    }

    public List<SectorEntity> list() {
        List<SectorEntity> sectorEntities = new ArrayList<>();
        try {

            Session session = entityManager.unwrap(Session.class);
            // Hibernate's Criteria API, reached by unwrapping the EntityManager into a Session.
            // Results are ordered by code in ascending order.
            Criteria criteria = session.createCriteria(SectorEntity.class);
            criteria.add(Restrictions.eq("isDeleted", false));
            criteria.addOrder(Order.asc("code"));
            sectorEntities = criteria.list();
        } catch (Exception e) {
            // On failure the empty list created above is returned, so an error looks the same as
            // having no sectors.
            e.printStackTrace();
        }

        log.info(MarkerUtil.USL_MARKER, "sector_Setting : {}", sectorEntities);

        return sectorEntities;
    }

    public Boolean save(SectorEntity sectorEntity) {
        try {
            // persist makes the passed instance managed and is meant for new rows, while update
            // uses merge for existing ones.
            entityManager.persist(sectorEntity);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public Boolean update(SectorEntity sectorEntity) {
        try {
            // merge copies the state onto a managed instance, and the argument itself stays
            // unmanaged.
            entityManager.merge(sectorEntity);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public Boolean remove(SectorEntity obj) {
        try {
            // The flag is set on the passed object before the merge, so the caller's instance
            // shows as deleted even if the merge fails.
            obj.setIsDeleted(true);
            entityManager.merge(obj);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public Boolean delete(SectorEntity sectorEntity) {
        try {
            // remove needs a managed instance. A detached one raises IllegalArgumentException,
            // which is caught and reported as false.
            entityManager.remove(sectorEntity);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }
}
