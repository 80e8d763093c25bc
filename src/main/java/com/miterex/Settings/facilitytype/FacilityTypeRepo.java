/*
 * Queries and writes FacilityType rows through the injected EntityManager, mixing JPA criteria,
 * legacy Hibernate Criteria on an unwrapped Session, and one native SQL query. Every read skips
 * soft-deleted rows, and remove only sets isDeleted, so removed rows stay in the table. List
 * methods fall back to an empty list when the query throws and writes return false, while findById
 * and the native query let exceptions reach the caller.
 */
package com.miterex.Settings.facilitytype;

import com.miterex.Settings.facilityGroup.FCTGroup;
import com.miterex.util.MarkerUtil;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;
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
public class FacilityTypeRepo {

	private static final Logger log = LoggerFactory.getLogger(FacilityTypeRepo.class);

	@Autowired
	private EntityManager entityManager;

	public FacilityType findById(int id){
		CriteriaBuilder builder = entityManager.getCriteriaBuilder();
		CriteriaQuery<FacilityType> criteria = builder.createQuery(FacilityType.class);
		Root<FacilityType> root = criteria.from(FacilityType.class);
		// Both conditions must hold, so a soft-deleted row is not found. getSingleResult throws
		// NoResultException when nothing matches, and this method does not catch it.
		criteria.select(root).where(new Predicate[]{builder.equal(root.get("id"), id),
				builder.equal(root.get("isDeleted"), false)});
		FacilityType facilityType = entityManager.createQuery(criteria).getSingleResult();
		return facilityType;
	}

	public List<FacilityType> list(){
		List<FacilityType> facilityTypes = new ArrayList<>();
		try {
			final Session session = entityManager.unwrap(Session.class);
			Criteria criteria = session.createCriteria(FacilityType.class);
			criteria.add(Restrictions.eq("isDeleted",false));
			// Results are ordered by description ascending. If the query throws, the empty list
			// created above is logged and returned instead of null.
			criteria.addOrder(Order.asc("description"));
			facilityTypes = criteria.list();
		} catch (Exception e) {
			e.printStackTrace();
		}
		log.info(MarkerUtil.USL_MARKER,"facility_type_Setting : {}",facilityTypes);
		return facilityTypes;
	}

	public List<FacilityType> fundedList(){
		List<FacilityType> facilityTypes = new ArrayList<>();
		try {
			Session session = entityManager.unwrap(Session.class);
			Criteria criteria = session.createCriteria(FacilityType.class,"ft");
			// The alias joins each type to its facilityCategory so the filter can test the
			// category name, which is compared with Funded by equality.
			criteria.createAlias("ft.facilityCategory","fc");
			criteria.add(Restrictions.eq("ft.isDeleted", false));
			criteria.add(Restrictions.eq("fc.name","Funded"));
			criteria.addOrder(Order.asc("ft.description"));
			facilityTypes = criteria.list();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return facilityTypes;
	}

	public Boolean save(FacilityType facilityType){
		try {
			// persist makes the entity managed. No flush is called, so the INSERT is sent at
			// commit or at a later flush.
			entityManager.persist(facilityType);
			return true;
		}catch (Exception ex){
			ex.printStackTrace();
			return false;
		}
	}

	public Boolean update(FacilityType facilityType){
		try {
			// merge copies the given entity's state onto a managed instance, so the argument
			// itself stays detached.
			entityManager.merge(facilityType);
			return true;
		}catch (Exception ex){
			ex.printStackTrace();
			return false;
		}
	}

	public Boolean remove(FacilityType obj){
		try{
			// Soft delete: the flag is set on the caller's object, which stays changed even if
			// merge then throws.
			obj.setIsDeleted(true);
			entityManager.merge(obj);
			return true;
		}catch (Exception ex){
			ex.printStackTrace();
			return false;
		}
	}

	public List<FacilityType> listByFCTGroup(int fctGroupID){
		Session session = entityManager.unwrap(Session.class);
		List<FacilityType> facilityTypes = new ArrayList<>();
		// A new FCTGroup holding only the id is enough here, because Hibernate compares an
		// association with an entity value by its identifier.
		FCTGroup fctGroup = new FCTGroup();
		fctGroup.setId(fctGroupID);
		try{

			Criteria criteria = session.createCriteria(FacilityType.class);
			criteria.add(Restrictions.eq("fctGroup",fctGroup));
			criteria.add(Restrictions.eq("isDeleted",false));
			facilityTypes = criteria.list();
		}catch (Exception e){
			e.printStackTrace();
		}

		return facilityTypes;
	}

	public List<FacilityType> getActiveFacilityTypeByCategoryName(String facilityTypeName) {
		// Both the category name and the argument are lowercased with hyphens and spaces removed
		// before comparison. For example, Non-Funded and non funded both become nonfunded and
		// match. Only types with status true that are not deleted are returned, ordered by name,
		// from tables named with an explicit schema.
		String sql = "SELECT ft.* FROM los_corporate_api_uttara.facility_type ft JOIN los_corporate_api_uttara.facility_category fc   ON fc.id = ft.facility_category_id WHERE LOWER(REPLACE(REPLACE(fc.name, '-', ''), ' ', '')) =       LOWER(REPLACE(REPLACE(:facility_type_name, '-', ''), ' ', ''))   AND ft.status = true   AND ft.is_deleted = false ORDER BY ft.name";

		Query query = entityManager.createNativeQuery(sql, FacilityType.class);
		query.setParameter("facility_type_name", facilityTypeName);
		List<FacilityType> resultList = query.getResultList();
		return resultList;
	}

}
