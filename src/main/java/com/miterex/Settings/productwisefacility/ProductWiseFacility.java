/*
 * JPA entity for table product_wise_facility that links one company size, facility category,
 * facility type, currency and loan product with minimum, maximum and default values for amount,
 * interest and margin. Lombok @Data generates the accessors, equals, hashCode and toString, and
 * the class inherits whatever BaseInfo maps.
 */
package com.miterex.Settings.productwisefacility;

import com.miterex.Settings.companysize.CompanySize;
import com.miterex.Settings.currency.Currency;
import com.miterex.Settings.facilitycategory.FacilityCategory;
import com.miterex.Settings.facilitytype.FacilityType;
import com.miterex.Settings.loanproduct.LoanProduct;
import com.miterex.base.BaseInfo;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;

@Entity
@Data
@Table(name="product_wise_facility")
public class ProductWiseFacility extends BaseInfo{
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
     private Integer id;


    /**
     * Only REFRESH cascades, so saving a facility never inserts or updates the referenced rows,
     * which must already exist. The DAO's native SQL relies on the join columns company_size_id,
     * facility_type_id, currency_currency_id and loan_product_id.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private CompanySize companySize;

    @ManyToOne(cascade = CascadeType.REFRESH)
    private FacilityCategory facilityCategory;

    @ManyToOne(cascade = CascadeType.REFRESH)
    private FacilityType facilityType;
    
    @ManyToOne(cascade = CascadeType.REFRESH)
    private Currency currency;

    @ManyToOne(cascade = CascadeType.REFRESH)
    private LoanProduct loanProduct;

    /**
     * nullable = true shapes only the column. As a primitive, the field is false on a new object.
     */
    @Column(nullable = true)
    private boolean facilityStatus;
    /**
     * These nine floats form three min/max/default triples mapped to amount_min through
     * margin_def. Nothing in this class keeps each triple in order.
     */
    private float amountMin;
    private float amountMax;
    private float amountDef;
    private float intMin;
    private float intMax;
    private float intDef;
    private float marginMin;
    private float marginMax;
    private float marginDef;

}
