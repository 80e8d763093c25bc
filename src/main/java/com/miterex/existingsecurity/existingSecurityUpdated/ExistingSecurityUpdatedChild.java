/*
 * One row of an updated existing-security list: a Security setting referenced through security_id,
 * plus remarks of up to 1000 characters.
 */
package com.miterex.existingsecurity.existingSecurityUpdated;

import com.miterex.Settings.security.Security;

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
public class ExistingSecurityUpdatedChild {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;

    @ManyToOne
    @JoinColumn(name = "security_id")
    private Security security;

    @Column(length = 1000)
    private String remarks;

    /**
     * Not persisted; carries the security id as text alongside the stored security relation, so it
     * is empty on rows loaded from the database.
     */
    @Transient
    private String securityId;
}
