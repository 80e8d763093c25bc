/*
 * Saves, reloads and deletes a collateral-security appraisal whose data is spread across twelve
 * entity types, linked only by a shared corporateId string. saveAll takes one flat
 * CorCollateralSecurityDto. It builds one row for each single-valued section and one row per
 * element of the three child lists, stamps every row with the dto's title, corporateId, createdBy
 * and createdDate, and persists them all in one transaction before writing an audit entry. get
 * runs one JPQL select per entity type and bundles the twelve lists into a
 * CorCollateralSecurityResponse. deleteByCorporateId issues twelve bulk deletes on the same key.
 */
package com.miterex.corCollateralSecurity;

import com.miterex.auditTrailLog.AuditTrailLog;
import com.miterex.auditTrailLog.AuditTrailLogService;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;
import javax.transaction.Transactional;

import org.springframework.stereotype.Service;

/**
 * Spring service bean; all persistence goes through the single EntityManager, and nothing here
 * recalculates valuation figures, so every amount is stored exactly as the dto supplies it.
 */
@Service
public class CorCollateralSecurityService {
    /**
     * Receives the audit record that saveAll writes last; set once by the constructor and never
     * reassigned.
     */
    private final AuditTrailLogService logService;

    /**
     * Assigned by the constructor and also marked for container injection. In a Spring context the
     * annotation is processed after construction, so the injected persistence context is the one
     * the methods use. When the class is built directly with new, the constructor argument is
     * kept.
     */
    @PersistenceContext
    private EntityManager entityManager;

    /**
     * One transaction spans all twelve section writes and the audit call. Each helper prints and
     * rethrows any exception, so the first failure skips the remaining steps and propagates out of
     * here. An unchecked exception then marks the transaction for rollback, and nothing from this
     * call is committed.
     */
    @Transactional
    public void saveAll(CorCollateralSecurityDto dto) {
       // Sections are persisted in a fixed order that matches the order used by
       // deleteByCorporateId and get. No row references another through a relation; they are
       // linked only by the shared corporateId and title values copied from the dto.
       saveInformationRegardBorrowerOwnerProEntity(dto);
       saveLocationOfThePropertyEntity(dto);
       saveDescriptionOfMouzaAndMapEntity(dto);
       saveScheduleOfPropertyEntity(dto);
       saveLandEntity(dto);
       saveConstructionEntity(dto);
       saveSurroundingOfThePropertyEntity(dto);
       saveValuationLandEntity(dto);
       saveValuationConstructionEntity(dto);
       saveValuSumDateValueEntity(dto);
       saveCorCollSecNoteEntity(dto);
       saveCorCollSecDeclarationEntity(dto);
       // Runs only after all twelve persist steps have returned without throwing, so no audit
       // entry is written for a save that failed partway.
       saveAuditTrail(dto);
    }

    /**
     * Copies each construction summary row into a new instance before persisting, so the object
     * held in the dto's list is never itself made managed. Any identifier or audit fields that the
     * incoming element carries are therefore discarded. The new row receives only the six
     * construction values plus the parent-level stamps.
     */
    private void saveConstructionEntity(CorCollateralSecurityDto dto) {
        try {
            // A null or empty list is not an error: the method then persists no construction rows
            // at all, and the rest of saveAll continues.
            if (dto.getChildListConstruction()!=null && !dto.getChildListConstruction().isEmpty()) {
                for (ValuSummaryConstructionEntity childDto : dto.getChildListConstruction()) {


                    ValuSummaryConstructionEntity child= new ValuSummaryConstructionEntity();
                    child.setConstrName(childDto.getConstrName());
                    child.setConstrDecimal(childDto.getConstrDecimal());
                    child.setConstrMarkRate(childDto.getConstrMarkRate());
                    child.setConstrMarkValue(childDto.getConstrMarkValue());
                    child.setConstrForcedRate(childDto.getConstrForcedRate());
                    child.setConstrForcedValue(childDto.getConstrForcedValue());
                    // Title, corporateId, createdBy and createdDate always come from the parent
                    // dto, never from the list element. This way every child row can be found by
                    // the same corporateId that get and deleteByCorporateId query on. For example,
                    // three elements under corporateId "42" give three rows, each with corporateId
                    // "42".
                    child.setTitle(dto.getTitle());
                    child.setCorporateId(dto.getCorporateId());
                    child.setCreatedBy(dto.getCreatedBy());
                    child.setCreatedDate(dto.getCreatedDate());
                    entityManager.persist(child);
                }
            }
        } catch (Exception e) {
            // Prints the stack trace and rethrows the same exception unchanged. The caller
            // therefore still sees the failure and the surrounding transaction can roll back; it
            // is not swallowed as it is in the getters.
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Same copy-then-persist pattern as the construction rows, for the land summary list: six land
     * values from each element plus the parent's title, corporateId, creator and date.
     */
    private void saveLandEntity(CorCollateralSecurityDto dto) {
        try {
            // Null and empty lists both skip persistence entirely, so zero land rows are written
            // and no exception is raised.
            if (dto.getChildListLand()!=null && !dto.getChildListLand().isEmpty()) {
                for (ValuSummaryLandEntity childDto : dto.getChildListLand()) {


                    // A fresh instance is created per element rather than persisting the list
                    // element directly, so each loop pass inserts one new row.
                    ValuSummaryLandEntity child= new ValuSummaryLandEntity();
                    child.setLandName(childDto.getLandName());
                    child.setLandDecimal(childDto.getLandDecimal());
                    child.setLandMarkRate(childDto.getLandMarkRate());
                    child.setLandMarkValue(childDto.getLandMarkValue());
                    child.setLandForcedRate(childDto.getLandForcedRate());
                    child.setLandForcedValue(childDto.getLandForcedValue());
                    child.setTitle(dto.getTitle());
                    child.setCorporateId(dto.getCorporateId());
                    child.setCreatedBy(dto.getCreatedBy());
                    child.setCreatedDate(dto.getCreatedDate());
                    entityManager.persist(child);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Always persists exactly one declaration row per saveAll call, even when
     * getDeclarationDetails returns null. There is no null check here, unlike the list-based
     * helpers.
     */
    private void saveCorCollSecDeclarationEntity(CorCollateralSecurityDto dto) {
        try {
            CorCollSecDeclarationEntity corCollSecDeclarationEntity = new CorCollSecDeclarationEntity();
            corCollSecDeclarationEntity.setTitle(dto.getTitle());
            corCollSecDeclarationEntity.setCorporateId(dto.getCorporateId());
            corCollSecDeclarationEntity.setCreatedBy(dto.getCreatedBy());
            corCollSecDeclarationEntity.setCreatedDate(dto.getCreatedDate());

            // The declaration text is stored as given; no length check or trimming happens here.
            corCollSecDeclarationEntity.setDeclarationDetails(dto.getDeclarationDetails());
            entityManager.persist(corCollSecDeclarationEntity);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Always persists exactly one note row per call, with the note text copied as given; a null
     * note still produces a row.
     */
    private void saveCorCollSecNoteEntity(CorCollateralSecurityDto dto) {
        try {
            CorCollSecNoteEntity corCollSecNoteEntity = new CorCollSecNoteEntity();
            corCollSecNoteEntity.setTitle(dto.getTitle());
            corCollSecNoteEntity.setCorporateId(dto.getCorporateId());
            corCollSecNoteEntity.setCreatedBy(dto.getCreatedBy());
            corCollSecNoteEntity.setCreatedDate(dto.getCreatedDate());

            corCollSecNoteEntity.setNoteDetails(dto.getNoteDetails());
            entityManager.persist(corCollSecNoteEntity);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Persists one row holding the previous value and valuation date exactly as supplied by the
     * dto, with no conversion or validation.
     */
    private void saveValuSumDateValueEntity(CorCollateralSecurityDto dto) {
        try {
            ValuSumDateValueEntity valuSumDateValueEntity = new ValuSumDateValueEntity();
            valuSumDateValueEntity.setTitle(dto.getTitle());
            valuSumDateValueEntity.setCorporateId(dto.getCorporateId());
            valuSumDateValueEntity.setCreatedBy(dto.getCreatedBy());
            valuSumDateValueEntity.setCreatedDate(dto.getCreatedDate());

            valuSumDateValueEntity.setPreviousValue(dto.getPreviousValue());
            valuSumDateValueEntity.setValuationDate(dto.getValuationDate());
            entityManager.persist(valuSumDateValueEntity);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Persists one construction valuation row. Depreciation components, totals and market and
     * forced values are all copied from the dto rather than derived from one another here. A
     * mismatch between the parts and the total is therefore stored as is.
     */
    private void saveValuationConstructionEntity(CorCollateralSecurityDto dto) {
        try {
            ValuationConstructionEntity valuationConstructionEntity = new ValuationConstructionEntity();
            valuationConstructionEntity.setTitle(dto.getTitle());
            valuationConstructionEntity.setCorporateId(dto.getCorporateId());
            valuationConstructionEntity.setCreatedBy(dto.getCreatedBy());
            valuationConstructionEntity.setCreatedDate(dto.getCreatedDate());

            valuationConstructionEntity.setEstimatedReproduction(dto.getEstimatedReproduction());
            valuationConstructionEntity.setAccruedDescription(dto.getAccruedDescription());
            valuationConstructionEntity.setPhysicalDescription(dto.getPhysicalDescription());
            valuationConstructionEntity.setFunctionDescription(dto.getFunctionDescription());
            valuationConstructionEntity.setExternalEconomicDescription(dto.getExternalEconomicDescription());
            valuationConstructionEntity.setTotalDescription(dto.getTotalDescription());
            valuationConstructionEntity.setValueOfTheConstruction(dto.getValueOfTheConstruction());

            // Market and forced construction values are taken directly from the dto and are not
            // computed from the fields set above.
            valuationConstructionEntity.setConstrucMarkValue(dto.getConstrucMarkValue());
            valuationConstructionEntity.setConstrucForcedValue(dto.getConstrucForcedValue());

            entityManager.persist(valuationConstructionEntity);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Persists one land valuation row laid out as a comparison grid. Every factor has a Sub value
     * and three Sale values, Sale1 to Sale3, each copied field for field from the dto.
     */
    private void saveValuationLandEntity(CorCollateralSecurityDto dto) {
        try {
            ValuationLandEntity valuationLandEntity = new ValuationLandEntity();
            valuationLandEntity.setTitle(dto.getTitle());
            valuationLandEntity.setCorporateId(dto.getCorporateId());
            valuationLandEntity.setCreatedBy(dto.getCreatedBy());
            valuationLandEntity.setCreatedDate(dto.getCreatedDate());

            // Each block of four setters fills one factor across the Sub and Sale1 to Sale3
            // columns. Adding a comparison column means adding a setter to every block.
            valuationLandEntity.setPlotIdentifivationSub(dto.getPlotIdentifivationSub());
            valuationLandEntity.setPlotIdentifivationSale1(dto.getPlotIdentifivationSale1());
            valuationLandEntity.setPlotIdentifivationSale2(dto.getPlotIdentifivationSale2());
            valuationLandEntity.setPlotIdentifivationSale3(dto.getPlotIdentifivationSale3());

            valuationLandEntity.setSalePriceSub(dto.getSalePriceSub());
            valuationLandEntity.setSalePriceSale1(dto.getSalePriceSale1());
            valuationLandEntity.setSalePriceSale2(dto.getSalePriceSale2());
            valuationLandEntity.setSalePriceSale3(dto.getSalePriceSale3());

            valuationLandEntity.setFactAdjSub(dto.getFactAdjSub());
            valuationLandEntity.setFactAdjSale1(dto.getFactAdjSale1());
            valuationLandEntity.setFactAdjSale2(dto.getFactAdjSale2());
            valuationLandEntity.setFactAdjSale3(dto.getFactAdjSale3());

            valuationLandEntity.setYearOfSaleSub(dto.getYearOfSaleSub());
            valuationLandEntity.setYearOfSaleSale1(dto.getYearOfSaleSale1());
            valuationLandEntity.setYearOfSaleSale2(dto.getYearOfSaleSale2());
            valuationLandEntity.setYearOfSaleSale3(dto.getYearOfSaleSale3());

            valuationLandEntity.setLocationSub(dto.getLocationSub());
            valuationLandEntity.setLocationSale1(dto.getLocationSale1());
            valuationLandEntity.setLocationSale2(dto.getLocationSale2());
            valuationLandEntity.setLocationSale3(dto.getLocationSale3());

            valuationLandEntity.setConstructionSub(dto.getConstructionSub());
            valuationLandEntity.setConstructionSale1(dto.getConstructionSale1());
            valuationLandEntity.setConstructionSale2(dto.getConstructionSale2());
            valuationLandEntity.setConstructionSale3(dto.getConstructionSale3());

            valuationLandEntity.setCondiSizeShapeSub(dto.getCondiSizeShapeSub());
            valuationLandEntity.setCondiSizeShapeSale1(dto.getCondiSizeShapeSale1());
            valuationLandEntity.setCondiSizeShapeSale2(dto.getCondiSizeShapeSale2());
            valuationLandEntity.setCondiSizeShapeSale3(dto.getCondiSizeShapeSale3());

            valuationLandEntity.setUtilitySub(dto.getUtilitySub());
            valuationLandEntity.setUtilitySale1(dto.getUtilitySale1());
            valuationLandEntity.setUtilitySale2(dto.getUtilitySale2());
            valuationLandEntity.setUtilitySale3(dto.getUtilitySale3());

            valuationLandEntity.setSaleFamilyMemSub(dto.getSaleFamilyMemSub());
            valuationLandEntity.setSaleFamilyMemSale1(dto.getSaleFamilyMemSale1());
            valuationLandEntity.setSaleFamilyMemSale2(dto.getSaleFamilyMemSale2());
            valuationLandEntity.setSaleFamilyMemSale3(dto.getSaleFamilyMemSale3());

            valuationLandEntity.setApproachRoadSub(dto.getApproachRoadSub());
            valuationLandEntity.setApproachRoadSale1(dto.getApproachRoadSale1());
            valuationLandEntity.setApproachRoadSale2(dto.getApproachRoadSale2());
            valuationLandEntity.setApproachRoadSale3(dto.getApproachRoadSale3());

            // Net adjustment and adjusted sale price are stored as supplied. This method does no
            // arithmetic on the factor values, so the dto must already hold the results.
            valuationLandEntity.setNetAdjustmentSub(dto.getNetAdjustmentSub());
            valuationLandEntity.setNetAdjustmentSale1(dto.getNetAdjustmentSale1());
            valuationLandEntity.setNetAdjustmentSale2(dto.getNetAdjustmentSale2());
            valuationLandEntity.setNetAdjustmentSale3(dto.getNetAdjustmentSale3());

            valuationLandEntity.setAdjustedSalePriceSub(dto.getAdjustedSalePriceSub());
            valuationLandEntity.setAdjustedSalePriceSale1(dto.getAdjustedSalePriceSale1());
            valuationLandEntity.setAdjustedSalePriceSale2(dto.getAdjustedSalePriceSale2());
            valuationLandEntity.setAdjustedSalePriceSale3(dto.getAdjustedSalePriceSale3());

            valuationLandEntity.setAreaOfLandSub(dto.getAreaOfLandSub());
            valuationLandEntity.setAreaOfLandSale1(dto.getAreaOfLandSale1());
            valuationLandEntity.setAreaOfLandSale2(dto.getAreaOfLandSale2());
            valuationLandEntity.setAreaOfLandSale3(dto.getAreaOfLandSale3());

            valuationLandEntity.setSalePriceDecimalSub(dto.getSalePriceDecimalSub());
            valuationLandEntity.setSalePriceDecimalSale1(dto.getSalePriceDecimalSale1());
            valuationLandEntity.setSalePriceDecimalSale2(dto.getSalePriceDecimalSale2());
            valuationLandEntity.setSalePriceDecimalSale3(dto.getSalePriceDecimalSale3());

            // Final market and forced land values also come straight from the dto; nothing here
            // derives them from the adjusted sale prices.
            valuationLandEntity.setLandMarkValue(dto.getLandMarkValue());
            valuationLandEntity.setLandForcedValue(dto.getLandForcedValue());

            entityManager.persist(valuationLandEntity);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Persists one row with the four boundary descriptions, east, west, north and south, plus the
     * parent-level stamps.
     */
    private void saveSurroundingOfThePropertyEntity(CorCollateralSecurityDto dto) {
        try {
            SurroundingOfThePropertyEntity surroundingPropertyEntity = new SurroundingOfThePropertyEntity();
            surroundingPropertyEntity.setEast(dto.getEast());
            surroundingPropertyEntity.setWest(dto.getWest());
            surroundingPropertyEntity.setNorth(dto.getNorth());
            surroundingPropertyEntity.setSouth(dto.getSouth());
            surroundingPropertyEntity.setTitle(dto.getTitle());
            surroundingPropertyEntity.setCorporateId(dto.getCorporateId());
            surroundingPropertyEntity.setCreatedBy(dto.getCreatedBy());
            surroundingPropertyEntity.setCreatedDate(dto.getCreatedDate());
            entityManager.persist(surroundingPropertyEntity);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Copies each schedule-of-property element into a new row stamped with the parent's title,
     * corporateId, creator and date. Each list element becomes one persisted row.
     */
    private void saveScheduleOfPropertyEntity(CorCollateralSecurityDto dto) {
        try {
            // Null or empty list means no schedule rows are written for this save; the remaining
            // sections are still saved.
            if (dto.getChildListScheduleProperty()!=null && !dto.getChildListScheduleProperty().isEmpty()) {
                for (ScheduleOfPropertyEntity childDto : dto.getChildListScheduleProperty()) {


                    ScheduleOfPropertyEntity child= new ScheduleOfPropertyEntity();
                    child.setMouza(childDto.getMouza());
                    child.setKhatiyanNo(childDto.getKhatiyanNo());
                    child.setDagPlotNo(childDto.getDagPlotNo());
                    child.setOthers(childDto.getOthers());
                    child.setUpPourashovaCityCorporation(childDto.getUpPourashovaCityCorporation());
                    child.setNatureOfLand(childDto.getNatureOfLand());
                    child.setAreaOfLand(childDto.getAreaOfLand());
                    child.setConstruction(childDto.getConstruction());
                    // Parent-level stamps overwrite whatever the element carried, keeping every
                    // schedule row under the dto's corporateId.
                    child.setTitle(dto.getTitle());
                    child.setCorporateId(dto.getCorporateId());
                    child.setCreatedBy(dto.getCreatedBy());
                    child.setCreatedDate(dto.getCreatedDate());
                    entityManager.persist(child);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Persists one mouza and map row. The dto exposes these values through getters ending in Map,
     * which are mapped onto entity setters without that suffix.
     */
    private void saveDescriptionOfMouzaAndMapEntity(CorCollateralSecurityDto dto) {
        try {
            DescriptionOfMouzaAndMapEntity mouzaAndMapEntity = new DescriptionOfMouzaAndMapEntity();
            mouzaAndMapEntity.setTitle(dto.getTitle());
            mouzaAndMapEntity.setCorporateId(dto.getCorporateId());
            mouzaAndMapEntity.setCreatedBy(dto.getCreatedBy());
            mouzaAndMapEntity.setCreatedDate(dto.getCreatedDate());
            // The upazila and district for this section come from the Map-suffixed dto getters.
            // They stay separate from the plain getUpazila and getDistrict values used for the
            // property location.
            mouzaAndMapEntity.setUpazila(dto.getUpazilaMap());
            mouzaAndMapEntity.setMouza(dto.getMouzaMap());
            mouzaAndMapEntity.setJlNo(dto.getJlNoMap());
            mouzaAndMapEntity.setSheetNo(dto.getSheetNoMap());
            mouzaAndMapEntity.setSabRegistryNo(dto.getSabRegistryNoMap());
            mouzaAndMapEntity.setDistrict(dto.getDistrictMap());
            // getMouzaMapMap feeds setMouzaMap, while getMouzaMap above feeds setMouza; swapping
            // them would store the two values in each other's columns.
            mouzaAndMapEntity.setMouzaMap(dto.getMouzaMapMap());

            entityManager.persist(mouzaAndMapEntity);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Persists one address row for the property from the dto's plain location getters, plus the
     * parent-level stamps.
     */
    private void saveLocationOfThePropertyEntity(CorCollateralSecurityDto dto) {
        try {
            LocationOfThePropertyEntity locationOfThePropertyEntity = new LocationOfThePropertyEntity();
            locationOfThePropertyEntity.setVillageAreaRoad(dto.getVillageAreaRoad());
            locationOfThePropertyEntity.setRoadNo(dto.getRoadNo());
            locationOfThePropertyEntity.setBlockNo(dto.getBlockNo());
            locationOfThePropertyEntity.setWardNo(dto.getWardNo());
            locationOfThePropertyEntity.setUniPouCityCorp(dto.getUniPouCityCorp());
            locationOfThePropertyEntity.setPoliceStation(dto.getPoliceStation());
            // Uses getUpazila and getDistrict without the Map suffix; those values are distinct
            // from the ones stored in the mouza and map section.
            locationOfThePropertyEntity.setUpazila(dto.getUpazila());
            locationOfThePropertyEntity.setDistrict(dto.getDistrict());
            locationOfThePropertyEntity.setTitle(dto.getTitle());
            locationOfThePropertyEntity.setCorporateId(dto.getCorporateId());
            locationOfThePropertyEntity.setCreatedBy(dto.getCreatedBy());
            locationOfThePropertyEntity.setCreatedDate(dto.getCreatedDate());
            entityManager.persist(locationOfThePropertyEntity);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Persists one row with the borrower, owner and relationship details. get later orders this
     * section's rows by title.
     */
    private void saveInformationRegardBorrowerOwnerProEntity(CorCollateralSecurityDto dto) {
        try {
            InformationRegardBorrowerOwnerProEntity informationRegardBorrowerOwnerProEntity = new InformationRegardBorrowerOwnerProEntity();
            informationRegardBorrowerOwnerProEntity.setTitle(dto.getTitle());
            // Schedule status is copied unchanged and is not checked against the
            // schedule-of-property rows saved in the same call.
            informationRegardBorrowerOwnerProEntity.setScheduleStatus(dto.getScheduleStatus());
            informationRegardBorrowerOwnerProEntity.setNameApplicantBorrower(dto.getNameApplicantBorrower());
            informationRegardBorrowerOwnerProEntity.setNameOwner(dto.getNameOwner());
            informationRegardBorrowerOwnerProEntity.setRelationship(dto.getRelationship());
            informationRegardBorrowerOwnerProEntity.setCorporateId(dto.getCorporateId());
            informationRegardBorrowerOwnerProEntity.setCreatedBy(dto.getCreatedBy());
            informationRegardBorrowerOwnerProEntity.setCreatedDate(dto.getCreatedDate());
            entityManager.persist(informationRegardBorrowerOwnerProEntity);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Removes every row of all twelve entity types whose corporateId equals the given string,
     * across every title saved under it. Each statement is a bulk JPQL delete, so it runs directly
     * against the database and needs the transaction this annotation opens.
     */
    @Transactional
    public void deleteByCorporateId(String corporateId) {
        try {
            // A bulk delete does not update entities already loaded in the current persistence
            // context; objects read earlier in the same context can still be seen after this runs.
            String jpqlInformation = "DELETE FROM InformationRegardBorrowerOwnerProEntity i WHERE i.corporateId = :cid";
            entityManager.createQuery(jpqlInformation)
                    .setParameter("cid", corporateId)
                    .executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrowing stops the remaining deletes. Because all twelve run in one transaction,
            // an unchecked failure here marks it for rollback, so no section is left deleted on
            // its own.
            throw e;
        }
        // Each section gets its own try block, but since each rethrows, the effect matches one
        // block: the first failing delete ends the method.
        try {
            String jpqlLocation = "DELETE FROM LocationOfThePropertyEntity l WHERE l.corporateId = :cid";
            entityManager.createQuery(jpqlLocation)
                    .setParameter("cid", corporateId)
                    .executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        try {
            String jpqlMouzaAndMap = "DELETE FROM DescriptionOfMouzaAndMapEntity l WHERE l.corporateId = :cid";
            entityManager.createQuery(jpqlMouzaAndMap)
                    .setParameter("cid", corporateId)
                    .executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        try {
            String jpqlScheduleProperty = "DELETE FROM ScheduleOfPropertyEntity l WHERE l.corporateId = :cid";
            entityManager.createQuery(jpqlScheduleProperty)
                    .setParameter("cid", corporateId)
                    .executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        try {
            String jpqlValuSummaryLand = "DELETE FROM ValuSummaryLandEntity l WHERE l.corporateId = :cid";
            entityManager.createQuery(jpqlValuSummaryLand)
                    .setParameter("cid", corporateId)
                    .executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        try {
            String jpqlValuSummaryConstruction = "DELETE FROM ValuSummaryConstructionEntity l WHERE l.corporateId = :cid";
            entityManager.createQuery(jpqlValuSummaryConstruction)
                    .setParameter("cid", corporateId)
                    .executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        try {
            String jpqlSurroundingProperty = "DELETE FROM SurroundingOfThePropertyEntity l WHERE l.corporateId = :cid";
            entityManager.createQuery(jpqlSurroundingProperty)
                    .setParameter("cid", corporateId)
                    .executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        try {
            String jpqlValuationLand = "DELETE FROM ValuationLandEntity l WHERE l.corporateId = :cid";
            entityManager.createQuery(jpqlValuationLand)
                    .setParameter("cid", corporateId)
                    .executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        try {
            String jpqlValuationConstruction = "DELETE FROM ValuationConstructionEntity l WHERE l.corporateId = :cid";
            entityManager.createQuery(jpqlValuationConstruction)
                    .setParameter("cid", corporateId)
                    .executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        try {
            String jpqlValuSumDateValue = "DELETE FROM ValuSumDateValueEntity l WHERE l.corporateId = :cid";
            entityManager.createQuery(jpqlValuSumDateValue)
                    .setParameter("cid", corporateId)
                    .executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        try {
            String jpqlCorCollSecNote = "DELETE FROM CorCollSecNoteEntity l WHERE l.corporateId = :cid";
            entityManager.createQuery(jpqlCorCollSecNote)
                    .setParameter("cid", corporateId)
                    .executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        try {
            // Last delete in the sequence; it is reached only if all eleven earlier deletes
            // completed without throwing.
            String jpqlCorCollSecDeclaration = "DELETE FROM CorCollSecDeclarationEntity l WHERE l.corporateId = :cid";
            entityManager.createQuery(jpqlCorCollSecDeclaration)
                    .setParameter("cid", corporateId)
                    .executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Runs twelve separate selects, one per entity type, and passes the twelve lists to the
     * response constructor in a fixed order. That order must match the constructor's parameter
     * order. This method has no transaction annotation.
     */
    public CorCollateralSecurityResponse get(Integer cid) {
        try {
        // Each getter catches its own exceptions and returns null, so a failing query yields a
        // null list inside the response rather than an exception here.
        return new CorCollateralSecurityResponse(getInformationRegardBorrowerOwnerProEntity(cid),
                getLocationOfThePropertyEntity(cid),
                getDescriptionOfMouzaAndMapEntity(cid),
                getScheduleOfPropertyEntity(cid),
                getValuSummaryLandEntity(cid),
                getValuSummaryConstructionEntity(cid),
                getSurroundingOfThePropertyEntity(cid),
                getValuationLandEntity(cid),
                getValuationConstructionEntity(cid),
                getValuSumDateValueEntity(cid),
                getCorCollSecNoteEntity(cid),
                getCorCollSecDeclarationEntity(cid));
        } catch (Exception e) {
            // Only a failure in the response constructor itself reaches this catch. In that case
            // it prints the trace and the method returns null instead of a response.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The integer id is converted to text because corporateId is held as a string: an id of 42
     * matches rows whose corporateId is "42". A null id goes through String.valueOf(Object) and
     * becomes the text "null".
     */
    private List<CorCollSecDeclarationEntity> getCorCollSecDeclarationEntity(Integer cid) {
        try {
            String jpqlCorCollSecDeclaration = "SELECT s FROM CorCollSecDeclarationEntity s WHERE s.corporateId = :cid";
            TypedQuery<CorCollSecDeclarationEntity> queryCorCollSecDeclaration = entityManager.createQuery(jpqlCorCollSecDeclaration, CorCollSecDeclarationEntity.class);
            // Any query error is printed and swallowed, and the method returns null. An id with no
            // rows instead gives an empty list, so callers can tell the two cases apart.
            queryCorCollSecDeclaration.setParameter("cid", String.valueOf(cid));
            return queryCorCollSecDeclaration.getResultList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Loads all note rows for the id's text form; the select has no ORDER BY, so the order of the
     * returned rows is not defined by this query.
     */
    private List<CorCollSecNoteEntity> getCorCollSecNoteEntity(Integer cid) {
        try {
            String jpqlCorCollSecNote = "SELECT s FROM CorCollSecNoteEntity s WHERE s.corporateId = :cid";
            TypedQuery<CorCollSecNoteEntity> queryCorCollSecNote = entityManager.createQuery(jpqlCorCollSecNote, CorCollSecNoteEntity.class);
            queryCorCollSecNote.setParameter("cid", String.valueOf(cid));
            return queryCorCollSecNote.getResultList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Loads the date and previous-value rows for the id's text form; on failure it prints the
     * trace and returns null.
     */
    private List<ValuSumDateValueEntity> getValuSumDateValueEntity(Integer cid) {
        try {
            String jpqlValuSumDateValue = "SELECT s FROM ValuSumDateValueEntity s WHERE s.corporateId = :cid";
            TypedQuery<ValuSumDateValueEntity> queryValuSumDateValue = entityManager.createQuery(jpqlValuSumDateValue, ValuSumDateValueEntity.class);
            queryValuSumDateValue.setParameter("cid", String.valueOf(cid));
            return queryValuSumDateValue.getResultList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Loads all construction valuation rows for the id's text form. Several saves under the same
     * corporateId each add a row, so this list can hold more than one.
     */
    private List<ValuationConstructionEntity> getValuationConstructionEntity(Integer cid) {
        try {
            String jpqlValuationConstruction = "SELECT s FROM ValuationConstructionEntity s WHERE s.corporateId = :cid";
            TypedQuery<ValuationConstructionEntity> queryValuationConstruction = entityManager.createQuery(jpqlValuationConstruction, ValuationConstructionEntity.class);
            queryValuationConstruction.setParameter("cid", String.valueOf(cid));
            return queryValuationConstruction.getResultList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Loads all land valuation grid rows for the id's text form, unordered, with exceptions
     * swallowed into a null result.
     */
    private List<ValuationLandEntity> getValuationLandEntity(Integer cid) {
        try {
            String jpqlValuationLand = "SELECT s FROM ValuationLandEntity s WHERE s.corporateId = :cid";
            TypedQuery<ValuationLandEntity> queryValuationLand = entityManager.createQuery(jpqlValuationLand, ValuationLandEntity.class);
            queryValuationLand.setParameter("cid", String.valueOf(cid));
            return queryValuationLand.getResultList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Loads the boundary rows for the id's text form; returns an empty list when none exist and
     * null when the query fails.
     */
    private List<SurroundingOfThePropertyEntity> getSurroundingOfThePropertyEntity(Integer cid) {
        try {
            String jpqlSurroundingOfTheProperty = "SELECT s FROM SurroundingOfThePropertyEntity s WHERE s.corporateId = :cid";
            TypedQuery<SurroundingOfThePropertyEntity> querySurroundingOfTheProperty = entityManager.createQuery(jpqlSurroundingOfTheProperty, SurroundingOfThePropertyEntity.class);
            querySurroundingOfTheProperty.setParameter("cid", String.valueOf(cid));
            return querySurroundingOfTheProperty.getResultList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Loads every schedule-of-property row for the id's text form, across all titles, with no
     * defined order.
     */
    private List<ScheduleOfPropertyEntity> getScheduleOfPropertyEntity(Integer cid) {
        try {
            String jpqlScheduleProperty = "SELECT s FROM ScheduleOfPropertyEntity s WHERE s.corporateId = :cid";
            TypedQuery<ScheduleOfPropertyEntity> queryScheduleProperty = entityManager.createQuery(jpqlScheduleProperty, ScheduleOfPropertyEntity.class);
            queryScheduleProperty.setParameter("cid", String.valueOf(cid));
            return queryScheduleProperty.getResultList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Loads the land summary child rows written by saveLandEntity, matched on the id's text form.
     */
    private List<ValuSummaryLandEntity> getValuSummaryLandEntity(Integer cid) {
        try {
            String jpqlLand = "SELECT s FROM ValuSummaryLandEntity s WHERE s.corporateId = :cid";
            TypedQuery<ValuSummaryLandEntity> queryLand = entityManager.createQuery(jpqlLand, ValuSummaryLandEntity.class);
            queryLand.setParameter("cid", String.valueOf(cid));
            return queryLand.getResultList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Loads the construction summary child rows written by saveConstructionEntity, matched on the
     * id's text form.
     */
    private List<ValuSummaryConstructionEntity> getValuSummaryConstructionEntity(Integer cid) {
        try {
            String jpqlConstruction = "SELECT s FROM ValuSummaryConstructionEntity s WHERE s.corporateId = :cid";
            TypedQuery<ValuSummaryConstructionEntity> queryConstruction = entityManager.createQuery(jpqlConstruction, ValuSummaryConstructionEntity.class);
            queryConstruction.setParameter("cid", String.valueOf(cid));
            return queryConstruction.getResultList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Loads mouza and map rows for the id's text form; the entity alias differs from the other
     * selects, but the filter is the same corporateId match.
     */
    private List<DescriptionOfMouzaAndMapEntity> getDescriptionOfMouzaAndMapEntity(Integer cid) {
        try {
            String jpqlMouzaAndMap = "SELECT m FROM DescriptionOfMouzaAndMapEntity m WHERE m.corporateId = :cid";
            TypedQuery<DescriptionOfMouzaAndMapEntity> queryMouzaAndMap = entityManager.createQuery(jpqlMouzaAndMap, DescriptionOfMouzaAndMapEntity.class);
            queryMouzaAndMap.setParameter("cid", String.valueOf(cid));
            return queryMouzaAndMap.getResultList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Loads the property location rows for the id's text form, unordered; on failure it prints and
     * returns null.
     */
    private List<LocationOfThePropertyEntity> getLocationOfThePropertyEntity(Integer cid) {
        try {
            String jpqlLocation = "SELECT l FROM LocationOfThePropertyEntity l WHERE l.corporateId = :cid";
            TypedQuery<LocationOfThePropertyEntity> queryLocation = entityManager.createQuery(jpqlLocation, LocationOfThePropertyEntity.class);
            queryLocation.setParameter("cid", String.valueOf(cid));
            return queryLocation.getResultList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Loads the borrower and owner rows for the id's text form. This is the only select with an
     * ORDER BY.
     */
    private List<InformationRegardBorrowerOwnerProEntity> getInformationRegardBorrowerOwnerProEntity(Integer cid) {
        try {
            // Sorting by title ascending lets several titled records under one corporateId come
            // back in a stable order. The other sections are not sorted the same way, so their
            // rows cannot be matched to these by position.
            String jpqlInformation = "SELECT i FROM InformationRegardBorrowerOwnerProEntity i WHERE i.corporateId = :cid ORDER BY i.title ASC";
            TypedQuery<InformationRegardBorrowerOwnerProEntity> queryInformation = entityManager.createQuery(jpqlInformation, InformationRegardBorrowerOwnerProEntity.class);
            queryInformation.setParameter("cid", String.valueOf(cid));
            return queryInformation.getResultList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Builds one audit entry from the saved dto: its creation date and creator become the entry's
     * date and user, under a fixed tab name.
     */
    private void saveAuditTrail(CorCollateralSecurityDto reqEntity) {
        AuditTrailLog auditTrailLog=new AuditTrailLog();
        auditTrailLog.setCreatedDate(reqEntity.getCreatedDate());
        auditTrailLog.setUserId(reqEntity.getCreatedBy());
        // The tab name is a literal, so every save from this service is logged under the same
        // label regardless of the dto's title.
        auditTrailLog.setTapName("Collateral Security");
        // The detail text is whatever the dto's toString returns, so its content follows that
        // method's implementation.
        auditTrailLog.setDetailDoc(reqEntity.toString());
        // Unlike the section helpers, this call has no try block; an exception from the log
        // service propagates directly out of saveAll.
        logService.save(auditTrailLog);
    }



    /**
     * Constructor injection supplies both collaborators; the log service is stored in a final
     * field, and the entity manager goes into the annotated field described above.
     */
    public CorCollateralSecurityService(final AuditTrailLogService logService, final EntityManager entityManager) {
        this.logService = logService;
        // Sets the field that the container's persistence-context injection may later replace once
        // construction finishes.
        this.entityManager = entityManager;
    }
}
