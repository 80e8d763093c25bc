/*
 * JPA entity for one customer's relationship record under a corporate, owning a list of child
 * account rows. Children are linked through the rltn_update_id column on the child table. Every
 * operation cascades and orphans are removed, so a child dropped from the list is deleted when the
 * parent is saved.
 */
package com.miterex.relationshipwithseblupdate;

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

@Data
@Entity
@EqualsAndHashCode(callSuper = false)
public class RelationWithSeblUpdate extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private String customerName;
    private String customerId;
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "rltn_update_id")
    private List<RelationWithSeblUpdateChild> relationWithSeblUpdateChildList;
    /**
     * A plain string column, unrelated to the JPA fetch setting of the child list.
     */
    private String fetchType;
    @ManyToOne
    @JoinColumn(name = "CORPORATE_ID")
    private GeneralInfo generalInfo;

    /**
     * Leaves out id and fetchType. Printing the lazily loaded child list needs an open session or
     * a list that is already loaded.
     */
    @Override
    public String toString() {
        return "RelationWithSeblUpdate{" +
                ", customerName='" + customerName + '\'' +
                ", customerId='" + customerId + '\'' +
                ", relationWithSeblUpdateChildList=" + relationWithSeblUpdateChildList +
                ", generalInfo=" + generalInfo +
                '}';
    }
}
