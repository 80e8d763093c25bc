/*
 * JPA entity for one constitution entry of a corporate customer, extending BaseInfo, whose
 * createdDate and createdBy the service copies into the audit log. It owns a list of
 * ConstitutionUpdatedChild rows linked through their constitution_id column and points to its
 * GeneralInfo through corporate_id.
 */
package com.miterex.constitutionUpdated;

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
public class ConstitutionUpdated extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private String customerName;

    private String customerId;

    private String fetchType;

    /**
     * With cascade ALL and orphan removal, children are saved and deleted with this parent, and a
     * child dropped from the list is deleted too.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "constitution_id")
    private List<ConstitutionUpdatedChild> childList;

    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;

    @Override
    public String toString() {
        // Used as the audit log detail; printing childList and generalInfo loads the lazy children
        // while a session is open.
        return "ConstitutionUpdated{, customerName='" + customerName + '\'' +
                ", customerId='" + customerId + '\'' +
                ", childList=" + childList +
                ", generalInfo=" + generalInfo +
                '}';
    }

}
