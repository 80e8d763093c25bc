/*
 * JPA entity for one customer's debt-burden-ratio record under a corporate GeneralInfo, owning a
 * list of DebtBurdenRatioUpdatedChild rows. The children are linked through a
 * debt_burden_ratio_updated_id join column on the child table. They are saved and deleted with the
 * parent, and a child dropped from the list is deleted as an orphan.
 */
package com.miterex.debtBurdenRatioUpdated;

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

@Data
@Entity
public class DebtBurdenRatioUpdated extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private String customerName;
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "debt_burden_ratio_updated_id")
    private List<DebtBurdenRatioUpdatedChild> childList;
    @ManyToOne
    @JoinColumn(name="corporate_id")
    private GeneralInfo generalInfo;

    /**
     * This toString replaces Lombok's and leaves out id. Its output becomes the service's audit
     * detail, and reading childList initializes the lazy collection.
     */
    @Override
    public String toString() {
        return "DebtBurdenRatioUpdated{" +
                ", customerName='" + customerName + '\'' +
                ", childList=" + childList +
                ", generalInfo=" + generalInfo +
                '}';
    }
}
