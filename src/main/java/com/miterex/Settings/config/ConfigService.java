/*
 * Chooses between insert and update for CorporateConfig and passes reads straight to
 * ConfigRepository.
 */
package com.miterex.Settings.config;

import org.hibernate.PersistentObjectException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ConfigService {

	@Autowired
	ConfigRepository repository;


	public CorporateConfig list() {
		return (CorporateConfig) repository.list();
	}

	public void saveOrUpdate(CorporateConfig obj) {
		try {

			// A null configId marks a new config to persist; any other id is merged onto the
			// stored row.
			if (obj.getConfigId() == null) {
				repository.save(obj);
			} else {
				repository.update(obj);
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			// Any exception escaping the repository is rethrown as Hibernate's
			// PersistentObjectException carrying the cause's text, so the controller sees the
			// failure.
			throw new PersistentObjectException(ex.getCause().toString());
		}
	}

	

}
