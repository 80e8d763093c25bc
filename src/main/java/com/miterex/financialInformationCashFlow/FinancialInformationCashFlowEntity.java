/*
 * Maps the financial_information_cash_flow table, with a current-year and a projected-year value
 * for operating, financing and investing cash flow plus their totals, all held as text. Created
 * date and user come from BaseInfo, and equals and hashCode ignore those inherited fields.
 */
package com.miterex.financialInformationCashFlow;

import com.miterex.base.BaseInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Data
@Entity
@EqualsAndHashCode(callSuper = false)
@Table(name = "financial_information_cash_flow")
public class FinancialInformationCashFlowEntity extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private String currentYear;
    private String projectedYear;

    private String cashFlowOperatingActivitiesCurrentYear;
    private String cashFlowOperatingActivitiesProjectedYear;

    private String cashFlowFinancingCurrentYear;
    private String cashFlowFinancingProjectedYear;

    private String cashFlowInvestingActivitiesCurrentYear;
    private String cashFlowInvestingActivitiesProjectedYear;

    private String totalCurrentYear;
    private String totalProjectedYear;

    private String fetch_type;

    /**
     * Holds the corporate id as text, and the DAO deletes and looks up rows by this value.
     */
    private String corporateId;
}
