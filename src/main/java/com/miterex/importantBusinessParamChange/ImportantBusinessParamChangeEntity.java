/*
 * JPA entity for one row of IMPORTANT_BUSINESS_PARAM_CHANGE: nine free-text String answers tied to
 * a corporate record. Lombok @Data generates the accessors, equals/hashCode and the toString that
 * the service writes into the audit log, while createdDate and createdBy come from BaseInfo.
 */
package com.miterex.importantBusinessParamChange;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;
import lombok.Data;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "IMPORTANT_BUSINESS_PARAM_CHANGE")
@Data
public class ImportantBusinessParamChangeEntity extends BaseInfo {

    /**
     * AUTO lets the JPA provider choose how ids are made; an entity saved without an id is
     * inserted, and one with an existing id updates that row.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private String showRoomOutLet;

    private String manPowerSkill;

    private String machineryInstReplacement;

    private String freshFund;

    private String salesTurnoverRevenue;

    private String averageRawMaterProcurementCost;

    private String marketCompetition;

    private String changesProducCapacity;

    private String marketShare;

    /**
     * Only REFRESH cascades, so saving this entity writes just the referenced key into
     * general_info_corporate_id and never inserts or updates the GeneralInfo row.
     */
    @ManyToOne(cascade = {CascadeType.REFRESH})
    @JoinColumn(name = "general_info_corporate_id")
    private GeneralInfo generalInfo;
}
