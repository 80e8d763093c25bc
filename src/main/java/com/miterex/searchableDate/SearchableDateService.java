/*
 * Keeps one SearchableDate row per GeneralInfo and lets each kind of date on it be written
 * separately. Every save method first asks the repository for the row matching the incoming
 * object's GeneralInfo. If a row is found, only that method's own date field or fields are copied
 * onto it and it is saved, so dates written by other methods stay as they were. If no row is
 * found, the incoming object is saved as a new row. findGenInfo reads the row back by corporate
 * id, and all methods share the single injected repository with no required call order.
 */
package com.miterex.searchableDate;

import com.miterex.general.GeneralInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SearchableDateService {
	/**
	 * Field-injected by Spring; every method reads and writes through this one repository.
	 */
	@Autowired
	private SearchableDateRepository searchableDateRepository;
	
	/**
	 * Example: a row already holds an od date, and savebg is called with a new bg date; the stored
	 * row comes back with the new bg date and the old od date unchanged.
	 */
	public SearchableDate savebg(SearchableDate searchableDate){
		// The repository's match on GeneralInfo decides which row is treated as existing; a null
		// result means the branch below creates a row.
		SearchableDate searchableDates = searchableDateRepository.findByGeneralInfo(searchableDate.getGeneralInfo());
		if(searchableDates!= null){
			// The caller's value is copied even when it is null, so passing no bg date clears the
			// stored one.
			searchableDates.setBgOutstandingDate(searchableDate.getBgOutstandingDate());
			return searchableDateRepository.save(searchableDates);
		}
		// Clearing the id makes the save create a row instead of targeting whatever id arrived
		// with the request object.
		searchableDate.setId(null);
		// The whole incoming object is stored here, so on first save any other date fields it
		// carries are kept too, not just the bg date.
		return searchableDateRepository.save(searchableDate);
	}
	public SearchableDate saveod(SearchableDate searchableDate){
		SearchableDate searchableDates = searchableDateRepository.findByGeneralInfo(searchableDate.getGeneralInfo());
		if(searchableDates!= null){
			searchableDates.setOdOutstandingDate(searchableDate.getOdOutstandingDate());
			return searchableDateRepository.save(searchableDates);
		}
		searchableDate.setId(null);
		return searchableDateRepository.save(searchableDate);
	}
	/**
	 * Earning dates are written as a from/to pair; both are copied together, so updating one end
	 * with the other left null clears that other end.
	 */
	public SearchableDate saveearn(SearchableDate searchableDate){
		SearchableDate searchableDates = searchableDateRepository.findByGeneralInfo(searchableDate.getGeneralInfo());
		if(searchableDates!= null){
			searchableDates.setEarningFromDate(searchableDate.getEarningFromDate());
			searchableDates.setEarningToDate(searchableDate.getEarningToDate());
			return searchableDateRepository.save(searchableDates);
		}
		searchableDate.setId(null);
		return searchableDateRepository.save(searchableDate);
	}
	public SearchableDate savetrout(SearchableDate searchableDate){
		SearchableDate searchableDates = searchableDateRepository.findByGeneralInfo(searchableDate.getGeneralInfo());
		if(searchableDates!= null){
			searchableDates.setTrOutstandingDate(searchableDate.getTrOutstandingDate());
			return searchableDateRepository.save(searchableDates);
		}
		searchableDate.setId(null);
		return searchableDateRepository.save(searchableDate);
	}
	public SearchableDate saveblc(SearchableDate searchableDate){
		SearchableDate searchableDates = searchableDateRepository.findByGeneralInfo(searchableDate.getGeneralInfo());
		if(searchableDates!= null){
			searchableDates.setBlcDate(searchableDate.getBlcDate());
			return searchableDateRepository.save(searchableDates);
		}
		searchableDate.setId(null);
		return searchableDateRepository.save(searchableDate);
	}
	/**
	 * Same lookup-then-update-or-insert pattern as savebg, limited to the packing credit date.
	 */
	public SearchableDate savepacking(SearchableDate searchableDate){
		SearchableDate searchableDates = searchableDateRepository.findByGeneralInfo(searchableDate.getGeneralInfo());
		if(searchableDates!= null){
			searchableDates.setPackingCreditDT(searchableDate.getPackingCreditDT());
			return searchableDateRepository.save(searchableDates);
		}
		searchableDate.setId(null);
		return searchableDateRepository.save(searchableDate);
	}
	public SearchableDate saveBtbOs(SearchableDate searchableDate){
		SearchableDate searchableDates = searchableDateRepository.findByGeneralInfo(searchableDate.getGeneralInfo());
		if(searchableDates!= null){
			searchableDates.setBtboutStandingDT(searchableDate.getBtboutStandingDT());
			return searchableDateRepository.save(searchableDates);
		}
		searchableDate.setId(null);
		return searchableDateRepository.save(searchableDate);
	}
	/**
	 * Same pattern, limited to the term loan liability date.
	 */
	public SearchableDate saveTermDT(SearchableDate searchableDate){
		SearchableDate searchableDates = searchableDateRepository.findByGeneralInfo(searchableDate.getGeneralInfo());
		if(searchableDates!= null){
			searchableDates.setTermLoanLiabilityDate(searchableDate.getTermLoanLiabilityDate());
			return searchableDateRepository.save(searchableDates);
		}
		searchableDate.setId(null);
		return searchableDateRepository.save(searchableDate);
	}
	public SearchableDate savefaciDT(SearchableDate searchableDate){
		SearchableDate searchableDates = searchableDateRepository.findByGeneralInfo(searchableDate.getGeneralInfo());
		if(searchableDates!= null){
			searchableDates.setFacilitySummaryDate(searchableDate.getFacilitySummaryDate());
			return searchableDateRepository.save(searchableDates);
		}
		searchableDate.setId(null);
		return searchableDateRepository.save(searchableDate);
	}
	public SearchableDate savelcDT(SearchableDate searchableDate){
		SearchableDate searchableDates = searchableDateRepository.findByGeneralInfo(searchableDate.getGeneralInfo());
		if(searchableDates!= null){
			searchableDates.setLcOutstandingDT(searchableDate.getLcOutstandingDT());
			return searchableDateRepository.save(searchableDates);
		}
		searchableDate.setId(null);
		return searchableDateRepository.save(searchableDate);
	}
	/**
	 * Same pattern, limited to the accept date.
	 */
	public SearchableDate saveacpDate(SearchableDate searchableDate){
		SearchableDate searchableDates = searchableDateRepository.findByGeneralInfo(searchableDate.getGeneralInfo());
		if(searchableDates!= null){
			searchableDates.setAcceptDT(searchableDate.getAcceptDT());
			return searchableDateRepository.save(searchableDates);
		}
		searchableDate.setId(null);
		return searchableDateRepository.save(searchableDate);
	}
	public SearchableDate savefdbpDate(SearchableDate searchableDate){
		SearchableDate searchableDates = searchableDateRepository.findByGeneralInfo(searchableDate.getGeneralInfo());
		if(searchableDates!= null){
			searchableDates.setFdbpDT(searchableDate.getFdbpDT());
			return searchableDateRepository.save(searchableDates);
		}
		searchableDate.setId(null);
		return searchableDateRepository.save(searchableDate);
	}
	public SearchableDate savefundDate(SearchableDate searchableDate){
		SearchableDate searchableDates = searchableDateRepository.findByGeneralInfo(searchableDate.getGeneralInfo());
		if(searchableDates!= null){
			searchableDates.setFundDT(searchableDate.getFundDT());
			return searchableDateRepository.save(searchableDates);
		}
		searchableDate.setId(null);
		return searchableDateRepository.save(searchableDate);
	}
	/**
	 * Like saveearn, the import from and to dates are copied as a pair onto an existing row.
	 */
	public SearchableDate saveimportMDate(SearchableDate searchableDate){
		SearchableDate searchableDates = searchableDateRepository.findByGeneralInfo(searchableDate.getGeneralInfo());
		if(searchableDates!= null){
			searchableDates.setImpmFromDate(searchableDate.getImpmFromDate());
			searchableDates.setImpmToDate(searchableDate.getImpmToDate());
			return searchableDateRepository.save(searchableDates);
		}
		searchableDate.setId(null);
		return searchableDateRepository.save(searchableDate);
	}
	/**
	 * Same pattern, limited to the time loan date.
	 */
	public SearchableDate savetimeDate(SearchableDate searchableDate){
		SearchableDate searchableDates = searchableDateRepository.findByGeneralInfo(searchableDate.getGeneralInfo());
		if(searchableDates!= null){
			searchableDates.setTimeloanDate(searchableDate.getTimeloanDate());
			return searchableDateRepository.save(searchableDates);
		}
		searchableDate.setId(null);
		return searchableDateRepository.save(searchableDate);
	}
	
	/**
	 * Example: gid 7 builds a GeneralInfo whose corporate id is 7 and returns the row the
	 * repository matches to it, or null when there is none, as the save methods' null check shows.
	 */
	public SearchableDate findGenInfo(int gid){
		// Only the corporate id is set on this probe object; its other fields keep their defaults.
		GeneralInfo generalInfo = new GeneralInfo();
		generalInfo.setCorporateId(gid);
		return searchableDateRepository.findByGeneralInfo(generalInfo);
	}
}
