/*
 * Looks up the users set to sign a report for one corporate record id and report category, in
 * ascending sequence order, joined to their stored signature file ids. Both methods run native SQL
 * through the Hibernate Session unwrapped from the injected EntityManager. The second method maps
 * each row into SignatureWithUserIdModel.
 */
package com.miterex.report.branchProposal;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class BranchProposalUsrSignDao {

	@Autowired
	private EntityManager entityManager;

	public List<String> usrDetails(int gid, String reportCategory) {
		List<String> list = new ArrayList<>();

		Session session = entityManager.unwrap(Session.class);

		try {

			// The LEFT JOIN keeps signers who have no USER_SIGNATURE_INFO row, so for them FILE_ID
			// and USI.USER_ID come back null.
			String sql = "SELECT USI.FILE_ID,USI.USER_ID "
					+ "FROM LMS_CORPORATE.REPORT_SIGNATURE_ENTITY_CHILD RSEC "
					+ "INNER JOIN LMS_CORPORATE.REPORT_SIGNATURE_ENTITY RES ON RES.ID = RSEC.REPORT_SIGNATURE_ENTITY_ID "
					+ "LEFT JOIN LMS_CORPORATE.USER_SIGNATURE_INFO USI ON RSEC.USER_ID=USI.USER_ID "
					+ "WHERE RES.GENERAL_INFO_CORPORATE_ID=" + gid + " AND RES.REPORT_CATEGORY=:reportCategory "
					+ "ORDER BY RSEC.USR_SEQUENCE ASC";

			SQLQuery sqlQuery = session.createSQLQuery(sql);
			sqlQuery.setParameter("reportCategory", reportCategory);
			// On any exception the stack trace is printed and the empty list created above is
			// returned.
			list = sqlQuery.list();
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("User sig details : " + list);
		return list;
	}

	public List<SignatureWithUserIdModel> usrDetailsWithSign(int gid, String reportCategory) {
		List<SignatureWithUserIdModel> list = new ArrayList<>();

		Session session = entityManager.unwrap(Session.class);

		try {

			// Unlike usrDetails, the user id is read from RSEC, so it is present even when the
			// signer has no signature file; the table names carry no schema prefix.
			String sql = "SELECT USI.FILE_ID, RSEC.USER_ID, RSEC.USR_SEQUENCE FROM REPORT_SIGNATURE_ENTITY_CHILD RSEC "
					+ "INNER JOIN REPORT_SIGNATURE_ENTITY RES "
					+ "ON RES.ID = RSEC.REPORT_SIGNATURE_ENTITY_ID "
					+ "LEFT JOIN USER_SIGNATURE_INFO USI ON RSEC.USER_ID = USI.USER_ID "
					+ "WHERE RES.GENERAL_INFO_CORPORATE_ID = " + gid + " AND RES.REPORT_CATEGORY = :reportCategory"
					+ " ORDER BY RSEC.USR_SEQUENCE ASC";
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			sqlQuery.setParameter("reportCategory", reportCategory);
			List<Object[]> objects = sqlQuery.getResultList();
			for (Object[] obj : objects) {
				SignatureWithUserIdModel idModel = new SignatureWithUserIdModel();
				// Columns are read by position in SELECT order: file id, user id, then sequence. A
				// null column leaves its field unset, but the row is still added.
				if (obj != null) {
					if (obj[0] != null) {
						idModel.setSignatureDoc(String.valueOf(obj[0]));
					}
					if (obj[1] != null) {
						idModel.setUserId(String.valueOf(obj[1]));
					}
					if (obj[2] != null) {
						idModel.setUserSequence(String.valueOf(obj[2]));
					}

				}
				list.add(idModel);

			}
		} catch (Exception e) {
			// A failure partway through the loop returns the models mapped so far.
			e.printStackTrace();
		}
		System.out.println("User sig details : " + list);
		return list;
	}

}
