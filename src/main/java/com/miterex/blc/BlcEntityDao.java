/*
 * Hibernate-backed storage for BlcEntity rows, working through the Session unwrapped from the
 * injected EntityManager. save replaces every row of one corporate with the given list in one
 * transaction, then reads the rows back through list.
 */
package com.miterex.blc;

import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class BlcEntityDao {

  @Autowired
  private EntityManager entityManager;

  public List<BlcEntity> save(List<BlcEntity> blcEntities) {
    Session session = entityManager.unwrap(Session.class);
    try {
      // Native SQL keyed by the first entity's corporate id drops all of that corporate's rows,
      // including ones missing from the new list.
      SQLQuery query =
        session.createSQLQuery("delete from blc_entity where general_info_corporate_id=" + blcEntities.get(0).getGeneralInfo().getCorporateId());
      query.executeUpdate();
      for(int i=0;i<blcEntities.size();i++){
        // merge inserts entities without an id and updates those with one; flushing after each
        // writes that row immediately.
        session.merge(blcEntities.get(i));
        session.flush();
      }
      return list(blcEntities.get(0).getGeneralInfo().getCorporateId());
    }catch (Exception e){
      e.printStackTrace();
      // Rethrowing unchecked lets the transactional proxy roll back the delete.
      throw new RuntimeException(e);
    }
  }

  public List<BlcEntity> list(int cid) {
    Session session = entityManager.unwrap(Session.class);
    GeneralInfo generalInfo=new GeneralInfo();
    generalInfo.setCorporateId(cid);

    try {
        Criteria criteria=session.createCriteria(BlcEntity.class);
        // The GeneralInfo holds only the corporate id, so this compares the foreign key.
        criteria.add(Restrictions.eq("generalInfo",generalInfo));
      List<BlcEntity> blcEntities= criteria.list();
      return blcEntities;
    }catch (Exception e){

      e.printStackTrace();
      // Callers get null, not an empty list, when the query throws.
      return null;
    }
  }
}
