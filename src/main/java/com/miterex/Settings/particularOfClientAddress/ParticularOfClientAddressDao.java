/*
 * Persists ParticularOfClientAddress entities through the Hibernate Session behind the injected
 * JPA EntityManager, and every public method runs in a transaction because of the class-level
 * @Transactional. Deletion is soft: delete loads the row via get, sets isDeleted and saves it
 * back. list returns only rows not flagged, while get ignores the flag. Exceptions are caught and
 * printed, and callers see false, an empty list or an empty entity instead.
 */
package com.miterex.Settings.particularOfClientAddress;

import java.util.ArrayList;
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
public class ParticularOfClientAddressDao {

    @Autowired
    private EntityManager entityManager;

    public boolean save(ParticularOfClientAddress particularOfClientAddress){
        // Criteria and saveOrUpdate are Hibernate Session APIs, so the JPA EntityManager is
        // unwrapped to its Session.
        Session session = entityManager.unwrap(Session.class);
        try{
            // saveOrUpdate inserts when the id is null and otherwise updates the row with that id.
            session.saveOrUpdate(particularOfClientAddress);
            // Flushing inside the try sends the SQL now, so database errors land in this catch and
            // yield false.
            session.flush();
            return true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    public List<ParticularOfClientAddress> list(){
        Session session = entityManager.unwrap(Session.class);
        List<ParticularOfClientAddress> particularOfClientAddresses = new ArrayList<ParticularOfClientAddress>();
        try{
            Criteria criteria = session.createCriteria(ParticularOfClientAddress.class);
            criteria.add(Restrictions.eq("isDeleted", false));
            particularOfClientAddresses = criteria.list();
        }catch (Exception e){
            e.printStackTrace();
        }
        return particularOfClientAddresses;
    }

    public ParticularOfClientAddress get(int id){
        Session session = entityManager.unwrap(Session.class);
        try{
            Criteria criteria = session.createCriteria(ParticularOfClientAddress.class);
            criteria.add(Restrictions.eq("id", id));
            // uniqueResult gives null when no row has this id, so callers can receive null rather
            // than the empty entity below.
            ParticularOfClientAddress particularOfClientAddress = (ParticularOfClientAddress) criteria.uniqueResult();
            return particularOfClientAddress;
        }catch (Exception e){
            e.printStackTrace();
        }
        // This is reached only after an exception and returns an entity whose fields are all
        // unset.
        return new ParticularOfClientAddress();
    }

    public boolean delete(int id){
        Session session = entityManager.unwrap(Session.class);
        try{
            // If no row matches, get returns null and the setter throws, which is caught below, so
            // delete returns false.
            ParticularOfClientAddress particularOfClientAddress = get(id);
            particularOfClientAddress.setIsDeleted(true);
            session.saveOrUpdate(particularOfClientAddress);
            session.flush();
            return true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
}
