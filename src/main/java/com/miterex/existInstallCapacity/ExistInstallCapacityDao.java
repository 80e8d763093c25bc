/*
 * Replaces all installed-capacity data for one corporate id and reads it back. save runs inside
 * the class-level transaction. It deletes the child rows and then the parent row by corporate id
 * with native SQL, writes a fresh parent and fresh children, and flushes so that database errors
 * are thrown inside its own try block. Any failure marks the transaction rollback-only and returns
 * false. list loads the one parent and all children for a corporate id into a single object, and
 * returns an empty object when anything throws.
 */
package com.miterex.existInstallCapacity;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.servlet.http.HttpServletRequest;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Repository

@Transactional
public class ExistInstallCapacityDao {
	@Autowired
	private EntityManager entityManager;

	public boolean save(ExistInstallCapacity dto) {

		Session session = entityManager.unwrap(Session.class);

		// Both deletes match on corporate_id only, so every existing row for that corporate id is
		// replaced by the incoming data rather than merged with it.
		String deleteSQLChild = "DELETE FROM existing_installed_capacity_child WHERE corporate_id = ?";
		String deleteSQL = "DELETE FROM existing_installed_capacity WHERE corporate_id = ?";
		try {

			Query queryChild = session.createNativeQuery(deleteSQLChild);
			queryChild.setParameter(1, dto.getCorporateId());

			queryChild.executeUpdate();

			Query query = session.createNativeQuery(deleteSQL);
			query.setParameter(1, dto.getCorporateId());

			query.executeUpdate();

			ExistInstallCapacity item = new ExistInstallCapacity();

			// childList is excluded so the incoming children are not attached to the parent copy;
			// they are written one by one in the loop below.
			BeanUtils.copyProperties(dto, item, "childList");
			item.setId(dto.getId());
			item.setHrs(dto.getHrs());
			item.setDays(dto.getDays());
			item.setShifts(dto.getShifts());
			item.setAttained(dto.getAttained());
			item.setCorporateId(dto.getCorporateId());
			item.setCreatedBy(dto.getCreatedBy());
			item.setCreatedDate(dto.getCreatedDate());

			// merge writes the copy using the id taken from the request, after the rows for this
			// corporate id were deleted above.
			session.merge(item);

			for (ExistInstallCapacityChildEntity obj : dto.getChildList()) {
				// Each child is a new object with no id set, so saveOrUpdate inserts it as a new
				// row. With the delete above, saving three children leaves exactly three child
				// rows for the corporate id. A null childList throws here, which leads to a
				// rollback and a false result.
				ExistInstallCapacityChildEntity subObj = new ExistInstallCapacityChildEntity();

				subObj.setProduct(obj.getProduct());
				subObj.setProductionQuantity(obj.getProductionQuantity());
				subObj.setProductionValue(obj.getProductionValue());
				subObj.setActualQuantity(obj.getActualQuantity());
				subObj.setActualValue(obj.getActualValue());
				subObj.setRemarks(obj.getRemarks());
				subObj.setCorporateId(dto.getCorporateId());
				subObj.setCreatedBy(dto.getCreatedBy());
				subObj.setCreatedDate(dto.getCreatedDate());

				session.saveOrUpdate(subObj);
			}

			// Flushing sends the pending SQL now, so constraint failures are thrown inside this
			// try and reach the rollback below instead of surfacing at commit.
			session.flush();

			// Get the request object from the RequestContextHolder
			HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes())
					.getRequest();

			String ipAddress = request.getRemoteAddr(); // Get IP address
			String url = request.getRequestURL().toString(); // Get request URL

			return true;
		} catch (Exception e) {
			e.printStackTrace();
			// Marking rollback-only also undoes the deletes, so a failed save leaves the previous
			// rows in place.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
		}
		return false;
	}

	public ExistInstallCapacity list(int cid) {

		Session session = entityManager.unwrap(Session.class);

		ExistInstallCapacity viewDto = new ExistInstallCapacity();

		try {
			Criteria cr = session.createCriteria(ExistInstallCapacity.class);
			// corporateId is compared as text; cid 42 matches the value "42".
			cr.add(Restrictions.eq("corporateId", String.valueOf(cid)));
			// With at most one result, uniqueResult returns the first match even when several
			// parent rows share the corporate id.
			cr.setMaxResults(1);
			ExistInstallCapacity entity = (ExistInstallCapacity) cr.uniqueResult();

			if (entity != null) {
				BeanUtils.copyProperties(entity, viewDto);
			}

			// Children are loaded even when no parent row exists, so the result can have default
			// parent fields and a non-empty child list.
			cr = session.createCriteria(ExistInstallCapacityChildEntity.class);
			cr.add(Restrictions.eq("corporateId", String.valueOf(cid)));
			List<ExistInstallCapacityChildEntity> list = cr.list();
			viewDto.setChildList(list != null ? list : new ArrayList<ExistInstallCapacityChildEntity>());

			return viewDto;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returned only after an exception; it carries default field values and a null child list.
		return new ExistInstallCapacity();
	}

}
