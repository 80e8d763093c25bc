/*
 * Maps the conditions table: one terms text per row, tied to a GeneralInfo record, with BaseInfo's
 * audit columns.
 */
package com.miterex.conditions;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity
@Table(name = "conditions")
@Data
@EqualsAndHashCode(callSuper = false)
public class Conditions extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * A plain String column, not a large object like the free-text entities beside it.
     */
    private String termConditions;

    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;
}
