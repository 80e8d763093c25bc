/*
 * A mutable bean that holds one record's text fields and three child lists: names and address
 * parts, boundary strings, a comparison grid, land and construction values, and certificate text.
 * Lombok supplies the accessors. The explicitly declared equals, hashCode and toString each read
 * every field declared here, through its getter and in declaration order. No value is parsed or
 * computed, so amounts, areas and the valuation date are kept and compared as the exact text they
 * were set to. Fields inherited from BaseInfo take no part in equality, hashing or the printed
 * form.
 */
package com.miterex.corCollateralSecurity;

import com.miterex.base.BaseInfo;
import lombok.Data;

import java.util.List;

@Data
public class CorCollateralSecurityDto extends BaseInfo {

    /**
     * This is a wrapper Long, so it can be null. equals treats two null ids as matching and goes
     * on to the remaining fields, and hashCode mixes in 43 for a null id. A non-null id
     * contributes Long.hashCode, which for a small positive value such as 5 is just 5.
     */
    private Long id;
    //SCHEDULE  first form
    private String title;
    /**
     * The status is held as plain text rather than a fixed set of values, so any string can be
     * set. Comparison matches exact characters, including leading or trailing spaces.
     */
    private String scheduleStatus;
    /**
     * Names are stored exactly as given, with no trimming or normalising, so equality and hashing
     * see the raw text.
     */
    private String nameApplicantBorrower;
    private String nameOwner;
    private String relationship;
    /**
     * The address parts from here down to district are independent Strings. None is derived from
     * another, and any of them may stay null, so a partly filled address is a valid state for this
     * bean.
     */
    private String villageAreaRoad;
    private String roadNo;
    private String blockNo;
    private String wardNo;
    private String uniPouCityCorp;
    private String policeStation;
    private String upazila;
    private String district;
    /**
     * Fields ending in Map sit beside similarly named fields above, such as upazila and upazilaMap
     * or district and districtMap. No code here copies one into the other or checks that they
     * agree, so each is set, compared and printed on its own.
     */
    private String upazilaMap;
    private String mouzaMap;
    private String jlNoMap;
    private String sheetNoMap;
    private String sabRegistryNoMap;
    private String districtMap;
    /**
     * This field is separate from mouzaMap despite the similar name. The two are stored, compared
     * and hashed as different fields.
     */
    private String mouzaMapMap;
    /**
     * Null and empty are different states. equals finds a null list unequal to an empty one, and
     * hashCode adds 43 for null but 1 for an empty list, which is what List.hashCode returns with
     * no elements. Non-empty lists are compared element by element in order, so the same entries
     * in a different order make two objects unequal.
     */
    private List<ScheduleOfPropertyEntity> childListScheduleProperty;

    //SCHEDULE  second form
    private List<ValuSummaryLandEntity> childListLand;
    /**
     * equals, hashCode and toString read this list's contents at the moment they run. Adding or
     * removing elements after this object is used as a HashMap key or HashSet member changes its
     * hash, and a lookup with the new hash can miss the stored entry.
     */
    private List<ValuSummaryConstructionEntity> childListConstruction;


    // Valuation Report Schedule of Property First form
    private String east;
    private String west;
    private String north;
    private String south;

    //VALUATION SUMMARY FIRST DATA FORM COLLUMS
    private String plotIdentifivationSub;
    private String plotIdentifivationSale1;
    private String plotIdentifivationSale2;
    private String plotIdentifivationSale3;
    /**
     * Prices are text, not numbers, so "1500000" and "1,500,000" are unequal and hash differently,
     * even though they read as the same amount.
     */
    private String salePriceSub;
    private String salePriceSale1;
    private String salePriceSale2;
    private String salePriceSale3;
    private String factAdjSub;
    private String factAdjSale1;
    private String factAdjSale2;
    private String factAdjSale3;
    /**
     * These values are stored as text, so "07" and "7" are distinct to equals and give different
     * hashes.
     */
    private String yearOfSaleSub;
    private String yearOfSaleSale1;
    private String yearOfSaleSale2;
    private String yearOfSaleSale3;
    private String locationSub;
    private String locationSale1;
    private String locationSale2;
    private String locationSale3;
    /**
     * These four cells are only grid entries. No code here links them to childListConstruction or
     * to the construction value fields further down.
     */
    private String constructionSub;
    private String constructionSale1;
    private String constructionSale2;
    private String constructionSale3;
    private String condiSizeShapeSub;
    private String condiSizeShapeSale1;
    private String condiSizeShapeSale2;
    private String condiSizeShapeSale3;
    private String utilitySub;
    private String utilitySale1;
    private String utilitySale2;
    private String utilitySale3;
    /**
     * Like every cell in this grid, each of these may be left null on its own. A row need not be
     * filled across all four columns, and null cells still take part in equality and hashing.
     */
    private String saleFamilyMemSub;
    private String saleFamilyMemSale1;
    private String saleFamilyMemSale2;
    private String saleFamilyMemSale3;
    private String approachRoadSub;
    private String approachRoadSale1;
    private String approachRoadSale2;
    private String approachRoadSale3;
    /**
     * Net adjustments are not computed from the adjustment rows above. Whatever text a caller sets
     * is kept unchanged.
     */
    private String netAdjustmentSub;
    private String netAdjustmentSale1;
    private String netAdjustmentSale2;
    private String netAdjustmentSale3;
    /**
     * The adjusted price is not derived here from salePrice and netAdjustment. For example,
     * salePriceSale1 "100" with netAdjustmentSale1 "10" leaves adjustedSalePriceSale1 null until
     * something sets it, so the caller must keep the three consistent.
     */
    private String adjustedSalePriceSub;
    private String adjustedSalePriceSale1;
    private String adjustedSalePriceSale2;
    private String adjustedSalePriceSale3;


//    Valuation Summary Second form rows field
    private String areaOfLandSub;
    private String areaOfLandSale1;
    private String areaOfLandSale2;
    private String areaOfLandSale3;
    /**
     * This row is also text and is kept apart from the salePrice row. Nothing here checks that a
     * per-unit price agrees with an area and a total price.
     */
    private String salePriceDecimalSub;
    private String salePriceDecimalSale1;
    private String salePriceDecimalSale2;
    private String salePriceDecimalSale3;
    /**
     * The two land values are independent Strings. This class computes neither from the grid rows
     * above nor from each other.
     */
    private String landMarkValue;
    private String landForcedValue;

    //    Valuation Summary Construction form Field
    private String estimatedReproduction;
    private String accruedDescription;
    private String physicalDescription;
    private String functionDescription;
    private String externalEconomicDescription;
    /**
     * totalDescription is not summed from the four fields above. It holds whatever text is set, so
     * a total and its parts can disagree without anything here noticing.
     */
    private String totalDescription;
    /**
     * This value is set directly, not derived from estimatedReproduction and totalDescription, so
     * the caller keeps the three consistent.
     */
    private String valueOfTheConstruction;
    /**
     * The construction market and forced values are separate from landMarkValue and
     * landForcedValue. No combined total of land and construction is kept or computed in this
     * class.
     */
    private String construcMarkValue;
    private String construcForcedValue;

    //    Valuation Certificate
    private String previousValue;
    /**
     * A date kept as a String and never parsed. The same day written in two formats makes two
     * objects unequal, and this field alone cannot order records by date.
     */
    private String valuationDate;
    /**
     * The note and declaration are free text of any length. toString prints both in full.
     */
    private String noteDetails;
    private String declarationDetails;


    /**
     * This is text, unlike the Long id. It is the last field compared in equals and the last mixed
     * into hashCode, so a difference only here is found after every other field has matched.
     */
    private String corporateId;

    /**
     * equals compares every field declared in this class, in declaration order, and returns false
     * at the first mismatch. It never calls super.equals, so two objects that differ only in
     * fields inherited from BaseInfo count as equal. Strings use String.equals and lists use
     * List.equals.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference is equal without reading any field, which also skips walking large
        // child lists when an object is compared with itself.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here. A subclass instance
        // passes this test and is then screened by canEqual.
        if (!(o instanceof CorCollateralSecurityDto)) return false;
        final CorCollateralSecurityDto other = (CorCollateralSecurityDto) o;
        // This asks the other object whether it accepts this class as a peer. If a subclass
        // overrides canEqual to require its own type, comparison fails in both directions, which
        // keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        // Each group of three lines reads both values and applies the same null-safe test: both
        // null match, one null fails, and otherwise the value's equals decides. With id 7 here and
        // null on the other side, this$id is non-null and 7L.equals(null) is false, so the method
        // returns false.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        // Values are read through getters rather than the fields, so a subclass that overrides a
        // getter changes what this method compares.
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$scheduleStatus = this.getScheduleStatus();
        final Object other$scheduleStatus = other.getScheduleStatus();
        if (this$scheduleStatus == null ? other$scheduleStatus != null : !this$scheduleStatus.equals(other$scheduleStatus))
            return false;
        final Object this$nameApplicantBorrower = this.getNameApplicantBorrower();
        final Object other$nameApplicantBorrower = other.getNameApplicantBorrower();
        if (this$nameApplicantBorrower == null ? other$nameApplicantBorrower != null : !this$nameApplicantBorrower.equals(other$nameApplicantBorrower))
            return false;
        final Object this$nameOwner = this.getNameOwner();
        final Object other$nameOwner = other.getNameOwner();
        if (this$nameOwner == null ? other$nameOwner != null : !this$nameOwner.equals(other$nameOwner)) return false;
        final Object this$relationship = this.getRelationship();
        final Object other$relationship = other.getRelationship();
        if (this$relationship == null ? other$relationship != null : !this$relationship.equals(other$relationship))
            return false;
        final Object this$villageAreaRoad = this.getVillageAreaRoad();
        final Object other$villageAreaRoad = other.getVillageAreaRoad();
        if (this$villageAreaRoad == null ? other$villageAreaRoad != null : !this$villageAreaRoad.equals(other$villageAreaRoad))
            return false;
        final Object this$roadNo = this.getRoadNo();
        final Object other$roadNo = other.getRoadNo();
        if (this$roadNo == null ? other$roadNo != null : !this$roadNo.equals(other$roadNo)) return false;
        final Object this$blockNo = this.getBlockNo();
        final Object other$blockNo = other.getBlockNo();
        if (this$blockNo == null ? other$blockNo != null : !this$blockNo.equals(other$blockNo)) return false;
        final Object this$wardNo = this.getWardNo();
        final Object other$wardNo = other.getWardNo();
        if (this$wardNo == null ? other$wardNo != null : !this$wardNo.equals(other$wardNo)) return false;
        final Object this$uniPouCityCorp = this.getUniPouCityCorp();
        final Object other$uniPouCityCorp = other.getUniPouCityCorp();
        if (this$uniPouCityCorp == null ? other$uniPouCityCorp != null : !this$uniPouCityCorp.equals(other$uniPouCityCorp))
            return false;
        final Object this$policeStation = this.getPoliceStation();
        final Object other$policeStation = other.getPoliceStation();
        if (this$policeStation == null ? other$policeStation != null : !this$policeStation.equals(other$policeStation))
            return false;
        final Object this$upazila = this.getUpazila();
        final Object other$upazila = other.getUpazila();
        if (this$upazila == null ? other$upazila != null : !this$upazila.equals(other$upazila)) return false;
        final Object this$district = this.getDistrict();
        final Object other$district = other.getDistrict();
        if (this$district == null ? other$district != null : !this$district.equals(other$district)) return false;
        final Object this$upazilaMap = this.getUpazilaMap();
        final Object other$upazilaMap = other.getUpazilaMap();
        if (this$upazilaMap == null ? other$upazilaMap != null : !this$upazilaMap.equals(other$upazilaMap))
            return false;
        final Object this$mouzaMap = this.getMouzaMap();
        final Object other$mouzaMap = other.getMouzaMap();
        if (this$mouzaMap == null ? other$mouzaMap != null : !this$mouzaMap.equals(other$mouzaMap)) return false;
        final Object this$jlNoMap = this.getJlNoMap();
        final Object other$jlNoMap = other.getJlNoMap();
        if (this$jlNoMap == null ? other$jlNoMap != null : !this$jlNoMap.equals(other$jlNoMap)) return false;
        final Object this$sheetNoMap = this.getSheetNoMap();
        final Object other$sheetNoMap = other.getSheetNoMap();
        if (this$sheetNoMap == null ? other$sheetNoMap != null : !this$sheetNoMap.equals(other$sheetNoMap))
            return false;
        final Object this$sabRegistryNoMap = this.getSabRegistryNoMap();
        final Object other$sabRegistryNoMap = other.getSabRegistryNoMap();
        if (this$sabRegistryNoMap == null ? other$sabRegistryNoMap != null : !this$sabRegistryNoMap.equals(other$sabRegistryNoMap))
            return false;
        final Object this$districtMap = this.getDistrictMap();
        final Object other$districtMap = other.getDistrictMap();
        if (this$districtMap == null ? other$districtMap != null : !this$districtMap.equals(other$districtMap))
            return false;
        final Object this$mouzaMapMap = this.getMouzaMapMap();
        final Object other$mouzaMapMap = other.getMouzaMapMap();
        if (this$mouzaMapMap == null ? other$mouzaMapMap != null : !this$mouzaMapMap.equals(other$mouzaMapMap))
            return false;
        // List.equals needs equal sizes and pairwise equal elements in the same order. Whether two
        // elements match depends on the element type's own equals.
        final Object this$childListScheduleProperty = this.getChildListScheduleProperty();
        final Object other$childListScheduleProperty = other.getChildListScheduleProperty();
        if (this$childListScheduleProperty == null ? other$childListScheduleProperty != null : !this$childListScheduleProperty.equals(other$childListScheduleProperty))
            return false;
        final Object this$childListLand = this.getChildListLand();
        final Object other$childListLand = other.getChildListLand();
        if (this$childListLand == null ? other$childListLand != null : !this$childListLand.equals(other$childListLand))
            return false;
        final Object this$childListConstruction = this.getChildListConstruction();
        final Object other$childListConstruction = other.getChildListConstruction();
        if (this$childListConstruction == null ? other$childListConstruction != null : !this$childListConstruction.equals(other$childListConstruction))
            return false;
        // Each boundary string is compared on its own. Swapping the east and west values between
        // two otherwise equal objects makes them unequal.
        final Object this$east = this.getEast();
        final Object other$east = other.getEast();
        if (this$east == null ? other$east != null : !this$east.equals(other$east)) return false;
        final Object this$west = this.getWest();
        final Object other$west = other.getWest();
        if (this$west == null ? other$west != null : !this$west.equals(other$west)) return false;
        final Object this$north = this.getNorth();
        final Object other$north = other.getNorth();
        if (this$north == null ? other$north != null : !this$north.equals(other$north)) return false;
        final Object this$south = this.getSouth();
        final Object other$south = other.getSouth();
        if (this$south == null ? other$south != null : !this$south.equals(other$south)) return false;
        // From here the comparison grid is checked row by row: each row's Sub column first, then
        // Sale1, Sale2 and Sale3.
        final Object this$plotIdentifivationSub = this.getPlotIdentifivationSub();
        final Object other$plotIdentifivationSub = other.getPlotIdentifivationSub();
        if (this$plotIdentifivationSub == null ? other$plotIdentifivationSub != null : !this$plotIdentifivationSub.equals(other$plotIdentifivationSub))
            return false;
        final Object this$plotIdentifivationSale1 = this.getPlotIdentifivationSale1();
        final Object other$plotIdentifivationSale1 = other.getPlotIdentifivationSale1();
        if (this$plotIdentifivationSale1 == null ? other$plotIdentifivationSale1 != null : !this$plotIdentifivationSale1.equals(other$plotIdentifivationSale1))
            return false;
        final Object this$plotIdentifivationSale2 = this.getPlotIdentifivationSale2();
        final Object other$plotIdentifivationSale2 = other.getPlotIdentifivationSale2();
        if (this$plotIdentifivationSale2 == null ? other$plotIdentifivationSale2 != null : !this$plotIdentifivationSale2.equals(other$plotIdentifivationSale2))
            return false;
        final Object this$plotIdentifivationSale3 = this.getPlotIdentifivationSale3();
        final Object other$plotIdentifivationSale3 = other.getPlotIdentifivationSale3();
        if (this$plotIdentifivationSale3 == null ? other$plotIdentifivationSale3 != null : !this$plotIdentifivationSale3.equals(other$plotIdentifivationSale3))
            return false;
        // String.equals is exact, so a trailing space or different digit grouping in any price
        // cell makes the whole objects unequal.
        final Object this$salePriceSub = this.getSalePriceSub();
        final Object other$salePriceSub = other.getSalePriceSub();
        if (this$salePriceSub == null ? other$salePriceSub != null : !this$salePriceSub.equals(other$salePriceSub))
            return false;
        final Object this$salePriceSale1 = this.getSalePriceSale1();
        final Object other$salePriceSale1 = other.getSalePriceSale1();
        if (this$salePriceSale1 == null ? other$salePriceSale1 != null : !this$salePriceSale1.equals(other$salePriceSale1))
            return false;
        final Object this$salePriceSale2 = this.getSalePriceSale2();
        final Object other$salePriceSale2 = other.getSalePriceSale2();
        if (this$salePriceSale2 == null ? other$salePriceSale2 != null : !this$salePriceSale2.equals(other$salePriceSale2))
            return false;
        final Object this$salePriceSale3 = this.getSalePriceSale3();
        final Object other$salePriceSale3 = other.getSalePriceSale3();
        if (this$salePriceSale3 == null ? other$salePriceSale3 != null : !this$salePriceSale3.equals(other$salePriceSale3))
            return false;
        final Object this$factAdjSub = this.getFactAdjSub();
        final Object other$factAdjSub = other.getFactAdjSub();
        if (this$factAdjSub == null ? other$factAdjSub != null : !this$factAdjSub.equals(other$factAdjSub))
            return false;
        final Object this$factAdjSale1 = this.getFactAdjSale1();
        final Object other$factAdjSale1 = other.getFactAdjSale1();
        if (this$factAdjSale1 == null ? other$factAdjSale1 != null : !this$factAdjSale1.equals(other$factAdjSale1))
            return false;
        final Object this$factAdjSale2 = this.getFactAdjSale2();
        final Object other$factAdjSale2 = other.getFactAdjSale2();
        if (this$factAdjSale2 == null ? other$factAdjSale2 != null : !this$factAdjSale2.equals(other$factAdjSale2))
            return false;
        final Object this$factAdjSale3 = this.getFactAdjSale3();
        final Object other$factAdjSale3 = other.getFactAdjSale3();
        if (this$factAdjSale3 == null ? other$factAdjSale3 != null : !this$factAdjSale3.equals(other$factAdjSale3))
            return false;
        final Object this$yearOfSaleSub = this.getYearOfSaleSub();
        final Object other$yearOfSaleSub = other.getYearOfSaleSub();
        if (this$yearOfSaleSub == null ? other$yearOfSaleSub != null : !this$yearOfSaleSub.equals(other$yearOfSaleSub))
            return false;
        final Object this$yearOfSaleSale1 = this.getYearOfSaleSale1();
        final Object other$yearOfSaleSale1 = other.getYearOfSaleSale1();
        if (this$yearOfSaleSale1 == null ? other$yearOfSaleSale1 != null : !this$yearOfSaleSale1.equals(other$yearOfSaleSale1))
            return false;
        final Object this$yearOfSaleSale2 = this.getYearOfSaleSale2();
        final Object other$yearOfSaleSale2 = other.getYearOfSaleSale2();
        if (this$yearOfSaleSale2 == null ? other$yearOfSaleSale2 != null : !this$yearOfSaleSale2.equals(other$yearOfSaleSale2))
            return false;
        final Object this$yearOfSaleSale3 = this.getYearOfSaleSale3();
        final Object other$yearOfSaleSale3 = other.getYearOfSaleSale3();
        if (this$yearOfSaleSale3 == null ? other$yearOfSaleSale3 != null : !this$yearOfSaleSale3.equals(other$yearOfSaleSale3))
            return false;
        final Object this$locationSub = this.getLocationSub();
        final Object other$locationSub = other.getLocationSub();
        if (this$locationSub == null ? other$locationSub != null : !this$locationSub.equals(other$locationSub))
            return false;
        final Object this$locationSale1 = this.getLocationSale1();
        final Object other$locationSale1 = other.getLocationSale1();
        if (this$locationSale1 == null ? other$locationSale1 != null : !this$locationSale1.equals(other$locationSale1))
            return false;
        final Object this$locationSale2 = this.getLocationSale2();
        final Object other$locationSale2 = other.getLocationSale2();
        if (this$locationSale2 == null ? other$locationSale2 != null : !this$locationSale2.equals(other$locationSale2))
            return false;
        final Object this$locationSale3 = this.getLocationSale3();
        final Object other$locationSale3 = other.getLocationSale3();
        if (this$locationSale3 == null ? other$locationSale3 != null : !this$locationSale3.equals(other$locationSale3))
            return false;
        final Object this$constructionSub = this.getConstructionSub();
        final Object other$constructionSub = other.getConstructionSub();
        if (this$constructionSub == null ? other$constructionSub != null : !this$constructionSub.equals(other$constructionSub))
            return false;
        final Object this$constructionSale1 = this.getConstructionSale1();
        final Object other$constructionSale1 = other.getConstructionSale1();
        if (this$constructionSale1 == null ? other$constructionSale1 != null : !this$constructionSale1.equals(other$constructionSale1))
            return false;
        final Object this$constructionSale2 = this.getConstructionSale2();
        final Object other$constructionSale2 = other.getConstructionSale2();
        if (this$constructionSale2 == null ? other$constructionSale2 != null : !this$constructionSale2.equals(other$constructionSale2))
            return false;
        final Object this$constructionSale3 = this.getConstructionSale3();
        final Object other$constructionSale3 = other.getConstructionSale3();
        if (this$constructionSale3 == null ? other$constructionSale3 != null : !this$constructionSale3.equals(other$constructionSale3))
            return false;
        final Object this$condiSizeShapeSub = this.getCondiSizeShapeSub();
        final Object other$condiSizeShapeSub = other.getCondiSizeShapeSub();
        if (this$condiSizeShapeSub == null ? other$condiSizeShapeSub != null : !this$condiSizeShapeSub.equals(other$condiSizeShapeSub))
            return false;
        final Object this$condiSizeShapeSale1 = this.getCondiSizeShapeSale1();
        final Object other$condiSizeShapeSale1 = other.getCondiSizeShapeSale1();
        if (this$condiSizeShapeSale1 == null ? other$condiSizeShapeSale1 != null : !this$condiSizeShapeSale1.equals(other$condiSizeShapeSale1))
            return false;
        final Object this$condiSizeShapeSale2 = this.getCondiSizeShapeSale2();
        final Object other$condiSizeShapeSale2 = other.getCondiSizeShapeSale2();
        if (this$condiSizeShapeSale2 == null ? other$condiSizeShapeSale2 != null : !this$condiSizeShapeSale2.equals(other$condiSizeShapeSale2))
            return false;
        final Object this$condiSizeShapeSale3 = this.getCondiSizeShapeSale3();
        final Object other$condiSizeShapeSale3 = other.getCondiSizeShapeSale3();
        if (this$condiSizeShapeSale3 == null ? other$condiSizeShapeSale3 != null : !this$condiSizeShapeSale3.equals(other$condiSizeShapeSale3))
            return false;
        final Object this$utilitySub = this.getUtilitySub();
        final Object other$utilitySub = other.getUtilitySub();
        if (this$utilitySub == null ? other$utilitySub != null : !this$utilitySub.equals(other$utilitySub))
            return false;
        final Object this$utilitySale1 = this.getUtilitySale1();
        final Object other$utilitySale1 = other.getUtilitySale1();
        if (this$utilitySale1 == null ? other$utilitySale1 != null : !this$utilitySale1.equals(other$utilitySale1))
            return false;
        final Object this$utilitySale2 = this.getUtilitySale2();
        final Object other$utilitySale2 = other.getUtilitySale2();
        if (this$utilitySale2 == null ? other$utilitySale2 != null : !this$utilitySale2.equals(other$utilitySale2))
            return false;
        final Object this$utilitySale3 = this.getUtilitySale3();
        final Object other$utilitySale3 = other.getUtilitySale3();
        if (this$utilitySale3 == null ? other$utilitySale3 != null : !this$utilitySale3.equals(other$utilitySale3))
            return false;
        final Object this$saleFamilyMemSub = this.getSaleFamilyMemSub();
        final Object other$saleFamilyMemSub = other.getSaleFamilyMemSub();
        if (this$saleFamilyMemSub == null ? other$saleFamilyMemSub != null : !this$saleFamilyMemSub.equals(other$saleFamilyMemSub))
            return false;
        final Object this$saleFamilyMemSale1 = this.getSaleFamilyMemSale1();
        final Object other$saleFamilyMemSale1 = other.getSaleFamilyMemSale1();
        if (this$saleFamilyMemSale1 == null ? other$saleFamilyMemSale1 != null : !this$saleFamilyMemSale1.equals(other$saleFamilyMemSale1))
            return false;
        final Object this$saleFamilyMemSale2 = this.getSaleFamilyMemSale2();
        final Object other$saleFamilyMemSale2 = other.getSaleFamilyMemSale2();
        if (this$saleFamilyMemSale2 == null ? other$saleFamilyMemSale2 != null : !this$saleFamilyMemSale2.equals(other$saleFamilyMemSale2))
            return false;
        final Object this$saleFamilyMemSale3 = this.getSaleFamilyMemSale3();
        final Object other$saleFamilyMemSale3 = other.getSaleFamilyMemSale3();
        if (this$saleFamilyMemSale3 == null ? other$saleFamilyMemSale3 != null : !this$saleFamilyMemSale3.equals(other$saleFamilyMemSale3))
            return false;
        final Object this$approachRoadSub = this.getApproachRoadSub();
        final Object other$approachRoadSub = other.getApproachRoadSub();
        if (this$approachRoadSub == null ? other$approachRoadSub != null : !this$approachRoadSub.equals(other$approachRoadSub))
            return false;
        final Object this$approachRoadSale1 = this.getApproachRoadSale1();
        final Object other$approachRoadSale1 = other.getApproachRoadSale1();
        if (this$approachRoadSale1 == null ? other$approachRoadSale1 != null : !this$approachRoadSale1.equals(other$approachRoadSale1))
            return false;
        final Object this$approachRoadSale2 = this.getApproachRoadSale2();
        final Object other$approachRoadSale2 = other.getApproachRoadSale2();
        if (this$approachRoadSale2 == null ? other$approachRoadSale2 != null : !this$approachRoadSale2.equals(other$approachRoadSale2))
            return false;
        final Object this$approachRoadSale3 = this.getApproachRoadSale3();
        final Object other$approachRoadSale3 = other.getApproachRoadSale3();
        if (this$approachRoadSale3 == null ? other$approachRoadSale3 != null : !this$approachRoadSale3.equals(other$approachRoadSale3))
            return false;
        final Object this$netAdjustmentSub = this.getNetAdjustmentSub();
        final Object other$netAdjustmentSub = other.getNetAdjustmentSub();
        if (this$netAdjustmentSub == null ? other$netAdjustmentSub != null : !this$netAdjustmentSub.equals(other$netAdjustmentSub))
            return false;
        final Object this$netAdjustmentSale1 = this.getNetAdjustmentSale1();
        final Object other$netAdjustmentSale1 = other.getNetAdjustmentSale1();
        if (this$netAdjustmentSale1 == null ? other$netAdjustmentSale1 != null : !this$netAdjustmentSale1.equals(other$netAdjustmentSale1))
            return false;
        final Object this$netAdjustmentSale2 = this.getNetAdjustmentSale2();
        final Object other$netAdjustmentSale2 = other.getNetAdjustmentSale2();
        if (this$netAdjustmentSale2 == null ? other$netAdjustmentSale2 != null : !this$netAdjustmentSale2.equals(other$netAdjustmentSale2))
            return false;
        final Object this$netAdjustmentSale3 = this.getNetAdjustmentSale3();
        final Object other$netAdjustmentSale3 = other.getNetAdjustmentSale3();
        if (this$netAdjustmentSale3 == null ? other$netAdjustmentSale3 != null : !this$netAdjustmentSale3.equals(other$netAdjustmentSale3))
            return false;
        final Object this$adjustedSalePriceSub = this.getAdjustedSalePriceSub();
        final Object other$adjustedSalePriceSub = other.getAdjustedSalePriceSub();
        if (this$adjustedSalePriceSub == null ? other$adjustedSalePriceSub != null : !this$adjustedSalePriceSub.equals(other$adjustedSalePriceSub))
            return false;
        final Object this$adjustedSalePriceSale1 = this.getAdjustedSalePriceSale1();
        final Object other$adjustedSalePriceSale1 = other.getAdjustedSalePriceSale1();
        if (this$adjustedSalePriceSale1 == null ? other$adjustedSalePriceSale1 != null : !this$adjustedSalePriceSale1.equals(other$adjustedSalePriceSale1))
            return false;
        final Object this$adjustedSalePriceSale2 = this.getAdjustedSalePriceSale2();
        final Object other$adjustedSalePriceSale2 = other.getAdjustedSalePriceSale2();
        if (this$adjustedSalePriceSale2 == null ? other$adjustedSalePriceSale2 != null : !this$adjustedSalePriceSale2.equals(other$adjustedSalePriceSale2))
            return false;
        final Object this$adjustedSalePriceSale3 = this.getAdjustedSalePriceSale3();
        final Object other$adjustedSalePriceSale3 = other.getAdjustedSalePriceSale3();
        if (this$adjustedSalePriceSale3 == null ? other$adjustedSalePriceSale3 != null : !this$adjustedSalePriceSale3.equals(other$adjustedSalePriceSale3))
            return false;
        // The area and per-unit price rows follow. They are compared the same way and are just as
        // strict about formatting.
        final Object this$areaOfLandSub = this.getAreaOfLandSub();
        final Object other$areaOfLandSub = other.getAreaOfLandSub();
        if (this$areaOfLandSub == null ? other$areaOfLandSub != null : !this$areaOfLandSub.equals(other$areaOfLandSub))
            return false;
        final Object this$areaOfLandSale1 = this.getAreaOfLandSale1();
        final Object other$areaOfLandSale1 = other.getAreaOfLandSale1();
        if (this$areaOfLandSale1 == null ? other$areaOfLandSale1 != null : !this$areaOfLandSale1.equals(other$areaOfLandSale1))
            return false;
        final Object this$areaOfLandSale2 = this.getAreaOfLandSale2();
        final Object other$areaOfLandSale2 = other.getAreaOfLandSale2();
        if (this$areaOfLandSale2 == null ? other$areaOfLandSale2 != null : !this$areaOfLandSale2.equals(other$areaOfLandSale2))
            return false;
        final Object this$areaOfLandSale3 = this.getAreaOfLandSale3();
        final Object other$areaOfLandSale3 = other.getAreaOfLandSale3();
        if (this$areaOfLandSale3 == null ? other$areaOfLandSale3 != null : !this$areaOfLandSale3.equals(other$areaOfLandSale3))
            return false;
        final Object this$salePriceDecimalSub = this.getSalePriceDecimalSub();
        final Object other$salePriceDecimalSub = other.getSalePriceDecimalSub();
        if (this$salePriceDecimalSub == null ? other$salePriceDecimalSub != null : !this$salePriceDecimalSub.equals(other$salePriceDecimalSub))
            return false;
        final Object this$salePriceDecimalSale1 = this.getSalePriceDecimalSale1();
        final Object other$salePriceDecimalSale1 = other.getSalePriceDecimalSale1();
        if (this$salePriceDecimalSale1 == null ? other$salePriceDecimalSale1 != null : !this$salePriceDecimalSale1.equals(other$salePriceDecimalSale1))
            return false;
        final Object this$salePriceDecimalSale2 = this.getSalePriceDecimalSale2();
        final Object other$salePriceDecimalSale2 = other.getSalePriceDecimalSale2();
        if (this$salePriceDecimalSale2 == null ? other$salePriceDecimalSale2 != null : !this$salePriceDecimalSale2.equals(other$salePriceDecimalSale2))
            return false;
        final Object this$salePriceDecimalSale3 = this.getSalePriceDecimalSale3();
        final Object other$salePriceDecimalSale3 = other.getSalePriceDecimalSale3();
        if (this$salePriceDecimalSale3 == null ? other$salePriceDecimalSale3 != null : !this$salePriceDecimalSale3.equals(other$salePriceDecimalSale3))
            return false;
        // The land values are compared after the whole grid. A mismatch here is found only once
        // every grid cell has matched.
        final Object this$landMarkValue = this.getLandMarkValue();
        final Object other$landMarkValue = other.getLandMarkValue();
        if (this$landMarkValue == null ? other$landMarkValue != null : !this$landMarkValue.equals(other$landMarkValue))
            return false;
        final Object this$landForcedValue = this.getLandForcedValue();
        final Object other$landForcedValue = other.getLandForcedValue();
        if (this$landForcedValue == null ? other$landForcedValue != null : !this$landForcedValue.equals(other$landForcedValue))
            return false;
        // Each construction field is checked separately. Equal totals do not stand in for equal
        // parts, since every part is compared too.
        final Object this$estimatedReproduction = this.getEstimatedReproduction();
        final Object other$estimatedReproduction = other.getEstimatedReproduction();
        if (this$estimatedReproduction == null ? other$estimatedReproduction != null : !this$estimatedReproduction.equals(other$estimatedReproduction))
            return false;
        final Object this$accruedDescription = this.getAccruedDescription();
        final Object other$accruedDescription = other.getAccruedDescription();
        if (this$accruedDescription == null ? other$accruedDescription != null : !this$accruedDescription.equals(other$accruedDescription))
            return false;
        final Object this$physicalDescription = this.getPhysicalDescription();
        final Object other$physicalDescription = other.getPhysicalDescription();
        if (this$physicalDescription == null ? other$physicalDescription != null : !this$physicalDescription.equals(other$physicalDescription))
            return false;
        final Object this$functionDescription = this.getFunctionDescription();
        final Object other$functionDescription = other.getFunctionDescription();
        if (this$functionDescription == null ? other$functionDescription != null : !this$functionDescription.equals(other$functionDescription))
            return false;
        final Object this$externalEconomicDescription = this.getExternalEconomicDescription();
        final Object other$externalEconomicDescription = other.getExternalEconomicDescription();
        if (this$externalEconomicDescription == null ? other$externalEconomicDescription != null : !this$externalEconomicDescription.equals(other$externalEconomicDescription))
            return false;
        final Object this$totalDescription = this.getTotalDescription();
        final Object other$totalDescription = other.getTotalDescription();
        if (this$totalDescription == null ? other$totalDescription != null : !this$totalDescription.equals(other$totalDescription))
            return false;
        final Object this$valueOfTheConstruction = this.getValueOfTheConstruction();
        final Object other$valueOfTheConstruction = other.getValueOfTheConstruction();
        if (this$valueOfTheConstruction == null ? other$valueOfTheConstruction != null : !this$valueOfTheConstruction.equals(other$valueOfTheConstruction))
            return false;
        final Object this$construcMarkValue = this.getConstrucMarkValue();
        final Object other$construcMarkValue = other.getConstrucMarkValue();
        if (this$construcMarkValue == null ? other$construcMarkValue != null : !this$construcMarkValue.equals(other$construcMarkValue))
            return false;
        final Object this$construcForcedValue = this.getConstrucForcedValue();
        final Object other$construcForcedValue = other.getConstrucForcedValue();
        if (this$construcForcedValue == null ? other$construcForcedValue != null : !this$construcForcedValue.equals(other$construcForcedValue))
            return false;
        // The certificate fields come last apart from corporateId. Long free-text notes are
        // compared in full, character by character.
        final Object this$previousValue = this.getPreviousValue();
        final Object other$previousValue = other.getPreviousValue();
        if (this$previousValue == null ? other$previousValue != null : !this$previousValue.equals(other$previousValue))
            return false;
        final Object this$valuationDate = this.getValuationDate();
        final Object other$valuationDate = other.getValuationDate();
        if (this$valuationDate == null ? other$valuationDate != null : !this$valuationDate.equals(other$valuationDate))
            return false;
        final Object this$noteDetails = this.getNoteDetails();
        final Object other$noteDetails = other.getNoteDetails();
        if (this$noteDetails == null ? other$noteDetails != null : !this$noteDetails.equals(other$noteDetails))
            return false;
        final Object this$declarationDetails = this.getDeclarationDetails();
        final Object other$declarationDetails = other.getDeclarationDetails();
        if (this$declarationDetails == null ? other$declarationDetails != null : !this$declarationDetails.equals(other$declarationDetails))
            return false;
        final Object this$corporateId = this.getCorporateId();
        final Object other$corporateId = other.getCorporateId();
        if (this$corporateId == null ? other$corporateId != null : !this$corporateId.equals(other$corporateId))
            return false;
        // This is reached only when every field matched, where two nulls count as a match.
        return true;
    }

    /**
     * canEqual returns true for any CorCollateralSecurityDto, including subclasses, and equals
     * calls it on the other object. A subclass that adds fields to its equals needs to override
     * this to accept only its own type. Otherwise a plain instance could equal the subclass
     * instance in one direction but not the other.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CorCollateralSecurityDto;
    }

    /**
     * hashCode combines the same fields equals compares, in the same order. Objects that equals
     * accepts therefore get equal hashes, as long as the list element types keep their own equals
     * and hashCode consistent. Each step multiplies the running result by 59 and adds the field's
     * hash, or 43 for null. int overflow wraps around, which does no harm because only matching
     * hashes matter.
     */
    @Override
    public int hashCode() {
        // With every field null, result goes from 1 to 1*59+43 = 102 after id, then to 102*59+43 =
        // 6061 after title, and so on through the rest.
        final int PRIME = 59;
        int result = 1;
        // For id 5 and a null title, the first step gives 1*59+5 = 64 and the second gives
        // 64*59+43 = 3819.
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $scheduleStatus = this.getScheduleStatus();
        result = result * PRIME + ($scheduleStatus == null ? 43 : $scheduleStatus.hashCode());
        final Object $nameApplicantBorrower = this.getNameApplicantBorrower();
        result = result * PRIME + ($nameApplicantBorrower == null ? 43 : $nameApplicantBorrower.hashCode());
        final Object $nameOwner = this.getNameOwner();
        result = result * PRIME + ($nameOwner == null ? 43 : $nameOwner.hashCode());
        final Object $relationship = this.getRelationship();
        result = result * PRIME + ($relationship == null ? 43 : $relationship.hashCode());
        final Object $villageAreaRoad = this.getVillageAreaRoad();
        result = result * PRIME + ($villageAreaRoad == null ? 43 : $villageAreaRoad.hashCode());
        final Object $roadNo = this.getRoadNo();
        result = result * PRIME + ($roadNo == null ? 43 : $roadNo.hashCode());
        final Object $blockNo = this.getBlockNo();
        result = result * PRIME + ($blockNo == null ? 43 : $blockNo.hashCode());
        final Object $wardNo = this.getWardNo();
        result = result * PRIME + ($wardNo == null ? 43 : $wardNo.hashCode());
        final Object $uniPouCityCorp = this.getUniPouCityCorp();
        result = result * PRIME + ($uniPouCityCorp == null ? 43 : $uniPouCityCorp.hashCode());
        final Object $policeStation = this.getPoliceStation();
        result = result * PRIME + ($policeStation == null ? 43 : $policeStation.hashCode());
        final Object $upazila = this.getUpazila();
        result = result * PRIME + ($upazila == null ? 43 : $upazila.hashCode());
        final Object $district = this.getDistrict();
        result = result * PRIME + ($district == null ? 43 : $district.hashCode());
        final Object $upazilaMap = this.getUpazilaMap();
        result = result * PRIME + ($upazilaMap == null ? 43 : $upazilaMap.hashCode());
        final Object $mouzaMap = this.getMouzaMap();
        result = result * PRIME + ($mouzaMap == null ? 43 : $mouzaMap.hashCode());
        final Object $jlNoMap = this.getJlNoMap();
        result = result * PRIME + ($jlNoMap == null ? 43 : $jlNoMap.hashCode());
        final Object $sheetNoMap = this.getSheetNoMap();
        result = result * PRIME + ($sheetNoMap == null ? 43 : $sheetNoMap.hashCode());
        final Object $sabRegistryNoMap = this.getSabRegistryNoMap();
        result = result * PRIME + ($sabRegistryNoMap == null ? 43 : $sabRegistryNoMap.hashCode());
        final Object $districtMap = this.getDistrictMap();
        result = result * PRIME + ($districtMap == null ? 43 : $districtMap.hashCode());
        final Object $mouzaMapMap = this.getMouzaMapMap();
        result = result * PRIME + ($mouzaMapMap == null ? 43 : $mouzaMapMap.hashCode());
        final Object $childListScheduleProperty = this.getChildListScheduleProperty();
        // A List's hash starts at 1 and folds in each element's hash in order, so reordering
        // elements changes this contribution. An empty list adds 1, while a null list adds 43.
        result = result * PRIME + ($childListScheduleProperty == null ? 43 : $childListScheduleProperty.hashCode());
        final Object $childListLand = this.getChildListLand();
        result = result * PRIME + ($childListLand == null ? 43 : $childListLand.hashCode());
        final Object $childListConstruction = this.getChildListConstruction();
        result = result * PRIME + ($childListConstruction == null ? 43 : $childListConstruction.hashCode());
        final Object $east = this.getEast();
        result = result * PRIME + ($east == null ? 43 : $east.hashCode());
        final Object $west = this.getWest();
        result = result * PRIME + ($west == null ? 43 : $west.hashCode());
        final Object $north = this.getNorth();
        result = result * PRIME + ($north == null ? 43 : $north.hashCode());
        final Object $south = this.getSouth();
        result = result * PRIME + ($south == null ? 43 : $south.hashCode());
        final Object $plotIdentifivationSub = this.getPlotIdentifivationSub();
        result = result * PRIME + ($plotIdentifivationSub == null ? 43 : $plotIdentifivationSub.hashCode());
        final Object $plotIdentifivationSale1 = this.getPlotIdentifivationSale1();
        result = result * PRIME + ($plotIdentifivationSale1 == null ? 43 : $plotIdentifivationSale1.hashCode());
        final Object $plotIdentifivationSale2 = this.getPlotIdentifivationSale2();
        result = result * PRIME + ($plotIdentifivationSale2 == null ? 43 : $plotIdentifivationSale2.hashCode());
        final Object $plotIdentifivationSale3 = this.getPlotIdentifivationSale3();
        result = result * PRIME + ($plotIdentifivationSale3 == null ? 43 : $plotIdentifivationSale3.hashCode());
        final Object $salePriceSub = this.getSalePriceSub();
        result = result * PRIME + ($salePriceSub == null ? 43 : $salePriceSub.hashCode());
        final Object $salePriceSale1 = this.getSalePriceSale1();
        result = result * PRIME + ($salePriceSale1 == null ? 43 : $salePriceSale1.hashCode());
        // Reordering these steps would change every hash value but not which objects are equal, as
        // long as every field that equals compares is still mixed in.
        final Object $salePriceSale2 = this.getSalePriceSale2();
        result = result * PRIME + ($salePriceSale2 == null ? 43 : $salePriceSale2.hashCode());
        final Object $salePriceSale3 = this.getSalePriceSale3();
        result = result * PRIME + ($salePriceSale3 == null ? 43 : $salePriceSale3.hashCode());
        final Object $factAdjSub = this.getFactAdjSub();
        result = result * PRIME + ($factAdjSub == null ? 43 : $factAdjSub.hashCode());
        final Object $factAdjSale1 = this.getFactAdjSale1();
        result = result * PRIME + ($factAdjSale1 == null ? 43 : $factAdjSale1.hashCode());
        final Object $factAdjSale2 = this.getFactAdjSale2();
        result = result * PRIME + ($factAdjSale2 == null ? 43 : $factAdjSale2.hashCode());
        final Object $factAdjSale3 = this.getFactAdjSale3();
        result = result * PRIME + ($factAdjSale3 == null ? 43 : $factAdjSale3.hashCode());
        final Object $yearOfSaleSub = this.getYearOfSaleSub();
        result = result * PRIME + ($yearOfSaleSub == null ? 43 : $yearOfSaleSub.hashCode());
        final Object $yearOfSaleSale1 = this.getYearOfSaleSale1();
        result = result * PRIME + ($yearOfSaleSale1 == null ? 43 : $yearOfSaleSale1.hashCode());
        final Object $yearOfSaleSale2 = this.getYearOfSaleSale2();
        result = result * PRIME + ($yearOfSaleSale2 == null ? 43 : $yearOfSaleSale2.hashCode());
        final Object $yearOfSaleSale3 = this.getYearOfSaleSale3();
        result = result * PRIME + ($yearOfSaleSale3 == null ? 43 : $yearOfSaleSale3.hashCode());
        final Object $locationSub = this.getLocationSub();
        result = result * PRIME + ($locationSub == null ? 43 : $locationSub.hashCode());
        final Object $locationSale1 = this.getLocationSale1();
        result = result * PRIME + ($locationSale1 == null ? 43 : $locationSale1.hashCode());
        final Object $locationSale2 = this.getLocationSale2();
        result = result * PRIME + ($locationSale2 == null ? 43 : $locationSale2.hashCode());
        final Object $locationSale3 = this.getLocationSale3();
        result = result * PRIME + ($locationSale3 == null ? 43 : $locationSale3.hashCode());
        final Object $constructionSub = this.getConstructionSub();
        result = result * PRIME + ($constructionSub == null ? 43 : $constructionSub.hashCode());
        final Object $constructionSale1 = this.getConstructionSale1();
        result = result * PRIME + ($constructionSale1 == null ? 43 : $constructionSale1.hashCode());
        final Object $constructionSale2 = this.getConstructionSale2();
        result = result * PRIME + ($constructionSale2 == null ? 43 : $constructionSale2.hashCode());
        final Object $constructionSale3 = this.getConstructionSale3();
        result = result * PRIME + ($constructionSale3 == null ? 43 : $constructionSale3.hashCode());
        final Object $condiSizeShapeSub = this.getCondiSizeShapeSub();
        result = result * PRIME + ($condiSizeShapeSub == null ? 43 : $condiSizeShapeSub.hashCode());
        final Object $condiSizeShapeSale1 = this.getCondiSizeShapeSale1();
        result = result * PRIME + ($condiSizeShapeSale1 == null ? 43 : $condiSizeShapeSale1.hashCode());
        final Object $condiSizeShapeSale2 = this.getCondiSizeShapeSale2();
        result = result * PRIME + ($condiSizeShapeSale2 == null ? 43 : $condiSizeShapeSale2.hashCode());
        final Object $condiSizeShapeSale3 = this.getCondiSizeShapeSale3();
        result = result * PRIME + ($condiSizeShapeSale3 == null ? 43 : $condiSizeShapeSale3.hashCode());
        final Object $utilitySub = this.getUtilitySub();
        result = result * PRIME + ($utilitySub == null ? 43 : $utilitySub.hashCode());
        final Object $utilitySale1 = this.getUtilitySale1();
        result = result * PRIME + ($utilitySale1 == null ? 43 : $utilitySale1.hashCode());
        final Object $utilitySale2 = this.getUtilitySale2();
        result = result * PRIME + ($utilitySale2 == null ? 43 : $utilitySale2.hashCode());
        final Object $utilitySale3 = this.getUtilitySale3();
        result = result * PRIME + ($utilitySale3 == null ? 43 : $utilitySale3.hashCode());
        final Object $saleFamilyMemSub = this.getSaleFamilyMemSub();
        result = result * PRIME + ($saleFamilyMemSub == null ? 43 : $saleFamilyMemSub.hashCode());
        final Object $saleFamilyMemSale1 = this.getSaleFamilyMemSale1();
        result = result * PRIME + ($saleFamilyMemSale1 == null ? 43 : $saleFamilyMemSale1.hashCode());
        final Object $saleFamilyMemSale2 = this.getSaleFamilyMemSale2();
        result = result * PRIME + ($saleFamilyMemSale2 == null ? 43 : $saleFamilyMemSale2.hashCode());
        final Object $saleFamilyMemSale3 = this.getSaleFamilyMemSale3();
        result = result * PRIME + ($saleFamilyMemSale3 == null ? 43 : $saleFamilyMemSale3.hashCode());
        final Object $approachRoadSub = this.getApproachRoadSub();
        result = result * PRIME + ($approachRoadSub == null ? 43 : $approachRoadSub.hashCode());
        final Object $approachRoadSale1 = this.getApproachRoadSale1();
        result = result * PRIME + ($approachRoadSale1 == null ? 43 : $approachRoadSale1.hashCode());
        final Object $approachRoadSale2 = this.getApproachRoadSale2();
        result = result * PRIME + ($approachRoadSale2 == null ? 43 : $approachRoadSale2.hashCode());
        final Object $approachRoadSale3 = this.getApproachRoadSale3();
        result = result * PRIME + ($approachRoadSale3 == null ? 43 : $approachRoadSale3.hashCode());
        final Object $netAdjustmentSub = this.getNetAdjustmentSub();
        result = result * PRIME + ($netAdjustmentSub == null ? 43 : $netAdjustmentSub.hashCode());
        final Object $netAdjustmentSale1 = this.getNetAdjustmentSale1();
        result = result * PRIME + ($netAdjustmentSale1 == null ? 43 : $netAdjustmentSale1.hashCode());
        final Object $netAdjustmentSale2 = this.getNetAdjustmentSale2();
        result = result * PRIME + ($netAdjustmentSale2 == null ? 43 : $netAdjustmentSale2.hashCode());
        final Object $netAdjustmentSale3 = this.getNetAdjustmentSale3();
        result = result * PRIME + ($netAdjustmentSale3 == null ? 43 : $netAdjustmentSale3.hashCode());
        final Object $adjustedSalePriceSub = this.getAdjustedSalePriceSub();
        result = result * PRIME + ($adjustedSalePriceSub == null ? 43 : $adjustedSalePriceSub.hashCode());
        final Object $adjustedSalePriceSale1 = this.getAdjustedSalePriceSale1();
        result = result * PRIME + ($adjustedSalePriceSale1 == null ? 43 : $adjustedSalePriceSale1.hashCode());
        final Object $adjustedSalePriceSale2 = this.getAdjustedSalePriceSale2();
        result = result * PRIME + ($adjustedSalePriceSale2 == null ? 43 : $adjustedSalePriceSale2.hashCode());
        final Object $adjustedSalePriceSale3 = this.getAdjustedSalePriceSale3();
        result = result * PRIME + ($adjustedSalePriceSale3 == null ? 43 : $adjustedSalePriceSale3.hashCode());
        final Object $areaOfLandSub = this.getAreaOfLandSub();
        result = result * PRIME + ($areaOfLandSub == null ? 43 : $areaOfLandSub.hashCode());
        final Object $areaOfLandSale1 = this.getAreaOfLandSale1();
        result = result * PRIME + ($areaOfLandSale1 == null ? 43 : $areaOfLandSale1.hashCode());
        final Object $areaOfLandSale2 = this.getAreaOfLandSale2();
        result = result * PRIME + ($areaOfLandSale2 == null ? 43 : $areaOfLandSale2.hashCode());
        final Object $areaOfLandSale3 = this.getAreaOfLandSale3();
        result = result * PRIME + ($areaOfLandSale3 == null ? 43 : $areaOfLandSale3.hashCode());
        final Object $salePriceDecimalSub = this.getSalePriceDecimalSub();
        result = result * PRIME + ($salePriceDecimalSub == null ? 43 : $salePriceDecimalSub.hashCode());
        final Object $salePriceDecimalSale1 = this.getSalePriceDecimalSale1();
        result = result * PRIME + ($salePriceDecimalSale1 == null ? 43 : $salePriceDecimalSale1.hashCode());
        final Object $salePriceDecimalSale2 = this.getSalePriceDecimalSale2();
        result = result * PRIME + ($salePriceDecimalSale2 == null ? 43 : $salePriceDecimalSale2.hashCode());
        final Object $salePriceDecimalSale3 = this.getSalePriceDecimalSale3();
        result = result * PRIME + ($salePriceDecimalSale3 == null ? 43 : $salePriceDecimalSale3.hashCode());
        final Object $landMarkValue = this.getLandMarkValue();
        result = result * PRIME + ($landMarkValue == null ? 43 : $landMarkValue.hashCode());
        final Object $landForcedValue = this.getLandForcedValue();
        result = result * PRIME + ($landForcedValue == null ? 43 : $landForcedValue.hashCode());
        final Object $estimatedReproduction = this.getEstimatedReproduction();
        result = result * PRIME + ($estimatedReproduction == null ? 43 : $estimatedReproduction.hashCode());
        final Object $accruedDescription = this.getAccruedDescription();
        result = result * PRIME + ($accruedDescription == null ? 43 : $accruedDescription.hashCode());
        final Object $physicalDescription = this.getPhysicalDescription();
        result = result * PRIME + ($physicalDescription == null ? 43 : $physicalDescription.hashCode());
        final Object $functionDescription = this.getFunctionDescription();
        result = result * PRIME + ($functionDescription == null ? 43 : $functionDescription.hashCode());
        final Object $externalEconomicDescription = this.getExternalEconomicDescription();
        result = result * PRIME + ($externalEconomicDescription == null ? 43 : $externalEconomicDescription.hashCode());
        final Object $totalDescription = this.getTotalDescription();
        result = result * PRIME + ($totalDescription == null ? 43 : $totalDescription.hashCode());
        final Object $valueOfTheConstruction = this.getValueOfTheConstruction();
        result = result * PRIME + ($valueOfTheConstruction == null ? 43 : $valueOfTheConstruction.hashCode());
        final Object $construcMarkValue = this.getConstrucMarkValue();
        result = result * PRIME + ($construcMarkValue == null ? 43 : $construcMarkValue.hashCode());
        final Object $construcForcedValue = this.getConstrucForcedValue();
        result = result * PRIME + ($construcForcedValue == null ? 43 : $construcForcedValue.hashCode());
        final Object $previousValue = this.getPreviousValue();
        result = result * PRIME + ($previousValue == null ? 43 : $previousValue.hashCode());
        final Object $valuationDate = this.getValuationDate();
        result = result * PRIME + ($valuationDate == null ? 43 : $valuationDate.hashCode());
        final Object $noteDetails = this.getNoteDetails();
        result = result * PRIME + ($noteDetails == null ? 43 : $noteDetails.hashCode());
        final Object $declarationDetails = this.getDeclarationDetails();
        result = result * PRIME + ($declarationDetails == null ? 43 : $declarationDetails.hashCode());
        // corporateId is mixed in last, matching its place as the last check in equals.
        final Object $corporateId = this.getCorporateId();
        result = result * PRIME + ($corporateId == null ? 43 : $corporateId.hashCode());
        // The hash is not cached. Each call recomputes it from the current fields and walks every
        // element of the three child lists, so its cost grows with their sizes.
        return result;
    }

    public String toString() {
        // Lists print through their own toString, which includes each element's toString, so large
        // child lists make this string long. Free-text fields such as names, notes and the
        // declaration appear in full, so logging this object writes out the whole record.
        return "CorCollateralSecurityDto(id=" + this.getId() + ", title=" + this.getTitle() + ", scheduleStatus=" + this.getScheduleStatus() + ", nameApplicantBorrower=" + this.getNameApplicantBorrower() + ", nameOwner=" + this.getNameOwner() + ", relationship=" + this.getRelationship() + ", villageAreaRoad=" + this.getVillageAreaRoad() + ", roadNo=" + this.getRoadNo() + ", blockNo=" + this.getBlockNo() + ", wardNo=" + this.getWardNo() + ", uniPouCityCorp=" + this.getUniPouCityCorp() + ", policeStation=" + this.getPoliceStation() + ", upazila=" + this.getUpazila() + ", district=" + this.getDistrict() + ", upazilaMap=" + this.getUpazilaMap() + ", mouzaMap=" + this.getMouzaMap() + ", jlNoMap=" + this.getJlNoMap() + ", sheetNoMap=" + this.getSheetNoMap() + ", sabRegistryNoMap=" + this.getSabRegistryNoMap() + ", districtMap=" + this.getDistrictMap() + ", mouzaMapMap=" + this.getMouzaMapMap() + ", childListScheduleProperty=" + this.getChildListScheduleProperty() + ", childListLand=" + this.getChildListLand() + ", childListConstruction=" + this.getChildListConstruction() + ", east=" + this.getEast() + ", west=" + this.getWest() + ", north=" + this.getNorth() + ", south=" + this.getSouth() + ", plotIdentifivationSub=" + this.getPlotIdentifivationSub() + ", plotIdentifivationSale1=" + this.getPlotIdentifivationSale1() + ", plotIdentifivationSale2=" + this.getPlotIdentifivationSale2() + ", plotIdentifivationSale3=" + this.getPlotIdentifivationSale3() + ", salePriceSub=" + this.getSalePriceSub() + ", salePriceSale1=" + this.getSalePriceSale1() + ", salePriceSale2=" + this.getSalePriceSale2() + ", salePriceSale3=" + this.getSalePriceSale3() + ", factAdjSub=" + this.getFactAdjSub() + ", factAdjSale1=" + this.getFactAdjSale1() + ", factAdjSale2=" + this.getFactAdjSale2() + ", factAdjSale3=" + this.getFactAdjSale3() + ", yearOfSaleSub=" + this.getYearOfSaleSub() + ", yearOfSaleSale1=" + this.getYearOfSaleSale1() + ", yearOfSaleSale2=" + this.getYearOfSaleSale2() + ", yearOfSaleSale3=" + this.getYearOfSaleSale3() + ", locationSub=" + this.getLocationSub() + ", locationSale1=" + this.getLocationSale1() + ", locationSale2=" + this.getLocationSale2() + ", locationSale3=" + this.getLocationSale3() + ", constructionSub=" + this.getConstructionSub() + ", constructionSale1=" + this.getConstructionSale1() + ", constructionSale2=" + this.getConstructionSale2() + ", constructionSale3=" + this.getConstructionSale3() + ", condiSizeShapeSub=" + this.getCondiSizeShapeSub() + ", condiSizeShapeSale1=" + this.getCondiSizeShapeSale1() + ", condiSizeShapeSale2=" + this.getCondiSizeShapeSale2() + ", condiSizeShapeSale3=" + this.getCondiSizeShapeSale3() + ", utilitySub=" + this.getUtilitySub() + ", utilitySale1=" + this.getUtilitySale1() + ", utilitySale2=" + this.getUtilitySale2() + ", utilitySale3=" + this.getUtilitySale3() + ", saleFamilyMemSub=" + this.getSaleFamilyMemSub() + ", saleFamilyMemSale1=" + this.getSaleFamilyMemSale1() + ", saleFamilyMemSale2=" + this.getSaleFamilyMemSale2() + ", saleFamilyMemSale3=" + this.getSaleFamilyMemSale3() + ", approachRoadSub=" + this.getApproachRoadSub() + ", approachRoadSale1=" + this.getApproachRoadSale1() + ", approachRoadSale2=" + this.getApproachRoadSale2() + ", approachRoadSale3=" + this.getApproachRoadSale3() + ", netAdjustmentSub=" + this.getNetAdjustmentSub() + ", netAdjustmentSale1=" + this.getNetAdjustmentSale1() + ", netAdjustmentSale2=" + this.getNetAdjustmentSale2() + ", netAdjustmentSale3=" + this.getNetAdjustmentSale3() + ", adjustedSalePriceSub=" + this.getAdjustedSalePriceSub() + ", adjustedSalePriceSale1=" + this.getAdjustedSalePriceSale1() + ", adjustedSalePriceSale2=" + this.getAdjustedSalePriceSale2() + ", adjustedSalePriceSale3=" + this.getAdjustedSalePriceSale3() + ", areaOfLandSub=" + this.getAreaOfLandSub() + ", areaOfLandSale1=" + this.getAreaOfLandSale1() + ", areaOfLandSale2=" + this.getAreaOfLandSale2() + ", areaOfLandSale3=" + this.getAreaOfLandSale3() + ", salePriceDecimalSub=" + this.getSalePriceDecimalSub() + ", salePriceDecimalSale1=" + this.getSalePriceDecimalSale1() + ", salePriceDecimalSale2=" + this.getSalePriceDecimalSale2() + ", salePriceDecimalSale3=" + this.getSalePriceDecimalSale3() + ", landMarkValue=" + this.getLandMarkValue() + ", landForcedValue=" + this.getLandForcedValue() + ", estimatedReproduction=" + this.getEstimatedReproduction() + ", accruedDescription=" + this.getAccruedDescription() + ", physicalDescription=" + this.getPhysicalDescription() + ", functionDescription=" + this.getFunctionDescription() + ", externalEconomicDescription=" + this.getExternalEconomicDescription() + ", totalDescription=" + this.getTotalDescription() + ", valueOfTheConstruction=" + this.getValueOfTheConstruction() + ", construcMarkValue=" + this.getConstrucMarkValue() + ", construcForcedValue=" + this.getConstrucForcedValue() + ", previousValue=" + this.getPreviousValue() + ", valuationDate=" + this.getValuationDate() + ", noteDetails=" + this.getNoteDetails() + ", declarationDetails=" + this.getDeclarationDetails() + ", corporateId=" + this.getCorporateId() + ")";
    }
}
