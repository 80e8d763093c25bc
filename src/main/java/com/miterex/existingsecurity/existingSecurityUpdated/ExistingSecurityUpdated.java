/*
 * JPA entity holding a customer name, a list of owned child rows and the GeneralInfo it belongs to
 * via corporate_id; Lombok supplies accessors, equals, hashCode and toString.
 */
package com.miterex.existingsecurity.existingSecurityUpdated;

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
public class ExistingSecurityUpdated extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    private String customerName;

    /**
     * Children carry the foreign key existing_security_id; every operation cascades to them and a
     * child removed from the list is deleted as an orphan.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "existing_security_id")
    private List<ExistingSecurityUpdatedChild> childList;

    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
}
