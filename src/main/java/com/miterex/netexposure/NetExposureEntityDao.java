/*
 * Keeps at most one net exposure row per corporate id by deleting before inserting, logs each save
 * to the audit trail, and reads the row back by corporate id.
 */
package com.miterex.netexposure;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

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
public class NetExposureEntityDao {
	
	@Autowired
	private EntityManager entityManager;
	
	@Autowired
	private AuditTrailLogService logService;
	
	public boolean save(NetExposureEntity netExposureEntity)
	{
		System.out.println("net ex : "+netExposureEntity);
		Session session=entityManager.unwrap(Session.class);
		try
		{
			// Removing every existing row for the corporate id first makes save a replace, so
			// repeated saves leave one row.
			SQLQuery query = session.createSQLQuery("delete from net_exposure_entity where general_info_corporate_id="+netExposureEntity.getGeneralInfo().getCorporateId());
			query.executeUpdate();
			
			session.save(netExposureEntity);
			// Flushing forces the insert now, so a failure reaches the catch before the audit
			// entry is written.
			session.flush();
			
			// The audit entry takes its date and user from the saved entity's BaseInfo fields.
			AuditTrailLog auditTrailLog = new AuditTrailLog();
			auditTrailLog.setCreatedDate(netExposureEntity.getCreatedDate());
			auditTrailLog.setUserId(netExposureEntity.getCreatedBy());
			auditTrailLog.setTapName("Net Exposure");
			auditTrailLog.setGeneralInfo(netExposureEntity.getGeneralInfo());
			auditTrailLog.setDetailDoc(netExposureEntity.toString());
			logService.save(auditTrailLog);
			return true;
		}
		catch(Exception e)
		{
			// Any failure in the delete, insert or audit step is reported only as false.
			e.printStackTrace();
			return false;
		}
	}
	
	public NetExposureEntity list(int cid)
	{
		Session session=entityManager.unwrap(Session.class);
		// A GeneralInfo holding only the id is enough for the criteria to match on the join
		// column.
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(cid);
		NetExposureEntity netExposureEntity=new NetExposureEntity();
		try
		{
			Criteria criteria=session.createCriteria(NetExposureEntity.class);
			criteria.add(Restrictions.eq("generalInfo", generalInfo));
			// uniqueResult gives null for no row; if more than one row matches it throws, which
			// the catch also turns into null.
			netExposureEntity =(NetExposureEntity)criteria.uniqueResult();
			return netExposureEntity;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

}
