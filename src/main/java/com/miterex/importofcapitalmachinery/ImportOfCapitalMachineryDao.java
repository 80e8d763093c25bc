/*
 * Stores and reads machinery-import rows through the Hibernate session behind the JPA
 * EntityManager. Saving is a replace: it removes every row of the corporate named by the first
 * submitted record, inserts the list, then writes one audit entry. The class-level annotation runs
 * each method in a transaction. Listing matches rows on their GeneralInfo link.
 */
package com.miterex.importofcapitalmachinery;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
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
public class ImportOfCapitalMachineryDao {

	@Autowired
	private EntityManager entityManager;
	@Autowired
	private AuditTrailLogService logService;

	public boolean save(List<ImportOfCapitalMachinery> importOfCapitalMachineries) {
		final Session session = (Session) this.entityManager.unwrap(Session.class);
		// The corporate id comes from the first element only, so the list is treated as belonging
		// to one corporate. An empty list makes get(0) throw, which the catch turns into false.
		try {
			// Existing rows of the corporate are replaced by the submitted list
			final SQLQuery query = session.createSQLQuery(
					"delete from import_of_capital_machinery where general_info_corporate_id=" + importOfCapitalMachineries.get(0).getGeneralInfo().getCorporateId());
			// Runs before the inserts so the resubmitted rows replace the old ones instead of
			// sitting beside them.
			query.executeUpdate();
			for (int i = 0; i < importOfCapitalMachineries.size(); ++i) {
				System.out.println("import cal : " + importOfCapitalMachineries.get(i));
				session.save(importOfCapitalMachineries.get(i));
				// Flushing after each save sends the insert at once, so a failing row surfaces
				// inside this loop.
				session.flush();
			}
			// Always true once get(0) above succeeded. The audit fields come from the first
			// record, with the whole list's toString as the detail text.
			if (importOfCapitalMachineries.size() > 0) {
				final AuditTrailLog auditTrailLog = new AuditTrailLog();
				auditTrailLog.setCreatedDate(importOfCapitalMachineries.get(0).getCreatedDate());
				auditTrailLog.setUserId(importOfCapitalMachineries.get(0).getCreatedBy());
				auditTrailLog.setTapName("Import capital Machinery");
				auditTrailLog.setGeneralInfo(importOfCapitalMachineries.get(0).getGeneralInfo());
				auditTrailLog.setDetailDoc(importOfCapitalMachineries.toString());
				this.logService.save(auditTrailLog);
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public List<ImportOfCapitalMachinery> list(final String cid) {
		final Session session = (Session) this.entityManager.unwrap(Session.class);
		// A new GeneralInfo carrying only the parsed id serves as the match value.
		// Integer.parseInt runs outside the try, so a bad cid throws NumberFormatException to the
		// caller.
		final GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(Integer.parseInt(cid));
		try {
			final Criteria criteria = session.createCriteria(ImportOfCapitalMachinery.class);
			// Hibernate compares the association by its identifier, which yields every row linked
			// to that corporate.
			criteria.add(Restrictions.eq("generalInfo", generalInfo));
			final List<ImportOfCapitalMachinery> importOfCapitalMachineries = criteria.list();
			return importOfCapitalMachineries;
		} catch (Exception e) {
			e.printStackTrace();
			// Returns null, not an empty list, when the query fails.
			return null;
		}
	}

}
