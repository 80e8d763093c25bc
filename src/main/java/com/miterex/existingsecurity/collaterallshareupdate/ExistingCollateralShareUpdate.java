/*
 * JPA entity for one share entry of a corporate, owning a list of child rows that are saved and
 * removed along with it. Its custom toString, which leaves out id and fetchType, is the text the
 * service writes into the audit trail.
 */
package com.miterex.existingsecurity.collaterallshareupdate;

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

@EqualsAndHashCode(callSuper = false)
@Entity
@Data
public class ExistingCollateralShareUpdate extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private String customerName;
    private String customerId;

    /**
     * The foreign key existingShare_update_id sits in the child table; children dropped from this
     * list are deleted, and the list is fetched only on first access.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "existingShare_update_id")
    private List<ExistingCollateralShareUpdateChild> existingCollateralShareUpdateChildren;
    private String fetchType;

    @ManyToOne
    @JoinColumn(name = "CORPORATE_ID")
    private GeneralInfo generalInfo;

    @Override
    public String toString() {
        return "ExistingCollateralShareUpdate{" +
                ", customerName='" + customerName + '\'' +
                ", customerId='" + customerId + '\'' +
                ", existingCollateralShareUpdateChildren=" + existingCollateralShareUpdateChildren +
                ", generalInfo=" + generalInfo +
                '}';
    }
}
