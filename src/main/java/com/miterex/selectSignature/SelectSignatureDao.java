/*
 * Inserts a list of SelectSignature entities through the Hibernate session behind the JPA
 * EntityManager, within the class-level transaction.
 */
package com.miterex.selectSignature;

import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Repository
@Transactional
public class SelectSignatureDao {
	@Autowired
	private EntityManager entityManager;

	public boolean save(List<SelectSignature> selectSignature) {
		Session session = entityManager.unwrap(Session.class);
		try {
			for (SelectSignature signature : selectSignature) {
				session.save(signature);
				// Flushing after each save sends each insert right away. A bad row therefore fails
				// inside the try, not later at commit.
				session.flush();
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			// Marking the transaction rollback-only undoes the rows already flushed. Without it,
			// the caught exception would let the batch commit partly.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return false;
		}

	}

}
