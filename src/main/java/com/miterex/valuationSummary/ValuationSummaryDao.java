/*
 * Builds a per-property valuation summary for one corporate id with a single native SQL query,
 * then maps each row into a ValuationSummaryProjection. The query starts from the borrower/owner
 * property table. It attaches land totals, construction totals and merged nature-of-land text,
 * each pre-aggregated per corporate id and title, so the result has one row per property row of
 * that id, ordered by title.
 */
package com.miterex.valuationSummary;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class ValuationSummaryDao {

    @PersistenceContext
    private EntityManager entityManager;

    public List<ValuationSummaryProjection> list(Integer corporateId) {
        // Each subquery groups by corporate_id and title before joining, so several entries under
        // one title are summed first. For example, land values 100.5 and 200.25 plus one
        // construction value 50 give market_value 350.75. The LEFT JOINs keep properties that have
        // no valuation rows, and COALESCE turns their missing sums into 0. GROUP_CONCAT joins a
        // title's distinct trimmed nature_of_land values with a newline; the doubled backslash in
        // Java leaves \n in the SQL literal.
        String sql =
                "SELECT " +
                        "    irbop.title AS nature_of_coll_security, " +
                        "    irbop.name_owner AS owner_of_the_property, " +
                        "    irbop.relationship AS relationship_of_the_owner, " +
                        "    sop.nature_of_land, " +
                        "    ROUND(COALESCE(land.land_decimal, 0), 2) AS area_of_land, " +
                        "    ROUND(COALESCE(constr.constr_decimal, 0), 2) AS area_of_building, " +
                        "    ROUND(COALESCE(land.land_mark_value, 0) + COALESCE(constr.constr_mark_value, 0), 2) AS market_value, " +
                        "    ROUND(COALESCE(land.land_forced_value, 0) + COALESCE(constr.constr_forced_value, 0), 2) AS forced_sale_value " +
                        "FROM los_corporate_api_uttara.information_regarding_borrower_owner_property irbop " +
                        "LEFT JOIN ( " +
                        "    SELECT corporate_id, title, " +
                        "           SUM(COALESCE(land_decimal, 0)) AS land_decimal, " +
                        "           SUM(COALESCE(land_mark_value, 0)) AS land_mark_value, " +
                        "           SUM(COALESCE(land_forced_value, 0)) AS land_forced_value " +
                        "    FROM los_corporate_api_uttara.valuation_summary_land " +
                        "    GROUP BY corporate_id, title " +
                        ") AS land ON irbop.corporate_id = land.corporate_id AND irbop.title = land.title " +
                        "LEFT JOIN ( " +
                        "    SELECT corporate_id, title, " +
                        "           SUM(COALESCE(constr_decimal, 0)) AS constr_decimal, " +
                        "           SUM(COALESCE(constr_mark_value, 0)) AS constr_mark_value, " +
                        "           SUM(COALESCE(constr_forced_value, 0)) AS constr_forced_value " +
                        "    FROM los_corporate_api_uttara.valuation_summary_construction " +
                        "    GROUP BY corporate_id, title " +
                        ") AS constr ON irbop.corporate_id = constr.corporate_id AND irbop.title = constr.title " +
                        "LEFT JOIN ( " +
                        "    SELECT corporate_id, title, " +
                        "           GROUP_CONCAT(DISTINCT TRIM(nature_of_land) SEPARATOR '\\n') AS nature_of_land " +
                        "    FROM los_corporate_api_uttara.schedule_of_property " +
                        "    GROUP BY corporate_id, title " +
                        ") AS sop ON irbop.corporate_id = sop.corporate_id AND irbop.title = sop.title " +
                        "WHERE irbop.corporate_id = :corporateId " +
                        "ORDER BY irbop.title";

        Query query = entityManager.createNativeQuery(sql);
        // A null corporateId makes the WHERE compare against NULL, which matches no row, so the
        // result is an empty list.
        query.setParameter("corporateId", corporateId);

        @SuppressWarnings("unchecked")
        List<Object[]> results = query.getResultList();

        List<ValuationSummaryProjection> dtoList = new ArrayList<>();
        for (Object[] row : results) {
            // Numeric columns come back as whatever Number type the driver produces, so they are
            // read through doubleValue, with null mapped to 0.0. Text columns stay null when
            // nothing matched, for example nature_of_land for a title with no schedule rows.
            ValuationSummaryProjection dto = new ValuationSummaryProjection(
                    (String) row[0],   // nature_of_coll_security
                    (String) row[1],   // owner_of_the_property
                    (String) row[2],   // relationship_of_the_owner
                    (String) row[3],   // nature_of_land
                    row[4] != null ? ((Number) row[4]).doubleValue() : 0.0,  // area_of_land
                    row[5] != null ? ((Number) row[5]).doubleValue() : 0.0,  // area_of_building
                    row[6] != null ? ((Number) row[6]).doubleValue() : 0.0,  // market_value
                    row[7] != null ? ((Number) row[7]).doubleValue() : 0.0   // forced_sale_value
            );
            dtoList.add(dto);
        }

        return dtoList;
    }
}
