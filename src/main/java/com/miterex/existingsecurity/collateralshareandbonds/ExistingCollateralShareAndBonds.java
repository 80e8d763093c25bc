/*
 * JPA entity for the ex_col_share_bond table, where each row records one share or bond collateral
 * entry tied to a GeneralInfo through gen_info_id. Lombok @Data generates the accessors, and
 * BaseInfo supplies any inherited columns.
 */
package com.miterex.existingsecurity.collateralshareandbonds;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;

@Data
@Entity
@Table(name = "ex_col_share_bond")
public class ExistingCollateralShareAndBonds extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer ex_share_bonds_id;

    /**
     * All value columns are plain strings, so counts and amounts are stored and returned as text
     * without parsing.
     */
    private String type;
    private String name_of_benefidary;
    private String no_of_unit;
    private String face_value;
    private String mark_value;
    private String fetch_type;

    /**
     * Cascades only REFRESH, so the referenced GeneralInfo must already exist when a row is saved.
     */
    @ManyToOne(cascade = {CascadeType.REFRESH})
    @JoinColumn(name = "gen_info_id")
    private GeneralInfo generalInfo;

}
