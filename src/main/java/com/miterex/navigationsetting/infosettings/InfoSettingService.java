/*
 * Passes controller calls through to InfoSettingRepository with the list names swapped: list()
 * returns every row through allList, and activeList() returns active ones through the repository's
 * list(). saveOrUpdate chooses persist or merge by whether the id is null. The removal methods
 * look the row up before flagging or deleting it.
 */
package com.miterex.navigationsetting.infosettings;

import java.util.List;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InfoSettingService {
	@Autowired
	InfoSettingRepository repository;

	public List<InfoSetting> list() {
		return repository.allList();
	}

	public List<InfoSetting> activeList() {
		return repository.list();
	}

	public void saveOrUpdate(InfoSetting obj) {
		try {
			// A null infosetId marks a new row to persist; any set id is merged.
			if (obj.getInfosetId() == null)
				repository.save(obj);
			else
				repository.update(obj);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new PersistentObjectException(ex.getCause().toString());
		}
	}

	public InfoSetting findById(int id) {
		return repository.findById(id);
	}

	public Boolean removeById(int id) {
		// findById runs twice, and the second result is the instance that gets flagged.
		// Soft-deleted ids are already filtered out by that lookup.
		if (findById(id) != null)
			return repository.remove(findById(id));
		else
			return false;
	}

	public Boolean deleteById(int id) {
		// This is a hard delete of the freshly looked-up row.
		if (findById(id) != null)
			return repository.delete(findById(id));
		else
			return false;
	}

	public List<InfoSetting> infoByHeadSubHead(String head, String subhead) {
		return repository.infoByHeadSubHead(head, subhead);
	}

	public InfoSetting getByPage(String page, String gid) {
		// gid is passed along unchanged, but the repository filters on the page URL only.
		return repository.getByPage(page, gid);
	}
}
