/*
 * JPA entity for one customer's regulatory entry under a corporate GeneralInfo, owning a list of
 * RegulatoryEntityChild rows. The service replaces all entries of a corporate record at once. The
 * cascade on childList carries those inserts and deletes down to the children.
 */
package com.miterex.regulatory;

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
public class RegulatoryEntityUpdated extends BaseInfo {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private String customerName;
    private String customerId;
    private String fetchType;
    /**
     * ALL with orphanRemoval deletes children dropped from the list, and regulatory_id is a column
     * in the child table. LAZY defers loading the children until childList is first read.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "regulatory_id")
    private List<RegulatoryEntityChild> childList;
    /**
     * This corporate_id link is the key that the repository's derived delete and find queries
     * match on.
     */
    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
