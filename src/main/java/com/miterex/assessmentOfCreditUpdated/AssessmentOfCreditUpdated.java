/*
 * JPA entity for one credit assessment of a corporate record, owning three lists of
 * working-capital child rows: trading, manufacturing and service. Lombok @Data supplies the
 * accessors, and the service uses its toString for audit text.
 */
package com.miterex.assessmentOfCreditUpdated;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

import lombok.Data;

@Data
@Entity
public class AssessmentOfCreditUpdated extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private String customerName;
    private String categoryEnterprise;
    /**
     * Each child list is unidirectional, with the Assessment_credit_id foreign key kept in the
     * child table. Cascade ALL saves and deletes the children along with this row, and
     * orphanRemoval deletes child rows that are dropped from the list.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "Assessment_credit_id")
    private List<TradingEntityChild> childTrading;
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "Assessment_credit_id")
    private List<ManufacturingEntityChild> childManufacturing;
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "Assessment_credit_id")
    private List<ServiceEntityChild> childServices;
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
