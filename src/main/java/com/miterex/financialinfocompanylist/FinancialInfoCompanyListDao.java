/*
 * Fetches the loan basic info rows of one corporate id with basicInfoCode "1" and loops over them,
 * printing query results to standard output. The method returns null on every path.
 */
package com.miterex.financialinfocompanylist;

import com.miterex.financialinfo.LoanBasicInfo;
import com.miterex.financialinfo.LoanProposalInfo;
import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class FinancialInfoCompanyListDao {
	@Autowired
	private EntityManager entityManager;

	public List<LoanProposalInfo> list(int gid) {
		
		// Unwrapping gives the Hibernate Session behind the JPA EntityManager, which the Criteria
		// API needs.
		Session session = entityManager.unwrap(Session.class);
		
		// A bare instance with only the id set is enough, since Hibernate matches an entity
		// restriction by its identifier.
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(gid);
		
		try {
			
			Criteria criteria = session.createCriteria(LoanBasicInfo.class);
			criteria.add(Restrictions.eq("generalInfo", generalInfo));
			criteria.add(Restrictions.eq("basicInfoCode", "1"));
			List<LoanBasicInfo> loanBasicInfos = criteria.list();
			System.out.println("loan basic info  : "+loanBasicInfos);
			
			for(int i = 0 ; i < loanBasicInfos.size(); i++) {
				
				LoanBasicInfo loanBasicInfo = new LoanBasicInfo();
				loanBasicInfo.setLoanbasicinfoid(loanBasicInfos.get(i).getLoanbasicinfoid());
				
				Criteria criteria11 = session.createCriteria(LoanProposalInfo.class);
				criteria11.add(Restrictions.eq("loanBasicInfo", loanBasicInfo));
				List<LoanProposalInfo> loanProposalInfos = criteria.list();
				System.out.println("loan proposal info : "+loanProposalInfos);
			}
			
		} catch (Exception e) {
			// Any failure is printed and swallowed, so the caller cannot tell it from success.
			e.printStackTrace();
		}
		return null;
	}

}
