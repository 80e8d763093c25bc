/*
 * Writes and reads the purchased-item lines of one GeneralInfo through the Hibernate Session under
 * the JPA EntityManager. save first stores the GeneralInfo when it has no corporate id yet. It
 * then deletes every line under that id, inserts the sent lines, flushes and writes an audit
 * entry. list loads the lines by corporate id. Both methods report failure as false or null rather
 * than throwing.
 */
package com.miterex.descriptionItemPurc;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class DescriptionItemPurcDao {

	@Autowired
	private EntityManager entityManager;

	@Autowired
	private AuditTrailLogService logService;

	public boolean save(DescriptionItemPurcDto descriptionItemPurcDto) {
		Session session = entityManager.unwrap(Session.class);
		try {
			GeneralInfo generalInfo = descriptionItemPurcDto.getGeneralInfo();
			// Without a corporate id the GeneralInfo is new, and saving it first supplies the id
			// that the delete and the child foreign keys need.
			if (descriptionItemPurcDto.getGeneralInfo().getCorporateId() == null) {
				session.saveOrUpdate(generalInfo);
			}

			// Deleting everything first makes each save a full replacement: lines missing from
			// childList disappear.
			Query query = session
					.createNativeQuery("DELETE FROM description_item_purchased WHERE corporate_id = ?");
			query.setParameter(1, generalInfo.getCorporateId());
			query.executeUpdate();

			for (DescriptionItemPurcChildEntity child : descriptionItemPurcDto.getChildList()) {
				child.setGeneralInfo(generalInfo);
				// Lines sent with an id also get modified fields, but every line gets a fresh
				// created date.
				if (child.getId() != null) {
					child.setModifiedBy(descriptionItemPurcDto.getModifiedBy());
					child.setModifiedDate(new Date());
					child.setCreatedBy(descriptionItemPurcDto.getCreatedBy());
					child.setCreatedDate(new Date());
				} else {
					child.setCreatedBy(descriptionItemPurcDto.getCreatedBy());
					child.setCreatedDate(new Date());
				}
				session.save(child);
			}
			// Flushing sends the inserts now, so database errors are raised inside the try.
			session.flush();

			AuditTrailLog auditTrailLog = new AuditTrailLog();
			auditTrailLog.setCreatedDate(descriptionItemPurcDto.getCreatedDate());
			auditTrailLog.setUserId(descriptionItemPurcDto.getCreatedBy());
			auditTrailLog.setTapName("Description of items to be purchased");
			auditTrailLog.setGeneralInfo(generalInfo);
			auditTrailLog.setDetailDoc(descriptionItemPurcDto.toString());
			logService.save(auditTrailLog);

			return true;

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public DescriptionItemPurcDto list(int cid) {
		Session session = entityManager.unwrap(Session.class);
		DescriptionItemPurcDto dto = new DescriptionItemPurcDto();
		try {
			Criteria criteria = session.createCriteria(DescriptionItemPurcChildEntity.class);
			criteria.add(Restrictions.eq("generalInfo.corporateId", cid));

			List<DescriptionItemPurcChildEntity> childList = criteria.list();

			// The returned GeneralInfo is a new object holding only the id.
			dto.setGeneralInfo(new GeneralInfo());
			dto.getGeneralInfo().setCorporateId(cid);
			dto.setChildList(childList);

			return dto;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}

}
