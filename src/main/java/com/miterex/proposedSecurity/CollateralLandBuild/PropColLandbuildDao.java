/*
 * Works through the Hibernate session behind the JPA EntityManager, with every public method
 * running in a transaction. Saving replaces all rows for one corporate id, and delete only sets
 * isDeleted. The list query skips flagged rows, so deleted rows stay in the table until the next
 * save for that id.
 */
package com.miterex.proposedSecurity.CollateralLandBuild;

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
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Repository
@Transactional
public class PropColLandbuildDao {

	@Autowired
	private EntityManager entityManager;

	public boolean saveCLBList(List<PropColLandBuilding> clbList) {
		boolean save = false;
		Session session = entityManager.unwrap(Session.class);

		try {

			// clearing record from database
			String sql = "delete from prop_col_land_building where GENERAL_INFO_CORPORATE_ID="
					+ clbList.get(0).getGeneralInfo().getCorporateId();
			SQLQuery query = session.createSQLQuery(sql);
			query.executeUpdate();

			for (PropColLandBuilding clb : clbList) {
				session.save(clb);
				session.flush();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Rollback-only also undoes the delete above, so a failed insert leaves the earlier
			// rows in place.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return save = false;
		}
		return save = true;
	}

	public boolean editById(PropColLandBuilding updatedVal) {
		Session session = entityManager.unwrap(Session.class);
		boolean update = false;

		try {
			// session.get returns null for an unknown id; the NullPointerException that follows is
			// caught and gives false.
			PropColLandBuilding obj = (PropColLandBuilding) session.get(PropColLandBuilding.class, updatedVal.getId());

			// Only these fields are copied; generalInfo, fetch_type and other inherited fields
			// keep their stored values.
			obj.setBranchVerDt(updatedVal.getBranchVerDt());
			obj.setDeclValByServeyor(updatedVal.getDeclValByServeyor());
			obj.setDVBranch(updatedVal.getDVBranch());
			obj.setLocation(updatedVal.getLocation());
			obj.setMarkByServeyor(updatedVal.getMarkByServeyor());
			obj.setMVBranch(updatedVal.getMVBranch());
			obj.setOwner(updatedVal.getOwner());
			obj.setPropertyDetail(updatedVal.getPropertyDetail());
			obj.setRemarks(updatedVal.getRemarks());
			obj.setServeyDate(updatedVal.getServeyDate());
			obj.setServeyor(updatedVal.getServeyor());

			obj.setModifiedBy(updatedVal.getModifiedBy());
			obj.setModifiedDate(new Date());

			session.update(obj);
			session.flush();

			return update = true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public boolean deleteById(Long id) {
		Session session = entityManager.unwrap(Session.class);
		boolean delete = false;
		try {
			PropColLandBuilding obj = (PropColLandBuilding) session.get(PropColLandBuilding.class, id);
			obj.setIsDeleted(true);

			session.update(obj);
			session.flush();
			return delete = true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@SuppressWarnings("unchecked")
	public List<PropColLandBuilding> getListByGenInfo(Integer genInfoId) {
		Session session = entityManager.unwrap(Session.class);
		List<PropColLandBuilding> list = new ArrayList<PropColLandBuilding>();
		try {
			GeneralInfo generalInfo = new GeneralInfo();
			generalInfo.setCorporateId(genInfoId);

			Criteria crt = session.createCriteria(PropColLandBuilding.class);
			// A GeneralInfo holding only the corporate id is enough, since the match is on the
			// association's identifier.
			crt.add(Restrictions.eq("generalInfo", generalInfo));
			// Rows whose isDeleted was never set count as live.
			crt.add(Restrictions.or(Restrictions.isNull("isDeleted"), Restrictions.eq("isDeleted", false)));
			list = crt.list();

			return list;
		} catch (Exception e) {
			e.printStackTrace();
			// A failed query gives null, while no matching rows gives an empty list.
			return null;
		}
	}
}
