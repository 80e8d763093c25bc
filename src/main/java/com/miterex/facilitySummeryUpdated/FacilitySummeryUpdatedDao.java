/*
 * Stores and reads facility summary rows for one corporate record, in a legacy form and a V2 form
 * kept in separate tables. Each save first flags every stored row for the corporate id of the
 * first incoming row as deleted. It then drops funded entries whose facility type is missing,
 * merges the rows that keep at least one funded entry, and flushes. Errors mark the current
 * transaction rollback-only and return false.
 */
package com.miterex.facilitySummeryUpdated;

import com.miterex.facilitySummeryUpdated.v2.FacilitySummaryFundedV2;
import com.miterex.facilitySummeryUpdated.v2.FacilitySummaryV2;
import com.miterex.facilitySummeryUpdated.v2.FacilityWrapperV2;
import com.miterex.general.GeneralInfo;

import java.util.ArrayList;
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
public class FacilitySummeryUpdatedDao {
	
	@Autowired
	private EntityManager entityManager;

	@Transactional
	public boolean save(FacilityWrapper facilityWrapper) {
		Session session = entityManager.unwrap(Session.class);
		try {
			// Every earlier row for the corporate id is flagged deleted before the new rows are
			// written, so the incoming list replaces the stored set. The id comes from the first
			// row only, so all rows must share it. An empty or null list makes this throw, and the
			// catch returns false.
			String updateSql = "UPDATE facility SET IS_DELETED = 1 WHERE GENERAL_INFO_CORPORATE_ID = :corporateId";
			SQLQuery updateQuery = session.createSQLQuery(updateSql);
			updateQuery.setParameter("corporateId", facilityWrapper.getRows().get(0).getGeneralInfo().getCorporateId());
			updateQuery.executeUpdate();
			for (FacilitySummeryUpdated facilitySummeryUpdated : facilityWrapper.getRows()) {
				List<FacilitySummeryFunded> validFacilitySummeryFundedList = new ArrayList<>();
				boolean allFacilityTypesExist = true;
				// Example: funded entries with type ids 3 and 99, where only 3 exists in
				// FacilityType, leave a list holding just the entry for 3. Each check runs one
				// COUNT query.
				for (FacilitySummeryFunded type : facilitySummeryUpdated.facilitySummeryFunded) {
					if (type.facilityType != null && type.facilityType.id != null) {
						Integer facilityTypeId = type.facilityType.id;
						boolean isFacilityTypeExists = checkIfFacilityTypeExists(facilityTypeId);
						if (isFacilityTypeExists) {
							validFacilitySummeryFundedList.add(type);
						} else {
							System.out.println("Facility type does not exist: " + type);
							allFacilityTypesExist = false;
						}
					} else {
						System.out.println("Facility type or its ID is null: " + type);
					}
				}
				facilitySummeryUpdated.setFacilitySummeryFunded(validFacilitySummeryFundedList);
				// A row with no valid funded entry is not written, and its older rows were already
				// flagged deleted above.
				if (!validFacilitySummeryFundedList.isEmpty()) {
					// merge copies the detached row onto a managed instance, inserting it when it
					// is new, and saveOrUpdate receives that managed copy.
					FacilitySummeryUpdated facilitySummeryUpdatedManaged=(FacilitySummeryUpdated) session.merge(facilitySummeryUpdated);
					session.saveOrUpdate(facilitySummeryUpdatedManaged);
				} else {
					System.out.println("Skipping facilitySummeryUpdated due to all facility types being invalid.");
				}
			}
			// Flushing inside the try raises constraint errors here, where the catch can mark
			// rollback and return false instead of the failure coming at commit.
			session.flush();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return false;
		}
	}
	
	@Transactional
	public boolean saveV2(FacilityWrapperV2 facilityWrapper) {
		Session session = entityManager.unwrap(Session.class);
		try {
			String updateSql = "UPDATE facility_summary_v2 SET is_deleted = 1 WHERE general_info_corporate_id = :corporateId";
			SQLQuery updateQuery = session.createSQLQuery(updateSql);
			updateQuery.setParameter("corporateId", facilityWrapper.getRows().get(0).getGeneralInfo().getCorporateId());
			updateQuery.executeUpdate();
			for (FacilitySummaryV2 facilitySummary : facilityWrapper.getRows()) {
				List<FacilitySummaryFundedV2> validFacilitySummeryFundedList = new ArrayList<>();
				// Same filtering as save, applied to the V2 funded list only; non-funded entries
				// are not checked here.
				for (FacilitySummaryFundedV2 type : facilitySummary.facilitySummeryFunded) {
					if (type.facilityType != null && type.facilityType.id != null) {
						Integer facilityTypeId = type.facilityType.id;
						boolean isFacilityTypeExists = checkIfFacilityTypeExists(facilityTypeId);
						if (isFacilityTypeExists) {
							validFacilitySummeryFundedList.add(type);
						} else {
							System.out.println("Facility type does not exist: " + type);
						}
					} else {
						System.out.println("Facility type or its ID is null: " + type);
					}
				}
				facilitySummary.setFacilitySummeryFunded(validFacilitySummeryFundedList);
				if (!validFacilitySummeryFundedList.isEmpty()) {
					FacilitySummaryV2 facilitySummaryManaged=(FacilitySummaryV2) session.merge(facilitySummary);
					session.saveOrUpdate(facilitySummaryManaged);
				} else {
					System.out.println("Skipping facilitySummary due to all facility types being invalid.");
				}
			}
			session.flush();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return false;
		}
	}

	/**
	 * True when at least one FacilityType has the given id; the JPQL COUNT result is a Long.
	 */
	private boolean checkIfFacilityTypeExists(Integer facilityTypeId) {
		Long count = (Long) entityManager.createQuery("SELECT COUNT(ft) FROM FacilityType ft WHERE ft.id = :id")
				.setParameter("id", facilityTypeId).getSingleResult();
		return count > 0;
	}

	@Transactional
	public List<FacilitySummeryUpdated> listByGid(int gid) {
		Session session = entityManager.unwrap(Session.class);
		List<FacilitySummeryUpdated> facilitySummeryUpdateds = new ArrayList<FacilitySummeryUpdated>();
		// A new GeneralInfo carrying only the corporate id is the match value, since Criteria
		// compares the association by its identifier.
		GeneralInfo generalInfo=new GeneralInfo();
		generalInfo.setCorporateId(gid);
		try {
			Criteria criteria = session.createCriteria(FacilitySummeryUpdated.class);
			criteria.add(Restrictions.eq("isDeleted", false));
			criteria.add(Restrictions.eq("generalInfo", generalInfo));
			facilitySummeryUpdateds= criteria.list();
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("facilities : "+facilitySummeryUpdateds);
		return facilitySummeryUpdateds;
	}

	@Transactional
	public List<FacilitySummaryV2> listByGidV2(int gid) {
		Session session = entityManager.unwrap(Session.class);
		List<FacilitySummaryV2> facilitySummary = new ArrayList<>();
		GeneralInfo generalInfo=new GeneralInfo();
		generalInfo.setCorporateId(gid);
		try {
			Criteria criteria = session.createCriteria(FacilitySummaryV2.class);
			criteria.add(Restrictions.eq("isDeleted", false));
			criteria.add(Restrictions.eq("generalInfo", generalInfo));
			facilitySummary= criteria.list();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return facilitySummary;
	}
	
}
