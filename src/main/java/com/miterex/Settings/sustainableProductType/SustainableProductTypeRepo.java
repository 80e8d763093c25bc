/*
 * Reads and writes SustainableProductType rows through the JPA EntityManager inside class-level
 * transactions. Reads exclude rows whose isDeleted flag is set, and remove only sets that flag and
 * merges, so deleted rows stay in the table. Writes report failure as false instead of throwing.
 */
package com.miterex.Settings.sustainableProductType;

import com.miterex.util.MarkerUtil;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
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
public class SustainableProductTypeRepo {


    private static final Logger log = LoggerFactory.getLogger(SustainableProductTypeRepo.class);

    @Autowired
    private EntityManager entityManager;

    public SustainableProductType findById(int id) {

        CriteriaBuilder builder = entityManager.getCriteriaBuilder();
        CriteriaQuery<SustainableProductType> criteria = builder.createQuery(SustainableProductType.class);
        Root<SustainableProductType> root = criteria.from(SustainableProductType.class);
        criteria.select(root)
                .where(
                        builder.equal(root.get("id"), id),
                        builder.equal(root.get("isDeleted"), false)
                );
        // getSingleResult throws NoResultException when no non-deleted row has this id, so callers
        // get an exception rather than null.
        return entityManager.createQuery(criteria).getSingleResult();
    }

    public List<SustainableProductType> list() {

        List<SustainableProductType> sustainableProductTypes = new ArrayList<SustainableProductType>();

        try {
            // Unwraps the Hibernate Session to use the Criteria API; the result is the non-deleted
            // rows sorted by code ascending.
            Session session = entityManager.unwrap(Session.class);
            Criteria criteria = session.createCriteria(SustainableProductType.class);

            criteria.add(Restrictions.eq("isDeleted", false));
            criteria.addOrder(Order.asc("code"));

            sustainableProductTypes = criteria.list();
        } catch (Exception e) {
            // On failure the exception is printed and the empty list created above is returned.
            e.printStackTrace();
        }


        // Logs the whole list under the USL marker.
        log.info(MarkerUtil.USL_MARKER, "Sustainable_Product_Type_Setting : {}", sustainableProductTypes);


        return sustainableProductTypes;
    }

    public Boolean save(SustainableProductType sustainableProductType) {
        try {
            // persist is for new entities; the boolean result lets callers branch without
            // catching.
            entityManager.persist(sustainableProductType);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public Boolean update(SustainableProductType sustainableProductType) {
        try {
            // merge applies the state of the given object to the managed entity.
            entityManager.merge(sustainableProductType);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    public Boolean remove(SustainableProductType sustainableProductType) {
        try {

            // The flag is set on the caller's object before merge, so that object stays marked
            // even if merge fails and false is returned.
            sustainableProductType.setIsDeleted(true);
            entityManager.merge(sustainableProductType);

            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }


}
