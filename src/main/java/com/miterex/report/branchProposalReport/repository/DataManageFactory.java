/*
 * Serves the sections of a branch proposal report as read-only JSON endpoints under /api/report.
 * Each endpoint takes a gid query parameter and passes it to one query of the shared repository.
 * Most endpoints group the returned projection rows into DTOs keyed by one text column, usually
 * the customer name, so each DTO holds that key and every row carrying it. A few copy one row into
 * one DTO, and two return a single object instead of a list. The injected repository is the only
 * state, so calls are independent and may come in any order.
 */
package com.miterex.report.branchProposalReport.repository;

import com.miterex.report.branchProposalReport.model.AcceptanceDto;
import com.miterex.report.branchProposalReport.model.AccountTurnOverDto;
import com.miterex.report.branchProposalReport.model.BgPerformanceDto;
import com.miterex.report.branchProposalReport.model.BgosDto;
import com.miterex.report.branchProposalReport.model.BlcDto;
import com.miterex.report.branchProposalReport.model.BranchSummaryDto;
import com.miterex.report.branchProposalReport.model.BtbDto;
import com.miterex.report.branchProposalReport.model.BusinessInfoDto;
import com.miterex.report.branchProposalReport.model.CibDto;
import com.miterex.report.branchProposalReport.model.CompanyProfileDto;
import com.miterex.report.branchProposalReport.model.ConstitutionDto;
import com.miterex.report.branchProposalReport.model.DbrDto;
import com.miterex.report.branchProposalReport.model.DebtStructureDto;
import com.miterex.report.branchProposalReport.model.DocumentationDto;
import com.miterex.report.branchProposalReport.model.DocumentationStatusOfClientDto;
import com.miterex.report.branchProposalReport.model.EarningFromtheClientDto;
import com.miterex.report.branchProposalReport.model.ExisitngLandBuilingDto;
import com.miterex.report.branchProposalReport.model.ExistingFDRDto;
import com.miterex.report.branchProposalReport.model.ExistingScheduleDto;
import com.miterex.report.branchProposalReport.model.ExistingSecurityDto;
import com.miterex.report.branchProposalReport.model.ExistingShareDto;
import com.miterex.report.branchProposalReport.model.FacilitySummaryFundedDto;
import com.miterex.report.branchProposalReport.model.FacilitySummaryNonFundedDto;
import com.miterex.report.branchProposalReport.model.FacilitySummaryTotalDto;
import com.miterex.report.branchProposalReport.model.FdbpIdbpDto;
import com.miterex.report.branchProposalReport.model.FinancialStatementDto;
import com.miterex.report.branchProposalReport.model.FundworkOrderDto;
import com.miterex.report.branchProposalReport.model.ImportOfCapitalMachineryDto;
import com.miterex.report.branchProposalReport.model.ImportPerformanceOfTradingDto;
import com.miterex.report.branchProposalReport.model.LcosDto;
import com.miterex.report.branchProposalReport.model.OdOutstandingDto;
import com.miterex.report.branchProposalReport.model.PackingCreditDto;
import com.miterex.report.branchProposalReport.model.ParticularOfBusinessDto;
import com.miterex.report.branchProposalReport.model.ParticularOfClientDto;
import com.miterex.report.branchProposalReport.model.PersonalNetWortTotalDto;
import com.miterex.report.branchProposalReport.model.PersonalNetWorthDto;
import com.miterex.report.branchProposalReport.model.ProposedFDRDto;
import com.miterex.report.branchProposalReport.model.ProposedLandDto;
import com.miterex.report.branchProposalReport.model.ProposedScheduleDto;
import com.miterex.report.branchProposalReport.model.ProposedSecurityDto;
import com.miterex.report.branchProposalReport.model.ProposedShareDto;
import com.miterex.report.branchProposalReport.model.RealtionshipWithSEBLDto;
import com.miterex.report.branchProposalReport.model.SubjectLineDto;
import com.miterex.report.branchProposalReport.model.TermloanDto;
import com.miterex.report.branchProposalReport.model.TimeLoanDto;
import com.miterex.report.branchProposalReport.model.TrosDto;
import com.miterex.report.branchProposalReport.model.WorkOrderPerformanceDto;
import com.miterex.report.branchProposalReport.projection.AcceptanceProjection;
import com.miterex.report.branchProposalReport.projection.AccountTurnOverProjection;
import com.miterex.report.branchProposalReport.projection.BgPerformanceProjection;
import com.miterex.report.branchProposalReport.projection.BgosProjection;
import com.miterex.report.branchProposalReport.projection.BlcProjection;
import com.miterex.report.branchProposalReport.projection.BranchSummaryProjection;
import com.miterex.report.branchProposalReport.projection.BtbProjection;
import com.miterex.report.branchProposalReport.projection.BusinessInfoProjection;
import com.miterex.report.branchProposalReport.projection.CibProjection;
import com.miterex.report.branchProposalReport.projection.CompanyProfileProjection;
import com.miterex.report.branchProposalReport.projection.ConstitutionProjection;
import com.miterex.report.branchProposalReport.projection.DbrProjection;
import com.miterex.report.branchProposalReport.projection.DebtStructureProjection;
import com.miterex.report.branchProposalReport.projection.DocumentationProjection;
import com.miterex.report.branchProposalReport.projection.DocumentationStatusOfClientProjection;
import com.miterex.report.branchProposalReport.projection.EarningFromtheClientProjection;
import com.miterex.report.branchProposalReport.projection.ExistingFDRProjection;
import com.miterex.report.branchProposalReport.projection.ExistingLandBuildingProjection;
import com.miterex.report.branchProposalReport.projection.ExistingScheduleProjection;
import com.miterex.report.branchProposalReport.projection.ExistingSecuityProjection;
import com.miterex.report.branchProposalReport.projection.ExistingShareProjection;
import com.miterex.report.branchProposalReport.projection.FacilitySummaryFundedProjection;
import com.miterex.report.branchProposalReport.projection.FacilitySummaryNonFundedProjection;
import com.miterex.report.branchProposalReport.projection.FacilitySummaryTotalProjection;
import com.miterex.report.branchProposalReport.projection.FdbIdbpProjection;
import com.miterex.report.branchProposalReport.projection.FinancialStatementProjection;
import com.miterex.report.branchProposalReport.projection.FundworkOrderProjection;
import com.miterex.report.branchProposalReport.projection.ImportOfCapitalMachinaryProjection;
import com.miterex.report.branchProposalReport.projection.ImportPerformanceOfTradingProjection;
import com.miterex.report.branchProposalReport.projection.LcosProjection;
import com.miterex.report.branchProposalReport.projection.OdOutstandingProjection;
import com.miterex.report.branchProposalReport.projection.PackingCreditProject;
import com.miterex.report.branchProposalReport.projection.ParticularOfBusinessProjection;
import com.miterex.report.branchProposalReport.projection.ParticularOfClientProjection;
import com.miterex.report.branchProposalReport.projection.PersonalNetWortProjection;
import com.miterex.report.branchProposalReport.projection.PersonalNetWortTotalProjection;
import com.miterex.report.branchProposalReport.projection.ProposedFDRProjection;
import com.miterex.report.branchProposalReport.projection.ProposedLandProjection;
import com.miterex.report.branchProposalReport.projection.ProposedScheduleProjection;
import com.miterex.report.branchProposalReport.projection.ProposedSecurityProjection;
import com.miterex.report.branchProposalReport.projection.ProposedShareProjection;
import com.miterex.report.branchProposalReport.projection.RelationshipWithSEBLProjection;
import com.miterex.report.branchProposalReport.projection.SubjectLineProection;
import com.miterex.report.branchProposalReport.projection.TermloanProjection;
import com.miterex.report.branchProposalReport.projection.TimeLoanProjection;
import com.miterex.report.branchProposalReport.projection.TrosProjection;
import com.miterex.report.branchProposalReport.projection.WorkOrderPerformanceProjection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Spring registers this class as a REST controller, so each returned DTO or list is serialized
 * straight into the response body. Every mapping below sits under the /api/report prefix and reads
 * only the required int gid parameter; a missing or non-numeric gid is rejected by Spring before
 * any method body runs.
 */
@RestController
@RequestMapping("/api/report")
public class DataManageFactory {

	/**
	 * Spring injects this field once and all requests share it. No method writes to it, and none
	 * keeps other fields, so each request builds its maps and lists from scratch and nothing
	 * carries over from one gid to the next.
	 */
	@Autowired
	private BranchProposalReportRepository branchProposalReportRepository;

	@GetMapping("/branch-summary")
	public BranchSummaryDto getBranchSummary(@RequestParam("gid") int gid) {
		// Unlike most sections, this one returns a single object. Each getter of the one
		// projection row is copied to the matching DTO setter, with current and previous values
		// kept in pairs such as clpctCurt and clpctPre. If the repository returns null for a gid,
		// the first getter call throws NullPointerException and the request fails.
		BranchSummaryProjection summary = branchProposalReportRepository.getBranchSummary(gid);
		BranchSummaryDto branchSummaryDto = new BranchSummaryDto();
		branchSummaryDto.setMainAccountName(summary.getMAIN_ACCOUNT_NAME());
		branchSummaryDto.setCaseNo(summary.getCASE_NO());
		branchSummaryDto.setReceivedDate(summary.getRECEIVED_DATE());
		branchSummaryDto.setQuerySentOnDate(summary.getQUERY_SENT_ON_DATE());

		branchSummaryDto.setRatingStatus(summary.getRATING_STATUS());
		branchSummaryDto.setProposalTypeNew(summary.getPROPOSAL_TYPE_NEW());
		branchSummaryDto.setCompanySize(summary.getCOMPANY_SIZE());
		branchSummaryDto.setBranchName(summary.getBRANCH_NAME());

		// From here on, the projection getters begin with a lowercase letter while the DTO setters
		// are capitalized, so each pair must be matched by hand whenever a field is added or
		// renamed.
		branchSummaryDto.setClpctCurt(summary.getclpctCurt());
		branchSummaryDto.setClpctPre(summary.getclpctPre());

		branchSummaryDto.setDepCurt(summary.getdepCurt());
		branchSummaryDto.setDepPre(summary.getdepPre());

		branchSummaryDto.setLoanAdvCurt(summary.getloanAdvCurt());
		branchSummaryDto.setLoanAdvPre(summary.getloanAdvPre());

		branchSummaryDto.setLoandepRaCurt(summary.getloandepRaCurt());
		branchSummaryDto.setLoanDepRaPre(summary.getloandepRaPre());

		// The DTO's OpenEnd fields take the projection's opend values, and the PostDate fields
		// take bPosDate. The names differ between the two sides, so a rename on either side must
		// keep these pairs aligned.
		branchSummaryDto.setOpenEndCurt(summary.getopendCurt());
		branchSummaryDto.setOpenEndPre(summary.getopendPre());

		branchSummaryDto.setPostDateCurt(summary.getbPosDateCurt());
		branchSummaryDto.setPostDatePre(summary.getbPosDatePre());

		branchSummaryDto.setTCLCurt(summary.gettCLCurt());
		branchSummaryDto.setTCLPre(summary.gettCLPre());

		branchSummaryDto.setTDeCliCurt(summary.gettDeCliCurt());
		branchSummaryDto.setTDeCliPre(summary.gettDeCliPre());

		branchSummaryDto.setTDepAcCurt(summary.gettDepAcCurt());
		branchSummaryDto.setTDepAcPre(summary.gettDepAcPre());

		branchSummaryDto.setTInvAcCurt(summary.gettInvAcCurt());
		branchSummaryDto.setTInvAcPre(summary.gettInvAcPre());

		branchSummaryDto.setTInvCliCurt(summary.gettInvCliCurt());
		branchSummaryDto.setTInvCliPre(summary.gettInvCliPre());

		return branchSummaryDto;
	}

	// IV

	@GetMapping("/subject-line")
	public List<SubjectLineDto> getSubjectLine(@RequestParam("gid") int gid) {
		// Rows for the gid are grouped by CUSTOMER_NAME. The first row with a name creates a DTO
		// holding that name, and each later row with the same name is appended to that DTO's list.
		// For example, rows for customers A, B, A yield two DTOs: A with two rows and B with one.
		// A null name is a valid HashMap key, so all rows without a name share one group.
		List<SubjectLineProection> list = branchProposalReportRepository.getSubjectLine(gid);
		Map<String, SubjectLineDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();

			// containsKey decides whether to extend an existing group or start a new one. Putting
			// the same DTO back under its key replaces it with itself, so the map still holds
			// exactly one DTO per name.
			if (mapList.containsKey(name)) {
				SubjectLineDto data = mapList.get(name);
				// The row reaches the response only through the list that the DTO's getter
				// returns. That getter must therefore hand back the DTO's own list, or appended
				// rows would be lost.
				data.getSubjectLineProectionList().add(item);
				mapList.put(name, data);
			} else {
				SubjectLineDto data = new SubjectLineDto();
				data.setName(name);
				data.getSubjectLineProectionList().add(item);
				mapList.put(name, data);
			}
		});

		// The response list is a copy of the map values. Its order follows HashMap iteration, not
		// the order of the query's rows, so clients cannot rely on which customer comes first.
		List<SubjectLineDto> subjectLine = new ArrayList<>(mapList.values());

		// Within each customer group, rows are sorted by SUBJECT in natural String order, which is
		// case-sensitive: "B" sorts before "a". A row with a null SUBJECT makes compareTo throw
		// NullPointerException. The sort changes the DTO's list in place through the reference the
		// getter returned.
		for (SubjectLineDto dto : subjectLine) {
			List<SubjectLineProection> subjectLineProectionList = dto.getSubjectLineProectionList();
			Collections.sort(subjectLineProectionList, (ob1, ob2) -> {
				return ob1.getSUBJECT().compareTo(ob2.getSUBJECT());
			});
		}

		return subjectLine;
	}

	// V

	@GetMapping("/particular/client")
	public List<ParticularOfClientDto> particularOfClient(@RequestParam("gid") int gid) {

		// Uses the same grouping by CUSTOMER_NAME as getSubjectLine. No sort follows, so rows
		// inside each group stay in the order the repository returned them.
		List<ParticularOfClientProjection> list = branchProposalReportRepository.getParticularOfClientList(gid);
		Map<String, ParticularOfClientDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();

			if (mapList.containsKey(name)) {
				ParticularOfClientDto data = mapList.get(name);
				data.getParticularOfClientProjectionList().add(item);
				mapList.put(name, data);
			} else {
				ParticularOfClientDto data = new ParticularOfClientDto();
				data.setName(name);
				data.getParticularOfClientProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		// An empty query result leaves the map empty, so the response is an empty JSON array,
		// never null. The same holds for every grouped endpoint below.
		List<ParticularOfClientDto> dataList = new ArrayList<>(mapList.values());
		return dataList;

	}

	// VI SL 1

	@GetMapping("/particular/business")
	public List<ParticularOfBusinessDto> particularOfBusiness(@RequestParam("gid") int gid) {
		// Groups business rows by CUSTOMER_NAME into ParticularOfBusinessDto entries. A customer
		// appears once however many rows it has. A customer with no rows for this gid is absent
		// from the response, not present with an empty list.
		List<ParticularOfBusinessProjection> list = branchProposalReportRepository.getParticularBusinessList(gid);
		Map<String, ParticularOfBusinessDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();

			if (mapList.containsKey(name)) {
				ParticularOfBusinessDto data = mapList.get(name);
				data.getParticularOfBusinessProjectionList().add(item);
				mapList.put(name, data);
			} else {
				ParticularOfBusinessDto data = new ParticularOfBusinessDto();
				data.setName(name);
				data.getParticularOfBusinessProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<ParticularOfBusinessDto> businessDtoList = new ArrayList<>(mapList.values());
		return businessDtoList;
	}

	// VII

	@GetMapping("/company/profile")
	public List<CompanyProfileDto> companyProfile(@RequestParam("gid") int gid) {

		// Groups company profile rows by CUSTOMER_NAME. Names that differ only in case or trailing
		// spaces are different String keys, so they become separate DTOs; only exactly equal
		// strings share a group.
		List<CompanyProfileProjection> list = branchProposalReportRepository.getCompanyProfileDetails(gid);
		Map<String, CompanyProfileDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();

			if (mapList.containsKey(name)) {
				CompanyProfileDto data = mapList.get(name);
				data.getCompanyProfileProjectionList().add(item);
				mapList.put(name, data);
			} else {
				CompanyProfileDto data = new CompanyProfileDto();
				data.setName(name);
				data.getCompanyProfileProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<CompanyProfileDto> companyProfileDtoList = new ArrayList<>(mapList.values());
		return companyProfileDtoList;
	}

	// VIII

	@GetMapping("/constitution")
	public List<ConstitutionDto> constitution(@RequestParam("gid") int gid) {

		// Groups constitution rows by CUSTOMER_NAME. For example, three rows all named X give one
		// ConstitutionDto named X whose list holds the three rows in query order.
		List<ConstitutionProjection> list = branchProposalReportRepository.getConstitutionDetails(gid);
		Map<String, ConstitutionDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();

			if (mapList.containsKey(name)) {
				ConstitutionDto data = mapList.get(name);
				data.getConstitutionProjectionList().add(item);
				mapList.put(name, data);
			} else {
				ConstitutionDto data = new ConstitutionDto();
				data.setName(name);
				data.getConstitutionProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<ConstitutionDto> constitutionDtoList = new ArrayList<>(mapList.values());
		return constitutionDtoList;
	}

	// IX

	@GetMapping("/relationship/withSEBL")
	public List<RealtionshipWithSEBLDto> relationshipSEBL(@RequestParam("gid") int gid) {
		// Groups relationship rows by CUSTOMER_NAME. Each DTO's name is set only once, when its
		// group is created; later rows with the same name only add to the list.
		List<RelationshipWithSEBLProjection> list = branchProposalReportRepository.getRelationshipSEBLDetails(gid);
		Map<String, RealtionshipWithSEBLDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();

			if (mapList.containsKey(name)) {
				RealtionshipWithSEBLDto data = mapList.get(name);
				data.getRelationshipWithSEBLProjectionList().add(item);
				mapList.put(name, data);
			} else {
				RealtionshipWithSEBLDto data = new RealtionshipWithSEBLDto();
				data.setName(name);
				data.getRelationshipWithSEBLProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<RealtionshipWithSEBLDto> realtionshipWithSEBLDtos = new ArrayList<>(mapList.values());
		return realtionshipWithSEBLDtos;
	}

	// X

	@GetMapping("/facility/summary/funded")
	public List<FacilitySummaryFundedDto> facilitySummaryFunded(@RequestParam("gid") int gid) {

		// Funded facility rows are grouped by ACCOUNT_TITLE rather than CUSTOMER_NAME. One
		// customer with two differently titled accounts yields two DTOs, and rows from different
		// customers that share a title land in one DTO.
		List<FacilitySummaryFundedProjection> list = branchProposalReportRepository.getFacilitySummaryFundedList(gid);
		Map<String, FacilitySummaryFundedDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getACCOUNT_TITLE();

			if (mapList.containsKey(name)) {
				FacilitySummaryFundedDto data = mapList.get(name);
				data.getFacilitySummaryFundedProjectionList().add(item);
				mapList.put(name, data);
			} else {
				FacilitySummaryFundedDto data = new FacilitySummaryFundedDto();
				data.setName(name);
				data.getFacilitySummaryFundedProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<FacilitySummaryFundedDto> facilitySummaryFundedDtos = new ArrayList<>(mapList.values());
		return facilitySummaryFundedDtos;
	}

	/**
	 * Non-funded rows are also keyed by ACCOUNT_TITLE, the same kind of key as the funded summary,
	 * so each DTO's name here is an account title.
	 */
	@GetMapping("/facility/summary/nonFunded")
	public List<FacilitySummaryNonFundedDto> facilitySummaryNonFunded(@RequestParam("gid") int gid) {
		List<FacilitySummaryNonFundedProjection> list = branchProposalReportRepository
				.getFacilitySummaryNonFundedList(gid);
		Map<String, FacilitySummaryNonFundedDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getACCOUNT_TITLE();

			if (mapList.containsKey(name)) {
				FacilitySummaryNonFundedDto data = mapList.get(name);
				data.getFacilitySummaryNonFundedProjectionList().add(item);
				mapList.put(name, data);
			} else {
				FacilitySummaryNonFundedDto data = new FacilitySummaryNonFundedDto();
				data.setName(name);
				data.getFacilitySummaryNonFundedProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<FacilitySummaryNonFundedDto> facilitySummaryNonFundedDtos = new ArrayList<>(mapList.values());
		return facilitySummaryNonFundedDtos;
	}

	/**
	 * The total summary goes back to CUSTOMER_NAME as its key, so its DTO names need not match the
	 * account titles used by the funded and non-funded lists.
	 */
	@GetMapping("/facility/summary/total")
	public List<FacilitySummaryTotalDto> facilitySummaryTotal(@RequestParam("gid") int gid) {

		List<FacilitySummaryTotalProjection> list = branchProposalReportRepository.getFacilitySummaryTotal(gid);
		Map<String, FacilitySummaryTotalDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();

			if (mapList.containsKey(name)) {
				FacilitySummaryTotalDto data = mapList.get(name);
				data.getFacilitySummaryTotalProjectionList().add(item);
				mapList.put(name, data);
			} else {
				FacilitySummaryTotalDto data = new FacilitySummaryTotalDto();
				data.setName(name);
				data.getFacilitySummaryTotalProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<FacilitySummaryTotalDto> facilitySummaryTotalDtos = new ArrayList<>(mapList.values());
		return facilitySummaryTotalDtos;
	}

	/**
	 * Groups existing security rows by CUSTOMER_NAME into ExistingSecurityDto entries. Each
	 * group's rows keep query order because nothing sorts them.
	 */
	@GetMapping("/existing/security")
	public List<ExistingSecurityDto> existingSecurity(@RequestParam("gid") int gid) {

		List<ExistingSecuityProjection> list = branchProposalReportRepository.getExistingSecurityList(gid);
		Map<String, ExistingSecurityDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();

			if (mapList.containsKey(name)) {
				ExistingSecurityDto data = mapList.get(name);
				data.getExistingSecurityProjectionList().add(item);
				mapList.put(name, data);
			} else {
				ExistingSecurityDto data = new ExistingSecurityDto();
				data.setName(name);
				data.getExistingSecurityProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<ExistingSecurityDto> existingSecurityDtos = new ArrayList<>(mapList.values());
		return existingSecurityDtos;
	}

	/**
	 * Groups existing land and building rows by CUSTOMER_NAME. The DTO type name is used as it
	 * stands, and rows go into its getExistingLandBuildingProjectionList.
	 */
	@GetMapping("/existing/landBuilding")
	public List<ExisitngLandBuilingDto> existingLand(@RequestParam("gid") int gid) {

		List<ExistingLandBuildingProjection> list = branchProposalReportRepository.getExistingLandProjectionList(gid);
		Map<String, ExisitngLandBuilingDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();

			if (mapList.containsKey(name)) {
				ExisitngLandBuilingDto data = mapList.get(name);
				data.getExistingLandBuildingProjectionList().add(item);
				mapList.put(name, data);
			} else {
				ExisitngLandBuilingDto data = new ExisitngLandBuilingDto();
				data.setName(name);
				data.getExistingLandBuildingProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<ExisitngLandBuilingDto> exisitngLandBuilingDtos = new ArrayList<>(mapList.values());
		return exisitngLandBuilingDtos;
	}

	/**
	 * Groups existing schedule rows by CUSTOMER_NAME. A customer with rows in several schedules
	 * still gets one DTO holding all of them.
	 */
	@GetMapping("/existing/schedule")
	public List<ExistingScheduleDto> existingSchedule(@RequestParam("gid") int gid) {

		List<ExistingScheduleProjection> list = branchProposalReportRepository.getExisitingScheduleList(gid);
		Map<String, ExistingScheduleDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();

			if (mapList.containsKey(name)) {
				ExistingScheduleDto data = mapList.get(name);
				data.getExistingScheduleProjectionList().add(item);
				mapList.put(name, data);
			} else {
				ExistingScheduleDto data = new ExistingScheduleDto();
				data.setName(name);
				data.getExistingScheduleProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<ExistingScheduleDto> existingScheduleDtos = new ArrayList<>(mapList.values());
		return existingScheduleDtos;
	}

	/**
	 * Groups existing FDR rows by CUSTOMER_NAME. The repository method has its own spelling and is
	 * called as it stands.
	 */
	@GetMapping("/existing/FDR")
	public List<ExistingFDRDto> existingFDR(@RequestParam("gid") int gid) {

		List<ExistingFDRProjection> list = branchProposalReportRepository.getExistingFDRList(gid);
		Map<String, ExistingFDRDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();

			if (mapList.containsKey(name)) {
				ExistingFDRDto data = mapList.get(name);
				data.getExistingFDRProjectionList().add(item);
				mapList.put(name, data);
			} else {
				ExistingFDRDto data = new ExistingFDRDto();
				data.setName(name);
				data.getExistingFDRProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<ExistingFDRDto> existingFDRDtoList = new ArrayList<>(mapList.values());
		return existingFDRDtoList;
	}

	/**
	 * Groups existing share rows by CUSTOMER_NAME. Like the other existing-security sections, it
	 * has a matching proposed section further down that is grouped the same way.
	 */
	@GetMapping("/existing/share")
	public List<ExistingShareDto> existingShare(@RequestParam("gid") int gid) {

		List<ExistingShareProjection> list = branchProposalReportRepository.getExistingShareList(gid);
		Map<String, ExistingShareDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();

			if (mapList.containsKey(name)) {
				ExistingShareDto data = mapList.get(name);
				data.getExistingShareProjectionList().add(item);
				mapList.put(name, data);
			} else {
				ExistingShareDto data = new ExistingShareDto();
				data.setName(name);
				data.getExistingShareProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<ExistingShareDto> existingShareDtos = new ArrayList<>(mapList.values());
		return existingShareDtos;
	}

	/**
	 * Groups proposed security rows by CUSTOMER_NAME. Its response has the same shape as
	 * existingSecurity, a name plus a row list, but is built from its own query.
	 */
	@GetMapping("/proposed/security")
	public List<ProposedSecurityDto> proposedSecurity(@RequestParam("gid") int gid) {
		List<ProposedSecurityProjection> list = branchProposalReportRepository.getProposedSecurityList(gid);
		Map<String, ProposedSecurityDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();

			if (mapList.containsKey(name)) {
				ProposedSecurityDto data = mapList.get(name);
				data.getProposedSecurityProjectionList().add(item);
				mapList.put(name, data);
			} else {
				ProposedSecurityDto data = new ProposedSecurityDto();
				data.setName(name);
				data.getProposedSecurityProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<ProposedSecurityDto> proposedSecurityDtos = new ArrayList<>(mapList.values());
		return proposedSecurityDtos;
	}

	/**
	 * Groups proposed land rows by CUSTOMER_NAME into ProposedLandDto entries, one per distinct
	 * name.
	 */
	@GetMapping("/proposed/land")
	public List<ProposedLandDto> proposedLand(@RequestParam("gid") int gid) {
		List<ProposedLandProjection> list = branchProposalReportRepository.getProposedLandList(gid);
		Map<String, ProposedLandDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();

			if (mapList.containsKey(name)) {
				ProposedLandDto data = mapList.get(name);
				data.getProposedLandProjectionList().add(item);
				mapList.put(name, data);
			} else {
				ProposedLandDto data = new ProposedLandDto();
				data.setName(name);
				data.getProposedLandProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<ProposedLandDto> proposedLandDtos = new ArrayList<>(mapList.values());
		return proposedLandDtos;
	}

	/**
	 * Groups proposed schedule rows by CUSTOMER_NAME. Rows within a group stay in query order.
	 */
	@GetMapping("/proposed/schedule")
	public List<ProposedScheduleDto> proposedSchedule(@RequestParam("gid") int gid) {
		List<ProposedScheduleProjection> list = branchProposalReportRepository.getProposedScheduleList(gid);
		Map<String, ProposedScheduleDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();

			if (mapList.containsKey(name)) {
				ProposedScheduleDto data = mapList.get(name);
				data.getProposedScheduleProjectionList().add(item);
				mapList.put(name, data);
			} else {
				ProposedScheduleDto data = new ProposedScheduleDto();
				data.setName(name);
				data.getProposedScheduleProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<ProposedScheduleDto> proposedScheduleDtos = new ArrayList<>(mapList.values());
		return proposedScheduleDtos;
	}

	/**
	 * Groups proposed FDR rows by CUSTOMER_NAME. The endpoint path is lowercase here,
	 * /proposed/fdr, while the existing section uses /existing/FDR, and Spring matches paths
	 * case-sensitively by default.
	 */
	@GetMapping("/proposed/fdr")
	public List<ProposedFDRDto> proposedFdr(@RequestParam("gid") int gid) {
		List<ProposedFDRProjection> list = branchProposalReportRepository.getProposedFdrList(gid);
		Map<String, ProposedFDRDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();

			if (mapList.containsKey(name)) {
				ProposedFDRDto data = mapList.get(name);
				data.getProposedFDRProjectionList().add(item);
				mapList.put(name, data);
			} else {
				ProposedFDRDto data = new ProposedFDRDto();
				data.setName(name);
				data.getProposedFDRProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<ProposedFDRDto> proposedFDRDtos = new ArrayList<>(mapList.values());
		return proposedFDRDtos;
	}

	/**
	 * Groups proposed share rows by CUSTOMER_NAME into ProposedShareDto entries.
	 */
	@GetMapping("/proposed/share")
	public List<ProposedShareDto> proposedShare(@RequestParam("gid") int gid) {
		List<ProposedShareProjection> list = branchProposalReportRepository.getProposedShareList(gid);
		Map<String, ProposedShareDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();

			if (mapList.containsKey(name)) {
				ProposedShareDto data = mapList.get(name);
				data.getProposedShareProjectionList().add(item);
				mapList.put(name, data);
			} else {
				ProposedShareDto data = new ProposedShareDto();
				data.setName(name);
				data.getProposedShareProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<ProposedShareDto> proposedShareDtos = new ArrayList<>(mapList.values());
		return proposedShareDtos;
	}

	/**
	 * Guarantor business rows are keyed by BUSINESS_NAME, so a guarantor with two businesses
	 * yields two DTOs. Each DTO's name is the business name, not a customer name.
	 */
	@GetMapping("/guarantor/businessInfo")
	public List<BusinessInfoDto> businessInfo(@RequestParam("gid") int gid) {
		List<BusinessInfoProjection> list = branchProposalReportRepository.getBusinessInfoList(gid);
		Map<String, BusinessInfoDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getBUSINESS_NAME();

			if (mapList.containsKey(name)) {
				BusinessInfoDto data = mapList.get(name);
				data.getBusinessInfoProjectionList().add(item);
				mapList.put(name, data);
			} else {
				BusinessInfoDto data = new BusinessInfoDto();
				data.setName(name);
				data.getBusinessInfoProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<BusinessInfoDto> businessInfoDtos = new ArrayList<>(mapList.values());
		return businessInfoDtos;
	}

	/**
	 * Groups rows from getBlcList by CUSTOMER_NAME into BlcDto entries.
	 */
	@GetMapping("/details/blc")
	public List<BlcDto> blcInfo(@RequestParam("gid") int gid) {
		List<BlcProjection> list = branchProposalReportRepository.getBlcList(gid);
		Map<String, BlcDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();

			if (mapList.containsKey(name)) {
				BlcDto data = mapList.get(name);
				data.getBlcProjectionList().add(item);
				mapList.put(name, data);
			} else {
				BlcDto data = new BlcDto();
				data.setName(name);
				data.getBlcProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<BlcDto> blcDtos = new ArrayList<>(mapList.values());
		return blcDtos;
	}

	/**
	 * Groups packing credit rows by CUSTOMER_NAME. The projection type is named
	 * PackingCreditProject, and its rows go into getPackingCreditProjectList.
	 */
	@GetMapping("/details/packingCredit")
	public List<PackingCreditDto> packingCredit(@RequestParam("gid") int gid) {
		List<PackingCreditProject> list = branchProposalReportRepository.getPackingCreditList(gid);
		Map<String, PackingCreditDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();

			if (mapList.containsKey(name)) {
				PackingCreditDto data = mapList.get(name);
				data.getPackingCreditProjectList().add(item);
				mapList.put(name, data);
			} else {
				PackingCreditDto data = new PackingCreditDto();
				data.setName(name);
				data.getPackingCreditProjectList().add(item);
				mapList.put(name, data);
			}
		});

		List<PackingCreditDto> packingCreditDtos = new ArrayList<>(mapList.values());
		return packingCreditDtos;
	}

	/**
	 * Groups rows from getBtbProjectionList by CUSTOMER_NAME into BtbDto entries.
	 */
	@GetMapping("/details/btb")
	public List<BtbDto> btb(@RequestParam("gid") int gid) {
		List<BtbProjection> list = branchProposalReportRepository.getBtbProjectionList(gid);
		Map<String, BtbDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();

			if (mapList.containsKey(name)) {
				BtbDto data = mapList.get(name);
				data.getBtbProjectionList().add(item);
				mapList.put(name, data);
			} else {
				BtbDto data = new BtbDto();
				data.setName(name);
				data.getBtbProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<BtbDto> btbDtos = new ArrayList<>(mapList.values());
		return btbDtos;
	}

	/**
	 * Groups rows from getLcosPtojectionList, called under that name, by CUSTOMER_NAME into
	 * LcosDto entries.
	 */
	@GetMapping("/details/lcos")
	public List<LcosDto> lcos(@RequestParam("gid") int gid) {
		List<LcosProjection> list = branchProposalReportRepository.getLcosPtojectionList(gid);
		Map<String, LcosDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();

			if (mapList.containsKey(name)) {
				LcosDto data = mapList.get(name);
				data.getLcosProjectionList().add(item);
				mapList.put(name, data);
			} else {
				LcosDto data = new LcosDto();
				data.setName(name);
				data.getLcosProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<LcosDto> lcosDtos = new ArrayList<>(mapList.values());
		return lcosDtos;
	}

	/**
	 * Groups rows from getTrosProjectionList by CUSTOMER_NAME into TrosDto entries.
	 */
	@GetMapping("/details/tros")
	public List<TrosDto> tros(@RequestParam("gid") int gid) {
		List<TrosProjection> list = branchProposalReportRepository.getTrosProjectionList(gid);
		Map<String, TrosDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();

			if (mapList.containsKey(name)) {
				TrosDto data = mapList.get(name);
				data.getTrosProjectionList().add(item);
				mapList.put(name, data);
			} else {
				TrosDto data = new TrosDto();
				data.setName(name);
				data.getTrosProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<TrosDto> trosDtos = new ArrayList<>(mapList.values());
		return trosDtos;
	}

	/**
	 * Groups fund work order rows by CUSTOMER_NAME. The path says fundworkOrder while the method
	 * is named fundWork; only the path matters to clients.
	 */
	@GetMapping("/details/fundworkOrder")
	public List<FundworkOrderDto> fundWork(@RequestParam("gid") int gid) {
		List<FundworkOrderProjection> list = branchProposalReportRepository.getFundworkOrderList(gid);
		Map<String, FundworkOrderDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();

			if (mapList.containsKey(name)) {
				FundworkOrderDto data = mapList.get(name);
				data.getFundworkOrderProjectionList().add(item);
				mapList.put(name, data);
			} else {
				FundworkOrderDto data = new FundworkOrderDto();
				data.setName(name);
				data.getFundworkOrderProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<FundworkOrderDto> fundworkOrderDtos = new ArrayList<>(mapList.values());
		return fundworkOrderDtos;
	}

	/**
	 * Groups term loan rows by CUSTOMER_NAME into TermloanDto entries.
	 */
	@GetMapping("/details/termloan")
	public List<TermloanDto> termLoan(@RequestParam("gid") int gid) {
		List<TermloanProjection> list = branchProposalReportRepository.getTermloanList(gid);
		Map<String, TermloanDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();

			if (mapList.containsKey(name)) {
				TermloanDto data = mapList.get(name);
				data.getTermloanProjectionList().add(item);
				mapList.put(name, data);
			} else {
				TermloanDto data = new TermloanDto();
				data.setName(name);
				data.getTermloanProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<TermloanDto> termloanDtos = new ArrayList<>(mapList.values());
		return termloanDtos;
	}

	/**
	 * Groups acceptance rows by CUSTOMER_NAME into AcceptanceDto entries.
	 */
	@GetMapping("/details/acceptance")
	public List<AcceptanceDto> acceptanceLi(@RequestParam("gid") int gid) {
		List<AcceptanceProjection> list = branchProposalReportRepository.getAcceptanceList(gid);
		Map<String, AcceptanceDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();

			if (mapList.containsKey(name)) {
				AcceptanceDto data = mapList.get(name);
				data.getAcceptanceProjectionList().add(item);
				mapList.put(name, data);
			} else {
				AcceptanceDto data = new AcceptanceDto();
				data.setName(name);
				data.getAcceptanceProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<AcceptanceDto> acceptanceDtos = new ArrayList<>(mapList.values());
		return acceptanceDtos;
	}

	/**
	 * Groups rows from getBgosList by CUSTOMER_NAME into BgosDto entries.
	 */
	@GetMapping("/details/bgos")
	public List<BgosDto> bgOS(@RequestParam("gid") int gid) {
		List<BgosProjection> list = branchProposalReportRepository.getBgosList(gid);
		Map<String, BgosDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();

			if (mapList.containsKey(name)) {
				BgosDto data = mapList.get(name);
				data.getBgosProjectionList().add(item);
				mapList.put(name, data);
			} else {
				BgosDto data = new BgosDto();
				data.setName(name);
				data.getBgosProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<BgosDto> bgosDtos = new ArrayList<>(mapList.values());
		return bgosDtos;
	}

	/**
	 * Groups rows from getFdbpIdbp by CUSTOMER_NAME, and each group also carries two sums,
	 * Fsum_fdbpamo and Fsum_fdbpos, read as strings from every row.
	 */
	@GetMapping("/idbp")
	public List<FdbpIdbpDto> getIdbp(@RequestParam("gid") int gid) {
		List<FdbIdbpProjection> list = branchProposalReportRepository.getFdbpIdbp(gid);
		Map<String, FdbpIdbpDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();
			String finalSumCreationAmount = item.getFsum_fdbpamo();
			String finalSumOs = item.getFsum_fdbpos();

			if (mapList.containsKey(name)) {
				FdbpIdbpDto data = mapList.get(name);

				if (mapList.containsKey(finalSumCreationAmount)) {
					data = mapList.get(finalSumCreationAmount);
				}

				if (mapList.containsKey(finalSumOs)) {
					data = mapList.get(finalSumOs);
				}

				data.getFdbIdbpProjectionList().add(item);
				mapList.put(name, data);
			} else {
				FdbpIdbpDto data = new FdbpIdbpDto();
				data.setName(name);
				// The sums are set only here, when a name is first seen. For example, rows A(100),
				// A(100) give a DTO with sum 100 and two rows. A later row for A with another sum
				// is still added to the list but leaves the DTO's sums unchanged.
				data.setFinalSumCreationAmount(finalSumCreationAmount);
				data.setFinalSumOs(finalSumOs);
				data.getFdbIdbpProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<FdbpIdbpDto> fdbpIdbpDtoList = new ArrayList<>(mapList.values());
		return fdbpIdbpDtoList;
	}

	/**
	 * Uses the same pattern as getIdbp. Rows are grouped by CUSTOMER_NAME, and each DTO keeps
	 * Fsum_odos as its outstanding sum and Fsum_odlmt as its limit sum.
	 */
	@GetMapping("/od-outstanding")
	public List<OdOutstandingDto> getOdOutstanding(@RequestParam("gid") int gid) {
		List<OdOutstandingProjection> list = branchProposalReportRepository.getOdOutstanding(gid);
		Map<String, OdOutstandingDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();
			String finalSumOutsatanding = item.getFsum_odos();
			String finalSumLimits = item.getFsum_odlmt();

			if (mapList.containsKey(name)) {
				OdOutstandingDto data = mapList.get(name);

				if (mapList.containsKey(finalSumOutsatanding)) {
					data = mapList.get(finalSumOutsatanding);
				}

				if (mapList.containsKey(finalSumLimits)) {
					data = mapList.get(finalSumLimits);
				}

				data.getOdOutstandingProjectionList().add(item);
				mapList.put(name, data);
			} else {
				// The limit and outstanding sums come from the first row of each customer. Setting
				// them in either order gives the same DTO, since the two setters are independent.
				OdOutstandingDto data = new OdOutstandingDto();
				data.setName(name);
				data.setFinalSumLimit(finalSumLimits);
				data.setFinalSumOutstanding(finalSumOutsatanding);
				data.getOdOutstandingProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<OdOutstandingDto> odOutstandingDtoList = new ArrayList<>(mapList.values());
		return odOutstandingDtoList;
	}

	/**
	 * Groups time loan rows by CUSTOMER_NAME. Fsum_timos becomes the outstanding sum and
	 * Fsum_timlmt the limit sum, both taken once from the row that creates the group.
	 */
	@GetMapping("/time-loan")
	public List<TimeLoanDto> getTimeLoan(@RequestParam("gid") int gid) {
		List<TimeLoanProjection> list = branchProposalReportRepository.getTimeLoan(gid);
		Map<String, TimeLoanDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();
			String finalSumOutsatanding = item.getFsum_timos();
			String finalSumLimits = item.getFsum_timlmt();

			if (mapList.containsKey(name)) {
				TimeLoanDto data = mapList.get(name);

				if (mapList.containsKey(finalSumOutsatanding)) {
					data = mapList.get(finalSumOutsatanding);
				}

				if (mapList.containsKey(finalSumLimits)) {
					data = mapList.get(finalSumLimits);
				}

				data.getTimeLoanProjectionList().add(item);
				mapList.put(name, data);
			} else {
				TimeLoanDto data = new TimeLoanDto();
				data.setName(name);
				data.setFinalSumLimit(finalSumLimits);
				data.setFinalSumOutstanding(finalSumOutsatanding);
				data.getTimeLoanProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<TimeLoanDto> timeLoanList = new ArrayList<>(mapList.values());
		return timeLoanList;
	}

	/**
	 * Groups rows from getCib by CUSTOMER_NAME into CibDto entries.
	 */
	@GetMapping("/cib")
	public List<CibDto> getCib(@RequestParam("gid") int gid) {
		List<CibProjection> list = branchProposalReportRepository.getCib(gid);
		Map<String, CibDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();

			if (mapList.containsKey(name)) {
				CibDto data = mapList.get(name);
				data.getCibProjectionList().add(item);
				mapList.put(name, data);
			} else {
				CibDto data = new CibDto();
				data.setName(name);
				data.getCibProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<CibDto> cibList = new ArrayList<>(mapList.values());
		return cibList;
	}

	/**
	 * Groups turnover rows by ACCOUNT_NAME and adds them through getAccountTurnOverDetails, so
	 * each DTO stands for one account name with all its turnover rows.
	 */
	@GetMapping("/account-turn-over")
	public List<AccountTurnOverDto> accountTurnOver(@RequestParam("gid") int gid) {
		List<AccountTurnOverProjection> list = branchProposalReportRepository.getAccountTurnOver(gid);
		Map<String, AccountTurnOverDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getACCOUNT_NAME();

			if (mapList.containsKey(name)) {
				AccountTurnOverDto data = mapList.get(name);
				data.getAccountTurnOverDetails().add(item);
				mapList.put(name, data);
			} else {
				AccountTurnOverDto data = new AccountTurnOverDto();
				data.setName(name);
				data.getAccountTurnOverDetails().add(item);
				mapList.put(name, data);
			}
		});

		List<AccountTurnOverDto> accountTurnOverDtoList = new ArrayList<>(mapList.values());

		return accountTurnOverDtoList;
	}

	/**
	 * Maps rows one to one without grouping. The response keeps the repository's row order and has
	 * exactly as many entries as rows, so a year that appears twice stays twice.
	 */
	@GetMapping("/import-performance-of-trading")
	public List<ImportPerformanceOfTradingDto> importPerformanceOfTrading(@RequestParam("gid") int gid) {
		List<ImportPerformanceOfTradingProjection> list = branchProposalReportRepository
				.getImportPerformanceOfTrading(gid);
		List<ImportPerformanceOfTradingDto> importPerformanceOfTradingDtoList = new ArrayList<>();

		list.stream().forEach(item -> {
			ImportPerformanceOfTradingDto data = new ImportPerformanceOfTradingDto();
			data.setYear(item.getYEAR());
			// The projection getters use their own spellings, such as AMOUNTOF_LC and
			// LCOPOEN_AMOUNT. Each one feeds a DTO setter of a different name, so both sides must
			// change together.
			data.setAmountOfLc(item.getAMOUNTOF_LC());
			data.setLcOpenNo(item.getLCOPEN_NO());
			data.setLcOpenAmount(item.getLCOPOEN_AMOUNT());
			data.setDocsRetiredNo(item.getDOCSRETIRED_NO());
			data.setDocsRetiredAmount(item.getDOCSRETIRED_AMOUNT());
			data.setRemarks(item.getREMARKS());
			data.setRemarksImport(item.getREMARKS_IMPORT());
			importPerformanceOfTradingDtoList.add(data);
		});

		return importPerformanceOfTradingDtoList;
	}

	/**
	 * Groups BG performance rows by CUSTOMER_NAME into BgPerformanceDto entries.
	 */
	@GetMapping("/bg-performance")
	public List<BgPerformanceDto> bgPerformance(@RequestParam("gid") int gid) {
		List<BgPerformanceProjection> list = branchProposalReportRepository.getBgperformance(gid);
		Map<String, BgPerformanceDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();

			if (mapList.containsKey(name)) {
				BgPerformanceDto data = mapList.get(name);
				data.getBgPerformanceProjectionList().add(item);
				mapList.put(name, data);
			} else {
				BgPerformanceDto data = new BgPerformanceDto();
				data.setName(name);
				data.getBgPerformanceProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<BgPerformanceDto> bgPerformanceDtosList = new ArrayList<>(mapList.values());
		return bgPerformanceDtosList;
	}

	/**
	 * Also maps rows one to one in query order. BANK and YEAR are copied per row, so rows for
	 * several banks or years stay separate entries.
	 */
	@GetMapping("/import-of-capital-machinery")
	public List<ImportOfCapitalMachineryDto> importOfCapitalMachinery(@RequestParam("gid") int gid) {
		List<ImportOfCapitalMachinaryProjection> list = branchProposalReportRepository
				.getImportOfCapitalMachinary(gid);
		List<ImportOfCapitalMachineryDto> importOfCapitalMachineryList = new ArrayList<>();

		list.stream().forEach(item -> {
			ImportOfCapitalMachineryDto data = new ImportOfCapitalMachineryDto();
			data.setBank(item.getBANK());
			data.setYear(item.getYEAR());
			// The projection's LC_OPENED_* and AMOUNT_OFLCOC values land in the DTO's LcOpen* and
			// AmountOfLcOc fields.
			data.setLcOpenAmount(item.getLC_OPENED_AMOUNT());
			data.setLcOpenNo(item.getLC_OPENED_NO());
			data.setDocsRetiredNo(item.getDOCS_RETIRED_NO());
			data.setDocsRetiredAmount(item.getDOCS_RETIRED_AMOUNT());
			data.setAmountOfLcOc(item.getAMOUNT_OFLCOC());
			data.setRemarks(item.getREMARKS());

			importOfCapitalMachineryList.add(data);
		});

		return importOfCapitalMachineryList;
	}

	/**
	 * Groups rows by Pname rather than a customer column. SUB_TOTAL_AMT is taken from the first
	 * row of each person, so rows P(500), P(500) give one DTO with subtotal 500 and both rows.
	 */
	@GetMapping("/personal-net-worth")
	public List<PersonalNetWorthDto> personalNetWorth(@RequestParam("gid") int gid) {
		List<PersonalNetWortProjection> list = branchProposalReportRepository.getPersonalNetWorthProjection(gid);
		Map<String, PersonalNetWorthDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getPname();
			String subTotalAmount = item.getSUB_TOTAL_AMT();

			if (mapList.containsKey(name)) {
				PersonalNetWorthDto data = mapList.get(name);

				if (mapList.containsKey(subTotalAmount)) {
					data = mapList.get(subTotalAmount);
				}

				data.getPersonalNetWortProjectionsList().add(item);
				mapList.put(name, data);
			} else {
				PersonalNetWorthDto data = new PersonalNetWorthDto();
				data.setName(name);
				// Only the row that creates a group sets the subtotal; rows that join the group
				// later contribute their rows but not their subtotal.
				data.setSubTotalAmount(subTotalAmount);
				data.getPersonalNetWortProjectionsList().add(item);
				mapList.put(name, data);
			}
		});

		List<PersonalNetWorthDto> personalNetWorthList = new ArrayList<>(mapList.values());
		return personalNetWorthList;
	}

	/**
	 * Always returns a DTO, never null. When the repository finds no total row, the projection is
	 * null, the guard skips the copy, and the response carries the DTO with totalSum left at its
	 * default.
	 */
	@GetMapping("/personal-net-worth-total")
	public PersonalNetWortTotalDto personalNetWorthTotal(@RequestParam("gid") int gid) {
		PersonalNetWortTotalProjection personalNetWortTotalProjection = branchProposalReportRepository
				.getPersonalNetWorthProjectionTotal(gid);

		PersonalNetWortTotalDto personalNetWortTotalDto = new PersonalNetWortTotalDto();

		if (personalNetWortTotalProjection != null) {
			personalNetWortTotalDto.setTotalSum(personalNetWortTotalProjection.getFinalSum());
		}

		return personalNetWortTotalDto;
	}

	/**
	 * Groups financial statement rows by CUSTOMER_NAME into FinancialStatementDto entries.
	 */
	@GetMapping("/financial-statement")
	public List<FinancialStatementDto> financialStatement(@RequestParam("gid") int gid) {
		List<FinancialStatementProjection> list = branchProposalReportRepository.getFinancialStatementAnalysis(gid);
		Map<String, FinancialStatementDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();

			if (mapList.containsKey(name)) {
				FinancialStatementDto data = mapList.get(name);
				data.getFinancialStatementProjectionList().add(item);
				mapList.put(name, data);
			} else {
				FinancialStatementDto data = new FinancialStatementDto();
				data.setName(name);
				data.getFinancialStatementProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<FinancialStatementDto> financialStatementDtoList = new ArrayList<>(mapList.values());
		return financialStatementDtoList;
	}

	/**
	 * Maps one DbrDto per row, in query order and without grouping. CUSTOMER_NAME becomes the name
	 * and the DBR column becomes totalDbr, so a customer with two rows appears twice.
	 */
	@GetMapping("/dbr")
	public List<DbrDto> getDbr(@RequestParam("gid") int gid) {
		List<DbrProjection> list = branchProposalReportRepository.getDbr(gid);
		List<DbrDto> dbrDtoList = new ArrayList<>();

		list.stream().forEach(item -> {
			DbrDto data = new DbrDto();
			data.setName(item.getCUSTOMER_NAME());
			data.setInstProposed(item.getINST_PROPOSED());
			data.setCntProposed(item.getCNT_PROPOSED());
			data.setOperatingProfit(item.getOPERATING_PROFIT());
			data.setTotalDbr(item.getDBR());
			dbrDtoList.add(data);
		});

		return dbrDtoList;
	}

	/**
	 * Groups earning rows by CUSTOMER_NAME. The DTO type and its
	 * getEarningFromTheClientProjectionList spell Fromthe differently, and both are used as they
	 * stand.
	 */
	@GetMapping("/earning-from-the-client")
	public List<EarningFromtheClientDto> earningFromTheClient(@RequestParam("gid") int gid) {
		List<EarningFromtheClientProjection> list = branchProposalReportRepository.getEarningFromTheClient(gid);
		Map<String, EarningFromtheClientDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String name = item.getCUSTOMER_NAME();

			if (mapList.containsKey(name)) {
				EarningFromtheClientDto data = mapList.get(name);
				data.getEarningFromTheClientProjectionList().add(item);
				mapList.put(name, data);
			} else {
				EarningFromtheClientDto data = new EarningFromtheClientDto();
				data.setName(name);
				data.getEarningFromTheClientProjectionList().add(item);
				mapList.put(name, data);
			}
		});

		List<EarningFromtheClientDto> earningFromtheClientDtoList = new ArrayList<>(mapList.values());
		return earningFromtheClientDtoList;
	}

	/**
	 * Maps rows one to one, like getDbr. The projection's lowercase getters feed the DTO, with
	 * doc_incomplete landing in inComplete and branch_comment in branchComment.
	 */
	@GetMapping("/documentation-of-client")
	public List<DocumentationStatusOfClientDto> getDocumentationOfClient(@RequestParam("gid") int gid) {
		List<DocumentationStatusOfClientProjection> list = branchProposalReportRepository
				.getDocumentationOfClient(gid);
		List<DocumentationStatusOfClientDto> docOfClientDtoList = new ArrayList<>();

		list.stream().forEach(item -> {
			DocumentationStatusOfClientDto data = new DocumentationStatusOfClientDto();
			data.setItems(item.getitems());
			data.setDocComplete(item.getdoc_complete());
			data.setInComplete(item.getdoc_incomplete());
			data.setBranchComment(item.getbranch_comment());
			docOfClientDtoList.add(data);
		});

		return docOfClientDtoList;
	}

	/**
	 * Maps each work order row to its own DTO in query order. Description, status, financial year,
	 * awarding authority and value of work are copied unchanged.
	 */
	@GetMapping("/work-order-performance")
	public List<WorkOrderPerformanceDto> getWorkOrderPerformance(@RequestParam("gid") int gid) {
		List<WorkOrderPerformanceProjection> list = branchProposalReportRepository.getWorkOrderPerformance(gid);
		List<WorkOrderPerformanceDto> workOrderPerformanceList = new ArrayList<>();

		list.stream().forEach(item -> {
			WorkOrderPerformanceDto data = new WorkOrderPerformanceDto();
			data.setWorkDescription(item.getWORK_DESCRIPTION());
			data.setStatus(item.getSTATUS());
			data.setFinancialYear(item.getFINANCIAL_YEAR());
			data.setAwardingAuthority(item.getAWARDING_AUTHORITY());
			data.setValueOfWork(item.getVALUE_OF_WORK());
			workOrderPerformanceList.add(data);
		});

		return workOrderPerformanceList;
	}

	/**
	 * Groups rows by POSITION instead of a name, then orders the groups by the integer after the
	 * first hyphen in each position string.
	 */
	@GetMapping("/debt-structure")
	public List<DebtStructureDto> getDebtStructure(@RequestParam("gid") int gid) {
		List<DebtStructureProjection> list = branchProposalReportRepository.getDebtStructure(gid);
		Map<String, DebtStructureDto> mapList = new HashMap<>();

		list.stream().forEach(item -> {
			String position = item.getPOSITION();

			if (mapList.containsKey(position)) {
				DebtStructureDto data = mapList.get(position);
				data.getDebtStructureProjectionList().add(item);
				mapList.put(position, data);
			} else {
				DebtStructureDto data = new DebtStructureDto();
				// The DTO keeps the position as its key, and both sorts below read it back through
				// getPosition.
				data.setPosition(position);
				data.getDebtStructureProjectionList().add(item);
				mapList.put(position, data);
			}
		});

		List<DebtStructureDto> debtStructureDtoList = new ArrayList<>(mapList.values());

		// This first sort, by the whole position string, matters only as a tiebreak.
		// Collections.sort is stable, so the numeric sort below keeps this alphabetical order
		// among positions that share a number. A null position makes this comparator throw
		// NullPointerException.
		Collections.sort(debtStructureDtoList, Comparator.comparing(DebtStructureDto::getPosition));

		// Orders groups by the number after the first hyphen. For example, "A-10" and "A-2" sort
		// as A-10, A-2 by string but as A-2, A-10 here, since 2 is less than 10.
		Collections.sort(debtStructureDtoList, new Comparator<DebtStructureDto>() {
			@Override
			public int compare(DebtStructureDto o1, DebtStructureDto o2) {
				// Every position must contain a hyphen followed by an integer. Without a hyphen,
				// split returns one element and index 1 throws ArrayIndexOutOfBoundsException;
				// non-numeric text makes parseInt throw NumberFormatException. Either one fails
				// the whole request.
				int i = Integer.parseInt(o1.getPosition().split("-")[1]);
				int j = Integer.parseInt(o2.getPosition().split("-")[1]);
				return i - j;
			}
		});

		return debtStructureDtoList;
	}

	/**
	 * Copies only docName from each row into its own DocumentationDto, one per row in query order.
	 */
	@GetMapping("/documentation")
	public List<DocumentationDto> documentation(@RequestParam("gid") int gid) {
		List<DocumentationProjection> list = branchProposalReportRepository.getDocumentationList(gid);
		List<DocumentationDto> documentationDtoList = new ArrayList<>();

		list.stream().forEach(item -> {
			DocumentationDto data = new DocumentationDto();
			data.setDocName(item.getDocName());
			documentationDtoList.add(data);
		});

		return documentationDtoList;
	}
}
