/*
 * Loads every row of one entity type for one corporate client, with the type chosen by a string
 * key. The caller passes the key and the client id as text. The single method turns the id into a
 * GeneralInfo stub, then picks the entity class and its ascending sort property through a series
 * of string comparisons. It adds a filter on the generalInfo association and runs a Hibernate
 * Criteria query. The injected EntityManager is the only state kept between calls, so calls can
 * come in any order, and failures inside the query path are printed and returned as null.
 */
package com.miterex.infosettingslist;

import com.miterex.accliability.Accliability;
import com.miterex.accountinfo.AccountInfo;
import com.miterex.accountturnover.AccountTurnOver;
import com.miterex.alliedconcern.AlliedConcernEntity;
import com.miterex.anyexception.AnyException;
import com.miterex.bankguaranteeperformance.BankGuaranteePerformance;
import com.miterex.bgoutstanding.BgOutStanding;
import com.miterex.blc.BlcEntity;
import com.miterex.btboutstanding.BtbOutStandingEntity;
import com.miterex.buyerName.BuyerName;
import com.miterex.cibreport.CibEntity;
import com.miterex.companyprofile.CompanyProfile;
import com.miterex.conditions.Conditions;
import com.miterex.constitutions.Constitution;
import com.miterex.detailsfdbp.DetailsFDBP;
import com.miterex.documentation_status_of_client.DocumentationStatus;
import com.miterex.earning_from_the_client_for_the_last_three_years.EarningLastThreeYears;
import com.miterex.edf.Edf;
import com.miterex.existingsecurity.additionalcomfort.ExAdditionalComfort;
import com.miterex.existingsecurity.collateralfdrmss.ExistingCollateralFdrMss;
import com.miterex.existingsecurity.collaterallandingbuilding.ExistingCollaterallandingAndBuilding;
import com.miterex.existingsecurity.collaterallandingbuilding.ExistingLandSchedule;
import com.miterex.existingsecurity.collateralshareandbonds.ExistingCollateralShareAndBonds;
import com.miterex.existingsecurity.existingsharesandbonds.ExistingSharesAndBonds;
import com.miterex.existingsecurity.personalguarantee.ExistingPersonalGuarantee;
import com.miterex.existingsecurity.stock.ExistingStock;
import com.miterex.existingsecurity.undatedcheque.ExistingUpdatedChequed;
import com.miterex.exportperformance.ExportPerformance;
import com.miterex.fundagainstworkorder.FundAgainstWorkOrder;
import com.miterex.general.GeneralInfo;
import com.miterex.importofcapitalmachinery.ImportOfCapitalMachinery;
import com.miterex.importperformancefortrading.ImportPerormanceForTrading;
import com.miterex.landbuilding.LandBuilding;
import com.miterex.lcoutstanding.LCOutstandingEntity;
import com.miterex.liabilitieswithfi.LiabilitiesWithFI;
import com.miterex.lowcostupdate.LowCostUpdate;
import com.miterex.managementsuccssor.ManagementSuccssor;
import com.miterex.mitigation.Mitigation;
import com.miterex.strengthweakness.StrengthAndWeakness;
import com.miterex.netexposure.NetExposureEntity;
import com.miterex.odoutstanding.ODOutstandingEntity;
import com.miterex.othercollateral.OtherCollateral;
import com.miterex.packingcredit.PackingCredit;
import com.miterex.personalinfo.PersonalInfo;
import com.miterex.proposedSecurity.CollateralFDR.PropColFDR;
import com.miterex.proposedSecurity.CollateralLandBuild.PropColLandBuilding;
import com.miterex.proposedSecurity.CollateralShareBond.PropColShareBond;
import com.miterex.proposedSecurity.additionalcomfort.PsAdditionalComfort;
import com.miterex.shareholders.ShareHolders;
import com.miterex.supplierName.SupplierName;
import com.miterex.termloanliabilities.TermLoanLiabilities;
import com.miterex.timeloanos.Timeloanos;
import com.miterex.troutstanding.TROutStandingEntity;
import com.miterex.workorderperformance.WorkOrderPerformance;

import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Spring registers this as a repository bean, and the class-level transaction makes each call to
 * list run inside its own transaction, which the Session unwrapped below works within.
 */
@Repository
@Transactional
public class InfoSettingsListDao {

	/**
	 * This is the only field and the only route to the database, reached as a Hibernate Session
	 * through unwrap.
	 */
	@Autowired
	private EntityManager entityManager;

	/**
	 * The raw List from Criteria.list is returned as List<Object>, hence the suppressed unchecked
	 * warning, so callers must cast each element to the entity class that matches the key they
	 * passed. The method returns the matching rows, an empty list when the client has none, or
	 * null when anything inside the try block throws.
	 */
	@SuppressWarnings("unchecked")
	public List<Object> list(String ClassName, String cid) {

		// Unwrapping gives access to the Hibernate Criteria API, which the plain JPA EntityManager
		// does not offer.
		Session session = entityManager.unwrap(Session.class);
		// A new, unsaved GeneralInfo holding only the corporate id is the value the generalInfo
		// restriction is matched against; no row is read or written for it.
		GeneralInfo generalInfo = new GeneralInfo();
		// Parsing happens before the try block, so a null or non-numeric cid throws
		// NumberFormatException to the caller instead of giving null. For example "17" becomes 17,
		// while "17a" propagates the exception.
		generalInfo.setCorporateId(Integer.parseInt(cid));
		Criteria criteria = null;
		try {
			// The checks are independent ifs, not an else-if chain, so every comparison runs even
			// after a match. Because the keys are distinct, at most one branch assigns criteria. A
			// null ClassName throws NullPointerException here, and the catch turns it into a null
			// result.
			if (ClassName.equals("PersonalInfo")) {
				criteria = session.createCriteria(PersonalInfo.class);
				// Each branch sets an ascending order on one property of that entity. The name
				// must match a mapped Java property exactly, or the query fails when it runs and
				// the method returns null.
				criteria.addOrder(Order.asc("personalInfoId"));
			}

			// For example, list("AccountInfo", "17") takes this branch and yields the AccountInfo
			// rows whose generalInfo is corporate 17, sorted by accountInfoId ascending.
			if (ClassName.equals("AccountInfo")) {
				criteria = session.createCriteria(AccountInfo.class);
				criteria.addOrder(Order.asc("accountInfoId"));
			}

			if (ClassName.equals("AccountTurnOver")) {
				criteria = session.createCriteria(AccountTurnOver.class);
				criteria.addOrder(Order.asc("accountturnoverId"));

			}

			// Several entities use underscore-style property names such as exis_stock_id. The
			// order uses the Java property name rather than a column name, so it has to change
			// together with the entity field.
			if (ClassName.equals("ExistingStock")) {
				criteria = session.createCriteria(ExistingStock.class);
				criteria.addOrder(Order.asc("exis_stock_id"));
			}

			if (ClassName.equals("TermLoanLiabilities")) {
				criteria = session.createCriteria(TermLoanLiabilities.class);
				criteria.addOrder(Order.asc("termloan_id"));
			}

			if (ClassName.equals("BlcEntity")) {
				criteria = session.createCriteria(BlcEntity.class);
				criteria.addOrder(Order.asc("blcId"));
			}

			if (ClassName.equals("BtbOutStandingEntity")) {
				criteria = session.createCriteria(BtbOutStandingEntity.class);
				criteria.addOrder(Order.asc("btblcId"));

			}

			if (ClassName.equals("TROutStandingEntity")) {
				criteria = session.createCriteria(TROutStandingEntity.class);
				criteria.addOrder(Order.asc("trId"));
			}

			if (ClassName.equals("AlliedConcernEntity")) {
				criteria = session.createCriteria(AlliedConcernEntity.class);
				criteria.addOrder(Order.asc("alliedConcernId"));
			}

			if (ClassName.equals("LandBuilding")) {
				criteria = session.createCriteria(LandBuilding.class);
				criteria.addOrder(Order.asc("landbuildingId"));
			}
			if (ClassName.equals("FundAgainstWorkOrder")) {
				criteria = session.createCriteria(FundAgainstWorkOrder.class);
				// Keys and sort properties are paired by hand. Supporting a new entity type means
				// adding a branch like this one, and that entity must also map a generalInfo
				// property for the shared restriction to work.
				criteria.addOrder(Order.asc("id"));
			}

			if (ClassName.equals("OtherCollateral")) {

				criteria = session.createCriteria(OtherCollateral.class);
				criteria.addOrder(Order.asc("otherCollateralId"));
			}

			if (ClassName.equals("ExistingUpdatedChequed")) {
				criteria = session.createCriteria(ExistingUpdatedChequed.class);
				criteria.addOrder(Order.asc("exist_upcheque_id"));
			}

			if (ClassName.equals("ExistingPersonalGuarantee")) {
				criteria = session.createCriteria(ExistingPersonalGuarantee.class);
				criteria.addOrder(Order.asc("ex_personal_guarantee_id"));
			}

			if (ClassName.equals("ExistingCollaterallandingAndBuilding")) {
				criteria = session.createCriteria(ExistingCollaterallandingAndBuilding.class);
				criteria.addOrder(Order.asc("ex_land_build_id"));
			}

			if (ClassName.equals("ExistingLandSchedule")) {
				criteria = session.createCriteria(ExistingLandSchedule.class);
				criteria.addOrder(Order.asc("id"));
			}

			// Only this branch adds a second filter, leaving out rows whose isDeleted flag is
			// true; no other branch applies such a filter.
			if (ClassName.equals("ExistingCollateralFdrMss")) {
				criteria = session.createCriteria(ExistingCollateralFdrMss.class);
				criteria.addOrder(Order.asc("ex_fdr_mss_id"));
				// Criteria restrictions are joined with AND, so this filter and the generalInfo
				// one added after the branches both apply to the same query.
				criteria.add(Restrictions.eq("isDeleted", false));
			}

			if (ClassName.equals("ExistingCollateralShareAndBonds")) {
				criteria = session.createCriteria(ExistingCollateralShareAndBonds.class);
				criteria.addOrder(Order.asc("ex_share_bonds_id"));
			}

			if (ClassName.equals("PackingCredit")) {
				criteria = session.createCriteria(PackingCredit.class);
				criteria.addOrder(Order.asc("packingCreditId"));
			}
			if (ClassName.equals("LCOutstandingEntity")) {
				criteria = session.createCriteria(LCOutstandingEntity.class);
				criteria.addOrder(Order.asc("lcoutstandingId"));
			}

			if (ClassName.equals("CibEntity")) {
				criteria = session.createCriteria(CibEntity.class);
				criteria.addOrder(Order.asc("cibId"));
			}
			if (ClassName.equals("LiabilitiesWithFI")) {
				criteria = session.createCriteria(LiabilitiesWithFI.class);
				criteria.addOrder(Order.asc("liabilitieswithFiId"));
			}

			if (ClassName.equals("ShareHolders")) {
				criteria = session.createCriteria(ShareHolders.class);
				criteria.addOrder(Order.asc("shareholdersId"));
			}

			if (ClassName.equals("NetExposureEntity")) {
				criteria = session.createCriteria(NetExposureEntity.class);
				criteria.addOrder(Order.asc("netExposureId"));
			}

			if (ClassName.equals("ImportPerormanceFortTrading")) {
				criteria = session.createCriteria(ImportPerormanceForTrading.class);
				criteria.addOrder(Order.asc("id"));
			}

			if (ClassName.equals("CompanyProfile")) {
				criteria = session.createCriteria(CompanyProfile.class);
				criteria.addOrder(Order.asc("comnany_profile_id"));
			}

			if (ClassName.equals("Accliability")) {
				criteria = session.createCriteria(Accliability.class);
				criteria.addOrder(Order.asc("accliability_id"));
			}

			if (ClassName.equals("BgOutStanding")) {
				criteria = session.createCriteria(BgOutStanding.class);
				criteria.addOrder(Order.asc("bgoutstanding_id"));
			}

			if (ClassName.equals("DetailsFDBP")) {
				criteria = session.createCriteria(DetailsFDBP.class);
				criteria.addOrder(Order.asc("details_fdbp_id"));
			}

			if (ClassName.equals("ImportOfCapitalMachinery")) {
				criteria = session.createCriteria(ImportOfCapitalMachinery.class);
				criteria.addOrder(Order.asc("importOfCapitalMachineryID"));
			}

			if (ClassName.equals("ExportPerformance")) {
				criteria = session.createCriteria(ExportPerformance.class);
				criteria.addOrder(Order.asc("exportPerformanceID"));
			}

			if (ClassName.equals("WorkOrderPerformance")) {
				criteria = session.createCriteria(WorkOrderPerformance.class);
				criteria.addOrder(Order.asc("workorderperformanceID"));
			}

			if (ClassName.equals("BankGuaranteePerformance")) {
				criteria = session.createCriteria(BankGuaranteePerformance.class);
				criteria.addOrder(Order.asc("bankGuaranteePerformanceId"));
			}

			// The proposed-security entities in this and the next three branches all sort on a
			// property named id.
			if (ClassName.equals("PropColLandBuilding")) {
				criteria = session.createCriteria(PropColLandBuilding.class);
				criteria.addOrder(Order.asc("id"));
			}      

			if (ClassName.equals("PropColFDR")) {
				criteria = session.createCriteria(PropColFDR.class);
				criteria.addOrder(Order.asc("id"));
			}

			if (ClassName.equals("PropColShareBond")) {
				criteria = session.createCriteria(PropColShareBond.class);
				criteria.addOrder(Order.asc("id"));
			}

			if (ClassName.equals("PsAdditionalComfort")) {
				criteria = session.createCriteria(PsAdditionalComfort.class);
				criteria.addOrder(Order.asc("id"));
			}

			// This is the existing-security counterpart of the branch above and sorts the same
			// way, on id.
			if (ClassName.equals("ExAdditionalComfort")) {
				criteria = session.createCriteria(ExAdditionalComfort.class);
				criteria.addOrder(Order.asc("id"));
			}

			if (ClassName.equals("Edf")) {
				criteria = session.createCriteria(Edf.class);
				criteria.addOrder(Order.asc("edfId"));
			}

			if (ClassName.equals("EarningLastThreeYears")) {
				criteria = session.createCriteria(EarningLastThreeYears.class);
				criteria.addOrder(Order.asc("earning_id"));
			}

			if (ClassName.equals("DocumentationStatus")) {
				criteria = session.createCriteria(DocumentationStatus.class);
				criteria.addOrder(Order.asc("document_id"));
			}

			if (ClassName.equals("ExistingSharesAndBonds")) {
				criteria = session.createCriteria(ExistingSharesAndBonds.class);
				criteria.addOrder(Order.asc("ext_shares_bonds_id"));
			}
			
			if (ClassName.equals("Mitigation")) {
				criteria = session.createCriteria(Mitigation.class);
				criteria.addOrder(Order.asc("mitigation_id"));
			}
			
			if (ClassName.equals("AnyException")) {
				criteria = session.createCriteria(AnyException.class);
				criteria.addOrder(Order.asc("anyex_id"));
			}
			
			if (ClassName.equals("StrengthAndWeakness")) {
				criteria = session.createCriteria(StrengthAndWeakness.class);
				criteria.addOrder(Order.asc("st_wk_id"));
			}
			
			if (ClassName.equals("ManagementSuccssor")) {
				criteria = session.createCriteria(ManagementSuccssor.class);
				criteria.addOrder(Order.asc("id"));
			}
			
			if (ClassName.equals("Constitution")) {
				criteria = session.createCriteria(Constitution.class);
				criteria.addOrder(Order.asc("constitution_id"));
			}
			
			// From here down, the outstanding-position, party-name, condition and update entities
			// all sort on id.
			if (ClassName.equals("ODOutstandingEntity")) {
				criteria = session.createCriteria(ODOutstandingEntity.class);
				criteria.addOrder(Order.asc("id"));
			}
			
			if (ClassName.equals("Timeloanos")) {
				criteria = session.createCriteria(Timeloanos.class);
				criteria.addOrder(Order.asc("id"));
			}
			
			if (ClassName.equals("SupplierName")) {
				criteria = session.createCriteria(SupplierName.class);
				criteria.addOrder(Order.asc("id"));
			}
			
			if (ClassName.equals("BuyerName")) {
				criteria = session.createCriteria(BuyerName.class);
				criteria.addOrder(Order.asc("id"));
			}
			
			if (ClassName.equals("Conditions")) {
				criteria = session.createCriteria(Conditions.class);
				criteria.addOrder(Order.asc("id"));
			}
			
			if (ClassName.equals("LowCostUpdate")) {
				criteria = session.createCriteria(LowCostUpdate.class);
				criteria.addOrder(Order.asc("id"));
			}
			
			

			// an unknown class name leaves criteria null; the resulting exception is caught below
			criteria.add(Restrictions.eq("generalInfo", generalInfo));
			// The generalInfo restriction is added after the branches, so it applies to whichever
			// entity was chosen. Criteria.list then runs the query with the filter and the order
			// combined.
			List<Object> list = criteria.list();
			// An empty list, not null, means the client simply has no rows of that type.
			return list;
		} catch (Exception e) {
			// Any failure here, whether an unknown key, a null key, a wrong property name or a
			// database error, is only printed to standard error and is never rethrown.
			e.printStackTrace();
			// Callers must check for null before iterating, since null stands for every error case
			// alike and cannot tell them apart.
			return null;

		}
	}
}
