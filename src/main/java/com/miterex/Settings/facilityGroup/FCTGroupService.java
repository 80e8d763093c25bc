/*
 * Passes each call straight to FCTGroupDao with no checks of its own, so the DAO's null results
 * and rethrown save errors reach FCTGroupController unchanged.
 */
package com.miterex.Settings.facilityGroup;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FCTGroupService {
	
	@Autowired
	private FCTGroupDao fctGroupDao;
	
	public FCTGroup save(FCTGroup fctGroup) {
		return fctGroupDao.save(fctGroup);
	}
	public List<FCTGroup> list() {
		return fctGroupDao.list();
	}
	public FCTGroup get(int id) {
		return fctGroupDao.get(id);
	}
	public FCTGroup delete( int id) {
		return fctGroupDao.delete(id);
	}
}
