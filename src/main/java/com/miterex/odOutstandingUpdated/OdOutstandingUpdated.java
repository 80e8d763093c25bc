/*
 * JPA entity for one customer's updated OD outstanding record under a corporate, owning a list of
 * per-OD child rows. Children are persisted, updated and removed together with the parent, and
 * toString builds the text the service stores as the audit detail.
 */
package com.miterex.odOutstandingUpdated;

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
public class OdOutstandingUpdated extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private String customerName;
    private String customerId;
    private String fetchType;
    /**
     * One-way link: the od_outstanding_id foreign key lives in the child table, and orphanRemoval
     * deletes any child dropped from this list.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "od_outstanding_id")
    private List<OdOutstandingUpdatedChild> childList;
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;

    @Override
    public String toString() {
        return "OdOutstandingUpdated{, customerName='" + customerName + '\''
                + ", customerId='" + customerId + '\''
                + ", childList=" + childList
                + ", generalInfo=" + generalInfo
                + '}';
    }
}
