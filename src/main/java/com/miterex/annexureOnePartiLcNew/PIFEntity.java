/*
 * JPA entity for one row of the PIF section, stored in annexure_one_pif. The service fills it
 * through the builder and removes or reads it by corporateId.
 */
package com.miterex.annexureOnePartiLcNew;

import com.miterex.base.BaseInfo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Entity
@Builder
@AllArgsConstructor
@NoArgsConstructor

@Table(name = "annexure_one_pif")
public class PIFEntity extends BaseInfo {

    /**
     * Database-generated key that breaks ties after parentIndex when rows are fetched.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "parent_index")
    private Integer parentIndex;

    @Column(name = "sl_no")
    private String slNo;

    @Column(name = "label_name")
    private String labelName;

    @Column(name = "field_value")
    private String fieldValue;

    /**
     * Primitive boolean, so it defaults to false.
     */
    @Column(name = "static_flag")
    private boolean staticFlag;

    private String corporateId;


}
