/*
 * Fetches a loan's signers with one native SQL query and maps each row into a
 * UserInfoAndSignatureDto for the report controller.
 */
package com.miterex.report.userInfoAndSignature;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Service;

@Service
public class UserInfoAndSignatureDao {
    @PersistenceContext
    private EntityManager entityManager;

    public List<UserInfoAndSignatureDto> getUserInfoAndSignatures(String loanId) {

        // The LEFT JOIN keeps signers with no signature record, and those rows carry a null
        // file_id. Columns are selected in the DTO constructor's parameter order.
        String sql = "SELECT a.file_id, b.task_code, b.user_full_name, b.user_designation FROM los_gateway_uttara.signature_details_model b " +
                "LEFT JOIN los_corporate_api_uttara.user_signature_info a ON a.user_id = b.user_id " +
                "WHERE b.loan_id = :loanId " +
                "ORDER BY b.task_code";

        Query query = this.entityManager.createNativeQuery(sql);
        query.setParameter("loanId", loanId);

        List<Object[]> rows = query.getResultList();
        List<UserInfoAndSignatureDto> result = new ArrayList<>();
        for (Object[] row : rows) {
            // The casts require all four columns to come back as strings.
            result.add(new UserInfoAndSignatureDto((String) row[0], (String) row[1], (String) row[2], (String) row[3]));
        }


        return result;
    }
}
