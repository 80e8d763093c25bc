/*
 * Maps one row of the annexure_four_v2 table through JPA, holding working-capital figures for a
 * present year and a projected year side by side. Lombok generates the accessors, a no-argument
 * constructor for JPA and an all-arguments constructor. The per-year amounts are kept as text,
 * while the day counts are integers shared by both years. The class itself holds no logic, so any
 * arithmetic between these fields happens outside it.
 */
package com.miterex.annexureFourV2;

import com.miterex.base.BaseInfo;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Entity class for annexure_four_v2 table.
 * Represents Annexure 4 form data for working capital requirement calculation.
 */
@Getter
@Setter
@Entity
@AllArgsConstructor
@NoArgsConstructor
@Table(name = "annexure_four_v2")
public class AnnexureFourV2Entity extends BaseInfo {
    /**
     * The persistence provider fills this through its AUTO strategy, so it stays null until the
     * first persist. Lombok's all-arguments constructor takes this class's fields in declaration
     * order with id first, so reordering fields changes that constructor's parameters.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    // Present Year columns
    private String presentYearPerCycleDate;
    /**
     * These present-year amounts are strings, so the entity accepts null, empty or non-numeric
     * text without checking it.
     */
    private String presentYearAverageInventory;
    private String presentYearRawMaterials;
    private String presentYearWorkInProcess;
    private String presentYearFinishedGoods;
    private String presentYearPackagingMaterials;
    private String presentYearGoodsInTransit;
    private String presentYearReceivables;
    private String presentYearAdvancePaidToSuppliers;
    private String presentYearRent;
    private String presentYearSalaryWagesEmoluments;
    private String presentYearTransportationExpenses;
    private String presentYearCostOfUtilities;
    private String presentYearRepairAndMaintenance;
    private String presentYearOtherProductionCost;
    private String presentYearOtherAdministrativeExpenses;
    private String presentYearMarketingAdvertisingExpenses;
    private String presentYearOtherExpenses;
    private String presentYearTotalWorkingCapital;
    private String presentYearPayables;
    private String presentYearAdvanceReceipt;
    private String presentYearCurrentYearCashWorkingCapitalInHand;
    private String presentYearNetRequiredWorkingCapital;

    // Projected Year columns
    private String projectedYearPerCycleDate;
    /**
     * Each projected-year field mirrors a present-year field under the same suffix. When adding a
     * line item, add it to both groups to keep them aligned.
     */
    private String projectedYearAverageInventory;
    private String projectedYearRawMaterials;
    private String projectedYearWorkInProcess;
    private String projectedYearFinishedGoods;
    private String projectedYearPackagingMaterials;
    private String projectedYearGoodsInTransit;
    private String projectedYearReceivables;
    private String projectedYearAdvancePaidToSuppliers;
    private String projectedYearRent;
    private String projectedYearSalaryWagesEmoluments;
    private String projectedYearTransportationExpenses;
    private String projectedYearCostOfUtilities;
    private String projectedYearRepairAndMaintenance;
    private String projectedYearOtherProductionCost;
    private String projectedYearOtherAdministrativeExpenses;
    private String projectedYearMarketingAdvertisingExpenses;
    private String projectedYearOtherExpenses;
    private String projectedYearTotalWorkingCapital;
    private String projectedYearPayables;
    private String projectedYearAdvanceReceipt;
    private String projectedYearCurrentYearCashWorkingCapitalInHand;
    private String projectedYearNetRequiredWorkingCapital;

    // Common fields for both years
    private Integer rawMaterialsDays;
    /**
     * Both years share these day counts. Being Integer, each may be null. Per-cycle date, average
     * inventory, the totals, cash in hand and net requirement have no day count.
     */
    private Integer workInProcessDays;
    private Integer finishedGoodsDays;
    private Integer packagingMaterialsDays;
    private Integer goodsInTransitDays;
    private Integer receivablesDays;
    private Integer advancePaidToSuppliersDays;
    private Integer rentDays;
    private Integer salaryWagesEmolumentsDays;
    private Integer transportationExpensesDays;
    private Integer costOfUtilitiesDays;
    private Integer repairAndMaintenanceDays;
    private Integer otherProductionCostDays;
    private Integer otherAdministrativeExpensesDays;
    private Integer marketingAdvertisingExpensesDays;
    private Integer otherExpensesDays;
    private Integer payablesDays;
    private Integer advanceReceiptDays;

    /**
     * Kept as a plain string column rather than a mapped association, so JPA does not resolve it
     * to another entity.
     */
    private String corporateId;
}
