/*
 * Hibernate-backed reads and writes for the loan financial form. It looks up product-wise
 * facilities, names the facility types for a company size and loan product, saves loan basic and
 * proposal records, and upserts the single fund-totals row per corporate record. Every method runs
 * in one Spring transaction on the session behind the shared EntityManager. Failures are caught
 * and reported as null, false or an empty list instead of being thrown.
 */
package com.miterex.financialinfo;

import com.miterex.Settings.facilitytype.FacilityType;
import com.miterex.Settings.productwisefacility.ProductWiseFacility;
import com.miterex.general.GeneralInfo;
import com.miterex.util.MarkerUtil;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class FinancialInfoDao {
	private static final Logger log = LoggerFactory.getLogger(FinancialInfoDao.class);
	@Autowired
	private EntityManager entityManager;
	
	
	/*
		search product wise facility by facility type id
	 */
	public ProductWiseFacility info (String faciid){
		// The id is parsed inside the try, so a non-numeric faciid also ends in a null result.
		Session session = entityManager.unwrap(Session.class);
		try{

			FacilityType facilityType = new FacilityType();
			facilityType.setId(Integer.parseInt(faciid));

			// Matches on a FacilityType carrying only its id. uniqueResult throws when more than
			// one row matches, and that case also returns null.
			Criteria criteria = session.createCriteria(ProductWiseFacility.class);
			criteria.add(Restrictions.eq("facilityType",facilityType));
			System.out.println("dd : " + (ProductWiseFacility) criteria.uniqueResult());
			return (ProductWiseFacility) criteria.uniqueResult();
		}catch (Exception e){
			e.printStackTrace();
		}
		return null;
	}

	/*
		search facility type id and name by company size id and loan product id
	 */
	public Map<Integer,String> productWiseFacility (String comid, String lid){
		// The LinkedHashMap keeps ids in the order the first query returned them. For example, ids
		// 3 and 1 yield {3=name3, 1=name1}.
		Session session = entityManager.unwrap(Session.class);
		Map<Integer,String> map = new LinkedHashMap<>();
		List<Integer> list;

		try {
			String sql = "select facility_type_id from product_wise_facility where company_size_id=:comid and loan_product_id=:lid";

			SQLQuery query = session.createSQLQuery(sql);
			// Long.valueOf throws on non-numeric input, which the outer catch turns into a null
			// map.
			query.setParameter("comid", Long.valueOf(comid));
			query.setParameter("lid", Long.valueOf(lid));

			list = query.list();
			System.out.println("l l : " + list);

			for (int i =0; i <list.size(); i++){
				// Each id is resolved in its own try. A failed lookup, such as a facility_type row
				// with no match that makes uniqueResult null and toString throw, skips only that
				// id and keeps the rest.
				try {
					int id = list.get(i);
					
					String faciname = "select name from facility_type where id="+id ;
					
					SQLQuery fquery = session.createSQLQuery(faciname);
					String fname = fquery.uniqueResult().toString();

					map.put(id,fname);
				}catch (Exception e){
					e.printStackTrace();
				}

			}
			return map;

		}catch (Exception e){
			e.printStackTrace();
		}

		return null;
	}

	/*
		this method will be done laon basic information save
	 */

	public LoanBasicInfo save(LoanBasicInfo loanBasicInfo){
		Session session = entityManager.unwrap(Session.class);

		try{
			// saveOrUpdate inserts when the id is null and updates the row with that id otherwise,
			// so the same endpoint serves both create and edit.
			session.saveOrUpdate(loanBasicInfo);
			session.flush();
			// Logged after the flush so the id printed is the one assigned on save.
			log.info(MarkerUtil.USL_MARKER,"laon basic info : {}",loanBasicInfo.getLoanbasicinfoid());
			return loanBasicInfo;
		}catch (Exception e){
			e.printStackTrace();
		}
		return null;
	}
	
	/*
		this method will be done laon proposal information save
	 */
	public boolean loanproposalInfoSave(LoanProposalInfo loanProposalInfo){
		Session session = entityManager.unwrap(Session.class);
		
		try{
			session.saveOrUpdate(loanProposalInfo);
			session.flush();
			return  true;
		}catch (Exception e){
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Keeps at most one fund row per corporate id. If none exists, the incoming object is saved as
	 * is. If one exists, only the three totals are copied onto the loaded row, and its id and
	 * other fields are kept. A caller passing no GeneralInfo triggers a NullPointerException,
	 * which yields false.
	 */
	public boolean totalFundNonFudnUpdate (FundInformation fundInformation){
		Session session = entityManager.unwrap(Session.class);

		try{
			GeneralInfo generalInfo = new GeneralInfo();
			generalInfo.setCorporateId(fundInformation.getGeneralInfo().getCorporateId());

			Criteria criteria = session.createCriteria(FundInformation.class);
			criteria.add(Restrictions.eq("generalInfo",generalInfo));
			// Throws when several rows share the corporate id, which also yields false.
			FundInformation fundInformation1 = (FundInformation) criteria.uniqueResult();
			if (fundInformation1 == null){
				session.saveOrUpdate(fundInformation);

			}else{
				fundInformation1.setGrandTotalFund(fundInformation.getGrandTotalFund());
				fundInformation1.setGrandTotalNoFund(fundInformation.getGrandTotalNoFund());
				fundInformation1.setGrandTotal(fundInformation.getGrandTotal());

				session.saveOrUpdate(fundInformation1);
			}


			session.flush();
			return true;
		}catch (Exception e){
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * This method will find the LoanProposalInfo by GID i.e corporateId
	 *
	 *@param gid -corporate Id
	 * @return list of LoanProposalInfo
	 */
	public List<LoanProposalInfo> loanProposalInfos (String gid){
		Session session = entityManager.unwrap(Session.class);

		try{

			// Loads the real GeneralInfo so the match uses a persistent entity. An unknown id
			// gives an empty list with a warning rather than a query.
			GeneralInfo generalInfo = session.get(GeneralInfo.class, Integer.parseInt(gid));
			if (generalInfo == null) {
				log.warn("No GeneralInfo found for corporateId: {}", gid);
				return Collections.emptyList();
			}
			
			Criteria criteria = session.createCriteria(LoanProposalInfo.class);
			criteria.add(Restrictions.eq("generalInfo", generalInfo));
			criteria.addOrder(Order.asc("position"));

			List<LoanProposalInfo> loanProposalInfos = criteria.list();
			log.info(MarkerUtil.USL_MARKER,"Loan general Info: {}", loanProposalInfos);
			return loanProposalInfos;

		}catch (Exception e){
			log.error("Error fetching LoanProposalInfo", e);
		}
		// Reached on any error, so an empty result cannot tell "no proposals" apart from a
		// failure.
		return Collections.emptyList();
	}
	
	
	
}
