/*
 * Writes and reads stock entries through the Hibernate Session behind the EntityManager: saving
 * swaps all of a corporate's rows for the given list, and reading matches rows by corporate id.
 */
package com.miterex.existingsecurity.stock;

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
public class ExistingStockRepository {

	@Autowired
	private EntityManager entityManager;

	public Boolean save(List<ExistingStock> existingStock) {
		Session session = entityManager.unwrap(Session.class);
		// An empty list, or a first entry with no GeneralInfo, fails before the delete and lands
		// in the catch.
		try {
			// replaces all stock rows of the corporate taken from the first entry
			SQLQuery query = session.createSQLQuery("delete from existing_stock where general_info_corporate_id="
					+ existingStock.get(0).getGeneralInfo().getCorporateId());
			// The delete runs before the loop, so the rows saved next are kept.
			query.executeUpdate();
			for (ExistingStock existingStocks : existingStock) {
				session.save(existingStocks);
			}
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			// Rethrowing unchecked lets the class-level transaction roll back the delete.
			throw new RuntimeException(ex);
		}
	}

	public List<ExistingStock> findAllByLoanId(Integer id) {
		Session session = entityManager.unwrap(Session.class);
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(id);
		try {
			Criteria criteria = session.createCriteria(ExistingStock.class);
			criteria.add(Restrictions.eq("generalInfo", generalInfo));
			List<ExistingStock> existingStocks = criteria.list();
			return existingStocks;
		} catch (Exception e) {
			e.printStackTrace();
			// A failed query yields null rather than an empty list.
			return null;
		}
	}
}
