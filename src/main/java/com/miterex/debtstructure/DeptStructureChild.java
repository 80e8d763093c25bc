/*
 * JPA entity pairing an account number and a serial number with a DebtStructure settings record.
 */
package com.miterex.debtstructure;

import com.miterex.Settings.debtstructure.DebtStructure;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;

@Entity
@Data
public class DeptStructureChild {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * Only refresh cascades, so the DebtStructure must already be stored when this row is saved.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private DebtStructure debtStructure;

    private String accountNo;

    private Integer serialNo;
}
