/*
 * Holds one line of a proposed security. It links a configured ProposeSecurity through
 * security_id, stores a document status of up to 1000 characters and refers to the related general
 * info.
 */
package com.miterex.proposedSecurityUpdated;

import com.miterex.Settings.proposeSecurity.ProposeSecurity;
import com.miterex.general.GeneralInfo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

import lombok.Data;

@Entity
@Data
public class ProposedSecurityUpdatedChild {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;

    @ManyToOne
    @JoinColumn(name = "security_id")
    private ProposeSecurity proposeSecurity;

    @Column(length = 1000)
    private String documentStatus;

    @ManyToOne
    @JoinColumn(name = "corporate_id")
    private GeneralInfo generalInfo;
    /**
     * Not persisted. It carries the security id as text from the request, and the updated service
     * parses it into proposeSecurity before saving.
     */
    @Transient
    private String proposeSecurityId;
}
