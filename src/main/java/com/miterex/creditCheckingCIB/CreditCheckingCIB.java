/*
 * Persistent CIB header for one customer under a corporate record, owning its list of account
 * detail rows. Cascade ALL saves and deletes the children with the header, and orphanRemoval
 * deletes any child dropped from childList.
 */
package com.miterex.creditCheckingCIB;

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
import lombok.EqualsAndHashCode;

@Entity
@Data
@EqualsAndHashCode(callSuper = false)
public class CreditCheckingCIB extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String customerName;

    /**
     * As a one-to-many with a join column and no back-reference, the credit_checking_cib_id
     * foreign key sits in the child table. LAZY loads the children on first access.
     */
    @OneToMany(cascade = {CascadeType.ALL}, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "credit_checking_cib_id")
    private List<CreditCheckingCIBChild> childList;

    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
