/*
 * Prepares incoming facility summary rows and writes an audit entry before passing them to the
 * DAO. Each row gets a GeneralInfo built from its raw corporate id. Each funded and non-funded
 * entry has its string type ids parsed into FacilityType objects with only the id set, and a blank
 * outer facility id clears the outer facility. The legacy path reaches non-funded entries through
 * facility groups, while the V2 path reads them from the row itself.
 */
package com.miterex.facilitySummeryUpdated;

import com.miterex.Settings.facilityGroup.FCTGroup;
import com.miterex.Settings.facilitytype.FacilityType;
import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;
import com.miterex.facilitySummeryUpdated.v2.FacilitySummaryFundedV2;
import com.miterex.facilitySummeryUpdated.v2.FacilitySummaryNonFundedV2;
import com.miterex.facilitySummeryUpdated.v2.FacilitySummaryV2;
import com.miterex.facilitySummeryUpdated.v2.FacilityWrapperV2;
import com.miterex.general.GeneralInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FacilitySummeryUpdatedService {
	
	@Autowired
	private FacilitySummeryUpdatedDao facilitySummeryUpdatedDao;
	
	@Autowired
	private AuditTrailLogService logService;

	/**
	 * This method has no catch, so a non-numeric id string makes parseInt throw out of it before
	 * the audit or DAO step. An empty or null row list skips preparation and audit, and the DAO
	 * save then returns false.
	 */
	public boolean save(FacilityWrapper rows) {
		if (rows.getRows() != null && !rows.getRows().isEmpty()) {
			for (FacilitySummeryUpdated facilitySummeryUpdated : rows.getRows()) {
                // This GeneralInfo holds only the corporate id, which is enough for the DAO to
                // read the id and for the association to be stored by key.
                GeneralInfo generalInfo = new GeneralInfo();
                generalInfo.setCorporateId(facilitySummeryUpdated.getGeneralInfoId());
                facilitySummeryUpdated.setGeneralInfo(generalInfo);
                if (facilitySummeryUpdated.getFacilitySummeryFunded() != null
                        && !facilitySummeryUpdated.getFacilitySummeryFunded().isEmpty()) {
                    for (FacilitySummeryFunded facilitySummeryFunded : facilitySummeryUpdated.getFacilitySummeryFunded()) {
                        FacilityType facilityType = new FacilityType();
                        // When the type id is null or blank, the new FacilityType is discarded and
                        // the entry's type stays as it was, so the DAO drops the entry if it has
                        // none. Example: "12" becomes a FacilityType with id 12.
                        if (facilitySummeryFunded.getFacilityTypeId() != null && !facilitySummeryFunded.getFacilityTypeId().equals("")) {
                            facilityType.setId(Integer.parseInt(facilitySummeryFunded.getFacilityTypeId()));
                            facilitySummeryFunded.setFacilityType(facilityType);
                        }
                        if (facilitySummeryFunded.getOuterFacilityId() != null && !facilitySummeryFunded.getOuterFacilityId().equals("")) {
                            FacilityType outerFacility = new FacilityType();
                            outerFacility.setId(Integer.parseInt(facilitySummeryFunded.getOuterFacilityId()));
                            facilitySummeryFunded.setOuterFacility(outerFacility);
                        } else {
                            // A blank outer id clears any outer facility already on the entry,
                            // unlike the type id branch above.
                            facilitySummeryFunded.setOuterFacility(null);
                        }
                    }
                }
                if (facilitySummeryUpdated.getFacilityGroups() != null && !facilitySummeryUpdated.getFacilityGroups().isEmpty()) {
                    for (FacilityGroups facilityGroups : facilitySummeryUpdated.getFacilityGroups()) {
                        FCTGroup fctGroup = new FCTGroup();
                        // The group id is parsed with no null or blank check, so every facility
                        // group must carry a numeric group string.
                        fctGroup.setId(Integer.parseInt(facilityGroups.getFacilityGroup()));
                        facilityGroups.setFctGroup(fctGroup);
                        // In the legacy form, non-funded entries sit under each facility group and
                        // get the same id mapping as funded entries.
                        if (facilityGroups.getFacilitySummeryNonFunded() != null && !facilityGroups.getFacilitySummeryNonFunded().isEmpty()) {
                            for (FacilitySummeryNonFunded facilitySummeryNonFunded : facilityGroups.getFacilitySummeryNonFunded()) {
                                FacilityType facilityType = new FacilityType();
                                if (facilitySummeryNonFunded.getFacilityTypeId() != null && !facilitySummeryNonFunded.getFacilityTypeId().equals("")) {
                                    facilityType.setId(Integer.parseInt(facilitySummeryNonFunded.getFacilityTypeId()));
                                    facilitySummeryNonFunded.setFacilityType(facilityType);
                                }
                                if (facilitySummeryNonFunded.getOuterFacilityId() != null && !facilitySummeryNonFunded.getOuterFacilityId().equals("")) {
                                    FacilityType outerFacility = new FacilityType();
                                    outerFacility.setId(Integer.parseInt(facilitySummeryNonFunded.getOuterFacilityId()));
                                    facilitySummeryNonFunded.setOuterFacility(outerFacility);
                                } else {
                                    facilitySummeryNonFunded.setOuterFacility(null);
                                }
                            }
                        }
                    }
                }
            }
		}
		if(rows.getRows() != null && rows.getRows().size()>0) {
			AuditTrailLog auditTrailLog=new AuditTrailLog();
			// Date, user and corporate record come from the first row alone, while the detail
			// document is the toString of the whole row list.
			auditTrailLog.setCreatedDate(rows.getRows().get(0).getCreatedDate());
			auditTrailLog.setUserId(rows.getRows().get(0).getCreatedBy());
			auditTrailLog.setTapName("Facility Summary");
			auditTrailLog.setGeneralInfo(rows.getRows().get(0).getGeneralInfo());
			auditTrailLog.setDetailDoc(rows.getRows().toString());
			GeneralInfo generalInfo=auditTrailLog.getGeneralInfo();
			// The audit entry is skipped when the corporate id is 0.
			// The DAO save runs either way.
			if(generalInfo != null && generalInfo.getCorporateId() != 0) {
				logService.save(auditTrailLog);
			}
		}
		// The audit write is attempted before this call, whatever result the DAO then returns.
		return facilitySummeryUpdatedDao.save(rows);
	}
	
	public boolean saveV2(FacilityWrapperV2 rows) {
		// Unlike save, every step here is inside a try, so a parse error or a DAO exception
		// returns false.
		try {
			if (rows.getRows() == null || rows.getRows().isEmpty()) {
				return false;
			}

			for (FacilitySummaryV2 facilitySummary : rows.getRows()) {
				GeneralInfo generalInfo = new GeneralInfo();
				generalInfo.setCorporateId(facilitySummary.getGeneralInfoId());
				facilitySummary.setGeneralInfo(generalInfo);

				List<FacilitySummaryFundedV2> fundedFacilitySummary = facilitySummary.getFacilitySummeryFunded();
				// V2 rows carry non-funded entries directly rather than under facility groups.
				List<FacilitySummaryNonFundedV2> nonFundedFacilitySummary = facilitySummary
						.getFacilitySummaryNonFunded();

				if (fundedFacilitySummary != null && !fundedFacilitySummary.isEmpty()) {
					for (FacilitySummaryFundedV2 funded : fundedFacilitySummary) {
						FacilityType facilityType = new FacilityType();

						if (funded.getFacilityTypeId() != null && !funded.getFacilityTypeId().equals("")) {
							facilityType.setId(Integer.parseInt(funded.getFacilityTypeId()));
							funded.setFacilityType(facilityType);
						}

						if (funded.getOuterFacilityId() != null && !funded.getOuterFacilityId().equals("")) {
							FacilityType outerFacility = new FacilityType();
							outerFacility.setId(Integer.parseInt(funded.getOuterFacilityId()));
							funded.setOuterFacility(outerFacility);
						} else {
							funded.setOuterFacility(null);
						}
					}
				}

				if (nonFundedFacilitySummary != null && !nonFundedFacilitySummary.isEmpty()) {
					for (FacilitySummaryNonFundedV2 nonFunded : nonFundedFacilitySummary) {
						FacilityType facilityType = new FacilityType();

						if (nonFunded.getFacilityTypeId() != null && !nonFunded.getFacilityTypeId().equals("")) {
							facilityType.setId(Integer.parseInt(nonFunded.getFacilityTypeId()));
							nonFunded.setFacilityType(facilityType);
						}

						if (nonFunded.getOuterFacilityId() != null && !nonFunded.getOuterFacilityId().equals("")) {
							FacilityType outerFacility = new FacilityType();
							outerFacility.setId(Integer.parseInt(nonFunded.getOuterFacilityId()));
							nonFunded.setOuterFacility(outerFacility);
						} else {
							nonFunded.setOuterFacility(null);
						}
					}
				}
			}

			// Always true here because of the early return above. The audit block mirrors save's,
			// including the corporate id check.
			if (rows.getRows().size() > 0) {
				FacilitySummaryV2 firstRow = rows.getRows().get(0);
				AuditTrailLog auditTrailLog = new AuditTrailLog();
				auditTrailLog.setCreatedDate(firstRow.getCreatedDate());
				auditTrailLog.setUserId(firstRow.getCreatedBy());
				auditTrailLog.setTapName("Facility Summary");
				auditTrailLog.setGeneralInfo(firstRow.getGeneralInfo());
				auditTrailLog.setDetailDoc(rows.getRows().toString());

				GeneralInfo generalInfo = auditTrailLog.getGeneralInfo();
				if (generalInfo != null && generalInfo.getCorporateId() != 0) {
					logService.save(auditTrailLog);
				}
			}

			return facilitySummeryUpdatedDao.saveV2(rows);

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * The DAO returns only rows not flagged deleted for this corporate id.
	 */
	public List<FacilitySummeryUpdated> listByGid(int gid) {
		return facilitySummeryUpdatedDao.listByGid(gid);
	}

	public List<FacilitySummaryV2> listByGidV2(int gid) {
		return facilitySummeryUpdatedDao.listByGidV2(gid);
	}
	
}
