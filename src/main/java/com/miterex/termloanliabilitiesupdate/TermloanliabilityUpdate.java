/*
 * JPA entity for a customer's term-loan liability update. It owns a list of per-account child rows
 * and links to a corporate GeneralInfo through the CORPORATE_ID column. Children are saved,
 * updated and deleted with the parent, and a child dropped from the list is deleted as an orphan.
 */
package com.miterex.termloanliabilitiesupdate;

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

@Entity
@Data
public class TermloanliabilityUpdate extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private String customerName;
    private String customerId;

    /**
     * The termloan_update_id foreign key sits in the child table; the list loads lazily, so
     * reading it after the session has closed can fail.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "termloan_update_id")
    private List<TermloanliabilityUpdateChild> termloanliabilityUpdateChildList;
    private String fetchType;

    @ManyToOne
    @JoinColumn(name = "CORPORATE_ID")
    private GeneralInfo generalInfo;

    /**
     * Leaves out id and fetchType; printing the object touches the lazy child list and so loads
     * it.
     */
    @Override
    public String toString() {
        return "TermloanliabilityUpdate{" +
                ", customerName='" + customerName + '\'' +
                ", customerId='" + customerId + '\'' +
                ", termloanliabilityUpdateChildList=" + termloanliabilityUpdateChildList +
                ", generalInfo=" + generalInfo +
                '}';
    }
}
