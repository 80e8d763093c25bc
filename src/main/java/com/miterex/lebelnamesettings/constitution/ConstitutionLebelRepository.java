/*
 * JPA operations for constitution labels, each inside a transaction opened by the class
 * annotation. Errors raised within a method are printed and reported as false or null instead of
 * propagating.
 */
package com.miterex.lebelnamesettings.constitution;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class ConstitutionLebelRepository {


		@Autowired
		private EntityManager entityManager;

		public Boolean save(ConstitutionLebel constitutionLabel) {
			try {
				this.entityManager.persist(constitutionLabel);
				return true;
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return false;
		}

		public Boolean update(ConstitutionLebel constitutionLabel) {
			try {
				this.entityManager.merge(constitutionLabel);
				return true;
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return false;
		}
		public ConstitutionLebel singlelist () {
			try {
				// Descending order by id with LIMIT 1 picks the row with the largest generated id.
				// With ids 2 and 5 present, row 5 is returned.
				String sql = " SELECT * FROM constitution_lebel ORDER BY constitution_id DESC LIMIT 1";
				
				Query query = this.entityManager.createNativeQuery(sql,ConstitutionLebel.class);
				// With no rows, getSingleResult throws, and the catch below converts that into a
				// null result.
				ConstitutionLebel constitutionLebel =  (ConstitutionLebel) query.getSingleResult();
				
				return constitutionLebel;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}
	}
