/*
 * Persisted share or bond security of a customer under one corporate record, owning its child
 * holdings. The service deletes and re-saves these records wholesale and uses toString as the
 * audit text.
 */
package com.miterex.proposedSecurity.psShareBondUpdated;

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
@EqualsAndHashCode(callSuper = false)
@Data
public class PSShareBondUpdated extends BaseInfo{

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    private String customerId;
    private String customerName;

    /**
     * Children are saved and removed together with the parent, and the foreign key
     * ps_share_bond_id lives in the child table.
     */
    @OneToMany(cascade = CascadeType.ALL,fetch = FetchType.LAZY,orphanRemoval = true)
    @JoinColumn(name = "ps_share_bond_id")
    private List<PSShareBondUpdatedChild> childList;

    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;

    private String fetchType;


    /**
     * Leaves out id and fetchType, and printing childList loads the lazy children.
     */
    @Override
    public String toString() {
        return "PSShareBondUpdated{" +
                ", customerId='" + customerId + '\'' +
                ", customerName='" + customerName + '\'' +
                ", childList=" + childList +
                ", generalInfo=" + generalInfo +
                '}';
    }
}
