/*
 * Data access for the label entity through an EntityManager. The class-level annotation runs each
 * public method in a transaction, and each method catches its own exceptions, prints them and
 * returns false or null instead of throwing.
 */
package com.miterex.lebelnamesettings.personalinfo;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class PersonalInformationLabelRepository {

	@Autowired
	private EntityManager entityManager;

	public Boolean save(PersonalInformationLabel personalInformationLabel) {
		try {
			entityManager.persist(personalInformationLabel);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	public Boolean update(PersonalInformationLabel personalInformationLabel) {
		try {
			entityManager.merge(personalInformationLabel);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	public PersonalInformationLabel singlelist() {
		try {
			// Sorting by id descending with LIMIT 1 picks the highest id, usually the latest
			// insert. The table name must match how the entity is mapped.
			String sql = " SELECT * FROM personal_information_label ORDER BY per_label_id DESC LIMIT 1";
			Query query = this.entityManager.createNativeQuery(sql, PersonalInformationLabel.class);
			PersonalInformationLabel personalInformationLabel = (PersonalInformationLabel) query.getSingleResult();
			return personalInformationLabel;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached when getSingleResult throws, for example NoResultException on an empty table.
		return null;
	}

}
