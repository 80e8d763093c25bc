/*
 * JPA entity for one customer entry under a corporate record, joined through the corporate_id
 * column, that owns a list of child rows joined on office_factory_id. Because the children cascade
 * fully and orphans are removed, saving or deleting this row saves or deletes its children with
 * it.
 */
package com.miterex.officeFactoryUpdated;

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
public class OfficeFactoryUpdated extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;

    private String customerName;

    private String customerId;

    /**
     * The repository's find and delete queries filter on this association.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;

    // fields for mapping
    @OneToMany(
            cascade = CascadeType.ALL,
            fetch = FetchType.LAZY,
            orphanRemoval = true
    ) @JoinColumn(name = "office_factory_id")
    private List<OfficeFactoryUpdatedChild> childList;

    /**
     * Stored as an ordinary string column; it does not change JPA fetching.
     */
    private String fetchType;

    // id and fetchType are left out; this text goes into the audit trail
    @Override
    public String toString() {
        // childList is printed as well, so the audit text also covers every child row.
        return "OfficeFactoryUpdated{, customerName='" + customerName + '\'' +
                ", customerId='" + customerId + '\'' +
                ", generalInfo=" + generalInfo +
                ", childList=" + childList +
                '}';
    }
}
