/*
 * JPA entity mapped to ex_prim_shares_bonds: one row per beneficiary, with share count, face value
 * and amount kept as strings, linked to its GeneralInfo by gen_info_id.
 */
package com.miterex.existingsecurity.existingsharesandbonds;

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

@Entity
@Data
@Table(name = "ex_prim_shares_bonds")
public class ExistingSharesAndBonds {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long ext_shares_bonds_id;
    private String name_of_beneficiary;
    private String no_of_shares;
    private String face_value;
    private String mv_amount;

    /**
     * Only refresh cascades, so saving this entity never saves its GeneralInfo.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "gen_info_id")
    private GeneralInfo generalInfo;


}
