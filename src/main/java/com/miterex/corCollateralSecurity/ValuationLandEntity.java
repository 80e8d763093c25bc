/*
 * JPA entity mapped to the valuation_land table that records a land valuation as a grid. Each
 * factor has four text columns: one for the subject plot and three for comparable sales. Lombok
 * generates its accessors.
 */
package com.miterex.corCollateralSecurity;

import com.miterex.base.BaseInfo;
import lombok.Data;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Data
@Entity
@Table(name = "valuation_land")
public class ValuationLandEntity extends BaseInfo {

    /**
     * The id stays null until the entity is persisted, and then the provider fills it from a
     * database sequence.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    private Long id;
    /**
     * Fields ending in Sub, Sale1, Sale2 and Sale3 form one grid row each, holding the subject and
     * comparables one to three.
     */
    private String plotIdentifivationSub;
    private String plotIdentifivationSale1;
    private String plotIdentifivationSale2;
    private String plotIdentifivationSale3;
    /**
     * Prices are stored as String, so any arithmetic on them must parse them first, and nothing
     * here enforces a numeric format.
     */
    private String salePriceSub;
    private String salePriceSale1;
    private String salePriceSale2;
    private String salePriceSale3;
    private String factAdjSub;
    private String factAdjSale1;
    private String factAdjSale2;
    private String factAdjSale3;
    private String yearOfSaleSub;
    private String yearOfSaleSale1;
    private String yearOfSaleSale2;
    private String yearOfSaleSale3;
    private String locationSub;
    private String locationSale1;
    private String locationSale2;
    private String locationSale3;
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
    private String saleFamilyMemSub;
    private String saleFamilyMemSale1;
    private String saleFamilyMemSale2;
    private String saleFamilyMemSale3;
    private String approachRoadSub;
    private String approachRoadSale1;
    private String approachRoadSale2;
    private String approachRoadSale3;
    /**
     * Net adjustments and adjusted prices are stored as given; this class does not compute them
     * from the factor rows.
     */
    private String netAdjustmentSub;
    private String netAdjustmentSale1;
    private String netAdjustmentSale2;
    private String netAdjustmentSale3;
    private String adjustedSalePriceSub;
    private String adjustedSalePriceSale1;
    private String adjustedSalePriceSale2;
    private String adjustedSalePriceSale3;
    private String areaOfLandSub;
    private String areaOfLandSale1;
    private String areaOfLandSale2;
    private String areaOfLandSale3;
    private String salePriceDecimalSub;
    private String salePriceDecimalSale1;
    private String salePriceDecimalSale2;
    private String salePriceDecimalSale3;
    /**
     * The final land values are also kept as free text.
     */
    private String landMarkValue;
    private String landForcedValue;
    private String title;
    /**
     * corporateId is a plain string column with no mapped relationship.
     */
    private String corporateId;

}
