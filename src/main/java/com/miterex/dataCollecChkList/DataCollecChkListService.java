/*
 * Saves and reads data-collection checklists one corporate at a time. save deletes all parents for
 * the first item's GeneralInfo, writes an audit entry, makes each child managed through the
 * EntityManager, then saves and flushes the parents. list builds one transient parent from the
 * child rows.
 */
package com.miterex.dataCollecChkList;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.general.GeneralInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DataCollecChkListService {

	@Autowired
	private DataCollecChkListRepo repo;

	@Autowired
	private AuditTrailLogService logService;

	@Autowired
	private EntityManager entityManager;

	@Transactional
	public List<DataCollecChkList> save(List<DataCollecChkList> list) {
		// An empty list skips the delete and the audit, so nothing is removed and an empty list is
		// returned.
		if (list.size() > 0) {
			repo.deleteByGeneralInfo(list.get(0).getGeneralInfo());

			// The flush sends the delete to the database before the new rows are written in the
			// same transaction.
			repo.flush();

			AuditTrailLog auditTrailLog = new AuditTrailLog();
			auditTrailLog.setCreatedDate(list.get(0).getCreatedDate());
			auditTrailLog.setUserId(list.get(0).getCreatedBy());
			auditTrailLog.setTapName("Data Collection Checklist");
			auditTrailLog.setGeneralInfo(list.get(0).getGeneralInfo());
			auditTrailLog.setDetailDoc(list.toString());
			logService.save(auditTrailLog);
		}
		for (DataCollecChkList item : list) {
			if (item.getChildList() != null) {
				List<DataCollecChkListChild> managedChildren = new ArrayList<>();
				// Audit users always come from the first list item, not from the parent that owns
				// this child.
				for (DataCollecChkListChild child : item.getChildList()) {

					if (child.getId() != null) {
						// This is an existing entity, so set audit fields and merge.
						child.setModifiedBy(list.get(0).getModifiedBy());
						child.setModifiedDate(new Date());
						child.setCreatedBy(list.get(0).getCreatedBy());
						child.setCreatedDate(new Date());
						managedChildren.add(entityManager.merge(child));
					} else {
						// This is a new entity, so set audit fields and persist.
						child.setCreatedBy(list.get(0).getCreatedBy());
						child.setCreatedDate(new Date());
						entityManager.persist(child);
						managedChildren.add(child);
					}
				}
				// merge returns a managed copy while the posted child stays detached, so the list
				// is rebuilt from the managed instances.
				item.setChildList(managedChildren);
			}
		}

		List<DataCollecChkList> savedList = repo.saveAll(list);
		repo.flush();
		return savedList;
	}

	public List<DataCollecChkList> list(int gid) {
		List<DataCollecChkListChild> childRecords = repo.findByCorporateId(gid);
		
		 // The wrapper and its GeneralInfo are never saved, and when no children are found the
		 // wrapper holds an empty list.
		 List<DataCollecChkList> parentRecords = new ArrayList<>();
		        // Wrap all children of the corporate in a single parent
		        DataCollecChkList parent = new DataCollecChkList();
				GeneralInfo generalInfo = new GeneralInfo();
				generalInfo.setCorporateId(gid);
				parent.setGeneralInfo(generalInfo);
		        parent.setChildList(childRecords);
		        parentRecords.add(parent);
		
		return parentRecords;
	}

}
