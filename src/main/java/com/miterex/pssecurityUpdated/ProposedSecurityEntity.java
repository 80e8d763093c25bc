/*
 * JPA entity that links one GeneralInfo corporate record to one ProposeSecurity setting and
 * records a document status; a corporate record can own several of these rows.
 */
package com.miterex.pssecurityUpdated;

import com.miterex.Settings.proposeSecurity.ProposeSecurity;
import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;
import lombok.Data;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
@Data
public class ProposedSecurityEntity extends BaseInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;

    /**
     * Only REFRESH cascades, so the referenced ProposeSecurity and GeneralInfo must already exist;
     * saving this row does not insert or update them.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    private ProposeSecurity proposeSecurity;
    @Column(length = 300)
    private String documentStatus;

    @ManyToOne(cascade = CascadeType.REFRESH)
    private GeneralInfo generalInfo;


}
