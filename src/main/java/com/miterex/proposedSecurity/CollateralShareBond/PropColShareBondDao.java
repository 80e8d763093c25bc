/*
 * Hibernate-backed persistence for the share and bond rows, reaching the native Session through
 * the injected EntityManager. Every public method runs in a class-level transaction and catches
 * its own exceptions, printing them and reporting failure as false or null instead of throwing.
 * Listing skips rows whose isDeleted flag is true, so deleteById only hides rows, while
 * saveCSBList removes every row for the corporate id, hidden ones included.
 */
package com.miterex.proposedSecurity.CollateralShareBond;

import com.miterex.general.GeneralInfo;

import java.util.ArrayList;
import java.util.Date;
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
public class PropColShareBondDao {
	
	@Autowired
	private EntityManager entityManager;
	
	/**
	 * All elements are treated as belonging to the corporate id of the first one; an empty list
	 * fails at get(0), and false is returned.
	 */
	public boolean saveCSBList(List<PropColShareBond> csbList) {
		boolean save = false;
		Session session = entityManager.unwrap(Session.class);
		try {

			String sql = "delete from prop_col_share_bond where general_info_corporate_id=" + csbList.get(0).getGeneralInfo().getCorporateId();
			SQLQuery query = session.createSQLQuery(sql);
			query.executeUpdate();

			// Each save is flushed at once, so a failing row shows up at that element rather than
			// at commit.
			for (PropColShareBond propColShareBond : csbList) {
				session.save(propColShareBond);
				session.flush();
			}
		} catch (Exception e) {
			e.printStackTrace();
			save = false;
			return save;
		}
		save = true;
		return save;
	}
	
	/**
	 * Copies only type, beneficiary, unit count, face and market values and modifiedBy onto the
	 * stored row, and stamps modifiedDate with the current time. For an unknown id session.get
	 * returns null, and the resulting exception yields false.
	 */
	public boolean editById(PropColShareBond temp) {
		Session session = entityManager.unwrap(Session.class);
		boolean update = false;
		try {
			PropColShareBond obj = (PropColShareBond) session.get(PropColShareBond.class, temp.getId());
			
			obj.setBenifidaryName(temp.getBenifidaryName());
			obj.setFaceValue(temp.getFaceValue());
			obj.setMarketValue(temp.getMarketValue());
			obj.setNoOfUnit(temp.getNoOfUnit());
			obj.setType(temp.getType());
			obj.setModifiedBy(temp.getModifiedBy());
			obj.setModifiedDate(new Date());
			
			session.update(obj);
			session.flush();
			
			update = true;
			return update;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * For an unknown id session.get yields null, the setter then throws, and false is returned.
	 */
	public boolean deleteById(Long id) {
		Session session = entityManager.unwrap(Session.class);
		boolean delete = false;
		try {
		PropColShareBond obj =  (PropColShareBond) session.get(PropColShareBond.class, id);
			obj.setIsDeleted(true);
			session.update(obj);
			session.flush();
			delete = true;
			return delete;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public List<PropColShareBond> getListByGenInfo(Integer genInfoId) {
		Session session = entityManager.unwrap(Session.class);
		
		List<PropColShareBond> list = new ArrayList<PropColShareBond>();
		
		try {
			GeneralInfo generalInfo = new GeneralInfo();
			generalInfo.setCorporateId(genInfoId);
			
			Criteria crt = session.createCriteria(PropColShareBond.class);
			crt.add(Restrictions.eq("generalInfo", generalInfo));
			// Rows never flagged have a null isDeleted, so both null and false count as live.
			crt.add(Restrictions.or(Restrictions.isNull("isDeleted"), Restrictions.eq("isDeleted", false)));
			list = crt.list();
			
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

}
